/*
 * A ConstraintLayout, built from code or XML attributes, that changes only listener registration.
 * Every setOnClickListener call, even with null, installs a new CommonClickListener around the
 * given listener, never the listener itself.
 */
package com.vv.bodylib.vbody.annoinject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The ConstraintLayout of InjectSView: its click listener goes through CommonClickListener. */
public class VInjectConstraintLayout extends ConstraintLayout {
    public VInjectConstraintLayout(Context context) {
        super(context);
    }

    public VInjectConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener l) {
        super.setOnClickListener(new CommonClickListener(l));
    }
}
