/*
 * Base class for data-binding dialog fragments. onCreate applies the style from getStyleRes.
 * onCreateView inflates the layout from getLayoutId2, registers with EventBus, wires every view
 * whose content description is the dismiss text to close the dialog, and calls initView. onStart
 * and configuration changes resize the window from the overridable dimension, dim and gravity
 * hooks. Showing goes through replaceAndShow, show and showFragment, under a tag made from the
 * class name and this instance's UUID. onDestroyView unregisters from EventBus and drops the
 * dismiss listeners, and priority orders dialogs through compareTo.
 */
package com.vv.bodylib.vbody.ui.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment;
import com.vv.bodylib.vbody.R;
import com.vv.bodylib.vbody.utils.ImmersionBarUtils;
import com.vv.eventbus.MessageEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.ActivityStack;
import com.gyf.barlibrary.ImmersionBar;
import unnamed.JoinPointFactory;
import unnamed.OnDismissListener;
import unnamed.PageTimingAspect;
import unnamed.ScreenUtils;
import unnamed.ThrowableLogger;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends RxAppCompatDialogFragment implements Comparable<BaseDialogFragment<T>> {

    /**
     * Set in onAttach and never cleared in this class, so it still refers to the last activity
     * after the dialog detaches.
     */
    public Activity attachedActivity;
    public T binding;

    /** The same binding, under the name (mBinding) the activities and fragments use. */
    public T getMBinding() {
        return binding;
    }

    /** The activity the dialog is attached to, under the name (mContext) the screens use. */
    public Activity getMContext() {
        return attachedActivity;
    }
    /**
     * Default 10; a lower value sorts earlier under compareTo.
     */
    public int priority = 10;
    public OnDismissListener dismissListener;
    public @Nullable DismissCallback dismissCallback;
    //每个实例唯一，用于生成 dialog 的 tag
    public String uniqueId = UUID.randomUUID().toString();

    /**
     * 是否允许点击 dialog 外取消
     */
    public boolean isCanceledOnTouchOutside(){
        // Applied to the dialog in onCreateView; subclasses return false to keep taps outside from
        // closing it.
        return true;
    }

    @Override
    public int compareTo(BaseDialogFragment other) {
        // Example: priorities 5 and 10 compare as -1, so in an ascending sort the dialog with
        // priority 5 comes first.
        if(this.priority>other.priority){
            return 1;
        }else if(this.priority<other.priority){
            return -1;
        }else{
            return 0;
        }
    }

    @LayoutRes
    public abstract int getLayoutId2();

    public abstract void initView(@NonNull View view);

    /**
     * @return 传给 {@link androidx.fragment.app.DialogFragment#setStyle(int, int)} 的主题，
     * 样式固定为无标题，
     * 如果返回0，则什么都不会做
     */
    @StyleRes
    public abstract int getStyleRes();

    public void updateWindowLayout() {
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            // The window first gets full width and the screen height minus the status bar. If that
            // difference is 0 it uses MATCH_PARENT instead. The params below then overwrite width
            // and height with the dialog's own size.
            int windowHeight = ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeightSafe();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : windowHeight);
            WindowManager.LayoutParams params = window.getAttributes();

            //设置透明度
            params.dimAmount = getDimAmount();
            int dialogHeight = getDialogHeight();
            int dialogWidth = getDialogWidth();
            //设置宽高
            params.height = isValidSize(dialogHeight) ? dialogHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = isValidSize(dialogWidth) ? dialogWidth : ViewGroup.LayoutParams.MATCH_PARENT;

            //控制位置
            params.gravity = getGravity();
            window.setAttributes(params);
        }
    }

    public int getDialogHeight() {
        return 0;
    }

    public int getDialogWidth() {
        // Example: on a screen 1080 pixels wide the dialog is 864 pixels wide; integer division
        // drops any remainder.
        return ScreenUtils.getScreenWidth() * 4 / 5;
    }

    public float getDimAmount() {
        return 0.5f;
    }

    public abstract int getGravity();

    public String getDialogTag() {
        // Because uniqueId differs for each instance, two instances of the same class get
        // different tags.
        return this.getClass().getName() + uniqueId;
    }

    /**
     * 使dialog在位于最顶层的activity展示
     */
    @Deprecated
    public void showOnTopActivity() {
        try {
            // A current activity that is not a FragmentActivity makes this cast throw; the catch
            // below only prints it.
            FragmentActivity fragmentActivity = (FragmentActivity) ActivityStack.Companion.getInstance().getCurrentActivity();
            if (fragmentActivity == null || fragmentActivity.isDestroyed() || fragmentActivity.isFinishing()) {
                return;
            }
            FragmentManager manager = fragmentActivity.getSupportFragmentManager();
            replaceAndShow(manager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void replaceAndShow(FragmentManager manager) {
        if (manager == null) {
            return;
        }

        //取消已存在的相同的dialog(相同类型相同tag)
        Fragment existed = manager.findFragmentByTag(getDialogTag());
        if (existed != null) {
            manager.beginTransaction().remove(existed).commitAllowingStateLoss();
        }
        show(manager, getDialogTag());
    }

    @Override
    public void dismiss() {
        // A dialog that is not attached to a manager is skipped without error.
        // dismissAllowingStateLoss does not throw after the activity's state is saved.
        FragmentManager manager = getFragmentManager();
        if (manager == null) {
            return;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachedActivity = activity;
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the size, for example after rotation, because the screen dimensions used
        // there change.
        updateWindowLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        JoinPoint joinPoint = JoinPointFactory
                .makeJoinPointWithArg(onCreatePointcut, this,
                        this, savedInstanceState);
        PageTimingAspect.getInstance().onFragmentCreated(joinPoint);
        super.onCreate(savedInstanceState);
        int styleRes = getStyleRes();
        if (styleRes != 0) {
            setStyle(STYLE_NO_TITLE, styleRes);
        }
    }

    public static final JoinPoint.StaticPart onCreatePointcut;
    static {
        // Built once at class load and used for every onCreate call.
        JoinPointFactory factory = new JoinPointFactory("BaseDialogFragment.java", BaseDialogFragment.class);
        onCreatePointcut = factory.createStaticPart("method-execution",
                factory.createMethodSignature(
                        "1",
                        "onCreate",
                        "com.vv.bodylib.vbody.ui.dialog.base.BaseDialogFragment",
                        "android.os.Bundle",
                        "savedInstanceState",
                        "",
                        "void"
                ),
                91
        );
    }

    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
            // Outside-touch cancelling is set on each new view creation from the overridable
            // isCanceledOnTouchOutside.
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        }

        if (window != null) {
            // requestFeature has to run before the dialog gets its content, which happens after
            // onCreateView returns.
            window.requestFeature(Window.FEATURE_NO_TITLE);

            // Pans the window instead of resizing it when the soft keyboard opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        binding = DataBindingUtil.inflate(inflater,getLayoutId2(),container,false);
        // Paired with the unregister in onDestroyView. The @Subscribe method below lets EventBus
        // accept every subclass, even one with no subscriber of its own.
        EventBus.getDefault().register(this);
        // Lets LiveData bindings in the layout update while this fragment is active.
        binding.setLifecycleOwner(this);
        View view = binding.getRoot();

        //content description 为关闭文案的视图统一用一个监听器处理关闭
        ArrayList<View> dismissView = new ArrayList<>();
        // Matches views whose content description equals the dismiss string resource, searched
        // through the whole inflated tree.
        view.findViewsWithText(dismissView, getString(R.string.dialog_dismiss_content_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View v : dismissView) {
            v.setOnClickListener(new DismissClickListener(this));
        }
        // Runs after the dismiss listeners are attached, so a subclass can replace one of them in
        // initView.
        initView(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            ImmersionBar.with(this).destroy();
        } catch (Exception ex) {
            // Failures here are logged only in debug builds, so view teardown continues.
            ThrowableLogger.printIfDebug(ex);
        }
        EventBus.getDefault().unregister(this);
        // Cleared so the fragment stops holding them once its view is gone; a dialog shown again
        // needs them set again.
        dismissListener = null;
        dismissCallback = null;
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            // The listener runs before the callback when both are set.
            dismissListener.onDismiss();
        }

        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Delivered on the main thread; subclasses react by overriding handleMessageEvent.
        handleMessageEvent(event);
    }

    public void handleMessageEvent(MessageEvent event) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, which shows the dialog, so the layout applies to the visible
        // window.
        updateWindowLayout();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // An IllegalArgumentException from the status-bar setup is logged in debug builds
            // instead of stopping view creation.
            initImmersionBar();
        } catch (IllegalArgumentException ex) {
            ThrowableLogger.printIfDebug(ex);
        }
    }

    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(false);
        //有导航栏的情况下，对导航栏着色
        if (ImmersionBarUtils.INSTANCE.supportNavigationBar()) {
            mImmersionBar.transparentNavigationBar();
            mImmersionBar.navigationBarDarkIcon(false);
        }
        mImmersionBar.init();
    }

    public final boolean isValidSize(int size) {
        // WRAP_CONTENT is -2 and MATCH_PARENT is -1. Any other value of zero or below counts as
        // invalid and is replaced by the caller's fallback.
        return size == ViewGroup.LayoutParams.WRAP_CONTENT || size == ViewGroup.LayoutParams.MATCH_PARENT || size > 0;
    }

    /** Shows the dialog in the given manager, replacing an earlier one under the same tag. */
    public void showDialog(FragmentManager fragmentManager) {
        replaceAndShow(fragmentManager);
    }

    /** Dismisses the dialog; the callback runs once it is gone. */
    public void dismissWithCallback(DismissCallback callback) {
        setDismissCallback(callback);
        dismiss();
    }

    public BaseDialogFragment<T> setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
        return this;
    }

    public BaseDialogFragment<T> setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Display the dialog unless the manager is destroyed or its state is already saved.
     *
     * @param manager Activity FragmentManager
     * @param tag     Fragment tag
     */
    @Override
    public void show(@NotNull FragmentManager manager, String tag) {
        try {
            // A destroyed manager or one whose state is saved makes the call return quietly, so
            // the dialog is simply not shown.
            if (manager.isDestroyed()) {
                return;
            }
            if (manager.isStateSaved()) {
                return;
            }
            showFragment(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过反射设置 DialogFragment 的 mDismissed、mShownByMe 后，
     * 以 commitAllowingStateLoss 添加该 fragment
     *
     * @param manager FragmentManager
     * @param tag     Fragment tag
     */
    public final void showFragment(FragmentManager manager, String tag) {
        try {
            // Sets by reflection the two flags that DialogFragment.show sets, because this class
            // adds the fragment itself. If either field is missing, the error is only logged and
            // the transaction below still runs.
            Field mDismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissedField.setAccessible(true);
            mDismissedField.set(this, false);

            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
        } catch (Exception ex) {
            ThrowableLogger.printIfDebug(ex);
        }

        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // Allowing state loss avoids the exception that commit throws after the state is
            // saved.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface DismissCallback {
        void onDismissed();
    }
}
