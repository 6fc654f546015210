/*
 * Binds a Goods to a category card, covering the thumbnail, activity tag, price, discount label,
 * video duration, title and a frame toggled by goods_sort. Card clicks are forwarded to a
 * ClickListener. Setters and KOff changes set dirty bits under the lock and request a rebind, and
 * executeBindings consumes the bits and refreshes only the affected views. One view gets two
 * bindings: its background color from the goods data and its text from the observed KOff field.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.base.adapter.ClickListener;

import unnamed.AlbumClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.StringUtils;

public class ItemTypeGoodsConfigCategoryBindingImpl extends ItemTypeGoodsConfigCategoryBinding implements AlbumClickListener.ClickCallback {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// With no id-only views, every slot of the bindings array is a tagged view, at indexes 0
		// to 7.
		sViewsWithIds = null;
	}

	// views
	@NonNull
	public final android.widget.FrameLayout mboundView2;
	@NonNull
	public final android.widget.TextView mboundView3;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView mboundView4;
	// listeners
	@Nullable
	public final android.view.View.OnClickListener mCallback2;
	// bits: 0x1 goods.KOff, 0x2 goods, 0x4 clickListener, 0x8 initial binding
	public long mDirtyFlags = -1;

	public ItemTypeGoodsConfigCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The eight slots match the indexes 0 to 7 that the next constructor reads.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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

	public ItemTypeGoodsConfigCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The count of 1 is the observed goods.KOff field, which is local field 0.
		super(bindingComponent, root, 1
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[1]
			, (android.widget.ImageView) bindings[7]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
			, (android.widget.TextView) bindings[5]
			);
		this.container.setTag(null);
		this.mboundView2 = (android.widget.FrameLayout) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
		this.mboundView4.setTag(null);
		this.priceText.setTag(null);
		this.thumbnail.setTag(null);
		this.tagImage.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// listeners
		mCallback2 = new AlbumClickListener(this, 1);
		// Starts with only the initial bit 0x8, which every mask in executeBindings includes, so
		// the first pass binds all the views and the click.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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

	@Override
	public void setClickListener(@Nullable ClickListener ClickListener) {
		this.mClickListener = ClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(31);
		super.requestRebind();
	}

	@Override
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
		// A whole-value change on KOff (fieldId 0) sets bit 0x1. Any other id returns false and
		// schedules nothing.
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
		// The flags are snapshotted and cleared together, so a change that arrives mid-pass stays
		// set for the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.ixviria.android.model.domain.Goods goods = mGoods;
		// goods.getActivity_tag_url()
		java.lang.String goodsGetActivityTagUrl = null;
		// goods.getOffColorByActivity()
		java.lang.String goodsGetOffColorByActivity = null;
		// goods.KOff.get()
		java.lang.String goodsKOffGet = null;
		// goods.goods_sort
		boolean goodsGoodsSort = false;
		// goods.getConvert_goods_thumb()
		java.lang.String goodsGetConvertGoodsThumb = null;
		// hides the activity tag when its url is empty
		boolean activityTagUrlEmpty = false;

		// 0xb covers KOff, goods and initial, and 0xa covers goods and initial. A KOff-only change
		// (0x1) skips the inner block and leaves the goods locals at their defaults. No harm
		// follows, because the 0xa view updates below are also skipped.
		if ((dirtyFlags & 0xbL) != 0) {
			// goods.KOff
			androidx.databinding.ObservableField<java.lang.String> goodsKOff = null;
			if ((dirtyFlags & 0xaL) != 0) {
				if (goods != null) {
					goodsGetConvertGoodsThumb = goods.getConvert_goods_thumb();
					goodsGetOffColorByActivity = goods.getOffColorByActivity();
					goodsGoodsSort = goods.getGoods_sort();
					goodsGetActivityTagUrl = goods.getActivity_tag_url();
				}
				// This is computed even when goods is null, in which case the url is null and the
				// check decides whether the tag image is gone.
				activityTagUrlEmpty = StringUtils.isEmpty(goodsGetActivityTagUrl);
			}
			if (goods != null) {
				goodsKOff = goods.getKOff();
			}
			// Re-targets the listener to the current goods' KOff, or unregisters it when there is
			// none.
			updateRegistration(0, goodsKOff);
			if (goodsKOff != null) {
				goodsKOffGet = goodsKOff.get();
			}
		}
		if ((dirtyFlags & 0x8L) != 0) {
			com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.container, mCallback2);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			ImageBindingAdapters.bindImageUrl(this.thumbnail, goodsGetConvertGoodsThumb, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), 2131231888));
			// Visibility is set first from the emptiness check, and then the same url is bound
			// with no placeholder drawable.
			com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.tagImage, activityTagUrlEmpty);
			ImageBindingAdapters.bindImageUrl(this.tagImage, goodsGetActivityTagUrl, null);
			com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindShopPrice(this.priceText, goods);
			// When goods is null, goods_sort keeps its default of false when it is passed here.
			com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setInvisible(this.mboundView2, goodsGoodsSort);
			// The background color follows only goods changes, while the text of this same view,
			// set below, also follows KOff changes.
			com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindOffTextBgColor(this.mboundView3, goodsGetOffColorByActivity);
			com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindGoodsVideoDuration(this.mboundView4, goods);
			com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindGoodsName(this.titleText, goods);
		}
		if ((dirtyFlags & 0xbL) != 0) {
			// Runs after the 0xa block, so on a full bind the label gets its color first and its
			// text last.
			com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindTextOff2(this.mboundView3, goodsKOffGet);
		}
	}

}
