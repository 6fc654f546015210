/*
 * Shows a list of items as ViewPager pages. Each page is inflated from the subclass's layout,
 * filled by bindItem, added to the container and returned as its own key, then removed again in
 * destroyItem. A tap on a page passes its position and item to the optional listener and is
 * reported to the analytics helper.
 */
package com.ixviria.android.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * A Base Pager adapter class, use for viewpager
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {
    public List<T> items;


    /**
     * Must be set before the pager asks for its first page, because instantiateItem uses it
     * without a check.
     */
    public LayoutInflater inflater;
    public OnItemClickListener<T> itemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }


    /**
     * Which layout id will be used
     *
     * @return layout id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Call when item is being initialized
     *
     * @param itemView item view
     * @param item     item data
     */
    public abstract void bindItem(View itemView, T item, int position);


    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is never asked for one.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With a null root, the layout root's own layout_ attributes are not turned into layout
        // params.
        View view = inflater.inflate(getLayoutId(), null);
        bindItem(view, items.get(position), position);
        container.addView(view);
        // The lambda keeps the position the page was created with.
        view.setOnClickListener(v -> onItemClicked(position, v));
        return view;
    }

    @SensorsDataInstrumented
    private void onItemClicked(int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, items.get(position));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself, so identity is the whole test.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
    }
}
