/*
 * Binds a layout to a MainAtyModel: a tips value's text into titleText, a Boolean LiveData into
 * the root view's visibility adapter, and a timer's two ObservableFields joined into countText.
 * Setters and observed-field changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, then re-reads and re-registers only the groups
 * whose mask matches. Two unnamed.ClickHandler instances built with ids 1 and 2 are set on the
 * root and closeIcon, and _internalCallbackOnClick branches on those ids against the current
 * model, doing nothing while no model is set.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.module.main.MainAtyModel;
import com.ixviria.android.R;
import com.ixviria.android.BR;

public class LayoutNewUser7dayTipsBindingImpl extends LayoutNewUser7dayTipsBinding implements unnamed.ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ten ids take slots 1 to 10, in the order the private constructor casts them; slot 0 is
    // the root view.
    sViewsWithIds.put(R.id.leading_text, 1);
    sViewsWithIds.put(R.id.frame_layout, 2);
    sViewsWithIds.put(R.id.new_user7_day_action, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.desc_text, 5);
    sViewsWithIds.put(R.id.action_text, 6);
    sViewsWithIds.put(R.id.count_label_text, 7);
    sViewsWithIds.put(R.id.new7_day_sub_tips_text, 8);
    sViewsWithIds.put(R.id.count_text, 9);
    sViewsWithIds.put(R.id.close_icon, 10);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  // Inverse Binding Event Handlers

  public LayoutNewUser7dayTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutNewUser7dayTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields: bottomTips 0, showBottomTips 1, the timer's timeDay 2 and timeStr 3.
    super(bindingComponent, root, 4
        , (AppCompatTextView) bindings[1]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatImageView) bindings[10]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new unnamed.ClickHandler(this, 1);
    // Ids 1 and 2 are the source ids _internalCallbackOnClick branches on: executeBindings puts 1
    // on the root and 2 on closeIcon.
    mCallback2 = new unnamed.ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is flag 6, the refresh bit. It appears in every mask, so the next pass re-reads all
        // three groups and installs the listeners.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.model and BR.pageName are accepted; any other id returns false and changes nothing.
    // A value of the wrong type makes the cast throw ClassCastException.
    if (BR.model == variableId) {
      setModel((MainAtyModel) variable);
    }
    else if (BR.pageName == variableId) {
      setPageName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable MainAtyModel model) {
    this.mModel = model;
    synchronized(this) {
      // 0x10 is in all three data masks, so a new model re-reads tips, visibility and timer and
      // moves every observer registration to the new model's fields. The listeners, gated by 0x40
      // alone, are left as they are.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  public void setPageName(@Nullable String pageName) {
    this.mPageName = pageName;
    synchronized(this) {
      // 0x20 is in no mask of executeBindings, so this rebind changes no view; the name is only
      // read when the root is tapped.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.pageName);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field marks its own flag: 0x1, 0x2, 0x4 and 0x8.
    if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    // A change to one named property (fieldId other than BR._all), or a local field id outside 0
    // to 3, returns false and marks nothing.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock means bits ORed in by a setter during this pass stay
      // set for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainAtyModel model = mModel;
    androidx.lifecycle.MutableLiveData<com.ixviria.android.module.newuser.HomeBottomTips> modelBottomTips = null;
    com.ixviria.android.module.newuser.HomeBottomTips modelBottomTipsGetValue = null;
    CharSequence tipsText = null;
    androidx.lifecycle.MutableLiveData<Boolean> modelShowBottomTips = null;
    Boolean modelShowBottomTipsGetValue = null;
    com.ixviria.android.model.time.TimerModule timer = null;
    androidx.databinding.ObservableField<String> timerTimeDay = null;
    androidx.databinding.ObservableField<String> timerTimeStr = null;
    String count = null;

    // 0x51: the tips changed, the model was replaced, or a full refresh.
    if ((dirtyFlags & 0x51L) != 0) {
      if (model != null) {
        // read model.bottomTips
        modelBottomTips = model.getBottomTips();
      }
      // Registers the LiveData as local field 0, replacing any earlier registration; when the
      // model or its LiveData is null, the null argument drops the old one.
      updateLiveDataRegistration(0, modelBottomTips);
      if (modelBottomTips != null) {
        modelBottomTipsGetValue = modelBottomTips.getValue();
      }
      // tipsText stays null when there is no model, LiveData or value, and setText then receives
      // null, leaving titleText empty.
      if (modelBottomTipsGetValue != null) {
        // read model.bottomTips.getValue().tips
        tipsText = modelBottomTipsGetValue.getTips();
      }
    }
    // 0x52: the visibility changed, the model was replaced, or a full refresh.
    if ((dirtyFlags & 0x52L) != 0) {
      if (model != null) {
        // read model.showBottomTips
        modelShowBottomTips = model.getShowBottomTips();
      }
      updateLiveDataRegistration(1, modelShowBottomTips);
      if (modelShowBottomTips != null) {
        // A null Boolean is passed on unchanged to the visibility adapter when the model or its
        // value is missing.
        modelShowBottomTipsGetValue = modelShowBottomTips.getValue();
      }
    }
    // 0x5c: the timer's day or time changed, the model was replaced, or a full refresh. The count
    // reads days, hours, minutes and seconds: "06:23:59:59".
    if ((dirtyFlags & 0x5cL) != 0) {
      if (model != null) {
        // read model.newUserTimeManager.timer
        timer = model.getNewUserTimeManager().getTimer();
      }
      if (timer != null) {
        timerTimeDay = timer.getTimeDay();
        timerTimeStr = timer.getTimeStr();
      }
      // Both timer fields are re-registered on every matching pass, so a different timer moves the
      // observers to its fields, and a null drops them.
      updateRegistration(2, timerTimeDay);
      updateRegistration(3, timerTimeStr);
      // count stays null unless both fields exist, which leaves countText empty.
      if (timerTimeDay != null && timerTimeStr != null) {
        count = timerTimeDay.get() + ":" + timerTimeStr.get();
      }
    }

    // View writes run after all reads, each under the same mask as its read block, so a view is
    // only touched when its source may have changed.
    if ((dirtyFlags & 0x51L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tipsText);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.mboundView0, modelShowBottomTipsGetValue);
    }
    if ((dirtyFlags & 0x5cL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, count);
    }
    // Listeners are set once; they read mModel and mPageName at tap time.
    if ((dirtyFlags & 0x40L) != 0) {
      // The root gets handler 1 and closeIcon gets handler 2. Only invalidateAll sets 0x40, so
      // this runs on the first pass and on any later full refresh.
      this.mboundView0.setOnClickListener(mCallback1);
      this.closeIcon.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    MainAtyModel model = mModel;
    // With no model, both taps are ignored, including the one on the close icon.
    if (model == null) {
      return;
    }
    if (sourceId == 1) {
      // The tap goes to the current tips with the page's name.
      com.ixviria.android.module.newuser.HomeBottomTips tips = model.getBottomTips().getValue();
      // The LiveData may hold no tips yet; the tap then does nothing.
      if (tips != null) {
        // mPageName is read here rather than bound, so a name set after the last rebind still
        // reaches the handler, and a null name is passed through.
        tips.newUserClick(callbackArg_0, mPageName);
      }
    } else if (sourceId == 2) {
      // Source 2 comes from closeIcon and goes straight to the current model's closeBottomTips.
      model.closeBottomTips();
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.bottomTips
      flag 1 (0x2L): model.showBottomTips
      flag 2 (0x4L): model.newUserTimeManager.timer.timeDay
      flag 3 (0x8L): model.newUserTimeManager.timer.timeStr
      flag 4 (0x10L): model
      flag 5 (0x20L): pageName
      flag 6 (0x40L): null
  flag mapping end*/
}
