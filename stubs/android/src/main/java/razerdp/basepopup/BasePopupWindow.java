// Stand-in for BasePopup's BasePopupWindow (razerdp.basepopup), which no registry here serves: a
// PopupWindow around the content view the subclass creates.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final View contentView;
    private final PopupWindow popup;
    private OnDismissListener dismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup is transparent, with no dimmed mask or show animation. By default, BasePopup
        // darkens the screen behind its popups.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) dismissListener.onDismiss();
            }
        });
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        popup.setOutsideTouchable(dismiss);
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean enable) {
        popup.setFocusable(enable);
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void showPopupWindow(View anchor) {
        popup.showAsDropDown(anchor);
    }

    public void dismiss() {
        popup.dismiss();
    }

    /**
     * This class lacks BasePopup's onBeforeDismiss hook, so a listener here cannot stop a
     * dismissal.
     */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
