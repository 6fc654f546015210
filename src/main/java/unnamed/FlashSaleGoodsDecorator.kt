/*
 * Fills a flash-sale goods item binding from a Goods object. decoratorGoods copies the reminder
 * state, reminder count and formatted price into the goods' observable fields and sizes the
 * thumbnail to 125dp square. It then sets the position and goods on the binding and calls bindTag
 * and bindInterest, and calls bindSoldProgress only when the position is 1. The helpers also
 * accept a null goods and hide or skip their views in that case.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.view.isVisible
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemFlashSaleGoodsBinding
import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.utils.CurrencyUtil
import java.util.Locale

/**
 * 限时抢购的新样式
 * */
fun ItemFlashSaleGoodsBinding.decoratorGoods(context: Context, customPosition:Int, goods: Goods) {
    goods.kReminded.set(goods.reminded)
    // A null remind_number is stored as 0.
    goods.kRemindNumber.set(goods.remind_number?.toInt() ?: 0)

    // A missing exchange price is formatted as "0", so the price field is always set.
    goods.kShopPrice.set(CurrencyUtil.getCurrentCurrencyValueString(goods.shop_price_exchange ?: "0"))
    goods.convertThumb(ScreenUtils.dpToPxInt(125f), ScreenUtils.dpToPxInt(125f))
    position = customPosition
    setGoods(goods)
    bindTag(context,goods)
    bindInterest(goods)
    // Only position 1 gets the sold-progress bar; other positions leave those views unchanged.
    if (customPosition == 1){//第一列位置展示进度条
        bindSoldProgress(context,goods)
    }
}

/**
 * 限时抢购利益点
 */
fun ItemFlashSaleGoodsBinding.bindInterest(goods: Goods?) {
    // A null goods or a null or empty text_value list hides the whole interest row.
    if (goods?.text_value.isNullOrEmpty()) {
        linInterest.isVisible = false
        return
    }
    linInterest.isVisible = true
    // All three slots are hidden first, so a slot with no entry of its type stays hidden.
    tvInterest1.isVisible = false
    tvInterest2.isVisible = false
    tvInterest3.isVisible = false
    // 每种类型只展示第一条
    goods?.text_value?.distinctBy { it.type }?.forEach {
        if (it.type == 1) {
            tvInterest1.isVisible = true
            tvInterest1.text = it.value
        } else if (it.type == 2) {
            tvInterest2.isVisible = true
            tvInterest2.text = it.value
        } else {
            tvInterest3.isVisible = true
            tvInterest3.text = it.value
        }
    }
}

/**
 * 展示优惠标签
 */
fun ItemFlashSaleGoodsBinding.bindTag(context: Context, goods: Goods?){
    // A null goods or any show_label other than 1, 2 or 3 hides both tag views.
    when (goods?.show_label) {
        1 -> {
            imgTag.isVisible = true
            tvTag.isVisible = true
            imgTag.setBackgroundResource(R.drawable.bg_flash_sale_free_tag)
            // Clears the image that the label-3 case may have set.
            imgTag.setImageDrawable(null)
            tvTag.text = context.resources.getString(R.string.action_free)
            val drawable = ResourceUtils.getDrawable(R.drawable.icon_flash_tag_free)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvTag.setCompoundDrawables(drawable, null, null, null)
        }
        2 -> {
            imgTag.isVisible = true
            tvTag.isVisible = true
            imgTag.setBackgroundResource(R.drawable.bg_flash_sale_discount_tag)
            imgTag.setImageDrawable(null)
            // A fractional show_value becomes a whole percent, truncated: "0.25" gives 25, and the
            // tag reads "-" followed by the formatted string with "25".
            val off = (goods?.show_value.toFloat()*100).toInt()
            tvTag.text = "-" + String.format(Locale.US, context.getString(R.string.home_goods_off_plurals), "$off")
            tvTag.setCompoundDrawables(null, null, null, null)
        }
        3 -> {
            imgTag.isVisible = true
            tvTag.isVisible = true
            // Resource 0 removes the background; this style shows the badge as the image instead.
            imgTag.setBackgroundResource(0)
            imgTag.setImageResource(R.drawable.bg_tag)
            // Uses show_value, then off, then an empty string.
            tvTag.text = goods?.show_value ?: goods?.off ?: ""
            val drawable = ResourceUtils.getDrawable(R.drawable.ic_activity_label_badge)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvTag.setCompoundDrawables(drawable, null, null, null)
        }
        else -> {
            imgTag.isVisible = false
            tvTag.isVisible = false
        }
    }
}

/**
 * 第二个位置 已售进度
 */
@SuppressLint("SetTextI18n")
fun ItemFlashSaleGoodsBinding.bindSoldProgress(context:Context,goods: Goods?){
    // Truncation to an int means 0.975 gives 97, which shows the sold count and "97%", while 0.985
    // gives 98 and shows the sold-out text.
    val progress = (goods?.progress.toFloat() * 100).toInt()
    progressView.setVvProgress(progress * 1f)
    if(progress >= 98){
        tvSoldNum.setTextColor(ResourceUtils.getColor(R.color.white))
        tvSoldNum.setText(R.string.message_sold_out)
        // The percent text is cleared because the sold-out message replaces it.
        tvSoldPercent.text = ""
    }else {
        tvSoldNum.setTextColor(ResourceUtils.getColor(R.color.black))
        tvSoldNum.text = "${goods?.sale_num} ${context.resources.getString(R.string.message_sold)}"
        tvSoldPercent.text = "$progress%"
    }
}
