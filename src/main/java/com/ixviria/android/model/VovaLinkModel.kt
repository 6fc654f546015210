/*
 * Subclasses supply a link; a click opens it through ActionUtils.
 */
package com.ixviria.android.model

import android.view.View

import unnamed.ActionUtils

abstract class VovaLinkModel {

    /**
     * 跳转链接地址
     */
    abstract fun getVovaLink(): String?

    open fun vovaLinkClick(view: View?) {
        // A null view sends a null context.
        ActionUtils.openLink(view?.context, getVovaLink())
    }
}
