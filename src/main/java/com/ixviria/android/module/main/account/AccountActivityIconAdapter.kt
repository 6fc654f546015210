/*
 * Adapts a list of activity icons into fixed-width cells for the "me" page, reading them from the
 * inherited items list. On bind, each icon is paired with an optional dot flag, chosen by its
 * activity_code, from the item view model. A click resolves the holder's current position back to
 * an icon, opens its vova_link and sends two tracking events that use a one-based position. Each
 * cell is one fifth of the screen width minus 20dp.
 */
package com.ixviria.android.module.main.account

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemAccountMultiIconBinding
import com.ixviria.android.model.businessobj.ActivityIcon
import com.ixviria.transformerslayout.adapter.TransformersAdapter
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ItemViewModel
import unnamed.ActionUtils
import unnamed.AnalyticsEvent
import unnamed.ScreenUtils

class AccountActivityIconAdapter(
    host: Context,
    private val accountModule: ItemViewModel
) : TransformersAdapter<ActivityIcon, AccountActivityIconAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Returns null for positions outside the list, such as the -1 that adapterPosition gives after
     * a holder loses its place.
     */
    private fun getItem(position: Int): ActivityIcon? {
        if (position in items.indices) {
            return items[position]
        }
        return null
    }

    private val context: Context = host
    private val inflater: LayoutInflater = LayoutInflater.from(host)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val icon = getItem(position)
        // Only these three codes get a dot flag. Any other code, or a null icon, binds null.
        var dot: ObservableBoolean? = null
        when (icon?.activity_code) {
            "freebies" -> {
                dot = accountModule.freebiesDot()
            }
            "my_wallet_homepage" -> {
                dot = accountModule.walletHomepageDot()
            }
            "daily_sign_in" -> {
                dot = accountModule.dailySignInDot()
            }
        }
        holder.bind(
            icon,
            dot
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAccountMultiIconBinding>(
            inflater,
            R.layout.item_account_multi_icon,
            parent,
            false
        )
        // The lambda receives the adapter position. When getItem returns null, the whole run block
        // is skipped, so no link opens and nothing is tracked. The third icon (position 2) is
        // tracked as "me_multiEntrance_3" with resourcePosition 3.
        return ViewHolder(binding) {
            getItem(it)?.run {
                ActionUtils.openLink(context, this.vova_link)
                SnowPointUtil
                    .clickBuilder("me")
                    .setElementName("click_me_multiEntrance_${this.event}")
                    .setElementType("me_multiEntrance_${it + 1}")
                    .setExtra(hashMapOf("list_uri" to "me_multiEntrance"))
                    .track()
                AnalyticsEvent.Builder().apply {
                    pageName = "me"
                    resourceType = "金刚位"
                    // this@run reaches the icon, because inside apply the receiver is the builder.
                    resourceName = this@run.event
                    resourcePosition = it + 1
                    url = vova_link
                }.build().trackClick()
            }
        }
    }

    class ViewHolder(
        val binding: ItemAccountMultiIconBinding,
        private val onItemClickListener: (position: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                onItemClickListener.invoke(adapterPosition)
            }
            binding.root.run {
                // With a 1080px screen at density 3, 20dp is 60px, so each cell is (1080 - 60) / 5
                // = 204px wide.
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    width = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(20f)) / 5
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        fun bind(data: ActivityIcon?, showDotOb: ObservableBoolean?) {
            // If the holder already shows an equal icon, it returns before updating the dot flag
            // or running bindings. Otherwise executePendingBindings applies the new values at
            // once, so a recycled view does not keep its old content for a frame.
            if (binding.activityIcon == data) return
            binding.activityIcon = data
            binding.loadingState = showDotOb
            binding.executePendingBindings()
        }
    }
}
