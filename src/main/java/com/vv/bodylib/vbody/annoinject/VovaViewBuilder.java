/*
 * Implements IViewBuilder by mapping a fully qualified view class name to one of five VInject view
 * types, built with the given context and attributes.
 */
package com.vv.bodylib.vbody.annoinject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VovaViewBuilder implements IViewBuilder {

    @Override
    public View getView(String onCreateViewName, Context context, AttributeSet attrs) {

        // Names must match exactly, such as "android.widget.TextView". A short name like
        // "TextView", or any other class, returns null, and a null name throws
        // NullPointerException.
        if (onCreateViewName.equals("android.widget.Button")) {
            return new VInjectButton(context, attrs);
        } else if (onCreateViewName.equals("android.widget.TextView")) {
            return new VInjectTextView(context, attrs);
        } else if (onCreateViewName.equals("android.widget.ImageView")) {
            return new VInjectImageView(context, attrs);
        } else if (onCreateViewName.equals("android.widget.LinearLayout")) {
            return new VInjectLinearLayout(context, attrs);
        } else if (onCreateViewName.equals("androidx.constraintlayout.widget.ConstraintLayout")) {
            return new VInjectConstraintLayout(context, attrs);
        }

        return null;
    }
}
