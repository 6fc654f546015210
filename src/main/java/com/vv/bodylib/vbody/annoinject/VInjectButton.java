/*
 * A Button built from code or XML that never stores the given click listener directly. Each call,
 * null included, installs a fresh CommonClickListener wrapping it.
 */
package com.vv.bodylib.vbody.annoinject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import android.widget.Button;

/** The Button of InjectSView: its click listener goes through CommonClickListener. */
public class VInjectButton extends Button {
    public VInjectButton(Context context) {
        super(context);
    }

    public VInjectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener l) {
        super.setOnClickListener(new CommonClickListener(l));
    }
}
