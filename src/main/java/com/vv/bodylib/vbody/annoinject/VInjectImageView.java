/*
 * An ImageView whose two constructors pass straight to the base class. Its setOnClickListener
 * wraps each listener it is given in a CommonClickListener before registering it.
 */
package com.vv.bodylib.vbody.annoinject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class VInjectImageView extends ImageView {
    public VInjectImageView(Context context) {
        super(context);
    }

    public VInjectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener l) {
        super.setOnClickListener(new CommonClickListener(l));
    }
}
