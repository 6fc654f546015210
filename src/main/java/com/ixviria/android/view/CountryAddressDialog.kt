/*
 * A searchable picker dialog that shows a filtered list of entries, each pointing by index into a
 * list of raw items, and returns the picked raw item to a click listener. Typing runs filter,
 * which matches each source entry case-insensitively, sorts the hits by match position and then
 * name, and pushes the result through setData to the adapter. While it is shown, the dialog tracks
 * the host activity's visible window bottom through global layout callbacks, and the list's custom
 * measuring uses that to cap its height when the keyboard is open. setItemClickListener must be
 * called before the first show, because onCreate runs initView, which dereferences the listener
 * with !!.
 */
package com.ixviria.android.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixviria.android.R
import com.vv.bodylib.vbody.utils.CompareStringUtils

import org.json.JSONException

import unnamed.ScreenUtils

class CountryAddressDialog<T>(private val mContext: Context) : Dialog(mContext), ViewTreeObserver.OnGlobalLayoutListener {

    private var itemClickListener: DataAdapter.OnItemClickListener<T>? = null

    private var searchListener: SearchListener? = null

    private var adapterData = DataAdapter.AdapterData<T>()

    /**
     * Set true by dismiss and false by show; while true, text changes still refilter but do not
     * call onSearch.
     */
    private var dismissed: Boolean = false
    private var adapter: DataAdapter<T>? = null
    private var recyclerView: RecyclerView? = null
    private var searchEdit: EditText? = null
    private var clearButton: View? = null
    private var closeButton: View? = null

    /**
     * Stays 0 until the first global layout and is reset on dismiss; with 0 the height cap in the
     * list's onMeasure is negative and never applies.
     */
    private var windowBottom = 0

    public override fun dismiss() {
        dismissed = true
        windowBottom = 0
        (mContext as? Activity)?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        searchEdit?.clearFocus()
        super.dismiss()
    }

    fun clearSearch() {
        if (searchEdit != null && !TextUtils.isEmpty(searchEdit?.text)) {
            // Setting empty text fires the TextWatcher, which refilters with an empty tag and
            // shows every source entry again.
            searchEdit?.setText("")
        }
    }

    fun updateHint() {
        val sType = adapterData.searchType
        // Only types 0 to 3 set a hint; any other value leaves the current hint unchanged.
        when (sType) {
            0 -> {
                searchEdit?.setHint(R.string.address_search_address_hint)
            }
            1 -> {
                searchEdit?.setHint(R.string.address_search_city_hint)
            }
            2 -> {
                searchEdit?.setHint(R.string.address_search_country_hint)
            }
            3 -> {
                searchEdit?.setHint(R.string.address_search_province_hint)
            }
        }
    }

    fun initView() {
        // Sizes the list to at most nine rows (the ninth shown half) and keeps it above the visible window bottom
        val manager = object : LinearLayoutManager(mContext) {
            var measuredWidth = 0
            var measuredHeight = 0
            override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
                // Measures at most nine rows, and the ninth counts half; for example, twelve rows
                // of 100px give 8 × 100 + 50 = 850px.
                var itemCount = recyclerView?.getAdapter()?.itemCount ?: 0
                if (itemCount > 0) {
                    if (itemCount > 9) {
                        itemCount = 9
                    }
                    var maxWith = 0
                    var totalHeight = 0
                    for (i in 0 until itemCount) {
                        try {
                            val itemView = recycler.getViewForPosition(i)
                            measureChild(itemView, widthSpec, heightSpec)
                            measuredWidth = View.MeasureSpec.getSize(widthSpec)
                            measuredHeight = itemView.measuredHeight
                        } catch (e: Exception) {
                            // When a row cannot be measured, the fallback size is used only if
                            // nothing was measured yet; otherwise the previous row's width and
                            // height are reused.
                            if (measuredWidth == 0) {
                                measuredWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(96f)
                                measuredHeight = ScreenUtils.dpToPxInt(49f)
                            }
                        }
                        if (maxWith <= measuredWidth) {
                            maxWith = measuredWidth
                        }
                        if (i == 8) {
                            totalHeight += measuredHeight / 2
                        } else {
                            totalHeight += measuredHeight
                        }
                    }
                    // The cap applies only when it is larger than a third of the screen height, so
                    // a very small visible area does not squeeze the list.
                    val maxHeight = windowBottom - ScreenUtils.dpToPxInt(68f)
                    setMeasuredDimension(maxWith, if (totalHeight > maxHeight && maxHeight > ScreenUtils.getScreenHeight() / 3) maxHeight else totalHeight)
                } else {
                    // An empty list falls back to the default measuring.
                    super.onMeasure(recycler, state, widthSpec, heightSpec)
                }
            }
        }
        manager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView?.layoutManager = manager
        adapter = DataAdapter(mContext, adapterData)
        recyclerView?.adapter = adapter
        // Hands the current data to the new adapter and sets the hint for its searchType.
        setData(adapterData)
        setItemClickListener(itemClickListener!!)

