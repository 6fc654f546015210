/*
 * Abstract binding for a layout that exposes only its included title bar as a field; a generated
 * subclass maps the views and supplies the rebinding logic.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRelationshipBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    public ActivityRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layout
        , IncludeTitleBarBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }
}
