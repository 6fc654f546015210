/*
 * Binds a Goods to the card views and forwards card clicks to a ClickListener. Setters and
 * observable changes OR bits into mDirtyFlags under the object lock, then request a rebind.
 * executeBindings later takes those bits, clears them and updates only the views the set bits
 * affect. The goods' KOff observable is registered as local field 0, so a change to its value
 * re-runs only the discount text binding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.base.adapter.ClickListener;

import unnamed.AlbumClickListener;
import unnamed.ImageBindingAdapters;

public class ItemTypeGoodsActivityBindingImpl extends ItemTypeGoodsActivityBinding implements AlbumClickListener.ClickCallback {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Views that have ids but no binding expressions get fixed slots 6 to 8 in the bindings
		// array that mapBindings fills.
		sViewsWithIds.put(2131363018, 6);
		sViewsWithIds.put(2131365466, 7);
		sViewsWithIds.put(2131361934, 8);
	}

	// views
	@NonNull
	public final androidx.cardview.widget.CardView mboundView0;
	@NonNull
	public final android.widget.TextView mboundView2;
	@NonNull
	public final android.widget.ImageView mboundView3;
	// listeners
	@Nullable
	public final android.view.View.OnClickListener mCallback1;
	// bits: 0x1 goods.KOff, 0x2 goods, 0x4 clickListener, 0x8 initial binding
	public long mDirtyFlags = -1;

	public ItemTypeGoodsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Nine slots cover the tagged views 0 to 5 plus the three id-only views, and the next
		// constructor reads them by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	@Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.ixviria.android.model.domain.Goods goods = mGoods;
        ClickListener clickListener = mClickListener;

        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onItemClick(callbackArg_0, goods);
        }
    }

	public ItemTypeGoodsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The count of 1 is the single observed field, goods.KOff, which is registered as local
		// field 0.
		super(bindingComponent, root, 1
			, (android.widget.ImageView) bindings[8]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.view.View) bindings[7]
			);
		this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
		// Clears the layout tags that mapBindings used to find these views.
		this.mboundView0.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.ImageView) bindings[3];
		this.mboundView3.setTag(null);
		this.salesVolumeText.setTag(null);
		this.thumbnail.setTag(null);
		this.priceText.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new AlbumClickListener(this, 1);
		// Sets the initial-binding bit, so the first executeBindings fills every view and wires
		// the click.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning instead of OR-ing is enough because 0x8 is in every mask tested in
				// executeBindings, so this bit alone forces a full bind.
				mDirtyFlags = 0x8L;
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
		// 111: goods, 31: clickListener
		boolean variableSet = true;
		if (111 == variableId) {
			setGoods((com.ixviria.android.model.domain.Goods) variable);
		}
		else if (31 == variableId) {
			setClickListener((ClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setClickListener(@Nullable ClickListener ClickListener) {
		this.mClickListener = ClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(31);
		super.requestRebind();
	}

	public void setGoods(@Nullable com.ixviria.android.model.domain.Goods Goods) {
		this.mGoods = Goods;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(111);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeGoodsKOff((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeGoodsKOff(androidx.databinding.ObservableField<java.lang.String> GoodsKOff, int fieldId) {
		// Only fieldId 0, the whole-value change that an ObservableField reports when it is set,
		// marks KOff dirty. Other ids return false and schedule nothing.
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
		// Taking and zeroing the flags under the lock means a setter that runs during this pass
		// leaves its bit for the next pass instead of losing it.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.ixviria.android.model.domain.Goods goods = mGoods;
		// goods.getConvert_goods_thumb()
		java.lang.String goodsGetConvertGoodsThumb = null;
		// goods.getActivity_tag_url()
		java.lang.String goodsGetActivityTagUrl = null;
		// sales volume put into the format string
		java.lang.String formattedSalesVolume = null;
		// goods.KOff.get()
		java.lang.String goodsKOffGet = null;

		// 0xb is KOff, goods or initial, and 0xa is goods or initial. For example, a lone KOff
		// change gives 0x1: this block runs but the inner block is skipped, and only the discount
		// text at the end is rebound.
		if ((dirtyFlags & 0xbL) != 0) {
			// goods.KOff
			androidx.databinding.ObservableField<java.lang.String> goodsKOff = null;
			if ((dirtyFlags & 0xaL) != 0) {
				// goods.getSales_volume()
				java.lang.String goodsGetSalesVolume = null;
				if (goods != null) {
					goodsGetConvertGoodsThumb = goods.getConvert_goods_thumb();
					goodsGetSalesVolume = goods.getSales_volume();
					goodsGetActivityTagUrl = goods.getActivity_tag_url();
				}
				// The format runs whenever the goods or initial bit is set, even when goods is
				// null, so in that case the sales text is still rewritten.
				formattedSalesVolume = java.lang.String.format(this.salesVolumeText.getResources().getString(2131886469), goodsGetSalesVolume);
			}
			if (goods != null) {
				goodsKOff = goods.getKOff();
			}
			// Moves the change listener from any previous KOff to the current goods' field, or
			// removes it when goods or its KOff is null.
			updateRegistration(0, goodsKOff);
			if (goodsKOff != null) {
				goodsKOffGet = goodsKOff.get();
			}
		}
		if ((dirtyFlags & 0xaL) != 0) {
			ImageBindingAdapters.bindImageUrl(this.thumbnail, goodsGetConvertGoodsThumb, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), 2131231888));
			ImageBindingAdapters.bindImageUrl(this.mboundView3, goodsGetActivityTagUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), 2131231478));
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesVolumeText, formattedSalesVolume);
			com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindShopPrice(this.priceText, goods);
		}
		// The click is wired only on the initial bind because mCallback1 never changes, and the
		// callback reads the goods and listener itself.
		if ((dirtyFlags & 0x8L) != 0) {
			com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mboundView0, mCallback1);
		}
		if ((dirtyFlags & 0xbL) != 0) {
			com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindTextOff2(this.mboundView2, goodsKOffGet);
		}
	}

}
