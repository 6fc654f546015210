/*
 * Base class for data-bound dialog fragments. Subclasses supply the layout, theme, gravity and
 * initView, and may override the size, dim, outside-touch and tag hooks. Creation applies the
 * theme, inflates the binding and registers the fragment on the default EventBus until its view is
 * destroyed. It also makes any view tagged with the dismiss content description close the dialog.
 * The window is resized from the hooks on start and on configuration change, and both showing and
 * dismissing use transactions that tolerate state loss.
 */
package com.vv.bodylib.vbody.widget.dialog.base;

import android.content.DialogInterface;
import android.content.res.Configuration;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment;
import com.vv.bodylib.vbody.R;
import com.vv.bodylib.vbody.manager.ActivityStackManager;
import com.vv.rootlib.log.ErrorLogger;
import com.vv.eventbus.MessageEvent;
import com.vv.rootlib.utils.VovaUIUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends RxAppCompatDialogFragment {

  protected T binding;
  private DismissListener dismissListener;

  @LayoutRes
  public abstract int getLayoutId();

  @StyleRes
  public abstract int getThemeResId();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The style has to be set here, before the dialog is created, for the theme to take effect.
    setStyle(STYLE_NO_TITLE, getThemeResId());
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Window window = getDialog().getWindow();
    if (window != null) {
      // requestFeature must run before the dialog's content is set, which is why it comes ahead of
      // inflation.
      window.requestFeature(Window.FEATURE_NO_TITLE);
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
    getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    // Paired with the unregister call in onDestroyView.
    EventBus.getDefault().register(this);
    binding.setLifecycleOwner(this);
    View rootView = binding.getRoot();
    ArrayList<View> dismissViews = new ArrayList<>();
    // Any view whose content description equals the dialog_dismiss_content_description string
    // closes the dialog on click, so a layout needs no code for its close buttons.
    rootView.findViewsWithText(dismissViews, getString(R.string.dialog_dismiss_content_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    for (View dismissView : dismissViews) {
      dismissView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dismiss();
        }
      });
    }
    initView(rootView);
    return rootView;
  }

  @Override
  public void onStart() {
    super.onStart();
    updateWindowLayout();
  }

  /**
   * 全屏dialog，用屏幕高减去状态栏高度
   */
  protected void updateWindowLayout() {
    Window dialogWindow = getDialog().getWindow();
    if (dialogWindow != null) {
      int heightPixels = VovaUIUtil.INSTANCE.getScreenH() - VovaUIUtil.INSTANCE.statusBarHeight();
      dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, heightPixels == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : heightPixels);
      // The width and height written to params below are what setAttributes applies last, over the
      // size given to setLayout.
      WindowManager.LayoutParams params = dialogWindow.getAttributes();
      params.dimAmount = getDimAmount();
      int dialogHeight = getDialogHeight();
      int dialogWidth = getDialogWidth();

      // With the default hooks, a height of 0 is not a valid size and becomes WRAP_CONTENT. The
      // width is 4/5 of the screen, for example 1080 * 4 / 5 = 864 px.
      params.height = !isValidSize(dialogHeight) ? ViewGroup.LayoutParams.WRAP_CONTENT : dialogHeight;
      params.width = isValidSize(dialogWidth) ? dialogWidth : ViewGroup.LayoutParams.MATCH_PARENT; // match parent for full screen
      params.gravity = getGravity();
      dialogWindow.setAttributes(params);
    }
  }

  /**
   * Accepts WRAP_CONTENT, MATCH_PARENT or a positive pixel size, and rejects 0 and every other
   * negative value.
   */
  private boolean isValidSize(int size) {
    return size == ViewGroup.LayoutParams.WRAP_CONTENT || size == ViewGroup.LayoutParams.MATCH_PARENT || size > 0;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    updateWindowLayout();
  }

  public abstract int getGravity();

  public float getDimAmount() {
    return 0.5f;
  }

  public int getDialogHeight() {
    return 0;
  }

  public int getDialogWidth() {
    //default spacing is 1/5
    return VovaUIUtil.INSTANCE.getScreenW() * 4 / 5;
  }

  public boolean isCanceledOnTouchOutside() {
    return true;
  }

  /**
   * Because the tag is the class name, showDialog treats every instance of one subclass as the
   * same dialog.
   */
  public String getDialogTag() {
    return this.getClass().getName();
  }

  public abstract void initView(View view);

  protected void handleMessageEvent(MessageEvent event) {

  }

  /**
   * Delivered on the main thread to handleMessageEvent, which does nothing unless a subclass
   * overrides it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    handleMessageEvent(event);
  }

  /**
   * Holds a single listener, which each call replaces, and returns this so calls can be chained.
   */
  public BaseDialogFragment setDismissListener(DismissListener dismissListener) {
    this.dismissListener = dismissListener;
    return this;
  }

  @Deprecated
  public void showInActivity() {
    try {
      // If the top activity is not a FragmentActivity, the cast throws ClassCastException, which
      // the catch prints and swallows, so nothing is shown.
      FragmentActivity activity = (FragmentActivity) ActivityStackManager.TopActivityTracker.getInstance().getTopActivity();
      if (activity == null || activity.isDestroyed() || activity.isFinishing())
        return;
      showDialog(activity.getSupportFragmentManager());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void showDialog(FragmentManager fragmentManager) {
    // Any fragment already under this tag is removed first. Both transactions are queued in order,
    // so the removal is applied before the new add.
    Fragment fragment = fragmentManager.findFragmentByTag(getDialogTag());

    if (fragment != null) {
      fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    show(fragmentManager, getDialogTag());
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    try {
      // Nothing is shown, and no error is raised, when the manager is null, destroyed or has
      // already saved its state.
      if (manager == null || manager.isDestroyed())
        return;
      if (manager.isStateSaved())
        return;
      showAllowingStateLoss(manager, tag);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void dismiss() {
    // Every dismissal skips the state-saved check, so dismissing after onSaveInstanceState does
    // not throw.
    dismissAllowingStateLoss();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  public void showAllowingStateLoss(FragmentManager manager, String tag) {
    try {
      // Sets DialogFragment's private mDismissed and mShownByMe flags by reflection, as its own
      // show method does before adding the fragment. If the fields cannot be set, the error is
      // logged and the fragment is still added.
      Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
      dismissed.setAccessible(true);
      dismissed.set(this, false);
      Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
      shown.setAccessible(true);
      shown.set(this, true);
    } catch (Exception e) {
      ErrorLogger.ErrorReporter.logException(e);
    }
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.add(this, tag);
    transaction.commitAllowingStateLoss();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // The listener runs after the superclass has handled the dismissal.
    if (dismissListener != null) {
      dismissListener.onDismissed();
    }
  }

  public interface DismissListener {
    void onDismissed();
  }
}
