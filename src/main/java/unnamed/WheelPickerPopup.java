/*
 * Shows a centered popup with a scrolling wheel plus confirm and cancel buttons, in two variants.
 * showWheelPicker reports the chosen string with its index, and showIndexWheelPicker reports only
 * the index. Both inflate the same layout, wrap it in a ContentPopupWindow, set up the wheel and
 * attach the matching listeners. Both also close the popup when a touch is released above the
 * content area. The context must be an Activity, because the popup is anchored to its content
 * view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fd.timerpick.lib.WheelView;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerPopup {
    public interface OnWheelItemSelectedListener {
        void onItemSelected(View v, String data, int index);
    }

    public static void showWheelPicker(Context context, ArrayList<String> list, String defaultItem, OnWheelItemSelectedListener listener) {
        // Returns without showing anything for a null or empty list, or an empty default item.
        if (list == null || list.size() == 0 || TextUtils.isEmpty(defaultItem)) return;
        List<String> contentList = new ArrayList<>();
        int currentItemIndex = 0;
        // The last entry equal to defaultItem wins, and no match leaves 0. For [a, b, a] with
        // default a the wheel starts at 2; with default z it starts at 0. A null entry throws
        // NullPointerException.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(defaultItem)) currentItemIndex = i;
            contentList.add(list.get(i));
        }

        View contentView = LayoutInflater.from(context).inflate(R.layout.wheel_picker_popup_menu, null);
        // The anonymous subclass hands the inflated view to ContentPopupWindow as its content.
        PopupWindow popupWindow = new ContentPopupWindow(context) {
            @Override
            public View createContentView() {
                return contentView;
            }
        };

        TextView confirm = contentView.findViewById(R.id.TvConfirm);
        WheelView wheelView = contentView.findViewById(R.id.wheel_view);
        wheelView.setAdapter(new WheelArrayAdapter<>(contentList));
        wheelView.setCurrentItem(currentItemIndex);
        wheelView.setCyclic(false);
        wheelView.setTextSize(20);
        confirm.setOnClickListener(new WheelConfirmListener(popupWindow, contentList, wheelView, listener));
        contentView.findViewById(R.id.TvCancel).setOnClickListener(new WheelCancelListener(popupWindow));
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getTop is measured from contentLayout's parent, while y is measured from v. The
                // check therefore assumes that parent is this root view.
                int height = v.findViewById(R.id.contentLayout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        popupWindow.dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root, so none is passed on.
                return true;
            }
        });

        // A context that is not an Activity throws ClassCastException here. The popup is centered
        // and anchored to the first child of the activity's content frame.
        popupWindow.showAtLocation(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
    }

    public interface OnWheelIndexSelectedListener {
        void onIndexSelected(View v, int index);
    }

    public static void showIndexWheelPicker(Context context, ArrayList<?> list, OnWheelIndexSelectedListener listener, int defaultPos, boolean cycle) {
        // Unlike the string variant, there is no default-item check, and defaultPos and cycle
        // reach the wheel unchecked.
        if (list == null || list.isEmpty()) return;
        View contentView = LayoutInflater.from(context).inflate(R.layout.wheel_picker_popup_menu, null);
        PopupWindow popupWindow = new ContentPopupWindow(context) {
            @Override
            public View createContentView() {
                return contentView;
            }
        };

        TextView confirm = contentView.findViewById(R.id.TvConfirm);
        WheelView wheelView = contentView.findViewById(R.id.wheel_view);
        wheelView.setAdapter(new WheelArrayAdapter<>(list));
        wheelView.setCurrentItem(defaultPos);
        wheelView.setCyclic(cycle);
        wheelView.setTextSize(20);
        confirm.setOnClickListener(new WheelIndexConfirmListener(popupWindow, listener, wheelView));
        contentView.findViewById(R.id.TvCancel).setOnClickListener(new WheelIndexCancelListener(popupWindow, listener));
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.contentLayout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        popupWindow.dismiss();
                    }
                }
                return true;
            }
        });

        popupWindow.showAtLocation(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
    }
}
