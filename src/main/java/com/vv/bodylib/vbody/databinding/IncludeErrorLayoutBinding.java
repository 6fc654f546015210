/*
 * Declares the error-state layout's views: a finish view, a retry button, an error image and a
 * message. It also holds a bindable Boolean error state; each subclass implements the setter, and
 * the getter returns the stored field.
 */
package com.vv.bodylib.vbody.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.FinishAtyView;

public abstract class IncludeErrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FinishAtyView finishView;

    @NonNull
    public final AppCompatButton retryButton;

    @NonNull
    public final AppCompatImageView errorImage;

    @NonNull
    public final TextView errorMessage;

    @Bindable
    public Boolean mErrorState;

    public IncludeErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, FinishAtyView finishView, AppCompatButton retryButton
        , AppCompatImageView errorImage, TextView errorMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.finishView = finishView;
        this.retryButton = retryButton;
        this.errorImage = errorImage;
        this.errorMessage = errorMessage;
    }

    /**
     * The parameter is nullable, so callers may clear the state.
     */
    public abstract void setErrorState(@Nullable Boolean errorState);

    @Nullable
    public Boolean getErrorState() {
        return mErrorState;
    }

}
