/*
 * Binds a KCartGoodsInfo to an expired-goods row and sends taps on the row to a
 * CartFullClickEvent. Setters store a variable, set its dirty bit and ask for a rebind.
 * executeBindings takes and clears the bits and re-registers the three ObservableFields it reads
 * from goodsInfo, so later changes to them set bits 0x1, 0x2 and 0x4 through onFieldChange. It
 * then updates only the views whose masks match. The click listener is built once and attached on
 * full invalidation; at tap time it reads the current clickEvent and goodsInfo.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCartV2GoodsExpiredBindingImpl extends ItemCartV2GoodsExpiredBinding implements unnamed.BindingClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both are null, so all five views are found by layout tag, at indices 0 to 4.
    sViewsWithIds = null;
  }
  // views
  // variables
  @Nullable
  private final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback1;
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemCartV2GoodsExpiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCartV2GoodsExpiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 3 local fields, one for each watched ObservableField; indices 0, 1 and 2 match the
    // updateRegistration calls and the onFieldChange cases. Slots map as container 0, image 1,
    // name 2, style 3, state 4.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.goodsImage.setTag(null);
    this.goodsView.setTag(null);
    this.nameText.setTag(null);
    this.stateText.setTag(null);
    this.styleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new unnamed.BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the bit with no variable (flag 5). Every mask in executeBindings includes it, so
        // full invalidation refreshes every view and attaches the click listener.
        mDirtyFlags = 0x20L;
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
    // Id 75 selects goodsInfo and id 33 selects clickEvent; a value of the wrong type makes the
    // cast throw ClassCastException.
    if (75 == variableId) {
      setGoodsInfo((com.ixviria.android.model.cartv2.KCartGoodsInfo) variable);
    }
    else if (33 == variableId) {
      setClickEvent((com.ixviria.android.module.main.cartv2.click.CartFullClickEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoodsInfo(@Nullable com.ixviria.android.model.cartv2.KCartGoodsInfo GoodsInfo) {
    this.mGoodsInfo = GoodsInfo;
    synchronized(this) {
        // 0x8 appears in masks 0x29, 0x2a, 0x2c and 0x28, so a new goodsInfo refreshes the image
        // and all three texts, but not the click listener.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  public void setClickEvent(@Nullable com.ixviria.android.module.main.cartv2.click.CartFullClickEvent ClickEvent) {
    this.mClickEvent = ClickEvent;
    synchronized(this) {
        // No mask in executeBindings contains 0x10, so no view changes; the new handler takes
        // effect at the next tap, because the click callback reads mClickEvent at that moment.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration: 0 for the thumbnail, 1 for
    // color/size, 2 for sale info. Unknown indices return false.
    switch (localFieldId) {
      case 0 :
        return onChangeGoodsInfoKGoodsThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeGoodsInfoKColorSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeGoodsInfoGoodsSaleInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGoodsInfoKGoodsThumb(androidx.databinding.ObservableField<java.lang.String> GoodsInfoKGoodsThumb, int fieldId) {
    // Only a change reported with field id 0 marks the thumbnail dirty and returns true; other ids
    // are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGoodsInfoKColorSize(androidx.databinding.ObservableField<java.lang.String> GoodsInfoKColorSize, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGoodsInfoGoodsSaleInfo(androidx.databinding.ObservableField<java.lang.CharSequence> GoodsInfoGoodsSaleInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts as null, so a null goodsInfo, or a null field inside it, binds null into
    // the matching view.
    androidx.databinding.ObservableField<java.lang.String> goodsInfoKGoodsThumb = null;
    java.lang.String goodsInfoKGoodsThumbGet = null;
    androidx.databinding.ObservableField<java.lang.String> goodsInfoKColorSize = null;
    java.lang.String goodsInfoKColorSizeGet = null;
    androidx.databinding.ObservableField<java.lang.CharSequence> goodsInfoGoodsSaleInfo = null;
    java.lang.CharSequence goodsInfoGoodsSaleInfoGet = null;
    java.lang.String goodsInfoGoodsName = null;
    com.ixviria.android.model.cartv2.KCartGoodsInfo goodsInfo = mGoodsInfo;

    // 0x2f is bits 0, 1, 2, 3 and 5. It leaves out 0x10, so a change to clickEvent alone reads
    // nothing from goodsInfo.
    if ((dirtyFlags & 0x2fL) != 0) {


        // 0x29 covers a thumbnail change (0x1), a new goodsInfo (0x8) or full invalidation (0x20).
        if ((dirtyFlags & 0x29L) != 0) {

            if (goodsInfo != null) {
                // read goodsInfo.kGoodsThumb
                goodsInfoKGoodsThumb = goodsInfo.getKGoodsThumb();
            }
            // Re-points local field 0 at the current thumbnail field, or at nothing when it is
            // null. After goodsInfo is replaced, changes on the old object's field no longer reach
            // this binding.
            updateRegistration(0, goodsInfoKGoodsThumb);


            if (goodsInfoKGoodsThumb != null) {
                // read goodsInfo.kGoodsThumb.get()
                goodsInfoKGoodsThumbGet = goodsInfoKGoodsThumb.get();
            }
        }
        // 0x2a covers a color/size change (0x2), a new goodsInfo or full invalidation.
        if ((dirtyFlags & 0x2aL) != 0) {

            if (goodsInfo != null) {
                // read goodsInfo.kColorSize
                goodsInfoKColorSize = goodsInfo.getKColorSize();
            }
            updateRegistration(1, goodsInfoKColorSize);


            if (goodsInfoKColorSize != null) {
                // read goodsInfo.kColorSize.get()
                goodsInfoKColorSizeGet = goodsInfoKColorSize.get();
            }
        }
        // 0x2c covers a sale-info change (0x4), a new goodsInfo or full invalidation.
        if ((dirtyFlags & 0x2cL) != 0) {

            if (goodsInfo != null) {
                // read goodsInfo.goodsSaleInfo
                goodsInfoGoodsSaleInfo = goodsInfo.getGoodsSaleInfo();
            }
            updateRegistration(2, goodsInfoGoodsSaleInfo);


            if (goodsInfoGoodsSaleInfo != null) {
                // read goodsInfo.goodsSaleInfo.get()
                goodsInfoGoodsSaleInfoGet = goodsInfoGoodsSaleInfo.get();
            }
        }
        // goods_name comes from a plain getter with no registration, so only a new goodsInfo or
        // full invalidation (0x28) refreshes it.
        if ((dirtyFlags & 0x28L) != 0) {

            if (goodsInfo != null) {
                // read goodsInfo.goods_name
                goodsInfoGoodsName = goodsInfo.getGoods_name();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x29L) != 0) {
        // api target 1

        unnamed.ImageBindingAdapters.bindImage(this.goodsImage, goodsInfoKGoodsThumbGet, 2131231501, null, null, null, null, null);
    }
    // mCallback1 is final, so the listener is attached only on full invalidation and is never
    // swapped when a variable changes.
    if ((dirtyFlags & 0x20L) != 0) {
        // api target 1

        com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.goodsView, mCallback1);
    }
    // Same 0x28 mask as the read above, so the name view changes only when goodsInfo is replaced
    // or everything is invalidated.
    if ((dirtyFlags & 0x28L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsInfoGoodsName);
    }
    // The sale info is a CharSequence, so any spans it carries are passed through to the state
    // view.
    if ((dirtyFlags & 0x2cL) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, goodsInfoGoodsSaleInfoGet);
    }
    // For example, a color/size field change sets 0x2; 0x2 & 0x2a is non-zero, so only this view
    // and no other text is rewritten.
    if ((dirtyFlags & 0x2aL) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.styleText, goodsInfoKColorSizeGet);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickEvent != null
    boolean clickEventJavaLangObjectNull = false;
    // clickEvent
    com.ixviria.android.module.main.cartv2.click.CartFullClickEvent clickEvent = mClickEvent;
    // goodsInfo
    com.ixviria.android.model.cartv2.KCartGoodsInfo goodsInfo = mGoodsInfo;



    // With no handler set the tap is dropped; goodsInfo is not checked and may be passed as null.
    clickEventJavaLangObjectNull = (clickEvent) != (null);
    if (clickEventJavaLangObjectNull) {



        // Passes the tapped view and the goodsInfo held at tap time, which may differ from what
        // was last drawn if a rebind is still pending.
        clickEvent.onProductClick(callbackArg_0, goodsInfo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): goodsInfo.kGoodsThumb
      flag 1 (0x2L): goodsInfo.kColorSize
      flag 2 (0x4L): goodsInfo.goodsSaleInfo
      flag 3 (0x8L): goodsInfo
      flag 4 (0x10L): clickEvent
      flag 5 (0x20L): null
  flag mapping end*/
  //end
}
