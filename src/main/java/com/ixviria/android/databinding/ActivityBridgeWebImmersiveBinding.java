/*
 * Declares the views of an immersive web page screen: a web view inside a refresh layout, a title
 * bar area with back, close and share controls, flipping and fading titles, and status bar and
 * loading containers. It also holds a bindable TitleBarModule. The constructor only stores the
 * views, and a subclass implements setTitleBarModel and applies the model to them. The order of
 * the constructor parameters is the contract the subclass follows when it passes views out of its
 * bindings array.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.model.TitleBarModule;
import com.ixviria.android.view.FadingTextView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import com.vv.commonkit.jsbridge.VovaBridgeWebView;

public abstract class ActivityBridgeWebImmersiveBinding extends ViewDataBinding {

    /**
     * The subclass takes back-icon resource, close-click handling and status bar height from this
     * model. Assign it through setTitleBarModel, so that a rebind is requested.
     */
    @Bindable
    public TitleBarModule mTitleBarModel;
    @NonNull
    public final VovaBridgeWebView webView;
    @NonNull
    public final RtlImageView backButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final FrameLayout statusBarContainer;
    @NonNull
    public final FadingTextView fadingTitle;
    @NonNull
    public final FrameLayout loadingContainer;
    /**
     * Receives the model's left-click handler and top padding equal to the status bar height.
     */
    @NonNull
    public final FrameLayout closeContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Padded at the top by the status bar height, so its content sits below the status bar.
     */
    @NonNull
    public final FrameLayout topContainer;
    @NonNull
    public final AdapterViewFlipper flipper;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView subtitleText;

    public ActivityBridgeWebImmersiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             VovaBridgeWebView webView, RtlImageView backButton, SmartRefreshLayout refreshLayout, ImageView shareIcon, FrameLayout statusBarContainer,
                                             FadingTextView fadingTitle, FrameLayout loadingContainer, FrameLayout closeContainer,
                                             ConstraintLayout rootLayout, FrameLayout topContainer,
                                             AdapterViewFlipper flipper, AppCompatTextView titleText, TextView subtitleText) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        // Each view argument is stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.shareIcon = shareIcon;
        this.statusBarContainer = statusBarContainer;
        this.fadingTitle = fadingTitle;
        this.loadingContainer = loadingContainer;
        this.closeContainer = closeContainer;
        this.rootLayout = rootLayout;
        this.topContainer = topContainer;
        this.flipper = flipper;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setTitleBarModel(@Nullable TitleBarModule viewModel);
}
