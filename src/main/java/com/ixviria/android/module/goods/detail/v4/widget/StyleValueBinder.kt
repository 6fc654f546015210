/*
 * Binds one attribute value item: it puts the StyleValue into the binding's variable slot and, for
 * the rounded attribute layout only, copies the selected flag into the value's observable
 * isSelected.
 */
package com.ixviria.android.module.goods.detail.v4.widget

import androidx.databinding.ViewDataBinding
import com.ixviria.android.databinding.ItemAttrLayoutNewRaduis3dpBinding
import com.ixviria.android.model.businessobj.StyleValue

/**
 * 多属性弹窗中绑定属性值视图
 */
internal object StyleValueBinder : Function4<ViewDataBinding, Int, StyleValue?, Boolean, Unit> {
    override fun invoke(b: ViewDataBinding, position: Int, model: StyleValue?, selected: Boolean) {
        // 数据绑定变量 id
        b.setVariable(114, model)
        if (b is ItemAttrLayoutNewRaduis3dpBinding && model is StyleValue) {
            model.isSelected.set(selected)
        }
    }
}
