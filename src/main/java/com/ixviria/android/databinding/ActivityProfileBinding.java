/*
 * Declares the view fields and the bindable ProfileActivity.Module variable for a generated
 * binding with name, phone, email, address, logout and settings rows, an avatar image, a
 * change-password text and an included title bar. The constructor assigns the nine public view
 * fields from its arguments; the subclass supplies the views and implements setModule.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.profile.ProfileActivity;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import com.vv.commonkit.widget.RtlDrawableTextView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView changePwd;
  @NonNull
  public final RtlDrawableTextView nameText;

  @NonNull
  public final RtlDrawableTextView phoneText;

  @NonNull
  public final RtlDrawableTextView emailText;

  @NonNull
  public final RtlDrawableTextView addressText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RtlDrawableTextView logoutText;

  @NonNull
  public final RtlDrawableTextView settingsText;

  /**
   * Holds the included title bar's binding, not a plain view, so its views and variables are
   * reached through that binding.
   */
  @NonNull
  public final IncludeTitleBarBinding titlebar;

  /**
   * Holds the last value given to setModule and is null until then.
   */
  @Bindable
  public ProfileActivity.Module mModule;

  /**
   * Arguments are matched to fields by name; titleBar is stored in the field spelled titlebar.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlDrawableTextView nameText, RtlDrawableTextView phoneText, RtlDrawableTextView emailText,
      RtlDrawableTextView addressText, ImageView avatarImage, RtlDrawableTextView logoutText,
      RtlDrawableTextView settingsText, RtlImageView rlavatar, IncludeTitleBarBinding titleBar,
      TextView tvDelAccount, TextView tvEdit, TextView tvLogOut, TextView tvSetting,
      TextView tvUserMsg
        , android.widget.TextView changePwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePwd = changePwd;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.avatarImage = avatarImage;
    this.logoutText = logoutText;
    this.settingsText = settingsText;
    this.titlebar = titleBar;
  }

  public abstract void setModule(@Nullable ProfileActivity.Module module);

  /**
   * Returns the stored module as is, without running pending bindings.
   */
  @Nullable
  public ProfileActivity.Module getModule() {
    return mModule;
  }
}
