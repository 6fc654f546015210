/*
 * Holds final references to the views of one layout, each passed to the constructor, plus one
 * bindable WelcomeFragment.ClickHandler for the layout's expressions. All view fields are fixed
 * once the constructor returns. The handler starts null and can be set through the abstract
 * setSexClickHandler, which a concrete subclass implements, or by assigning the public field. No
 * getter is declared, so code reads mSexClickHandler directly.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.main.WelcomeFragment;

/**
 * Abstract: an instance requires a subclass that implements setSexClickHandler.
 */
public abstract class FragmentWelcomeSexBinding extends ViewDataBinding {
    /**
     * The eighteen named fields filled from the last eighteen constructor arguments are all typed
     * plain View, except the three TextView fields at the end. Setting an image on a tick or icon
     * field therefore needs a cast to ImageView.
     */
    @NonNull
    public final android.view.View img18To30Tick;
    @NonNull
    public final android.view.View img31To45Tick;
    @NonNull
    public final android.view.View imgFamaleIcon;
    @NonNull
    public final android.view.View imgFamaleTick;
    @NonNull
    public final android.view.View imgMaleIcon;
    @NonNull
    public final android.view.View imgMaleTick;
    @NonNull
    public final android.view.View imgUnder18Tick;
    @NonNull
    public final android.view.View imgUp45Tick;
    /**
     * Plain View, so adding or removing children requires a cast to ViewGroup.
     */
    @NonNull
    public final android.view.View llSkipLayout;
    @NonNull
    public final android.view.View rl18To30Layout;
    @NonNull
    public final android.view.View rl31To45Layout;
    @NonNull
    public final android.view.View rlAgeLayout;
    @NonNull
    public final android.view.View rlSexLayout;
    @NonNull
    public final android.view.View rlUnder18Layout;
    @NonNull
    public final android.view.View rlUp45Layout;
    /**
     * The named fields from here on are TextView, so text can be set on them without a cast.
     */
    @NonNull
    public final android.widget.TextView tvSkip;
    @NonNull
    public final android.widget.TextView tvWelcomeSubtitle;
    @NonNull
    public final android.widget.TextView tvWelcomeTitle;
  /**
   * Each of the eight ImageView fields is stored from the constructor argument with the same
   * number.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * relativeLayout3 to relativeLayout5 come after two other RelativeLayout arguments in the
   * constructor list, so their argument positions do not follow the field numbering.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The constructor lists textView4 second in this group. textView2 and textView3 are therefore
   * the third and fourth TextView arguments, not the second and third.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Public and non-final, and null until assigned, because the constructor does not set it.
   */
  @Bindable
  public WelcomeFragment.ClickHandler mSexClickHandler;

  /**
   * Arguments are positional and include long same-typed runs, such as eight ImageViews and seven
   * RelativeLayouts. A swap inside one run still compiles and binds the wrong view, so callers
   * must match this order exactly.
   */
  public FragmentWelcomeSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
      LinearLayout linearLayout1, RelativeLayout relativeLayout1,
      RelativeLayout relativeLayout2, ConstraintLayout constraintLayout1,
      RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout3,
      RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, View view1, View view2,
      TextView textView1, TextView textView4, TextView textView2, TextView textView3,
      TextView textView5
        , android.view.View img18To30Tick
        , android.view.View img31To45Tick
        , android.view.View imgFamaleIcon
        , android.view.View imgFamaleTick
        , android.view.View imgMaleIcon
        , android.view.View imgMaleTick
        , android.view.View imgUnder18Tick
        , android.view.View imgUp45Tick
        , android.view.View llSkipLayout
        , android.view.View rl18To30Layout
        , android.view.View rl31To45Layout
        , android.view.View rlAgeLayout
        , android.view.View rlSexLayout
        , android.view.View rlUnder18Layout
        , android.view.View rlUp45Layout
        , android.widget.TextView tvSkip
        , android.widget.TextView tvWelcomeSubtitle
        , android.widget.TextView tvWelcomeTitle) {
    // The super call must come first, so ViewDataBinding has the root view before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.img18To30Tick = img18To30Tick;
    this.img31To45Tick = img31To45Tick;
    this.imgFamaleIcon = imgFamaleIcon;
    this.imgFamaleTick = imgFamaleTick;
    this.imgMaleIcon = imgMaleIcon;
    this.imgMaleTick = imgMaleTick;
    this.imgUnder18Tick = imgUnder18Tick;
    this.imgUp45Tick = imgUp45Tick;
    this.llSkipLayout = llSkipLayout;
    this.rl18To30Layout = rl18To30Layout;
    this.rl31To45Layout = rl31To45Layout;
    this.rlAgeLayout = rlAgeLayout;
    this.rlSexLayout = rlSexLayout;
    this.rlUnder18Layout = rlUnder18Layout;
    this.rlUp45Layout = rlUp45Layout;
    this.tvSkip = tvSkip;
    this.tvWelcomeSubtitle = tvWelcomeSubtitle;
    this.tvWelcomeTitle = tvWelcomeTitle;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.linearLayout1 = linearLayout1;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.constraintLayout1 = constraintLayout1;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.view1 = view1;
    this.view2 = view2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Implemented by the concrete subclass. The annotation allows null, which leaves the layout
   * without a handler.
   */
  public abstract void setSexClickHandler(@Nullable WelcomeFragment.ClickHandler sexClickHandler);
}
