/*
 * Binds rows of the storage checker list: a reason title, a goods row offering one radio button
 * per virtual shipping method, and a function button row. Tapping a radio button for a different
 * method shows a loading dialog and sends the goods to CartRepository.addToCart with the chosen
 * method id. ShippingSelectCallback then dismisses the dialog and stores the returned method on
 * the goods object. It then asks the activity's adapter to rebind that position, which rechecks
 * the matching button. The listener and callback keep the row position captured at bind time.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import com.ixviria.android.R
import com.ixviria.android.base.quickpullload.BaseDecorator
import com.ixviria.android.databinding.ItemStorageCheckerFunctionButtonBinding
import com.ixviria.android.databinding.ItemStorageCheckerGoodsBinding
import com.ixviria.android.databinding.ItemStorageCheckerReasonTitleBinding
import com.ixviria.android.model.cartv2.KCartGoodsInfo
import com.ixviria.android.module.checkoutv2.storage.StorageCheckerActivity
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

class StorageCheckerDecorator(val mActivity: StorageCheckerActivity, mPresenter: StorageCheckerPresenter) :BaseDecorator() {
    @SuppressLint("SetTextI18n")
    override fun convertItem(
        holder: BindingViewHolder<*>,
        position: Int,
        itemViewType: Int,
        data: Any
    ) {
        super.convertItem(holder, position, itemViewType, data)

        // Any data that is not a MultiTypeRecyclerItemData throws ClassCastException here; mData's
        // type depends on itemViewType.
        val itemData = (data as MultiTypeRecyclerItemData).mData
        val binding = holder.binding

        when (itemViewType) {
            // reason title
            19122702 -> {
                (binding as ItemStorageCheckerReasonTitleBinding).setTitle(itemData?.toString())
            }
            // goods item with one radio button per shipping method
            19122703 -> {
                (binding as ItemStorageCheckerGoodsBinding).run {
                    val goods = itemData as KCartGoodsInfo
                    setGoodsInfo(goods)
                    // Cleared first because holders are recycled; otherwise buttons from an
                    // earlier bind would pile up.
                    containerLayout.removeAllViews()
                    goods.virtual_shipping_method_list?.forEach { shippingMethod ->
                        val radioBtn = LayoutInflater.from(mActivity).inflate(R.layout.item_storage_checker_radio_btn,null) as RadioButton
                        containerLayout.addView(radioBtn)

                        // Only the first display string is shown; with a null or empty list the
                        // button keeps the layout's text.
                        if(!shippingMethod.middle_page_shipping_display_list.isNullOrEmpty()) {
                            radioBtn.text = "${shippingMethod.middle_page_shipping_display_list?.get(0)}"
                        }

                        radioBtn.setTextColor(ResourceUtils.getColor(R.color.base_text_black))

                        // isChecked is assigned after the listener, and setting it fires no
                        // OnClickListener, so binding never starts a cart request.
                        setupShippingButton(goods, radioBtn, shippingMethod.virtual_shipping_method_id, position)
                        // The check follows the goods' current method id, so a successful switch
                        // moves it on rebind; two null ids also compare equal.
                        radioBtn.isChecked = (goods.virtual_shipping_method_id == shippingMethod.virtual_shipping_method_id)
                    }
                }
            }
            // function button
            19122705 -> {
                (binding as ItemStorageCheckerFunctionButtonBinding).run {
                    // Only a Boolean true payload selects the button; null or any other type gives
                    // false.
                    setSelected(itemData is Boolean && itemData)
                    // Each bind builds a new StorageCheckerPresenter for the activity.
                    setStorageItem(StorageCheckerPresenter(mActivity))
                }
            }
        }
    }

    fun setupShippingButton(
        goodsInfo: KCartGoodsInfo,
        shippingMethodBtn: RadioButton,
        virtualShippingMethodId: Int?,
        position: Int
    ) {
        shippingMethodBtn.setOnClickListener(ShippingClickListener(this,virtualShippingMethodId,goodsInfo,position))
    }

    class ShippingClickListener(
        private val decorator: StorageCheckerDecorator,
        private val selectedId: Int?,
        private val goodsInfo: KCartGoodsInfo,
        private val position: Int
    ) :View.OnClickListener{
        override fun onClick(view: View?) {
            // Tapping the method that is already selected does nothing, so no repeated cart
            // request is sent.
            if (selectedId == goodsInfo.virtual_shipping_method_id) return
            LoadingDialogHelper.show(decorator.mActivity)
            // Sends the cart line's rec_id, quantity and sku, with an empty sku when null,
            // together with the tapped method id.
            CartRepository.addToCart(goodsInfo.rec_id.toString(),goodsInfo.goods_number.toInt(),goodsInfo.sku_id?:"",selectedId,ShippingSelectCallback(this),"")
        }
        /**
         * Both outcomes dismiss the loading dialog and rebind the row so the radio buttons reflect
         * the stored method.
         */
        class ShippingSelectCallback(private val clickListener: ShippingClickListener):RequestCallback<KCartGoodsInfo>{
            override fun success(result: KCartGoodsInfo?) {
                LoadingDialogHelper.dismiss(clickListener.decorator.mActivity)
                // The id comes from the server result, not the tapped id; a null result sets it to
                // null.
                clickListener.goodsInfo.virtual_shipping_method_id = result?.virtual_shipping_method_id
                // When the pull-load manager or its adapter is absent, the row is not rebound.
                clickListener.decorator.mActivity.quickPullLoadManager?.adapter?.notifyItemChanged(clickListener.position)
            }

            /**
             * The goods keep their previous method, and the row is rebound to check it again.
             */
            override fun onFailure(code: Int, msg: String?) {
                LoadingDialogHelper.dismiss(clickListener.decorator.mActivity)
                clickListener.decorator.mActivity.quickPullLoadManager?.adapter?.notifyItemChanged(clickListener.position)
            }

        }

    }


}
