package com.vv.bodylib.vbody.annoinject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Builds the view for a layout tag during inflation, or returns null to let the system build it.
 */
public interface IViewBuilder {
    View getView(String onCreateViewName, Context context, AttributeSet attrs);
}
