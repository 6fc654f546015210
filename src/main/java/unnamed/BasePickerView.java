/*
 * Shows a picker either inside a Dialog or as a view laid over the activity's content frame, with
 * isDialogMode choosing the mode. initView inflates the shared layout into the root for that mode
 * and attaches the back-key listener. In overlay mode, initAnimations must run before show or
 * dismiss whenever animationEnabled is true. In overlay mode, show adds pickerView to
 * parentContainer, and dismiss plays outAnim before dismissView removes it in a posted runnable;
 * isShowingFlag and isDismissing stop a repeated show or dismiss. Both modes report the close
 * through dismissListener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.fd.timerpick.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BasePickerView {
    // ================ 成员变量 ======================
    public Context context;
    /**
     * Dialog 模式下，设置 Dialog 消失的监听
     */
    public DismissCallback dismissListener;
    /**
     * 添加到宿主视图的容器
     */
    public ViewGroup parentContainer;
    /**
     * 选择器的根布局
     */
    public ViewGroup pickerView;
    /**
     * 选择器及其按钮的容器
     */
    public ViewGroup contentContainer;
    /**
     * 用于给Dialog提供裸View
     */
    public ViewGroup dialogContentView;
    /**
     * Both animations stay null until initAnimations runs, and addViewToParent and dismiss use
     * them whenever animationEnabled is true.
     */
    public Animation outAnim;
    public Animation inAnim;
    public Dialog dialog;
    public View contentView;

    /**
     * show sets this before attaching the view, and dismissView clears it after removal, so
     * isVisible is already true before parentContainer holds pickerView.
     */
    public boolean isShowingFlag;
    /**
     * The value reaches the dialog only when it is set before initDialog runs, or when it is set
     * through setCancelable3.
     */
    public boolean cancelable;

    public int cancelColor = 0xFF057DFF;
    public int confirmColor = 0xFFF5F5F5;
    public int titleColor = 0xFF000000;
    /**
     * 内容容器的布局参数, 确保为 WRAP_CONTENT
     */
    public final FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    /**
     * 是否正在执行关闭
     */
    public boolean isDismissing;
    /**
     * 动画方向
     */
    public int animGravity = Gravity.BOTTOM;
    /**
     * 是否开启添加或移除控件的动画
     */
    public boolean animationEnabled = true;

    // ================ 初始化 ======================

    public BasePickerView(Context context) {
        this.context = context;
    }

    /**
     * Dialog 模式下的初始化，创建 dialog 并设置样式
     */
    public void initDialog() {
        // dialogContentView exists only after initView has run in dialog mode; before that, dialog
        // stays null, and showDialog and dismissDialog do nothing.
        if (dialogContentView != null) {
            dialog = new Dialog(context, R.style.custom_dialog2);
            dialog.setCancelable(cancelable);
            dialog.setContentView(dialogContentView);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.pickerview_dialogAnim);
            // 监听dialog消失
            dialog.setOnDismissListener(dialogInterface -> {
                // 回调
                if (dismissListener != null) {
                    // The callback hangs on the Dialog's own dismiss listener, so it fires
                    // whatever closed the dialog, not only a call to dismiss().
                    dismissListener.onDismiss(BasePickerView.this);
                }
            });

        }
    }

    // ================ 解除绑定，退出实例 ======================
    /**
     * 关闭选择器
     */
    public void dismiss() {
        // Dialog mode hands the whole close to the Dialog and never touches isDismissing.
        if (isDialogMode()) {
            dismissDialog();
        } else {
            // While outAnim is still running, a second call is ignored, so the animation is not
            // restarted and no second removal is scheduled.
            if (!isDismissing) {
                if (animationEnabled) {
                    // 关闭动画, 关闭动画结束需要 remove view 防止遮挡
                    outAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}
                        @Override
                        public void onAnimationRepeat(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The view is removed only when the animation ends, so the content
                            // stays on screen while it slides out.
                            dismissView();
                        }
                    });
                    contentContainer.startAnimation(outAnim);
                } else {
                    // 关闭动画不启用
                    dismissView();
                }
                // The flag is set in both branches; it stays true after this call returns because
                // dismissView clears it only inside its posted runnable.
                isDismissing = true;
            }
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void dismissView() {
        // Posting defers the removal to a later pass of the UI loop instead of running it inside
        // the animation callback. The flags are reset only after the view is really gone, so show
        // stays blocked until then.
        parentContainer.post(() -> {
            parentContainer.removeView(pickerView);
            isShowingFlag = false;
            isDismissing = false;
            // 回调
            if (dismissListener != null) {
                dismissListener.onDismiss(BasePickerView.this);
            }
        });
    }

    // ================ 通用初始化方法 ======================
    /**
     * 初始化视图控件，子类可使用 findViewById2 找到控件的引用
     * @see #findViewById2(int)
     * @param backgroundColor 自定义view的背景颜色
     */
    public void initView(int backgroundColor) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (isDialogMode()) {

            // The layout is inflated without a parent because the Dialog supplies the window.
            // initDialog, called below, needs this view to exist.
            dialogContentView = (ViewGroup) layoutInflater.inflate(R.layout.layout_basepickerview, null, false);
            dialogContentView.setBackgroundColor(Color.TRANSPARENT);
            contentContainer = (ViewGroup) dialogContentView.findViewById(R.id.content_container);
            // 左右边距各 30px
            contentLayoutParams.leftMargin = 30;
            // Together with the margin above, the content sits 30 px from each side of the dialog
            // window.
            contentLayoutParams.rightMargin = 30;
            contentContainer.setLayoutParams(contentLayoutParams);
            // 初始化 dialog
            initDialog();
            // A click on the root that no child consumes closes the dialog, and the click is then
            // passed to the analytics tracker.
            dialogContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // A parentContainer that a caller set earlier is kept. Otherwise context must be an
            // Activity, or this cast fails.
            if (parentContainer == null) {
                // activity绘制布局的最外层 FrameLayout
                parentContainer = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            }
            // Passing the parent with attachToRoot false gives fitting layout params without
            // adding the view; show attaches it later.
            pickerView = (ViewGroup) layoutInflater.inflate(R.layout.layout_basepickerview, parentContainer, false);
            pickerView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A backgroundColor of 0 leaves the layout's own background in place.
            if (backgroundColor != 0)
                pickerView.setBackgroundColor(backgroundColor);
            contentContainer = (ViewGroup) pickerView.findViewById(R.id.content_container);
            contentContainer.setLayoutParams(contentLayoutParams);
        }
        // This runs in both modes, so it relies on the root that this method has just created.
        setKeyListenerEnabled(true);
    }

    /**
     * 给子类调用，初始化自定义View的动画
     */
    public void initAnimations() {
        // Both resources are picked from animGravity once, here, so animGravity must be set before
        // this call.
        inAnim = createInAnimation();
        outAnim = createOutAnimation();
    }

    public Animation createInAnimation() {
        // The boolean selects the entering resource here and the leaving one in
        // createOutAnimation.
        int res = PickerAnimations.getAnimRes(animGravity, true);
        return AnimationUtils.loadAnimation(context, res);
    }

    public Animation createOutAnimation() {
        int res = PickerAnimations.getAnimRes(animGravity, false);
        return AnimationUtils.loadAnimation(context, res);
    }

    /**
     * The search covers only contentContainer, so initView must have run first.
     */
    public View findViewById2(int id) {
        return contentContainer.findViewById(id);
    }

    public boolean isVisible() {
        // Dialog mode always returns false here, so the back-key listener never calls dismiss in
        // that mode. In overlay mode the picker counts as visible from the moment show sets the
        // flag.
        return !isDialogMode() && (pickerView.getParent() != null || isShowingFlag);
    }

    /**
     * 供子类重写的空方法
     */
    public void onAttached() {}
    /**
     * 是否使用dialog模式
     */
    public boolean isDialogMode() {
        throw null;
    }

    /**
     * 返回键监听
     */
    public View.OnKeyListener onKeyBackListener = (v, keyCode, event) -> {
        // Acting only on ACTION_DOWN closes the picker once per key press, and returning true
        // consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isVisible()) {
            dismiss();
            return true;
        }
        return false;
    };
    /**
     * 空白区域触摸监听
     */
    public final View.OnTouchListener onTouchOutsideListener = (v, event) -> {
        // Returning false lets the touch continue to other handlers after the dismiss has started.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            dismiss();
        return false;
    };
    /**
     * 添加控件的逻辑
     */
    public final void addViewToParent(View view) {
        // The view must not have a parent yet; show checks this through isVisible before calling
        // here.
        parentContainer.addView(view);
        if (animationEnabled)
            contentContainer.startAnimation(inAnim);
    }
    /**
     * 设置或移除back键监听，默认启用
     */
    public void setKeyListenerEnabled(boolean enabled) {
        // This needs the root for the current mode, so it is only valid after initView.
        ViewGroup view = isDialogMode() ? dialogContentView : pickerView;
        view.setFocusable(enabled);
        // Focus in touch mode lets the root take focus through requestFocus in show, which its
        // OnKeyListener needs in order to receive the back key.
        view.setFocusableInTouchMode(enabled);
        if (enabled)
            view.setOnKeyListener(onKeyBackListener);
        else
            view.setOnKeyListener(null);
    }
    /**
     * 设置或移除点击空白区域的监听，默认关闭
     */
    public BasePickerView setTouchOutsideEnabled(boolean enabled) {
        // In dialog mode pickerView is null, so this call has no effect there.
        if (pickerView != null) {
            View view = pickerView.findViewById(R.id.outmost_container);
            if (enabled)
                view.setOnTouchListener(onTouchOutsideListener);
            else
                view.setOnTouchListener(null);

        }
        return this;
    }

    /**
     * 添加PickerView到activity的顶级容器中
     */
    public void show() {
        if (isDialogMode())
            showDialog();
        else {
            if (!isVisible()) {
                // The flag is set before attaching, so a second show issued before the parent
                // updates is ignored.
                isShowingFlag = true;
                addViewToParent(pickerView);
                // The root needs focus to receive the back key through onKeyBackListener.
                pickerView.requestFocus();
            }
        }
    }

    public void showDialog() {
        if (dialog != null)
            dialog.show();
    }

    public void setCancelable3(boolean cancelable) {
        this.cancelable = cancelable;
        // A dialog that already exists gets the new value at once; otherwise initDialog applies it
        // later.
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

}