        searchEdit?.addTextChangedListener(object : TextWatcher {
            // Holds whether the trimmed text was empty just before the current edit, as captured
            // in beforeTextChanged.
            var wasEmpty = false
            override fun afterTextChanged(s: Editable?) {
                val content = searchEdit?.getText().toString()
                filter(content.trim())

                // onSearch fires only on edits that start from an empty box, such as the first
                // character typed, not on every keystroke.
                if (wasEmpty) {
                    searchListener?.let {
                        if (!dismissed) {
                            dismissed = false
                            it.onSearch(searchEdit?.getText().toString().trim())
                        }
                    }
                }

                val isEmpty = TextUtils.isEmpty(searchEdit?.getText().toString().trim())
                // INVISIBLE rather than GONE keeps the clear button's space in the layout.
                clearButton?.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                wasEmpty = TextUtils.isEmpty(searchEdit?.getText().toString().trim())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        clearButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearSearch()
                searchListener?.onClear()
            }
        })

        closeButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }

    fun setData(data: DataAdapter.AdapterData<T>) {
        // Before onCreate there is no adapter, so only the reference and the hint call take
        // effect, and the hint call does nothing while searchEdit is null.
        this.adapterData = data
        adapter?.let {
            it.adapterData = data
            it.notifyDataSetChanged()
            // Scrolls to the top so a new result list starts at its first row.
            if (adapterData.filteredItems.isNotEmpty()) {
                recyclerView?.scrollToPosition(0)
            }
        }

        updateHint()
    }

    fun resetData(data: DataAdapter.AdapterData<T>) {
        // When the box has text, clearing it triggers the TextWatcher, which rebuilds
        // filteredItems from the new data's sourceItems; otherwise the data is shown with the
        // filteredItems it already carries.
        searchEdit?.let {
            if (!TextUtils.isEmpty(it.text)) {
                this.adapterData = data
                it.setText("")
            } else {
                setData(data)
            }
        } ?: setData(data)
    }

    fun setItemClickListener(itemClickListener: DataAdapter.OnItemClickListener<T>) {
        this.itemClickListener = itemClickListener
        adapter?.clickListener = itemClickListener
    }

    fun setSearchListener(searchListener: SearchListener) {
        this.searchListener = searchListener
    }

    fun filter(searchTag: String) {
        val items = adapterData.data
        val list = ArrayList<DataAdapter.ListItem>()
        // A non-empty tag updates each source entry's matchPosition in place and keeps only the
        // entries that match; an empty tag restores all source entries in their original order and
        // does not call onResult.
        if (!TextUtils.isEmpty(searchTag)) {
            list.clear()
            for (item in adapterData.sourceItems) {
                item.matchTag(searchTag)
                if (item.matchPosition != -1) {
                    list.add(item)
                }
            }

            // For the tag "an", Andorra (0), Canada (1) and Japan (3) come out in that order.
            list.sort()
            searchListener?.onResult(list.isNotEmpty())
        } else {
            list.addAll(adapterData.sourceItems)
        }
        adapterData.filteredItems = list
        setData(adapterData)
    }

    open class DataAdapter<T>(context: Context, mAdapterData: AdapterData<T>) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var context: Context
        var adapterData: AdapterData<T>
        val inflater: LayoutInflater
        var clickListener: OnItemClickListener<T>? = null

        init {
            this.context = context
            adapterData = mAdapterData
            inflater = LayoutInflater.from(context)
        }

        override fun getItemCount(): Int {
            return adapterData.filteredItems.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.country_address_item, parent, false)
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(clickedView: View) {
                    // The position is read from the tag set in onBindViewHolder, so a recycled
                    // view reports its current row.
                    val pos = view.tag as Int
                    // The bounds checks skip a click whose row or dataIndex no longer exists after
                    // the list changed.
                    if (adapterData.filteredItems.size > pos) {
                        val dataIndex = adapterData.filteredItems[pos].dataIndex
                        if (adapterData.data.size > dataIndex) {
                            clickListener?.onItemClick(adapterData.data[dataIndex])
                        }
                    }
                }
            })
            return DataViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as DataViewHolder
            viewHolder.itemView.tag = position

            viewHolder.nameView.setText(adapterData.filteredItems[position].name)
            // The divider is hidden on the last row only.
            viewHolder.lineView.visibility = if (position == adapterData.filteredItems.size - 1) View.GONE else View.VISIBLE
        }

        interface OnItemClickListener<T> {
            @Throws(JSONException::class)
            fun onItemClick(item: T)
        }

        /**
         * data holds the raw items, sourceItems holds the searchable entries that point into data
         * by dataIndex, and filteredItems holds the rows on screen.
         */
        open class AdapterData<T> {
            var searchType = 0
            var data = ArrayList<T>()
            var sourceItems = ArrayList<ListItem>()
            var filteredItems = ArrayList<ListItem>()
        }

        class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var nameView: TextView = itemView.findViewById(R.id.tv_name)
            var lineView: View = itemView.findViewById(R.id.v_line)
        }

        open class ListItem(var dataIndex: Int, var name: String) : Comparable<ListItem> {
            var matchPosition = -1

            override fun compareTo(other: ListItem): Int {
                // An earlier match sorts first; entries with the same match position are ordered
                // by CompareStringUtils.singleSort on their names.
                val pDiff = matchPosition - other.matchPosition
                return if (pDiff == 0) CompareStringUtils.singleSort(name, other.name)
                else pDiff
            }

            fun matchTag(tag: String) {
                // An empty name returns early and keeps its previous matchPosition.
                if (TextUtils.isEmpty(name)) {
                    return
                }
                if (TextUtils.isEmpty(tag)) {
                    matchPosition = 0
                    return
                }
                // Gives the index of the first case-insensitive occurrence, or -1 when the tag
                // does not occur.
                val position = if (name.contains(tag, true)) {
                    name.indexOf(tag, ignoreCase = true)
                } else {
                    -1
                }
                matchPosition = position
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = getWindow()!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)
        // Resizing for the soft keyboard makes the visible frame shrink, which onGlobalLayout
        // picks up as a smaller windowBottom.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setContentView(R.layout.country_address_dialog)
        setCanceledOnTouchOutside(true)
        recyclerView = findViewById(R.id.recyclerView)
        searchEdit = findViewById(R.id.search)
        clearButton = findViewById(R.id.clear)
        closeButton = findViewById(R.id.close)

        val layoutParams = window.attributes
        // Widens the dialog to the full screen width.
        layoutParams.width = context.resources.displayMetrics.widthPixels
        window.attributes = layoutParams
        // Runs after the views are looked up, because initView wires the list, the search box and
        // both buttons.
        initView()
    }

    // Records the bottom of the visible area (shrinks while the keyboard is open) and remeasures the list
    override fun onGlobalLayout() {
        val rect = Rect()
        (mContext as Activity).window.decorView.getWindowVisibleDisplayFrame(rect)
        windowBottom = rect.bottom
        if (recyclerView != null) {
            try {
                // Rebinding triggers a new layout pass, which reruns the list's onMeasure with the
                // updated windowBottom; any exception is dropped.
                adapter?.notifyDataSetChanged()
            } catch (e: Exception) {
            }
        }
    }

    override fun show() {
        (mContext as? Activity)?.let {
            // Registering only when the dialog is not already showing avoids adding the same
            // listener twice. With a non-activity context nothing is registered, so windowBottom
            // stays 0.
            if (!it.isFinishing && !isShowing) {
                dismissed = false
                it.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
            }
        }

        super.show()
        // Each show starts the list at its first row.
        recyclerView?.scrollToPosition(0)
    }

    /**
     * onSearch reports edits that start from an empty box, onClear reports the clear button, and
     * onResult reports whether a non-empty search found anything.
     */
    interface SearchListener {
        fun onSearch(search: String)
        fun onClear()
        fun onResult(hasResult: Boolean)
    }
}
