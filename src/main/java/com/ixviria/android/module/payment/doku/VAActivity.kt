/*
 * Loads the payment detail of the order named by the order_sn intent extra and shows it as a
 * one-column list of VAAdapter rows. The view model's detail LiveData drives the screen. A null
 * value hides the list and shows the error view, whose retry button repeats the load, and any
 * other value rebuilds the rows through renderPaymentOptions. One ItemSelectionHandler is bound
 * both to the layout and to the adapter. The callback set on it rebuilds the rows so that only the
 * tapped option title shows its steps.
 */
package com.ixviria.android.module.payment.doku

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviria.android.R
import com.ixviria.android.databinding.ActivityBniVaBinding
import com.ixviria.android.model.BniModel
import com.ixviria.android.model.ItemModel
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import unnamed.ItemSelectionHandler
import unnamed.ResourceUtils
import unnamed.getStringExtra

class VAActivity : BaseActivity<ActivityBniVaBinding>() {
    /**
     * Created on first use in doTransaction and scoped to this activity, so it outlives
     * configuration changes.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(VAViewModel::class.java) }
    var orderHandler: ItemSelectionHandler? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_bni_va
    }

    override fun doTransaction() {
        // May be null; it is passed unchanged to every load and to the handler.
        val orderSn = intent.getStringExtra("order_sn")
        viewModel.vaPaymentDetail(this, orderSn)
        viewModel.detail.observe(this, Observer {
            bni ->
            if (bni == null) {
                mBinding.recyclerView.visibility = View.GONE
                mBinding.apiError.visibility = View.VISIBLE
            } else {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.apiError.visibility = View.GONE

                renderPaymentOptions(bni, orderSn)
            }
        })
        mBinding.errorLayout.retryButton.setOnClickListener {
            viewModel.vaPaymentDetail(this, orderSn)
        }

        // renderPaymentOptions reads this field, so it must be set before the first detail value
        // is delivered, or the toggle callback and click handler are not wired.
        orderHandler = ItemSelectionHandler(this, orderSn)
        mBinding.viewModel = orderHandler

    }

    /**
     * Each call builds a fresh row list and a fresh adapter, so any earlier open or closed state
     * is dropped.
     */
    fun renderPaymentOptions(bni: BniModel?, orderSn: String?) {
        var chooseOptionText = ResourceUtils.getString2(R.string.str_choose_option_order)
        var step_str = ResourceUtils.getString2(R.string.str_step)
        // The first three rows are the fixed header rows; option titles start at position 3
        val list = mutableListOf<ItemModel>(
                ItemModel(null, bni, 196659, 0),
                ItemModel(null, bni, 196660, 1),
                ItemModel(null, bni, 196661, 2)
        )

        // With no payment_guilds, only the three header rows and the closing row remain. Titles
        // are numbered from 1, so index 1 reads as option 2 and sits at position 4.
        bni?.payment_guilds?.forEachIndexed { index, payGuild ->
            if (index == 0) {
                // Only the first title gets the extra true argument and has its steps inserted
                // directly below it.
                list.add(ItemModel(chooseOptionText + " " + "1:" + " " + payGuild?.option, bni, 196662, index + 3,true))
                // Step rows carry no position and are labelled with the step string plus 1, 2 and
                // so on.
                payGuild?.guild?.forEachIndexed { index2, step ->
                    list.add(ItemModel(step, bni, 196663, null,false, step_str + " " + (index2 + 1)))

                }
            }else{
                list.add(ItemModel(chooseOptionText + " " + (index+1) + ":" + " " + payGuild?.option, bni, 196662, index + 3))
            }
        }

        // The closing row is always last, which the adapter's background rule depends on.
        list.add(ItemModel(null, bni, 196664))

        val adapter = VAAdapter(this, list)
        // Toggles the tapped option title, collapses the others and shows the steps of the opened one
        orderHandler?.setOnItemSelected { bean ->
            val newList = ArrayList<ItemModel>()
            // Read before the loop, because the loop flips the tapped row's flag.
            val isOpen = bean.isOpen
            list.forEach {
                if (it.type == 196662 && it.position == bean.position) {
                    it.isOpen = !isOpen
                }else{
                    it.isOpen = false
                }
                // Dropping step and closing rows leaves the headers at 0 to 2 and each title at
                // its own stored position, so newList indices match those positions.
                if (it.type != 196663 && it.type != 196664){
                    newList.add(it)
                }
            }
            if (!isOpen){
                val subList = ArrayList<ItemModel>()
                // For example, three options give newList six rows; tapping position 4 gives index
                // 1, and the steps of the second entry are inserted at index 5, right under that
                // title.
                val index = (bean.position ?: 0) - 3
                if(index < 0) {
                    return@setOnItemSelected
                }

                if (index >= (bean.bniModel?.payment_guilds?.size ?: 0)) {
                    return@setOnItemSelected
                }

                bean.bniModel?.payment_guilds?.get(index)?.guild?.forEachIndexed { index2, step ->
                    subList.add(ItemModel(step, null, 196663, null,false, step_str + " " + (index2 + 1)))
                }
                // Keeps the insert index inside newList; a bad position skips the steps, but the
                // list still refreshes.
                if ((bean.position ?: 0) > 2 && (bean.position ?: 0) < newList.size){
                    newList.addAll((bean.position ?: 0) + 1, subList)
                }

            }
            newList.add(ItemModel(null, bni, 196664))
            if (newList.isNotEmpty()){
                // The adapter's rows are replaced, while list keeps the updated isOpen flags for
                // the next tap.
                adapter.items?.clear()
                adapter.items?.addAll(newList)
                adapter.notifyDataSetChanged()
            }
        }
        adapter.clickHandler = orderHandler
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = adapter
    }

    override fun createSnowBaseParam(): SnowBaseEntity? {
        return null
    }
}
