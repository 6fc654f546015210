/*
 * Abstract binding holder for the NPS tags dialog. It keeps the close image, tag input, tag list,
 * title and submit text views, along with three extra views that the subclass passes last. It
 * declares no bindable variables.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogNpsTagsBinding extends ViewDataBinding {
    /**
     * Filled from bindings slot 8, which is one of the three trailing constructor arguments.
     */
    @NonNull
    public final android.widget.TextView etNpsDescription;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTags;
    @NonNull
    public final android.widget.TextView tvMainTitle;
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final EditText tagInput;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView submitText;

  /**
   * The parameters are matched by position to the subclass's super call. The last three come from
   * slots 8 to 10 of the bindings array.
   */
  public DialogNpsTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImage, ConstraintLayout rootLayout, EditText tagInput,
      RecyclerView tagList, AppCompatTextView titleText, AppCompatTextView priBody,
      AppCompatTextView submitText
        , android.widget.TextView etNpsDescription
        , androidx.recyclerview.widget.RecyclerView rvTags
        , android.widget.TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNpsDescription = etNpsDescription;
    this.rvTags = rvTags;
    this.tvMainTitle = tvMainTitle;
    this.closeImage = closeImage;
    this.tagInput = tagInput;
    this.tagList = tagList;
    this.titleText = titleText;
    this.submitText = submitText;
  }
}
