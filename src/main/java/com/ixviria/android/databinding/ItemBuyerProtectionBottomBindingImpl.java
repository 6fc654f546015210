/*
 * Loads the icon of one Content into a bottom item's image view. setContent stores the value,
 * raises bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock
 * and, when either bit is set, reads content.icon and hands it to bindImageUrl. invalidateAll in
 * the constructor sets bit 0x2, so the first pass runs with whatever Content is present, null
 * included.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ImageBindingAdapters;

public class ItemBuyerProtectionBottomBindingImpl extends ItemBuyerProtectionBottomBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// There is no id map, so both slots come from binding tags in the layout.
		sViewsWithIds = null;
	}
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout container;

	public ItemBuyerProtectionBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	public ItemBuyerProtectionBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			);
		this.iconImage.setTag(null);
		this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.container.setTag(null);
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
		// 191 is the same id that setContent passes to notifyPropertyChanged; other ids return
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
			// Snapshot and clear happen in one locked step, so a setContent racing this pass sets
			// a new bit and triggers another pass.
			mDirtyFlags = 0;
		}
		java.lang.String contentIcon = null;
		com.ixviria.android.model.businessobj.Content content = mContent;

		if ((dirtyFlags & 0x3L) != 0) {

				// A null Content leaves contentIcon null, and bindImageUrl is still called with
				// it.
				if (content != null) {
					// read content.icon
					contentIcon = content.getIcon();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			ImageBindingAdapters.bindImageUrl(this.iconImage, contentIcon, null);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): content
		flag 1 (0x2L): null
	flag mapping end*/
}
