/*
 * Declares the typed view references for the second write-review screen, plus the bindable
 * goods-info value that drives them. A concrete subclass maps the inflated layout into an array
 * and passes each slot into this constructor by position. The constructor stores them in final
 * fields, which callers read directly once construction has finished. The abstract setGoodsInfo is
 * the one entry point for data, and the subclass turns it into a dirty flag and a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.view.SimpleRatingBar;
import com.vv.bodylib.vbody.ui.view.RtlEditText;

public abstract class ActivityWriteReviewV2Binding extends ViewDataBinding {
    /**
     * The fields from coinTip through tvSubmit are filled, in order, from slots 27 to 42 of the
     * subclass's bindings array. No binding expression updates them; they are only references for
     * callers.
     */
    @NonNull
    public final android.widget.TextView coinTip;
    @NonNull
    public final android.widget.TextView customerServiceHint;
    @NonNull
    public final android.widget.EditText etWriteReview;
    @NonNull
    public final android.view.View ivDelete;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.TextView lengthTv;
    @NonNull
    public final android.widget.TextView logisticsTransportationHint;
    @NonNull
    public final com.ixviria.android.view.SimpleRatingBar logisticsTransportationRating;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photoRecyclerview;
    @NonNull
    public final android.widget.TextView productDescriptionHint;
    @NonNull
    public final com.ixviria.android.view.SimpleRatingBar productDescriptionRating;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView sku;
    @NonNull
    public final android.widget.TextView tagTv;
    @NonNull
    public final android.view.View tvEmptyReviewNotice;
    @NonNull
    public final android.view.View tvSubmit;
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final RtlEditText reviewInput;

    /**
     * executeBindings in the subclass reads this value. setGoodsInfo writes it and also flags the
     * rebind; assigning the field directly marks nothing dirty, so no view changes until something
     * else triggers a bind.
     */
    @Bindable
    public OrderGoodsInfo mGoodsInfo;

    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final SimpleRatingBar qualityRating;

    /**
     * Filled from the loadingBar parameter.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the TextView passed as the submitText parameter.
     */
    @NonNull
    public final TextView submitLayout;

    @NonNull
    public final TextView colorText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView countText;

    /**
     * Holds the included layout's binding rather than a view. The subclass registers it as a
     * contained binding and forwards invalidation, the lifecycle owner and execution to it.
     */
    @NonNull
    public final IncludeTitleBarBinding titleBar;

    @NonNull
    public final TextView goodsNumber;

    @NonNull
    public final SimpleRatingBar fitRating;

    /**
     * Filled from the serviceRating parameter.
     */
    @NonNull
    public final SimpleRatingBar customerServiceRating;

    @NonNull
    public final ImageView goodsThumb;

    @NonNull
    public final RelativeLayout ratingContainer;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView sizeText;

    /**
     * The parameter order is a contract with the subclass, which passes cast slots by position.
     * Inserting, removing or reordering a parameter shifts every later view. The compiler catches
     * this only where the types differ, so two neighbouring TextViews can swap without any error.
     * _localFieldCount is passed to the base class as the number of observed locals; the subclass
     * passes 1, for the title bar.
     */
    public ActivityWriteReviewV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelText
        , TextView sizeLabel
        , TextView sizeText
        , SimpleRatingBar qualityRating
        , ConstraintLayout writeReview
        , RtlEditText reviewInput
        , ImageView goodsThumb
        , TextView goodsNumber
        , RelativeLayout ratingContainer
        , TextView hintText
        , TextView colorLabel
        , TextView colorText
        , SimpleRatingBar fitRating
        , RecyclerView photoList
        , TextView tagLabel
        , TextView tagText
        , SimpleRatingBar serviceRating
        , ProgressBar loadingBar
        , RecyclerView tagList
        , ConstraintLayout goodsInfoLayout
        , TextView nameText
        , IncludeTitleBarBinding titleBar
        , TextView countText
        , TextView submitText
        , TextView footerText
        , android.widget.TextView coinTip
        , android.widget.TextView customerServiceHint
        , android.widget.EditText etWriteReview
        , android.view.View ivDelete
        , android.widget.ImageView ivPhoto
        , android.widget.TextView lengthTv
        , android.widget.TextView logisticsTransportationHint
        , com.ixviria.android.view.SimpleRatingBar logisticsTransportationRating
        , androidx.recyclerview.widget.RecyclerView photoRecyclerview
        , android.widget.TextView productDescriptionHint
        , com.ixviria.android.view.SimpleRatingBar productDescriptionRating
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView sku
        , android.widget.TextView tagTv
        , android.view.View tvEmptyReviewNotice
        , android.view.View tvSubmit
        ) {
        // The base constructor must run first. Java then requires each final view field to be
        // assigned exactly once in this body, so a new field needs both a parameter and an
        // assignment.
        super(_bindingComponent, _root, _localFieldCount);
    this.coinTip = coinTip;
    this.customerServiceHint = customerServiceHint;
    this.etWriteReview = etWriteReview;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.lengthTv = lengthTv;
    this.logisticsTransportationHint = logisticsTransportationHint;
    this.logisticsTransportationRating = logisticsTransportationRating;
    this.photoRecyclerview = photoRecyclerview;
    this.productDescriptionHint = productDescriptionHint;
    this.productDescriptionRating = productDescriptionRating;
    this.recyclerView = recyclerView;
    this.sku = sku;
    this.tagTv = tagTv;
    this.tvEmptyReviewNotice = tvEmptyReviewNotice;
    this.tvSubmit = tvSubmit;
        this.cancelText = cancelText;
        this.sizeText = sizeText;
        this.qualityRating = qualityRating;
        this.reviewInput = reviewInput;
        this.goodsThumb = goodsThumb;
        this.goodsNumber = goodsNumber;
        this.ratingContainer = ratingContainer;
        this.hintText = hintText;
        this.colorText = colorText;
        this.fitRating = fitRating;
        this.photoList = photoList;
        this.tagText = tagText;
        this.customerServiceRating = serviceRating;
        this.progressBar = loadingBar;
        this.tagList = tagList;
        this.nameText = nameText;
        this.titleBar = titleBar;
        this.countText = countText;
        this.submitLayout = submitText;
    }

    /**
     * The subclass stores the value, sets its dirty bit and requests a rebind. Null is allowed and
     * hides the goods views at the next bind.
     */
    public abstract void setGoodsInfo(@Nullable OrderGoodsInfo GoodsInfo);
}
