/*
 * Holds a status frame that contains three included layouts for the empty, error and progress
 * states. Each is kept as its own binding, so callers can reach the views and state of each one.
 */
package com.vv.bodylib.vbody.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseStatusBinding extends ViewDataBinding {
    @NonNull
    public final IncludeEmptyLayoutBinding emptyLayout;

    @NonNull
    public final IncludeErrorLayoutBinding errorLayout;

    @NonNull
    public final IncludeProgressBarBinding progressBar;

    /**
     * The frame that is the layout's root, taken from slot 0 by the subclass.
     */
    @NonNull
    public final FrameLayout statusContainer;

    public FragmentBaseStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeEmptyLayoutBinding emptyLayout, IncludeErrorLayoutBinding errorLayout
        , IncludeProgressBarBinding progressBar, FrameLayout statusContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.statusContainer = statusContainer;
    }

}
