/*
 * Shows a list of labelled items in a focusable PopupWindow below or above an anchor view, with a
 * triangle pointing at the anchor and the activity window dimmed while it is open. setItems copies
 * the items in, estimates the popup width from the longest label and the list height from the item
 * count, and creates the ListView and ItemAdapter the first time. show picks a side from the
 * screen space left under the anchor, then posts alignArrow, which sets the arrow and content
 * margins once the adapter has set contentWidth while binding row 0. Closing restores the window
 * alpha and forwards to dismissListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.view.popmenu.DropPopLayout;
import com.ixviria.android.view.popmenu.TriangleIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class DropDownMenu {

    public Context context;
    public ListView listView;
    /**
     * setItems clears this list and refills it, so the menu keeps a copy of the entries and not
     * the caller's list.
     */
    public List<DropDownItem> items;
    public ContentPopupWindow2 popupWindow;
    public PopupWindow.OnDismissListener dismissListener;
    public OnItemClickCallback itemClickListener;
    public ItemAdapter adapter;
    /**
     * Set in pixels from 5 dp in initDimens, as arrowMargin is. It is the smallest gap kept
     * between the content and the screen edge.
     */
    public int contentPadding;
    public int itemPadding = 10;
    public int iconSpacing = 10;
    public int iconSize = 25;
    public int arrowMargin;
    public int listHeight;
    public int itemHeight;
    public int screenHeight;
    public int textSize;
    public int screenWidth;
    /**
     * Estimated width of the longest label, in pixels, never less than 189 dp.
     */
    public int popupWidth;
    /**
     * Stays 0 until the adapter binds row 0, so any earlier alignment gives the container zero
     * width.
     */
    public int contentWidth;
    public boolean showIcon = false;
    public boolean showAbove = false;
    public View anchorView;
    public DropPopLayout popLayout;
    public TriangleIndicatorView upArrow;
    public TriangleIndicatorView downArrow;
    public LinearLayout container;
    /**
     * A value of 0 keeps the row layout's own text color.
     */
    public int textColor = 0;

    public interface OnItemClickCallback {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id, DropDownItem dropDownItem);
    }

    public DropDownMenu(Context context) {
        this.context = context;

        // screenHeight here and screenWidth below are read once, at construction, and never
        // refreshed.
        initDimens();

        popLayout = new DropPopLayout(context);
        upArrow = popLayout.getTriangleUpIndicatorView();
        downArrow = popLayout.getTriangleDownIndicatorView();
        container = popLayout.getContainerLayout();
        screenWidth = getScreenWidth(this.context);

        initPopupWindow();

    }

    public final void initPopupWindow() {
        // The popup spans the full width, and alignArrow places the content inside it through left
        // margins.
        popupWindow = new ContentPopupWindow2(popLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new DismissListener());

        // A touch handled by popLayout itself, outside the list rows, closes the popup and is
        // consumed.
        popLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                popupWindow.dismiss();
                return true;
            }
        });
    }

    public final void initListView() {
        listView = new ListView(context);
        listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        listView.setDivider(null);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Only the left side gets padding (16 dp).
        listView.setPadding(dpToPx(context, 16), 0, 0, 0);
        listView.setDivider(new ColorDrawable(0xFFe5e5e5));
        listView.setDividerHeight(dpToPx(context, 0.5f));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes first, so the dim is already cleared when the caller's callback
                // runs.
                popupWindow.dismiss();
                if (itemClickListener != null) {
                    // The clicked entry is looked up by position in the copied items list.
                    DropDownItem item = items != null ? items.get(position) : null;
                    itemClickListener.onItemSelected(parent, view, position, id, item);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        container.addView(listView);
    }

    /**
     * context must be an Activity. A ratio of exactly 1 clears FLAG_DIM_BEHIND, and any other
     * ratio, such as 0.8 from show, sets it.
     */
    public final void setBackgroundAlpha(float ratio) {
        final WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
        attributes.alpha = ratio;
        if (ratio == 1) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) context).getWindow().setAttributes(attributes);
    }

    public void setBackgroundResource(int resId) {
        popLayout.setBackgroundResource(resId);
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setItems(List<DropDownItem> itemList) {
        if (items != null) {
            items.clear();
        } else {
            items = new ArrayList<DropDownItem>();
        }

        items.addAll(itemList);

        // Width and height are recomputed on every call so they match the new items before the
        // adapter refreshes.
        computeWidth();
        computeListHeight();
        // The ListView is created and added to the container on the first call only.
        if (listView == null) {
            initListView();
        }

        if (adapter == null) {
            adapter = new ItemAdapter();
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickCallback callback) {
        this.itemClickListener = callback;
    }

    public void setArrowColor(int color) {
        popLayout.setTriangleIndicatorViewColor(color);
    }

    public void show(View anchorView) {
        this.anchorView = anchorView;
        setBackgroundAlpha(0.8f);
        popLayout.requestFocus();
        showAbove = false;

        // Example with density 3: screenHeight 2000, anchor top y 1500 and anchor height 100 leave
        // 2000-1500-100-180 = 220 px. If listHeight plus the arrow height is 300, the popup goes
        // above.
        int distance = anchorView.getHeight();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int y = location[1];
        int height = listHeight + upArrow.getRealHeight();
        int margin = dpToPx(context, 60);
        if (screenHeight - y - distance - margin < height) {
            showAbove = true;

        }
        if (showAbove) {
            // With Gravity.BOTTOM, the offset screenHeight - y puts the popup's bottom edge at the
            // anchor's top; 500 px from the bottom in the example.
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, screenHeight - y);
        } else {
            popupWindow.showAsDropDown(anchorView, 0, 0);
        }
        // Alignment is posted so that it runs after the popup is laid out and the adapter has
        // bound row 0 and set contentWidth.
        postAlignArrow();
    }

    public final void postAlignArrow() {
        // The TimerTask serves only as the Runnable passed to post.
        popLayout.post(new TimerTask() {
            @Override
            public void run() {
                alignArrow(anchorView);
            }
        });
    }

    public final void alignArrow(View anchor) {
        int anchorWidth = anchor.getMeasuredWidth();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int anchorCenterX = anchorWidth / 2 + x;
        // anchorX holds the gap from the anchor's right edge to the screen's right edge; the
        // branches below compare it with the left gap x.
        int anchorX = screenWidth - x - anchorWidth;
        int halfContentWidth = contentWidth / 2;
        int halfArrowWidth = upArrow.getRealWidth() / 2;
        LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) upArrow.getLayoutParams();
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) container.getLayoutParams();

        containerParams.width = contentWidth;

        // The anchor is nearer the left edge. Example: screenWidth 1080, x 40 and width 100 give
        // centre 90 and anchorX 940. With contentWidth 600, 40 < 300, so the content is pinned at
        // contentPadding and the arrow left margin is 90 minus half the arrow width.
        if (x < anchorX) {
            if (x >= halfContentWidth) {
                arrowParams.leftMargin = anchorCenterX - halfArrowWidth;
                containerParams.leftMargin = anchorCenterX - halfContentWidth;

            } else {
                arrowParams.leftMargin = anchorCenterX - halfArrowWidth;
                containerParams.leftMargin = contentPadding;
                if (arrowParams.rightMargin > containerParams.rightMargin - arrowMargin && contentWidth <= screenWidth / 2) {
                    int margin = arrowParams.leftMargin - arrowMargin;
                    // This shift only moves the content to the right; it never goes past the
                    // padded left edge.
                    if (margin >= containerParams.leftMargin) {
                        containerParams.leftMargin = margin;
                    }
                }
            }
        } else if (x > anchorX) {
            // Mirror case for an anchor nearer the right edge: centre the content if the right gap
            // allows it; otherwise pin its right edge contentPadding from the screen edge.
            if (anchorX >= halfContentWidth) {
                arrowParams.leftMargin = anchorCenterX - halfArrowWidth;
                containerParams.leftMargin = anchorCenterX - halfContentWidth;
            } else {
                arrowParams.leftMargin = anchorCenterX - halfArrowWidth;
                containerParams.leftMargin = screenWidth - halfContentWidth * 2 - contentPadding;
                // If the arrow would sit left of the pinned content plus arrowMargin, the content
                // moves left to stay over the arrow.
                if (arrowParams.leftMargin < containerParams.leftMargin + arrowMargin) {
                    containerParams.leftMargin = arrowParams.leftMargin - arrowMargin;
                }
            }
        } else {
            // With equal gaps on both sides, arrow and content are centred on the anchor.
            arrowParams.leftMargin = anchorCenterX - halfArrowWidth;
            containerParams.leftMargin = anchorCenterX - halfContentWidth;
        }
        // Final clamp of the arrow: a margin of zero or less snaps to the padding, and an arrow
        // running past the right edge is pulled back inside.
        if (arrowParams.leftMargin <= 0) {
            arrowParams.leftMargin = contentPadding + arrowMargin;
        } else if (arrowParams.leftMargin + halfArrowWidth * 2 >= screenWidth) {
            arrowParams.leftMargin = screenWidth - halfArrowWidth * 2 - contentPadding - arrowMargin;
        }

        // Both arrows receive the same params, so whichever one the layout shows for showAbove
        // lines up with the anchor.
        popLayout.setOrientation(showAbove);
        upArrow.setLayoutParams(arrowParams);
        downArrow.setLayoutParams(arrowParams);
        container.setLayoutParams(containerParams);
    }

    public final void computeListHeight() {
        // Assumes a fixed itemHeight per row, with dividers not counted. Example: 4 items of 48 px
        // give 192.
        listHeight = sizeOf(items) * itemHeight;
    }

    /**
     * The longest label is picked by character count, not by measured width.
     */
    public final void computeWidth() {
        int itemCount = sizeOf(items);
        String maxItemText = "";
        for (int i = 0; i < itemCount; i++) {
            String itemText = items.get(i).getLabel();
            if (itemText.length() > maxItemText.length()) {
                maxItemText = itemText;
            }
        }
        // Example: with textSize 30 and a longest label of 9 lowercase letters, the estimate is
        // 180 px, which is raised to 189 dp if that is larger.
        popupWidth = (int) measureText(maxItemText, textSize);
        int minWidth = dpToPx(context, 189);
        if (popupWidth < minWidth) {
            popupWidth = minWidth;
        }
    }

    public final int countLetterAndDigit(String text) {
        int letterAndDigitNum = 0;
        int len = text.length();
        for (int i = 0; i < len; i++) {
            char item = text.charAt(i);
            // Only ASCII digits and lowercase letters count as narrow; uppercase and every other
            // character count as full width.
            if ((item >= '0' && item <= '9') || (item >= 'a' && item <= 'z')) {
                letterAndDigitNum++;
            }
        }
        return letterAndDigitNum;
    }

    public final float measureText(String text, int textSize) {
        int letterAndDigitNum = countLetterAndDigit(text);
        // Narrow characters are estimated at two thirds of textSize and all others at a full
        // textSize. Example: "abc" plus one other character at textSize 30 gives 30 + 3*60/3 = 90
        // px.
        return (text.length() - letterAndDigitNum) * textSize + letterAndDigitNum * textSize * 2 * 1.0f / 3;
    }

    public final int sizeOf(List list) {
        if (list == null) return 0;
        return list.size();
    }

    public final int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. Example: 0.5 dp at density 3 gives (int)(1.5 + 0.5) = 2.
        return (int) (dp * scale + 0.5f);
    }

    public final int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Pixel size of the default display as reported by the window manager.
        return outMetrics.heightPixels;
    }

    /**
     * 获得屏幕宽度
     */
    public final int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public final void initDimens() {
        arrowMargin = dpToPx(context, 5);
        contentPadding = dpToPx(context, 5);
        // Dimension resources are converted to pixels by getDimension and then truncated to int.
        iconSpacing = (int) context.getResources().getDimension(R.dimen.icon_spacing_size);
        itemPadding = (int) context.getResources().getDimension(R.dimen.item_padding);
        iconSize = (int) context.getResources().getDimension(R.dimen.icon_size);
        itemHeight = (int) context.getResources().getDimension(R.dimen.item_height);
        textSize = (int) context.getResources().getDimension(R.dimen.text_size);
        screenHeight = getScreenHeight(context);
    }

    public class DismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Full opacity is restored before the caller's listener is notified.
            setBackgroundAlpha(1);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    public class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public DropDownItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A recycled view that carries no ViewHolder tag is inflated again instead of being
            // reused.
            if (convertView == null || convertView.getTag() == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_drop_down_menu, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.icon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
            if (showIcon) {
                viewHolder.icon.setImageResource(getItem(position).getIconRes());
            }

            viewHolder.label.setText(getItem(position).getLabel());
            //设置字体颜色
            if (textColor != 0) {
                viewHolder.label.setTextColor(textColor);
            }

            boolean collapsedIcon = viewHolder.icon.getVisibility() == View.GONE;

            // 以第一项计算内容宽度
            if (position == 0) {
                // Content width is taken once per pass, when row 0 is bound. Example: popupWidth
                // 567 and itemPadding 15 give 597, plus iconSize and iconSpacing when icons are
                // shown.
                contentWidth = popupWidth + 2 * itemPadding;
                if (!collapsedIcon)
                    contentWidth += iconSize + iconSpacing;

            }

            return convertView;
        }

        public class ViewHolder {
            public ImageView icon;
            public TextView label;

            public ViewHolder(View view) {
                icon = (ImageView) view.findViewById(R.id.icon_2);
                label = (TextView) view.findViewById(R.id.label_2);
            }

        }
    }

}
