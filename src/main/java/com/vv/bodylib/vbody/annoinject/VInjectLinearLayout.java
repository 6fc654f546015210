/*
 * A LinearLayout created from code or inflated XML. setOnClickListener replaces the given
 * listener, null included, with a fresh CommonClickListener wrapping it, so the platform only ever
 * holds the wrapper.
 */
package com.vv.bodylib.vbody.annoinject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import android.widget.LinearLayout;

/** The LinearLayout of InjectSView: its click listener goes through CommonClickListener. */
public class VInjectLinearLayout extends LinearLayout {
    public VInjectLinearLayout(Context context) {
        super(context);
    }

    public VInjectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener l) {
        super.setOnClickListener(new CommonClickListener(l));
    }
}
