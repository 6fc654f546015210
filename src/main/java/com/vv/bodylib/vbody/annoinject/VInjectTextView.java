/*
 * A TextView from code or XML inflation whose click registration is intercepted. Each
 * setOnClickListener call hands the platform a new CommonClickListener built around the listener
 * passed, even a null one.
 */
package com.vv.bodylib.vbody.annoinject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import android.widget.TextView;

/** The TextView of InjectSView: its click listener goes through CommonClickListener. */
public class VInjectTextView extends TextView {
    public VInjectTextView(Context context) {
        super(context);
    }

    public VInjectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener l) {
        super.setOnClickListener(new CommonClickListener(l));
    }
}
