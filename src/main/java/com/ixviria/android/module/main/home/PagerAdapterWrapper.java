/*
 * Wraps another PagerAdapter and forwards each adapter call to it, while keeping its own separate
 * list of observers. The constructor subscribes to the wrapped adapter, so a change reported there
 * flows back through the wrapper. It goes first to PagerAdapter's own base-class notification,
 * then to every observer registered on the wrapper through dataSetObservable. Calling
 * notifyDataSetChanged on the wrapper only asks the wrapped adapter to notify, which starts that
 * same chain once. destroyItem adds a guard for FragmentStatePagerAdapter, padding that class's
 * private fragment list by reflection before forwarding.
 */
package com.ixviria.android.module.main.home;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.ThrowableLogger;

/**
 * 包装一个 PagerAdapter，将调用转发给它，并使用自己的 DataSetObservable 通知观察者。
 * 对 {@link FragmentStatePagerAdapter} 在 destroyItem 前补齐内部的 Fragment 列表。
 */
public class PagerAdapterWrapper extends PagerAdapter {

    /**
     * Holds the observers registered on the wrapper. registerDataSetObserver and
     * unregisterDataSetObserver redirect here instead of to PagerAdapter's own list, so these
     * observers are reached only through events from the wrapped adapter.
     */
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    @NonNull
    public final PagerAdapter adapter;

    public PagerAdapterWrapper(@NonNull PagerAdapter adapter) {
        this.adapter = adapter;
        // Registered once per wrapper and never unregistered, so the wrapped adapter keeps a
        // reference to this wrapper for as long as the adapter itself lives.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // 关键点，将事件继续进行传递
                PagerAdapterWrapper.this.superNotifyDataSetChanged();
                dataSetObservable.notifyChanged();
            }

            @Override
            public void onInvalidated() {
                // onInvalidated is only relayed to the wrapper's observers; unlike onChanged, it
                // does not pass through the base-class notification.
                dataSetObservable.notifyInvalidated();
            }
        });
    }

    /**
     * Calls the base-class notifyDataSetChanged directly. Calling this.notifyDataSetChanged from
     * the observer would forward to the wrapped adapter again, which would report back here and
     * repeat without end.
     */
    private void superNotifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * 获取里面包装的原始 PagerAdapter
     *
     * @return 原始 PagerAdapter
     */
    @NonNull
    public PagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return adapter.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The Fragment list is padded only when the wrapped adapter is a FragmentStatePagerAdapter.
        // For any other adapter type destroyItem is forwarded directly.
        if (adapter instanceof FragmentStatePagerAdapter) {
            try {
                Field field = FragmentStatePagerAdapter.class.getDeclaredField("mFragments");
                field.setAccessible(true);
                @SuppressWarnings("unchecked")
                List<Fragment> mFragments = (List<Fragment>) field.get(adapter);
                if (mFragments == null) {
                    mFragments = new ArrayList<>();
                }
                // Pads the list with nulls until it has an index for position, so the adapter's
                // destroyItem can address that slot. For example, size 2 and position 4 add three
                // nulls, giving size 5.
                while (mFragments.size() <= position) {
                    mFragments.add(null);
                }
                // Written back because a fresh list replaces a null field; when the list already
                // existed, the same object is set again.
                field.set(adapter, mFragments);
            } catch (NoSuchFieldException e) {
                ThrowableLogger.printIfDebug(e);
            } catch (IllegalAccessException e) {
                ThrowableLogger.printIfDebug(e);
            }
            // Reflection failures above are only logged, and destroyItem is still attempted. Any
            // exception it throws is passed to ThrowableLogger.printIfDebug and swallowed, so a
            // failed destroy does not propagate to the caller.
            try {
                adapter.destroyItem(container, position, object);
            } catch (Exception e) {
                ThrowableLogger.printIfDebug(e);
            }
        } else {
            adapter.destroyItem(container, position, object);
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        adapter.setPrimaryItem(container, position, object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        adapter.restoreState(state, loader);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return adapter.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return adapter.getPageWidth(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return adapter.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        // Sends the request to the wrapped adapter. The observer registered in the constructor
        // then notifies the base class and the wrapper's own observers.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }
}
