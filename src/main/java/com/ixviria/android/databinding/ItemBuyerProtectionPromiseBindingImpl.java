/*
 * Fills a promise item's icon, title and content text from one Content in the same way as the
 * middle item, with one extra view that is located by id and left unbound. setContent stores the
 * value, raises bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the
 * lock and, when either bit is set, reads the three fields and pushes them into their views.
 * invalidateAll in the constructor sets bit 0x2 so the first pass runs.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ImageBindingAdapters;

public class ItemBuyerProtectionPromiseBindingImpl extends ItemBuyerProtectionPromiseBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
        // iv_icon is found by id at slot 4; the other slots come from binding tags.
        sViewsWithIds.put(com.ixviria.android.R.id.iv_icon, 4);
	}
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout container;

	public ItemBuyerProtectionPromiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots cover indices 0 to 4, and the highest one is the id-mapped iv_icon.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public ItemBuyerProtectionPromiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (android.widget.TextView) bindings[3]
			, (com.ixviria.android.view.GoodsDetailFunctionKeyTextView) bindings[1]
            , (android.view.View) bindings[4]
			);
		// Only the tagged views are cleared here; ivIcon, which is found by id, is not touched.
		this.iconImage.setTag(null);
		this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.container.setTag(null);
		this.contentText.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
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
		// 191 matches the id that setContent passes to notifyPropertyChanged; other ids return
		// false.
		if (191 == variableId) {
			setContent((com.ixviria.android.model.businessobj.Content) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setContent(@Nullable com.ixviria.android.model.businessobj.Content Content) {
		this.mContent = Content;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(191);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// The snapshot and clear happen in one locked step, so a setContent after this point
			// sets a new bit and gets its own pass.
			mDirtyFlags = 0;
		}
		java.lang.String contentContent = null;
		java.lang.String contentTitle = null;
		com.ixviria.android.model.businessobj.Content content = mContent;
		java.lang.String contentIcon = null;

		if ((dirtyFlags & 0x3L) != 0) {

				// A null Content leaves all three strings null, and the setters below still run
				// with them.
				if (content != null) {
					// read content.content
					contentContent = content.getContent();
					// read content.title
					contentTitle = content.getTitle();
					// read content.icon
					contentIcon = content.getIcon();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			ImageBindingAdapters.bindImageUrl(this.iconImage, contentIcon, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentContent);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contentTitle);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): content
		flag 1 (0x2L): null
	flag mapping end*/
}
