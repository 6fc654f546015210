/*
 * Fills the goods-detail shipping text in either of two layout bindings and keeps it in step with
 * styleViewModel.itemCount. decoratorShippingInfo picks the setShippingInfo overload by binding
 * type, runs it once and then again on every change of itemCount. Each overload looks up the
 * shipping method in fragment.pageInfo whose virtual_shipping_method_id equals the current
 * itemCount value and hands its date lines to a TextView extension. That extension builds one
 * styled multi-line text with the first line emphasised and assigns it to the view.
 */
@file:JvmName("GoodsPropagandaDecoratorKt")

package com.ixviria.android.module.goods.detail.v5.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding

import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsDetailShippingInfoBinding
import com.ixviria.android.databinding.ItemGoodsDetailShippingInfoV2Binding
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator

import unnamed.ResourceUtils

fun GoodsDetailV5VideoDecorator.decoratorShippingInfo(shippingInfoBinding: ViewDataBinding) {
    // Bindings of any other type are left untouched; each call adds a new callback to itemCount,
    // so the text is refreshed once per registered callback on every change.
    when (shippingInfoBinding) {
        is ItemGoodsDetailShippingInfoBinding -> {
            setShippingInfo(shippingInfoBinding)
            styleViewModel.itemCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    setShippingInfo(shippingInfoBinding)
                }
            })
            // clickListener3 and detailModule are read at this moment; reassigning them later does
            // not update the binding.
            shippingInfoBinding.clickListener = clickListener3
            shippingInfoBinding.detail = detailModule
        }
        is ItemGoodsDetailShippingInfoV2Binding -> {
            setShippingInfo(shippingInfoBinding)
            styleViewModel.itemCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    setShippingInfo(shippingInfoBinding)
                }
            })
            shippingInfoBinding.clickListener = clickListener3
            shippingInfoBinding.detail = detailModule
        }
    }
}

/**
 * A null list leaves the current text as it was, and empty or null entries are skipped; the first
 * entry, when non-empty, is bold, colored text1 and 16 dip.
 */
fun TextView.setGoodsDetailShippingInfo(infoList: List<String>?) {
    if (infoList != null) {
        //构建SpannableStringBuilder
        val lastIndex = infoList.size
        val builder = SpannableStringBuilder()
        infoList.forEachIndexed { index, content ->
            if (!content.isNullOrEmpty()) { //不为空时才显示，为空不进行处理
                if (index == 0) { //第一行加粗
                    val span = SpannableString.valueOf(content)
                    span.setSpan(
                            StyleSpan(android.graphics.Typeface.BOLD), 0, span.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    span.setSpan(
                            ForegroundColorSpan(ResourceUtils.instance.getColor(R.color.text1)), 0, span.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    span.setSpan(AbsoluteSizeSpan(16, true), 0, span.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    builder.append(span)
                } else {
                    builder.append(content)
                }
                // The test uses the entry's position in the list, not the last non-empty entry, so
                // a break still follows "B" in ["A", "B", ""].
                if (index < lastIndex - 1) { //最后一行不需要换行
                    builder.append("\n")
                }
            }
        }
        text = builder
    }
}

/**
 * Same joining rules as setGoodsDetailShippingInfo, but with three tiers: entry 0 is bold, text1
 * and 15 dip; entry 1 is text1 and 13 dip; every later entry is text3 and 13 dip.
 */
fun TextView.setGoodsDetailShippingInfoV2(infoList: List<String>?) {
    if (infoList != null) {
        //构建SpannableStringBuilder
        val lastIndex = infoList.size
        val builder = SpannableStringBuilder()
        infoList.forEachIndexed { index, content ->
            if (!content.isNullOrEmpty()) { //不为空时才显示，为空不进行处理
                // Tiers follow list positions, so when entry 0 is empty it is skipped and entry 1
                // still gets the 13 dip text1 style, not the bold one.
                when {
                    index == 0 -> {
                        val span = SpannableString.valueOf(content)
                        span.setSpan(
                                StyleSpan(android.graphics.Typeface.BOLD), 0, span.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        span.setSpan(
                                ForegroundColorSpan(ResourceUtils.instance.getColor(R.color.text1)), 0, span.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        span.setSpan(AbsoluteSizeSpan(15, true), 0, span.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.append(span)
                    }
                    index == 1 -> {
                        val span = SpannableString.valueOf(content)
                        span.setSpan(
                                ForegroundColorSpan(ResourceUtils.instance.getColor(R.color.text1)), 0, span.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        span.setSpan(AbsoluteSizeSpan(13, true), 0, span.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.append(span)
                    }
                    else -> {
                        val span = SpannableString.valueOf(content)
                        span.setSpan(
                                ForegroundColorSpan(ResourceUtils.instance.getColor(R.color.text3)), 0, span.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        span.setSpan(AbsoluteSizeSpan(13, true), 0, span.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.append(span)
                    }
                }
                if (index < lastIndex - 1) { //最后一行不需要换行
                    builder.append("\n")
                }
            }
        }
        text = builder
    }
}


/**
 * When pageInfo, its method list or a matching method is missing, null reaches the extension and
 * the previous text stays.
 */
fun GoodsDetailV5VideoDecorator.setShippingInfo(shippingInfoBinding: ItemGoodsDetailShippingInfoBinding) {
    val response = fragment.pageInfo
    val shippingMethod = response?.display_shipping_method_list?.firstOrNull {
        it.virtual_shipping_method_id == styleViewModel.itemCount.get()
    }
    shippingInfoBinding.tvShippingInfo.setGoodsDetailShippingInfo(shippingMethod?.delivery_date_list)
}

fun GoodsDetailV5VideoDecorator.setShippingInfo(shippingInfoBinding: ItemGoodsDetailShippingInfoV2Binding) {
    val response = fragment.pageInfo
    val shippingMethod = response?.display_shipping_method_list?.firstOrNull {
        it.virtual_shipping_method_id == styleViewModel.itemCount.get()
    }
    // The estimated_delivery_time string is inserted at position 0 of a copy, so it takes the bold
    // 15 dip tier, the first delivery date the text1 tier and later dates text3; e.g. [d1, d2]
    // becomes [header, d1, d2]. A null delivery_date_list_v2 skips the insert and leaves the text
    // unchanged.
    shippingInfoBinding.tvShippingInfo.setGoodsDetailShippingInfoV2(shippingMethod?.delivery_date_list_v2?.run {
        this.toMutableList().run {
            this.add(0, ResourceUtils.getString(R.string.estimated_delivery_time))
            this.toList()
        }
    })
}
