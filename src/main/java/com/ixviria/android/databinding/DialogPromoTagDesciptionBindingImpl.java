/*
 * Binds a dialog that wraps an included bottom-buy layout and pushes this binding's two variables
 * into it. mapBindings fills five slots, placing the nested binding in slot 2 under the container
 * in slot 1, and that nested binding is observed as local field 0. The setters mark dirty bits;
 * executeBindings forwards only the variables whose bits are set and then always runs the nested
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each reach into the nested
 * binding as well.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DialogPromoTagDesciptionBindingImpl extends DialogPromoTagDesciptionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // included bottom buy layout, then view ids mapped to their index in the bindings array
  static {
    // Five slots, matching the count passed to mapBindings. The view in slot 1 holds one include,
    // named by its layout, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"include_dialog_bottom_buy"},
            new int[] {2},
            new int[] {2131558724});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363109, 3);
    sViewsWithIds.put(2131363807, 4);
  }

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public DialogPromoTagDesciptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogPromoTagDesciptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: the included binding is the one observed field, registered by
    // setContainedBinding below. Its change callbacks arrive in onFieldChange as local field 0.
    super(bindingComponent, root, 1
        , (com.ixviria.android.databinding.IncludeDialogBottomBuyBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Must run after super has assigned includeBottomBuy, since it links that nested binding to
    // this one.
    setContainedBinding(this.includeBottomBuy);
    this.promoContainer.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit, and both masks in executeBindings include it, so a full
        // rebind pushes both variables.
        mDirtyFlags = 0x8L;
    }
    // Invalidates the nested binding too, so its own bindings are also pending.
    includeBottomBuy.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if either this binding or the nested one still has work.
    if (includeBottomBuy.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Id 19 sets the button model and id 33 the promo listener; any other id returns false.
        if (19 == variableId) {
            setButtonUiModel((com.ixviria.android.model.sku.ButtonUiModel) variable);
        }
        else if (33 == variableId) {
            setPromoTagInfo((unnamed.StateListener) variable);
        }
        else {
            variableSet = false;
        }
      return variableSet;
  }

  @Override
  public void setButtonUiModel(@Nullable com.ixviria.android.model.sku.ButtonUiModel ButtonUiModel) {
    this.buttonUiModel = ButtonUiModel;
    synchronized(this) {
        // Bit 0x2 marks the button model as changed.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setPromoTagInfo(@Nullable unnamed.StateListener PromoTagInfo) {
    this.promoTagInfo = PromoTagInfo;
    synchronized(this) {
        // Bit 0x4 marks the promo listener as changed.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed down so the nested binding uses the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    includeBottomBuy.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeBottomBuy((com.ixviria.android.databinding.IncludeDialogBottomBuyBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the nested binding as a whole changed: it sets bit 0x1 and returns true.
   * Other field ids are ignored. Bit 0x1 is in neither forwarding mask, so on its own it only
   * triggers executeBindingsOn.
   */
  public final boolean onChangeIncludeBottomBuy(com.ixviria.android.databinding.IncludeDialogBottomBuyBinding includeBottomBuy, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reads and clears the flags under the lock, so a setter running meanwhile keeps its bit
        // for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.ixviria.android.model.sku.ButtonUiModel buttonUiModel = this.buttonUiModel;
    unnamed.StateListener promoTagInfo = this.promoTagInfo;
        // 0xa is 0x2 | 0x8, so the button model is forwarded after setButtonUiModel or
        // invalidateAll. For example, with only setPromoTagInfo called, dirtyFlags is 0x4 and 0x4
        // & 0xa is 0, so this step is skipped while the next check passes.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeBottomBuy.setButtonUiModel(buttonUiModel);
        }
        // 0xc is 0x4 | 0x8: the StateListener is handed to the nested binding as its bottom-buy
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeBottomBuy.setBottomBuyListener(promoTagInfo);
        }
        // Runs whatever the flags, so the nested binding applies the values just set along with
        // its own pending changes.
        executeBindingsOn(includeBottomBuy);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
