/*
 * Backs an adapter-driven view with a replaceable list of order messages. getView reuses the
 * binding of a recycled row and fills its text, icon and red-point badge. On a tap it stores
 * today's date under a per-message key, clears the badge flag, redraws the rows and follows the
 * item's link.
 */
package com.ixviria.android.module.main.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemAccountOrderInfoNotificationCouponBinding
import com.ixviria.android.model.businessobj.OrderNotification
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import unnamed.ActionUtils
import unnamed.DateUtils
import unnamed.PreferenceStore

/**
 * The order notifications that flip in the "me" tab's orders block. A tap marks the message read
 * for today (the key MainAtyModel checks for the red dot) and opens its link.
 */
class OrderNotificationAdapter(
    private val fragment: AccountFragment,
    private var items: List<OrderNotification>
) : BaseAdapter() {

    /**
     * The whole list is swapped, not merged, and every row is redrawn.
     */
    fun updateData(items: List<OrderNotification>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): OrderNotification = items[position]

    /**
     * Ids are positions, so they change whenever the list is replaced.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view keeps its binding, so only a fresh view is inflated. The row is not
        // attached to parent; the caller adds it.
        val binding: ItemAccountOrderInfoNotificationCouponBinding = convertView?.let { DataBindingUtil.getBinding(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_account_order_info_notification_coupon, parent, false)
        val item = getItem(position)
        binding.messageText.text = item.content
        // msg_icon wins; img_url is used only when msg_icon is null.
        PictureUtil.loadImage(parent.context, item.msg_icon ?: item.img_url, binding.iconView)
        binding.badgeView.visibility = if (item.isShowRedPoint) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            // A message without notify_distinct_id stores nothing, so only its in-memory flag is
            // cleared. The stored value is today's date in yyyyMMdd form.
            item.notify_distinct_id?.let { id ->
                PreferenceStore.instance.putValue("me_user_order_notification_red_point_click$id", DateUtils.getFormatDate("yyyyMMdd"))
            }
            item.isShowRedPoint = false
            // The flag lives on the item, so the badge stays hidden across row reuse until the
            // list is replaced.
            notifyDataSetChanged()
            ActionUtils.action(fragment.activity, item.vova_link)
        }
        // Bindings are applied now rather than on the next frame, so a reused row never shows the
        // previous item.
        binding.executePendingBindings()
        return binding.root
    }
}
