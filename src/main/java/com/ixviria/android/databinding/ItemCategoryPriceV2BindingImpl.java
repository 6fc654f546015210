/*
 * Two-way binds a StringFieldPair to two price EditTexts. first is shown in and updated from
 * etCategoryPriceMin, and second in and from etCategoryPriceMax. executeBindings reads each
 * ObservableField and registers it, so a later set call marks this binding dirty, then writes the
 * value into the matching input. Typed text flows back through minPriceWatcher and maxPriceWatcher
 * into the same fields, and each after-text-changed callback passes the Editable to the current
 * DecimalInputFormatter. The watchers are installed once and read mPriceViewModel and
 * mPriceHandler when the text changes, so replacing either variable never requires reinstalling
 * them.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.generated.callback.AfterTextChanged;

import unnamed.StringFieldPair;

public class ItemCategoryPriceV2BindingImpl extends ItemCategoryPriceV2Binding implements AfterTextChanged.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views without binding tags are looked up by id and placed in slots 3, 4 and 5, after the
    // root and the two inputs.
    sViewsWithIds.put(2131364595, 3);
    sViewsWithIds.put(2131365217, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.view_line, 5);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Runs on edits to etCategoryPriceMin and copies the text into priceViewModel.first. With no
   * model or no field, the edit stays only in the view.
   */
  public InverseBindingListener minPriceWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of priceViewModel.minPrice.get()
          //         is priceViewModel.minPrice.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCategoryPriceMin);
          // priceViewModel
          StringFieldPair priceViewModel = mPriceViewModel;
          // priceViewModel.minPrice != null
          boolean priceViewModelMinPriceJavaLangObjectNull = false;
          // priceViewModel != null
          boolean priceViewModelJavaLangObjectNull = false;
          // priceViewModel.minPrice
          androidx.databinding.ObservableField<java.lang.String> priceViewModelMinPrice = null;



          priceViewModelJavaLangObjectNull = (priceViewModel) != (null);
          if (priceViewModelJavaLangObjectNull) {


              // read priceViewModel.getMinPrice()
              priceViewModelMinPrice = priceViewModel.first;

              priceViewModelMinPriceJavaLangObjectNull = (priceViewModelMinPrice) != (null);
              if (priceViewModelMinPriceJavaLangObjectNull) {




                  // This set notifies the field registered in slot 1, which sets 0x2 and schedules
                  // a pass that writes the same text back to etCategoryPriceMin.
                  priceViewModelMinPrice.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * Mirrors minPriceWatcher for etCategoryPriceMax and priceViewModel.second, and its set likewise
   * sets 0x1 through slot 0.
   */
  public InverseBindingListener maxPriceWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of priceViewModel.maxPrice.get()
          //         is priceViewModel.maxPrice.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCategoryPriceMax);
          // priceViewModel.maxPrice != null
          boolean priceViewModelMaxPriceJavaLangObjectNull = false;
          // priceViewModel.maxPrice
          androidx.databinding.ObservableField<java.lang.String> priceViewModelMaxPrice = null;
          // priceViewModel
          StringFieldPair priceViewModel = mPriceViewModel;
          // priceViewModel != null
          boolean priceViewModelJavaLangObjectNull = false;



          priceViewModelJavaLangObjectNull = (priceViewModel) != (null);
          if (priceViewModelJavaLangObjectNull) {


              // read priceViewModel.getMaxPrice()
              priceViewModelMaxPrice = priceViewModel.second;

              priceViewModelMaxPriceJavaLangObjectNull = (priceViewModelMaxPrice) != (null);
              if (priceViewModelMaxPriceJavaLangObjectNull) {




                  priceViewModelMaxPrice.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * Dispatched with source id 2 to onTextChanged and attached to etCategoryPriceMin.
   */
  @Nullable
  public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged minPriceAfterTextChanged;
  /**
   * Dispatched with source id 1 to onTextChanged and attached to etCategoryPriceMax.
   */
  @Nullable
  public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged maxPriceAfterTextChanged;
  /**
   * 0x1 means local field 0 (the field read from second) changed, and 0x2 means local field 1
   * (read from first) changed. 0x4 means priceViewModel was replaced, 0x8 that priceHandler was
   * replaced, and 0x10 a full invalidation. The value -1 keeps all bits dirty until the
   * constructor resets them.
   */
  public  long mDirtyFlags = -1L;
  public ItemCategoryPriceV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has six slots: the root at 0, the inputs at 1 and 2, and the id-mapped views at 3
    // to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemCategoryPriceV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves registration slots 0 and 1 for updateRegistration.
    // bindings[2] is the min input and bindings[1] the max input.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
        );
    this.etCategoryPriceMin.setTag(null);
    this.etCategoryPriceMax.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    minPriceAfterTextChanged = new com.ixviria.android.generated.callback.AfterTextChanged(this, 2);
    maxPriceAfterTextChanged = new com.ixviria.android.generated.callback.AfterTextChanged(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x10, which each mask in executeBindings includes, so both fields are read
        // again and the watchers attached.
        mDirtyFlags = 0x10L;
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
      // These ids match the setters' notifyPropertyChanged calls, and other ids return false.
      if (179 == variableId) {
          setPriceViewModel((StringFieldPair) variable);
      }
      else if (135 == variableId) {
          setPriceHandler((unnamed.DecimalInputFormatter) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setPriceViewModel(@Nullable StringFieldPair PriceViewModel) {
      this.mPriceViewModel = PriceViewModel;
      synchronized(this) {
          // 0x4 rereads both fields and moves the two registrations onto the new pair's
          // ObservableFields.
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(179);
      super.requestRebind();
  }
  @Override
  public void setPriceHandler(@Nullable unnamed.DecimalInputFormatter PriceHandler) {
      this.mPriceHandler = PriceHandler;
      synchronized(this) {
          // 0x8 is in no mask that executeBindings tests. The handler is read in onTextChanged at
          // edit time.
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(135);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot that was passed to updateRegistration: 0 holds the field read
      // from second, and 1 the field read from first.
      switch (localFieldId) {
          case 0 :
              return onMinPriceFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 1 :
              return onMaxPriceFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      }
      return false;
  }
  public final boolean onMinPriceFieldChange(androidx.databinding.ObservableField<java.lang.String> PriceViewModelMinPrice, int fieldId) {
      switch (fieldId) {
          // Field id 0 is what ObservableField.set reports for a whole-value change. Returning
          // true asks ViewDataBinding to rebind.
          case 0: {
              synchronized(this) {
                  // 0x1 feeds the 0x15 branch, which rereads second into etCategoryPriceMax.
                  mDirtyFlags |= 0x1L;
              }
              return true;
          }
      }
      return false;
  }
  public final boolean onMaxPriceFieldChange(androidx.databinding.ObservableField<java.lang.String> PriceViewModelMaxPrice, int fieldId) {
      switch (fieldId) {
          case 0: {
              synchronized(this) {
                  // 0x2 feeds the 0x16 branch, which rereads first into etCategoryPriceMin.
                  mDirtyFlags |= 0x2L;
              }
              return true;
          }
      }
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      StringFieldPair priceViewModel = mPriceViewModel;
      java.lang.String priceViewModelMinPriceGet = null;
      androidx.databinding.ObservableField<java.lang.String> priceViewModelMaxPrice = null;
      androidx.databinding.ObservableField<java.lang.String> priceViewModelMinPrice = null;
      java.lang.String priceViewModelMaxPriceGet = null;

      // 0x17 is the union of the two branch masks below, so a change of 0x8 alone skips all
      // reading.
      if ((dirtyFlags & 0x17L) != 0) {


          // 0x15 covers second changed (0x1), the model replaced (0x4) or a full invalidation
          // (0x10). For example, typing into the max input sets second and so 0x1, so only this
          // branch runs and the min input is not touched.
          if ((dirtyFlags & 0x15L) != 0) {

                  if (priceViewModel != null) {
                      // read priceViewModel.getMaxPrice()
                      priceViewModelMaxPrice = priceViewModel.second;
                  }
              // Registering null when there is no model drops the listener on the previous pair's
              // field, so an old pair can no longer mark this binding dirty.
              updateRegistration(0, priceViewModelMaxPrice);


              if (priceViewModelMaxPrice != null) {
                  // read priceViewModel.maxPrice.get()
                  priceViewModelMaxPriceGet = priceViewModelMaxPrice.get();
              }
          }
          // 0x16 covers first changed (0x2), the model replaced (0x4) or a full invalidation
          // (0x10).
          if ((dirtyFlags & 0x16L) != 0) {

                  if (priceViewModel != null) {
                      // read priceViewModel.getMinPrice()
                      priceViewModelMinPrice = priceViewModel.first;
                  }
              updateRegistration(1, priceViewModelMinPrice);


              if (priceViewModelMinPrice != null) {
                  // read priceViewModel.minPrice.get()
                  priceViewModelMinPriceGet = priceViewModelMinPrice.get();
              }
          }
      }
      // The androidx setText adapter leaves the view alone when its text already matches, so the
      // value minPriceWatcher just copied back does not turn into another edit.
      if ((dirtyFlags & 0x16L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCategoryPriceMin, priceViewModelMinPriceGet);
      }
      if ((dirtyFlags & 0x10L) != 0) {

          // Each input gets only an after-text-changed callback and its inverse listener, and the
          // before and on-text-changed slots are null.
          androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCategoryPriceMin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)minPriceAfterTextChanged, (androidx.databinding.InverseBindingListener)minPriceWatcher);
          androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCategoryPriceMax, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)maxPriceAfterTextChanged, (androidx.databinding.InverseBindingListener)maxPriceWatcher);
      }
      if ((dirtyFlags & 0x15L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCategoryPriceMax, priceViewModelMaxPriceGet);
      }
  }

  /**
   * Case 2 comes from the min input and case 1 from the max input. Each case passes 1 and the live
   * Editable to formatDecimal, and does nothing when there is no handler.
   */
  @Override
  public final void onTextChanged(int sourceId , android.text.Editable callbackArg_0) {
    switch(sourceId) {
        case 2: {
            // priceHandler
            unnamed.DecimalInputFormatter priceHandler1 = mPriceHandler;
            // priceHandler != null
            boolean priceHandlerJavaLangObjectNull = false;



            priceHandlerJavaLangObjectNull = (priceHandler1) != (null);
            if (priceHandlerJavaLangObjectNull) {



                // The handler is read at edit time, so setPriceHandler takes effect without any
                // rebind.
                priceHandler1.formatDecimal(1, callbackArg_0);
            }
            break;
        }
        case 1: {
            // priceHandler
            unnamed.DecimalInputFormatter priceHandler1 = mPriceHandler;
            // priceHandler != null
            boolean priceHandlerJavaLangObjectNull = false;



            priceHandlerJavaLangObjectNull = (priceHandler1) != (null);
            if (priceHandlerJavaLangObjectNull) {



                priceHandler1.formatDecimal(1, callbackArg_0);
            }
            break;
        }
    }
  }
}
