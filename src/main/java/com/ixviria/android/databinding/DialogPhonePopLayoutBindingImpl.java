/*
 * Wires a pop-up's option views to a PhotoBottomDialog through click listeners. Four listeners are
 * created once in the constructor, each carrying a source id. executeBindings attaches them only
 * when the invalidate bit 0x2 is set. A click comes back through _internalCallbackOnClick, which
 * reads the current dialog and calls the method chosen by that id. Because the dialog is read at
 * click time, setting it only marks bit 0x1 and never re-attaches listeners.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.base.photo.PhotoBottomDialog;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class DialogPhonePopLayoutBindingImpl extends DialogPhonePopLayoutBinding implements BindingClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views 0 to 3 are found through their binding tags; 4 and 5 through their ids.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
        sViewsWithIds.put(com.ixviria.android.R.id.icon_btn_camera, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.icon_btn_select, 5);
  }

  /**
   * A listener's field name does not tell which view it ends up on; executeBindings does the
   * pairing.
   */
  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener firstClickListener;
  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener secondClickListener;
  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener thirdClickListener;
  @Nullable
  public final BodyLibBindingAdapters.SingleOnClickListener fourthClickListener;

  public DialogPhonePopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: four views located by binding tag in slots 0 to 3, plus the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DialogPhonePopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
        );
    // Clears the binding tags mapBindings used to locate these four views.
    this.firstOption.setTag(null);
    this.secondOption.setTag(null);
    this.thirdOption.setTag(null);
    this.optionsContainer.setTag(null);
    setRootTag(root);
    // listeners, each with the source id passed back to the click callback
    firstClickListener = new BindingClickListener(this, 1);
    secondClickListener = new BindingClickListener(this, 3);
    thirdClickListener = new BindingClickListener(this, 4);
    // The listeners must exist before invalidateAll schedules executeBindings, because that pass
    // attaches them.
    fourthClickListener = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit and the only bit executeBindings tests.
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
        // Id 33 is the only variable this binding accepts. Any other id returns false, so the
        // caller knows the value was not applied.
        if (33 == variableId) {
            setPhotoBottomDialog((PhotoBottomDialog) variable);
        }
        else {
            variableSet = false;
        }
      return variableSet;
  }

  @Override
  public void setPhotoBottomDialog(@Nullable PhotoBottomDialog PhotoBottomDialog) {
    this.photoBottomDialog = PhotoBottomDialog;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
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
        // Reads and clears the flags under the lock, so a setter running meanwhile sets its bit
        // for the next pass instead of losing it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        if ((dirtyFlags & 0x2L) != 0) {
            // The pairing works out as follows: firstOption gets source 2 (onCameraClicked),
            // secondOption source 4 (onCancelClicked), thirdOption source 3 (onGalleryClicked) and
            // optionsContainer source 1 (onCancelClicked). Changing a listener's source id or its
            // pairing changes which dialog method a tap runs.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.firstOption, this.fourthClickListener);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.secondOption, this.thirdClickListener);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.thirdOption, this.secondClickListener);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.optionsContainer, this.firstClickListener);
        }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Each case copies the field to a local before the null check, so the call uses the value that
    // was checked. A null dialog turns the click into a no-op. Sources 1 and 4 both cancel.
    switch (sourceId) {
        case 1: {
            com.ixviria.android.base.photo.PhotoBottomDialog photoBottomDialog = this.photoBottomDialog;
            if (photoBottomDialog != null) {
                photoBottomDialog.onCancelClicked();
            }
            break;
        }
        case 2: {
            com.ixviria.android.base.photo.PhotoBottomDialog photoBottomDialog = this.photoBottomDialog;
            if (photoBottomDialog != null) {
                photoBottomDialog.onCameraClicked();
            }
            break;
        }
        case 3: {
            com.ixviria.android.base.photo.PhotoBottomDialog photoBottomDialog = this.photoBottomDialog;
            if (photoBottomDialog != null) {
                photoBottomDialog.onGalleryClicked();
            }
            break;
        }
        case 4: {
            com.ixviria.android.base.photo.PhotoBottomDialog photoBottomDialog = this.photoBottomDialog;
            if (photoBottomDialog != null) {
                photoBottomDialog.onCancelClicked();
            }
            break;
        }
        // Unknown source ids are ignored.
        default:
            break;
    }
  }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
