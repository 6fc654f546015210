/*
 * Binds the size chart dialog, which nests an included view_size_chart layout. It pushes two
 * variables into views: a label string into the description text, and a Boolean into the
 * visibility of the unit group. Setters record a dirty bit, notify observers and request a rebind.
 * executeBindings takes and clears all bits under the lock, updates only the views whose bits are
 * set, then runs the included binding's own bind. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also forward to the included binding so the two stay in step.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.ixviria.android.R;
import com.ixviria.android.BR;

public class DialogSizeChartBindingImpl extends DialogSizeChartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The included layout is registered under slot 0, the root, and lands in slot 2 of the
    // bindings array. That is why slot 2 is cast to ViewSizeChartBinding and no id entry uses 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"view_size_chart"},
        new int[] {2},
        new int[] {R.layout.view_size_chart});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.header_image, 3);
    sViewsWithIds.put(R.id.inch_radio, 4);
    sViewsWithIds.put(R.id.cm_radio, 5);
    sViewsWithIds.put(R.id.unit_group, 6);
    sViewsWithIds.put(R.id.description_text, 7);
    sViewsWithIds.put(R.id.header_text, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.rdg_gender_changer, 9);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public DialogSizeChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogSizeChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single case 0 in onFieldChange, which handles the
    // included binding.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[1]
        , (ViewSizeChartBinding) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[5]
        , (RadioGroup) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (TextView) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding as contained in this one before the first bind is scheduled.
    setContainedBinding(this.sizeChartInclude);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is the full-rebind bit. Bit 0x1 marks a change in the include, 0x2 the label and
        // 0x4 the selected flag.
        mDirtyFlags = 0x8L;
    }
    sizeChartInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, so this returns true even when only the
    // nested layout is dirty.
    if (sizeChartInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.size_tips == variableId) {
      // These casts throw ClassCastException if the value is not a String or a Boolean. A null
      // value passes both casts.
      setLabel((String) variable);
    }
    else if (BR.size_unit_button == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /** The size tips, shown in the description text. */
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.size_tips);
    super.requestRebind();
  }

  /** Whether the size chart offers the cm/inch switch, which shows the unit group. */
  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.size_unit_button);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    sizeChartInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSizeChartInclude((ViewSizeChartBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSizeChartInclude(ViewSizeChartBinding SizeChartInclude, int fieldId) {
    // Only a whole-object change of the include, BR._all, sets bit 0x1. Any other field id returns
    // false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset in one locked step. A setter that runs during the bind
      // therefore sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0xA is the label bit 0x2 plus the full bit 0x8. After setLabel alone the flags are 0x2,
    // and 0x2 & 0xA is 0x2, so the text updates. Meanwhile 0x2 & 0xC is 0, so the unit group is
    // untouched.
    if ((dirtyFlags & 0xAL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, mLabel);
    }
    if ((dirtyFlags & 0xCL) != 0) {
      // Mask 0xC is the selected bit 0x4 plus the full bit 0x8. A null mSelected is handed to the
      // adapter as is.
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.unitGroup, mSelected);
    }
    // Called on every pass, whatever bits were set, after this binding's own views are updated.
    executeBindingsOn(sizeChartInclude);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
