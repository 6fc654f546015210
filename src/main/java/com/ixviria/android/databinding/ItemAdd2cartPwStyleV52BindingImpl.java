/*
 * Binds a style row whose title text and size-chart visibility depend on the current Style.
 * setStyle, and any change to the style's ObservableBoolean (watched in observable slot 0), set
 * dirty bit 0x1 and schedule a rebind. executeBindings then re-registers the flag, shows or hides
 * the chart view, and writes the style name into the untagged title view in slot 1. A single bit
 * stands for both kinds of change, so each pass refreshes everything.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.R;
import com.ixviria.android.BR;

public class ItemAdd2cartPwStyleV52BindingImpl extends ItemAdd2cartPwStyleV52Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is left for the title view, which is found by tag, so the id views start at 2.
    sViewsWithIds.put(R.id.size_chart_view, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  // views
  @NonNull
  private final View mboundView0;
  /**
   * The title text view. It has no id and is reachable only through this field.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemAdd2cartPwStyleV52BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 4 covers the root, the title, the chart view and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemAdd2cartPwStyleV52BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved for the size-chart flag. The list comes from slot 3 and the
    // chart view from slot 2, matching the base constructor's order.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (View) bindings[2]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. It covers a new style, a flag change and the first full bind
        // alike.
        mDirtyFlags = 0x1L;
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
    // Returns true only for BR.style. A non-null value of another type throws a
    // ClassCastException.
    if (BR.style == variableId) {
      setStyle((com.ixviria.android.model.businessobj.Style) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setStyle(@Nullable com.ixviria.android.model.businessobj.Style style) {
    this.mStyle = style;
    synchronized(this) {
      // Marks the row dirty so the next pass re-reads the title and the chart flag.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // slot 0 is the style's size-chart flag
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that the binding changed and a rebind must be
      // scheduled.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears the flags under the lock, so a change that arrives during binding
      // triggers a fresh pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // the size-chart link shows only for the style the dialog flags (the "size" style with a chart)
      ObservableBoolean showSizeChart = mStyle == null ? null : mStyle.getMShowSizeChart();
      // Moves slot 0's listener to the current flag, dropping any earlier one. With a null flag
      // nothing stays registered, so later toggles of an old style's flag are ignored.
      updateRegistration(0, showSizeChart);
      // null style gives a null flag and GONE. A flag set to true gives VISIBLE. A flag set to
      // false gives GONE.
      sizeChartView.setVisibility(showSizeChart != null && showSizeChart.get() ? View.VISIBLE : View.GONE);
      // the style's name heads its row, before the size-chart link and the values
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mStyle == null ? null : mStyle.getName_language());
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
