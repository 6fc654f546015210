/*
 * Binds the buyer photo-album section of the goods detail screen. The binding is fed by one
 * observer on the view model's buyerAlbumList. The observer collapses the section for fewer than
 * three reviews; otherwise it calls setUI, which sets the title count and up to five thumbnails
 * and opens the album detail on tap. The recycler view's tag holds the last bound model, so
 * identical data is not rebound.
 */
package com.ixviria.android.module.goods.detail.v5.extensions

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.databinding.ItemGoodsDetailAlbumImgBinding
import com.ixviria.android.databinding.ItemGoodsDetailAlbumV5Binding
import com.ixviria.android.model.businessobj.BuyerAlbumsApiModel
import com.ixviria.android.model.businessobj.ReviewBean
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator
import com.ixviria.android.module.goods.detail.v5.widget.BuyerAlbumDetailFragment
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import unnamed.NumberUtils
import unnamed.ResourceUtils
import unnamed.RtlUtils
import unnamed.TextStyleUtils
import unnamed.UrlParamParser

fun GoodsDetailV5VideoDecorator.decoratorBuyerAlbum(buyerAlbumBinding: ViewDataBinding) {
    // Any other binding type makes this a no-op.
    if (buyerAlbumBinding !is ItemGoodsDetailAlbumV5Binding) {
        return
    }
    val binding = buyerAlbumBinding
    // 赋予数据
    binding.setDetailData(detailModule)
    // The Observer stored in the root view's tag marks it as registered, so binding the same view
    // again does not observe twice.
    val rootView = binding.root
    // 初始化监听
    if (rootView.tag !is Observer<*>) {
        // 观察 个人晒图数据的变化
        mFragment.viewModel.buyerAlbumList.observe(mFragment, Observer { data: BuyerAlbumsApiModel? ->
            // 至少需要3条数据才显示缩略图模块
            if ((data?.data?.size ?: 0) < 3) {
                // A null model counts as zero reviews, so null and lists of one or two entries
                // both land here.
                detailModule.buyerItemHeightOb.set(0)
            } else {
                // Reaching this branch means data and its list are non-null, since the size was at
                // least 3.
                detailModule.buyerItemHeightOb.set(-2)
                // 值变化时再刷新列表
                setUI(this, binding, data!!)
            }
        }.also { rootView.tag = it })
    }
}

/**
 * 刷新缩略图列表
 */
private fun setUI(
    goodsVideoDecorator: GoodsDetailV5VideoDecorator,
    binding: ItemGoodsDetailAlbumV5Binding,
    data: BuyerAlbumsApiModel
) {
    // Equal data delivered again leaves the view untouched.
    if (binding.recyclerView.tag == data) {
        return
    }
    if (data.data.isNullOrEmpty()) {
        return
    }

    binding.clickListener = goodsVideoDecorator.clickListener3
    binding.buyerAlbums = data

    // The count is appended only when total converts to a positive number, e.g. "12" gives the
    // showcase string plus "(12)"; otherwise the title is left as is.
    NumberUtils.toLongValue(data.total).takeIf { it > 0L }?.also { total ->
        // 标题加评论总数
        val topTitle = ResourceUtils.getString(R.string.Goods_Buyer_Showcase) + "($total)"
        if (RtlUtils.isRtl()) {
            TextStyleUtils.setTextWithStyle(binding.titleText, topTitle)
        } else {
            binding.titleText.text = topTitle
        }
    }

    // The tag is set before the list is built so click handlers see the newest model.
    binding.recyclerView.tag = data
    // At most the first five reviews become thumbnails.
    val dataList = data.data.take(5)
    val threePictAdp = binding.recyclerView.adapter
    // 已有适配器则复用
    if (threePictAdp is QuickAdp<*, *>) {
        // The cast assumes the attached adapter was created below with ReviewBean items.
        @Suppress("UNCHECKED_CAST")
        (threePictAdp as QuickAdp<ReviewBean, *>).replaceItems(dataList)
    } else {
        val adp = QuickAdp<ReviewBean, ItemGoodsDetailAlbumImgBinding>(goodsVideoDecorator.mFragment.requireActivity(), R.layout.item_goods_detail_album_img, dataList) { bindItem, index, item, _ ->
            bindItem.also { image ->
                PictureUtil.loadImageFromContext(
                    goodsVideoDecorator.mFragment,
                    UrlParamParser.toUrlParam(item?.img_url?.firstOrNull()),
                    ResourceUtils.getDrawable(R.drawable.bg_goods_reviews_img),
                    image.albumImage
                )
                // Reading the model from the tag at click time lets a reused adapter use current
                // data rather than the model it captured at creation.
                image.albumImage.setOnClickListener {

                    // 点击项之前所有评论的图片数即为起始位置
                    val albums = binding.recyclerView.tag as? BuyerAlbumsApiModel ?: data
                    // The start position is the number of images in all reviews before the tapped
                    // one, e.g. reviews with 2, 1 and 3 images tapped at index 2 give 3.
                    var curPosition = 0
                    for ((i, value) in albums.data.orEmpty().withIndex()) {
                        if (i < index) {
                            curPosition += (value.img_url?.size ?: 0)
                        }
                    }

                    goodsVideoDecorator.trackEvent("album")

                    BuyerAlbumDetailFragment.newInstance(
                        goodsVideoDecorator.mFragment.virtualGoodsId,
                        curPosition,
                        albums
                    ).show(goodsVideoDecorator.mFragment.childFragmentManager)
                }
            }
        }
        // An adapter is created only when none of this type is attached yet.
        binding.recyclerView.adapter = adp
    }
}
