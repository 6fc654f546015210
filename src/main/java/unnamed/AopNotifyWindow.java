/*
 * Keeps at most one debug bubble on screen. show adds an image view to the current activity's
 * decor view, and hide removes it. Both methods share the static bubble field.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.vv.rootlib.aop.vapi.log.ui.LogDialogFragment;
import com.vv.rootlib.vbase.R;

/**
 * The debug bubble over the current page that AopNotifyManager turns on and off: a tap opens the
 * API log dialog.
 */
public final class AopNotifyWindow {
    private static View bubble;

    public static void show() {
        Activity activity = ActivityStack.Companion.getInstance().getCurrentActivity();
        // Only a FragmentActivity can host the log dialog, because the tap uses its support
        // fragment manager. A finishing page gets nothing, and any earlier bubble is left in
        // place.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        // Removes the previous bubble first, so calling show again never stacks two.
        hide();
        final FragmentActivity page = (FragmentActivity) activity;
        ImageView view = new ImageView(page);
        view.setImageResource(R.drawable.vapilog_debug);
        view.setOnClickListener(v -> new LogDialogFragment().show(page.getSupportFragmentManager(), "lmDialog"));
        // The square's side is 15% of the screen width in whole pixels. For example, 1080 px gives
        // 162 px.
        int size = page.getResources().getDisplayMetrics().widthPixels * 15 / 100;
        ((ViewGroup) page.getWindow().getDecorView())
                .addView(view, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        bubble = view;
    }

    public static void hide() {
        // The parent check skips a bubble that its page already dropped. The field is cleared
        // either way.
        if (bubble != null && bubble.getParent() instanceof ViewGroup) {
            ((ViewGroup) bubble.getParent()).removeView(bubble);
        }
        bubble = null;
    }
}
