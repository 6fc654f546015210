/*
 * Declares the typed views and the bindable FeedbackViewModel for the feedback layout, including
 * two nested bindings for the included success layout and title bar. A concrete subclass supplies
 * the views in constructor order and implements setViewModel.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.module.usercenter.feedback.viewmodel.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final Button addImageButton;

    @NonNull
    public final EditText contactEdit;

    @NonNull
    public final LinearLayout contactLayout;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final RecyclerView problemTypeList;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView tipText;

    /**
     * includeSuccessLayout and includeTitleBar are nested bindings for included layouts, not plain
     * views; their own views are reached through them.
     */
    @NonNull
    public final LayoutFeedbackSuccessBinding includeSuccessLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView sendText;

    /**
     * Returned by getViewModel.
     */
    @Nullable
    @Bindable
    public FeedbackViewModel mViewModel;

    @NonNull
    public final IncludeTitleBarBinding includeTitleBar;

    @NonNull
    public final LinearLayout typeLayout;

    /**
     * The body maps arguments by position: the three buttons become cancel, submit and add-image;
     * the first EditText is contentEdit and the second contactEdit; the four TextViews become
     * hint, counter, send and tip text. Swapping two arguments of the same type still compiles but
     * binds the wrong views.
     */
    public ActivityFeedbackBinding(Object obj, View view, int localFieldCount, Button button, Button button2, Button button3, EditText editText, LayoutFeedbackSuccessBinding layoutFeedbackSuccessBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView, RecyclerView recyclerView2, NestedScrollView nestedScrollView, IncludeTitleBarBinding includeTitleBarBinding, EditText editText2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, localFieldCount);
        this.cancelButton = button;
        this.submitButton = button2;
        this.addImageButton = button3;
        this.contentEdit = editText;
        this.includeSuccessLayout = layoutFeedbackSuccessBinding;
        this.contactLayout = linearLayout;
        this.typeLayout = linearLayout2;
        this.imageLayout = linearLayout3;
        this.imageList = recyclerView;
        this.problemTypeList = recyclerView2;
        this.scrollView = nestedScrollView;
        this.includeTitleBar = includeTitleBarBinding;
        this.contactEdit = editText2;
        this.hintText = textView;
        this.counterText = textView2;
        this.sendText = textView3;
        this.tipText = textView4;
    }

    /**
     * Implementations take the view model that drives this layout; null is accepted.
     */
    public abstract void setViewModel(@Nullable FeedbackViewModel feedbackViewModel);

    /**
     * Returns the current mViewModel field, which may be null.
     */
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }
}
