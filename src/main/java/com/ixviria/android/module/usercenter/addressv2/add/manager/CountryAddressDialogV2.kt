/*
 * Shows a bottom-anchored dialog with a vertical list of named address entries, the entry matching
 * a keyword marked with a check, and reports the tapped entry through a listener. The dialog holds
 * the data, keyword and listener in its own fields until onCreate builds the adapter in
 * setupViews; after that setData and updateData push changes straight into the adapter. Each row
 * carries a display name and a code, and the code is the index of the generic object handed to the
 * listener.
 */
package com.ixviria.android.module.usercenter.addressv2.add.manager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.vv.bodylib.vbody.utils.CompareStringUtils
import unnamed.ScreenUtils

/**
 * Context must be an Activity, since show casts it to one.
 */
class CountryAddressDialogV2<T>(mContext: Context) : Dialog(mContext) {
    var adapterData: DataAdapter.AdapterData<T> = DataAdapter.AdapterData()
    private val context: Context
    var recyclerView: RecyclerView? = null
    var adapter: DataAdapter<T>? = null
    var lastKeyword: String? = null
    /**
     * Renames the JVM setter so it does not clash with the explicit setItemClickListener method,
     * which has the same signature.
     */
    @set:JvmName("itemClickListenerValue")
    var itemClickListener: DataAdapter.OnItemSelectListener<T>? = null

    /**
     * Runs from onCreate, so itemClickListener must be set before the dialog is first shown or the
     * non-null assertion throws; lastKeyword and adapterData set earlier are copied into the new
     * adapter here.
     */
    fun setupViews() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView?.layoutManager = layoutManager
        adapter = DataAdapter(context, adapterData)
        adapter?.keyword = lastKeyword
        recyclerView?.adapter = adapter
        setData(adapterData)
        setItemClickListener(itemClickListener!!)
    }

    /**
     * Before onCreate the adapter is null, so the data is only stored and applied later by
     * setupViews.
     */
    fun setData(data: DataAdapter.AdapterData<T>) {
        adapterData = data
        if (adapter != null) {
            adapter?.adapterData = data
            adapter?.notifyDataSetChanged()
            if(adapterData.items.isNotEmpty()){
                recyclerView?.scrollToPosition(0)
            }
        }
    }

    /**
     * Sets the keyword before setData, so the refresh that setData triggers draws check marks
     * against the new keyword.
     */
    fun updateData(data: DataAdapter.AdapterData<T>,last:String) {
        adapter?.keyword=last
        lastKeyword=last
        setData(data)
    }

    fun setItemClickListener(listener: DataAdapter.OnItemSelectListener<T>) {
        itemClickListener = listener
        adapter?.itemSelectListener = listener
    }


    init {
        this.context = mContext
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Both margin and minimum height are 30% of screen height; on a 2000 px screen that is 600 px
     * each.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)

        setContentView(R.layout.dialog_theme_auth)
        recyclerView=findViewById(R.id.recyclerview)
        val container: LinearLayout = findViewById(R.id.dialog_container)
        val layoutParams = container.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = (ScreenUtils.screenHeight() * 0.3).toInt()
        layoutParams.bottomMargin = 0
        container.layoutParams = layoutParams
        container.minimumHeight = (ScreenUtils.screenHeight() * 0.3).toInt()
        setCanceledOnTouchOutside(true)

        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.horizontalMargin = 0f
        window?.attributes = attributes

        findViewById<View>(R.id.closeButton).setOnClickListener {
            dismiss()
        }
        container.setOnClickListener {
        }

        findViewById<View>(R.id.okButton).setOnClickListener {
            dismiss()
        }
        setupViews()

    }

    /**
     * Skips showing for a finishing Activity or a dialog already on screen, and returns the list
     * to the top on each show.
     */
    override fun show() {
        val activity = context as Activity
        if (!activity.isFinishing && !isShowing) {
            super.show()
            recyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Rows come from adapterData.items, while selections are delivered from
     * adapterData.genericItems.
     */
    class DataAdapter<T>(private val context: Context, var adapterData: AdapterData<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val inflater = LayoutInflater.from(context)!!
        var keyword: String? = null
        var itemSelectListener: OnItemSelectListener<T>? = null
        override fun getItemCount(): Int {
            return adapterData.items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val dataViewHolder = holder as DataViewHolder
            val view = holder.itemView
            // The position stored in the tag is what the click handler in onCreateViewHolder reads
            // back.
            view.tag = position
            val item: AddressItem = adapterData.items[position]
            dataViewHolder.nameView.text = item.name

            // Only rows whose name equals the keyword exactly show the check; a null keyword hides
            // every check.
            if(keyword!=null&&adapterData.items[position].name==keyword){
                dataViewHolder.checkView.visibility = View.VISIBLE
            }else{
                dataViewHolder.checkView.visibility =View.GONE
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.item_region_common, parent, false)
            view.setOnClickListener{
                val idx = view.tag as Int
                // The row's code, not its position, indexes genericItems: a row at position 2 with
                // code 5 delivers genericItems[5]. An out-of-range position or code delivers
                // nothing.
                if(adapterData.items.size>idx){
                    val k=adapterData.items[idx].code
                    if(adapterData.genericItems.size>k){
                        itemSelectListener?.onItemSelected(adapterData.genericItems[k])
                    }

                }
            }
            return DataViewHolder(view)
        }

        class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var nameView: TextView = itemView.findViewById(R.id.tv_name)
            var checkView: ImageView = itemView.findViewById(R.id.addressCheckIv)
        }

        interface OnItemSelectListener<T>{
            fun onItemSelected(item:T)
        }
        class AdapterData<T> {
            var genericItems= arrayListOf<T>()
            val items = ArrayList<AddressItem>()

            fun setItems(items: ArrayList<AddressItem>) {

            }

            fun setSelectedIndex(idx: Int) {

            }




        }

        class AddressItem(c:Int,name:String): Comparable<AddressItem> {

            /**
             * Entries keep -1 until given an explicit order, so unordered entries tie and fall
             * back to name comparison.
             */
            var sortIndex = -1
            val code=c
            val name=name

            /**
             * Lower sortIndex sorts first, so 1 against 3 gives -2. Only equal indexes are ordered
             * by CompareStringUtils.singleSort on the names.
             */
            override fun compareTo(other: AddressItem): Int {
                val result = sortIndex - other.sortIndex
                return if (result == 0) CompareStringUtils.singleSort(name,other.name) else result
            }

        }
    }

}
