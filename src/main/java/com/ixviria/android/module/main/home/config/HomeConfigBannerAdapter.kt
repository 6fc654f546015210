/*
 * Shows a list of configured banner images in RecyclerView cells for a HomeConfigFragment. Binding
 * a cell attaches a click listener that opens the image's link and tracks a click. If the image
 * URL is not blank, binding also sizes the image view by the configured aspect ratio, loads the
 * image and tracks an impression. replaceData swaps the list contents in place and redraws
 * everything.
 */
package com.ixviria.android.module.main.home.config

import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemHomeConfigBannerCellBinding
import com.ixviria.android.model.operation.ConfigImg
import com.ixviria.android.utils.setSuperImageUrlEx
import unnamed.ActionUtils
import unnamed.SnowPlowTracker
import unnamed.getString
import unnamed.toPointF

/**
 * When configImageList is null the adapter reports zero items.
 */
class HomeConfigBannerAdapter(private val mConfigFragment: HomeConfigFragment, val configImageList: ArrayList<ConfigImg>?) : RecyclerView.Adapter<HomeConfigBannerHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(mConfigFragment.context2)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeConfigBannerHolder {
        val dataBinding: ItemHomeConfigBannerCellBinding = DataBindingUtil.inflate(
            inflater, R.layout.item_home_config_banner_cell, parent, false
        )
        return HomeConfigBannerHolder(dataBinding)
    }

    private class BannerClickListener(private val adapter: HomeConfigBannerAdapter,
                                      private val img: ConfigImg?): View.OnClickListener {


        override fun onClick(v: View?) {
            ActionUtils.openLink(v?.context, img?.picLink)
            // The page code is read from the fragment at click time, not captured when the cell
            // was bound.
            val pageCode = adapter.mConfigFragment.pageCode
            SnowPlowTracker.trackClick(pageCode, img?.event.getString("element_name"))
        }
    }
    override fun onBindViewHolder(holder: HomeConfigBannerHolder, position: Int) {
        val cfImage = configImageList?.get(position)
        val itemBinding = holder.getBinding()
        // A new listener is set on every bind, so a recycled holder never keeps the previous
        // image's link.
        itemBinding.root.setOnClickListener(BannerClickListener(this, cfImage))
        val pic_url = cfImage?.pic_url
        if (!pic_url.isNullOrBlank()) {
            val defaultSize = PointF(375f, 140f)
            val picSize = cfImage?.pic_size.toPointF(defaultSize)
            val constraintLayout = itemBinding.root as ConstraintLayout
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            // Float formatting puts decimals in the ratio string, e.g. a size of 750 by 280 gives
            // "750.0:280.0"; the width-to-height ratio matches the image before it loads.
            constraintSet.setDimensionRatio(itemBinding.lottieView.id, "${picSize.x}:${picSize.y}")
            constraintSet.applyTo(constraintLayout)
            itemBinding.lottieView.setSuperImageUrlEx(mConfigFragment, cfImage?.pic_url)
            // 曝光
            val pageCode = mConfigFragment.pageCode
            // This runs on every bind, so a banner scrolled back into view is tracked again.
            SnowPlowTracker.trackImpression(pageCode, cfImage?.event.getString("element_name"))
        }
    }

    override fun getItemCount(): Int {
        return configImageList?.size ?: 0
    }

    fun replaceData(newData: ArrayList<ConfigImg>) {
        // This changes the list object passed to the constructor rather than replacing it.
        configImageList?.clear()
        configImageList?.addAll(newData)
        notifyDataSetChanged()
    }
}
