/*
 * Builds the store tab list binding. mapBindings walks the root into five slots using tabViewIds.
 * The array constructor casts slot 0 to the root RelativeLayout and slots 1 to 4 to the views the
 * base class keeps, then tags the root and requests a first pass. No variables or observables are
 * bound, so the single dirty bit only marks a pending pass, which executeBindings clears.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.R;

@SuppressWarnings("unchecked")
public class FragmentTabStoreListBindingImpl extends FragmentTabStoreListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts tabIncludes = null;

  @Nullable
  public static final SparseIntArray tabViewIds;
  static {
    // Slot 1 is the tab recycler view, 2 the tab layout, 3 the progress bar and 4 the store list;
    // slot 0 is the root.
    tabViewIds = new SparseIntArray();
    tabViewIds.put(2131364064, 1);
    tabViewIds.put(2131364320, 2);
    tabViewIds.put(R.id.progress_bar, 3);
        tabViewIds.put(com.ixviria.android.R.id.rv_store_list, 4);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout tabRootLayout;

  // dirty flags of the pending bindings
  public long tabDirtyFlags = -1;

  public FragmentTabStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots equal the root plus the four mapped ids, so this count must grow whenever
    // tabViewIds gains an entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, tabIncludes, tabViewIds));
  }

  public FragmentTabStoreListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order, so the progress bar from slot
    // 3 comes first.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.tabRootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clearing the root's layout tag lets setRootTag store this binding on the root.
    tabRootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      tabDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return tabDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing, as the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // A pass only zeroes the flag under the lock, ending the pending state.
    synchronized(this) {
      tabDirtyFlags = 0;
    }
  }
}
