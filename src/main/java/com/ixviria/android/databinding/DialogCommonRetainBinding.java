/*
 * Base class for the retain dialog binding. It holds the layout's views as public final references
 * and three bindable variables: a dialog model, a visibility flag and a timer module. A subclass
 * supplies the setters for these variables. The getters return the fields as last stored and
 * return null before any setter has run.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.bean.CommonRetainDialogModel;
import com.ixviria.android.model.time.TimerModule;

public abstract class DialogCommonRetainBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View clDialogContainer;
    @NonNull
    public final android.widget.ImageView ivDialogBg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContentList;
    @NonNull
    public final android.view.View tvMainBtn;
    @NonNull
    public final android.view.View tvViceBtn;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatImageView secondaryIcon;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final AppCompatTextView mainButton;
    @NonNull
    public final AppCompatTextView subTitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView viceButton;
    /**
     * Bindable, so its id can be passed to notifyPropertyChanged when the subclass setter stores a
     * new model.
     */
    @Bindable
    public CommonRetainDialogModel mRetainModel;
    /**
     * Boxed, so it can hold null as well as true or false.
     */
    @Bindable
    public Boolean mVisibleFlag;
    /**
     * Source of the observable time strings that the subclass registers for change callbacks.
     */
    @Bindable
    public TimerModule mTimerModule;

    public DialogCommonRetainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, TextView messageText, AppCompatImageView closeButton,
        AppCompatImageView secondaryIcon, RecyclerView listView, AppCompatTextView mainButton,
        AppCompatTextView subTitleText, AppCompatTextView titleText, AppCompatTextView viceButton
        , android.view.View clDialogContainer
        , android.widget.ImageView ivDialogBg
        , androidx.recyclerview.widget.RecyclerView rvContentList
        , android.view.View tvMainBtn
        , android.view.View tvViceBtn) {
        // _localFieldCount sets how many observable fields the subclass may register listeners on.
        // The subclass passes 2.
        super(_bindingComponent, _root, _localFieldCount);
    this.clDialogContainer = clDialogContainer;
    this.ivDialogBg = ivDialogBg;
    this.rvContentList = rvContentList;
    this.tvMainBtn = tvMainBtn;
    this.tvViceBtn = tvViceBtn;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.closeButton = closeButton;
        this.secondaryIcon = secondaryIcon;
        this.listView = listView;
        this.mainButton = mainButton;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.viceButton = viceButton;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind rather than updating
     * views at once.
     */
    public abstract void setRetainModel(@Nullable CommonRetainDialogModel retainModel);

    public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

    public abstract void setTimerModule(@Nullable TimerModule timerModule);

  @Nullable
  public CommonRetainDialogModel getRetainModel() {
    return mRetainModel;
  }

  @Nullable
  public TimerModule getTimerModule() {
    return mTimerModule;
  }

  @Nullable
  public Boolean getVisibleFlag() {
    return mVisibleFlag;
  }
}
