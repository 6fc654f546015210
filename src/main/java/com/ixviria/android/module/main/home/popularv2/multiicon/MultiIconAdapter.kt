/*
 * Shows a row of entry icons held in TransformersAdapter's items list, each sized to a fifth of
 * the screen width minus 20dp. When the host is MainActivity, the adapter observes the daily
 * sign-in prompt LiveData and copies it into one ObservableBoolean. That flag is bound as
 * showPrompt for every item whose activityCode is "daily_sign_in", and all other items get a flag
 * that stays false. A tap opens the item's link and sends a click event to two tracking channels.
 * Binding a different entry to a holder sends impression events, and both clicks and impressions
 * report 1-based positions.
 */
package com.ixviria.android.module.main.home.popularv2.multiicon

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemHomeV2MultiIconBinding
import com.ixviria.android.model.businessobj.MultiPlateEntry
import com.ixviria.android.module.main.MainActivity
import com.ixviria.android.module.main.MainAtyModel
import com.ixviria.android.module.main.home.popularv2.point.ImpressionUtil
import com.ixviria.transformerslayout.adapter.TransformersAdapter
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ActionUtils
import unnamed.AnalyticsEvent
import unnamed.ScreenUtils

class MultiIconAdapter(private val host: Context) :
    TransformersAdapter<MultiPlateEntry, MultiIconAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(host)

    /**
     * One instance is shared by all "daily_sign_in" rows, so when the observer sets it, the bound
     * views update without a rebind.
     */
    private val signInState = ObservableBoolean()
    /**
     * Nothing sets this flag, so rows other than "daily_sign_in" always get false.
     */
    private val defaultSignInState = ObservableBoolean(false)

    init {
        // The observer follows the activity's lifecycle, and `it == true` turns a null value into
        // false; with any other host, signInState keeps its default false.
        if (host is MainActivity) {
            ViewModelProvider(host).get(MainAtyModel::class.java).dailySignInPrompt.observe(host, Observer {
                signInState.set(it == true)
            })
        }
    }

    override fun getItemCount() = items.size

    /**
     * Out-of-range positions return null instead of throwing, e.g. -1 when a tapped holder no
     * longer has an adapter position.
     */
    private fun getItem(position: Int): MultiPlateEntry? {
        return if (position < 0 || position >= items.size)
            null
        else
            items[position]
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)

        holder.binding.showPrompt = when (data?.activityCode) {
            "daily_sign_in" -> signInState
            else -> defaultSignInState
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemHomeV2MultiIconBinding = DataBindingUtil.inflate(
            inflater, R.layout.item_home_v2_multi_icon, parent,
            false
        )
        // The lambda receives the holder's adapterPosition; when getItem returns null, the tap
        // does nothing.
        return ViewHolder(binding) {
            val item = getItem(it) ?: return@ViewHolder
            ActionUtils.openLink(host, item.vova_link)

            //埋点
            val elementName = item.event?.get("element_name") ?: ""
            // The 0-based index is reported 1-based, so the first icon is sent as 1.
            val positionTemp = it + 1
            SnowPointUtil.clickBuilder("homepage")
                    .setElementName(elementName)
                    .setElementPosition(positionTemp)
                    .setListType("/hpMultiEntrance")
                    .track()

            AnalyticsEvent.Builder().apply {
                pageName = "homepage"
                resourceType = "金刚位"
                resourceName = item.event?.get("element_name") ?: ""
                resourcePosition = positionTemp
                url = item.vova_link
            }.build().trackClick()
        }
    }

    class ViewHolder(
        val binding: ItemHomeV2MultiIconBinding,
        private val clickListener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                clickListener(adapterPosition)
            }
            // five icons share the screen width minus 20dp
            val itemWidth =
                (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(20f)) / 5
            // The root is inflated with its parent passed in, which gives it layout params that
            // can be resized here before it is attached.
            val layoutParams = binding.root.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = itemWidth
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = layoutParams
        }

        fun bind(data: MultiPlateEntry?) {
            // Rebinding an equal entry returns early, so the impression events below fire only
            // when the holder receives a different entry.
            if (binding.multiPlateEntry == data) {
                return
            }
            binding.multiPlateEntry = data
            // Applies the new entry right away rather than on the next frame, so the view matches
            // the data before tracking runs.
            binding.executePendingBindings()


            // This sends the same 1-based position and element name that the click tracking uses,
            // with the name resolved through ImpressionUtil.
            SnowPointUtil.singleImpressionBuilder("homepage")
                    .setElementName(ImpressionUtil.resolveElementName(data?.event))
                    .setElementPosition(adapterPosition + 1)
                    .setListType("/hpMultiEntrance")
                    .track()

            AnalyticsEvent.Builder().apply {
                pageName = "homepage"
                resourceType = "金刚位"
                resourceName = ImpressionUtil.resolveElementName(data?.event)
                resourcePosition = adapterPosition + 1
                url = data?.vova_link
            }.build().trackImpression()
        }
    }
}
