/*
 * Shows a full-width popup that rises from the bottom and lists items in a RecyclerView, with an
 * optional title. initView inflates the layout, creates a CommonPopupAdapter over the items and
 * applies the window settings. position holds the highlighted row, which the adapter reads.
 * selectedIndex stays -1 until DismissClickListener copies position into it and calls the
 * OnItemSelectedListener. The static accessors give those helper classes access to the window's
 * fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.R;
import com.ixviria.android.base.adapter.QuickAdapter;

import java.util.List;

public class CommonPopupWindow<T> extends PopupWindow {

    public String title;
    public Context context;
    public List<T> items;
    public QuickAdapter<T> adapter;
    /**
     * -1 means no confirmed choice yet. DismissClickListener sets it through setSelectedIndex when
     * the anchor is clicked.
     */
    public int selectedIndex = -1;
    /**
     * The row to highlight, starting from the constructor argument. It is not range-checked here,
     * so a value outside the list highlights no row, and the selection callback is skipped.
     */
    public int position = 0;
    public OnItemSelectedListener listener = null;
    public View contentView;

    public CommonPopupWindow(Activity context, List<T> items, int position) {
        super(context);
        title = null;
        this.context = context;
        this.items = items;
        this.position = position;
        initView();
    }

    public CommonPopupWindow(Activity context, String title, List<T> items, int position) {
        // Delegates to the three-argument constructor, which already runs initView with a null
        // title. initView then runs again so the title is shown, and this replaces the first
        // content view and adapter.
        this(context, items, position);
        this.title = title;
        initView();
    }

    public static View getPopupView(CommonPopupWindow popupWindow) {
        return popupWindow.contentView;
    }

    public static OnItemSelectedListener getListener(CommonPopupWindow popupWindow) {
        return popupWindow.listener;
    }

    public static int getPosition(CommonPopupWindow popupWindow) {
        return popupWindow.position;
    }

    /**
     * Returns the assigned value so a caller can use the assignment as an expression.
     */
    public static int setPosition(CommonPopupWindow popupWindow, int position) {
        popupWindow.position = position;
        return position;
    }

    public static List getItems(CommonPopupWindow popupWindow) {
        return popupWindow.items;
    }

    public static int getSelectedIndex(CommonPopupWindow popupWindow) {
        return popupWindow.selectedIndex;
    }

    public static int setSelectedIndex(CommonPopupWindow popupWindow, int selectedIndex) {
        popupWindow.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public final void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's XML layout params are not resolved against a
        // container. The window's size comes from setWidth and setHeight below.
        contentView = layoutInflater.inflate(R.layout.layout_spinner_popup, null);

        RecyclerView listView = contentView.findViewById(R.id.rcv_spinner_popup);

        TextView titleTx = contentView.findViewById(R.id.tx_spinner_popup_title);
        if (title != null) {
            titleTx.setText(title);
        }

        listView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter must exist before setAdapter. Each call to initAdapter creates a new one
        // bound to the current items.
        initAdapter();
        listView.setAdapter(adapter);

        setContentView(contentView);

        // 设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.PopupAnimationInBottom);

        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体可获取焦点
        this.setFocusable(true);

        // 透明背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 点击外面消失
        contentView.setOnTouchListener(new View.OnTouchListener() {

            // Touch coordinates are in contentView space. Lifting a finger above the top of the
            // fl_spinner_popup_root frame dismisses the window, for example y = 120 when that top
            // is 300. Returning true consumes every touch that reaches contentView.
            public boolean onTouch(View v, MotionEvent event) {

                int height = contentView.findViewById(R.id.fl_spinner_popup_root).getTop();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });


        // Clicking the anchor text dismisses the window and reports the current position as the
        // selection, through DismissClickListener.
        contentView.findViewById(R.id.tv_spinner_anchor).setOnClickListener(new DismissClickListener(this));
    }

    public final void initAdapter() {

        adapter = new CommonPopupAdapter<>(this, items);

    }

    /**
     * The listener is null unless set here, and then confirming the popup reports nothing.
     */
    public void setListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(int position, T item);
    }
}
