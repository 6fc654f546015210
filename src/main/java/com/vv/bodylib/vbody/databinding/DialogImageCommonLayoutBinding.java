/*
 * Holds the close icon and the main image of an image dialog layout and passes both views to the
 * binding base. Concrete subclasses attach a CommonDialogVM through setViewModel.
 */
package com.vv.bodylib.vbody.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImageCommonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView commonCloseImage;

    @NonNull
    public final ImageView commonImage;

    public DialogImageCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView commonCloseImage, ImageView commonImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonCloseImage = commonCloseImage;
        this.commonImage = commonImage;
    }

  /**
   * The parameter is nullable, so a caller may clear the view model.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog.CommonDialogVM viewModel);
}
