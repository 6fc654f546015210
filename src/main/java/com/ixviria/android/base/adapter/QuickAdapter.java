/*
 * Base RecyclerView adapter whose rows are either inflated from getLayoutId(viewType) or, when
 * that returns 0, built by createCustomViewHolder. The subclass fills rows in onBindItem, and VH
 * caches child views by id so repeated lookups skip findViewById. Both onBindViewHolder overloads
 * wrap the bind in a join point built once when the class loads, and report completion to the
 * timing aspect in a finally block.
 */
package com.ixviria.android.base.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.aspectj.lang.JoinPoint;

import unnamed.IntBoxer;
import unnamed.JoinPointFactory;
import unnamed.PageTimingAspect;

/**
 * An adapter whose view holders are inflated from a layout id or created by a subclass
 */
public abstract class QuickAdapter<T> extends RecyclerView.Adapter<QuickAdapter.VH> {
    public static JoinPoint.StaticPart payloadBindStaticPart = null;
    public static JoinPoint.StaticPart bindStaticPart = null;
    public List<T> items;

    static {
        // Fills both static parts before any bind can use them.
        ajc$preClinit();
    }

    public QuickAdapter(List<T> items) {
        this.items = items;
    }

    public static void ajc$preClinit() {
        JoinPointFactory factory = new JoinPointFactory("QuickAdapter.java", QuickAdapter.class);
        payloadBindStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onBindViewHolder", "com.ixviria.android.base.adapter.QuickAdapter",
                        "com.ixviria.android.base.adapter.QuickAdapter$VH:int:java.util.List", "holder:position:payloads", "",
                        "void"), 59);
        bindStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onBindViewHolder", "com.ixviria.android.base.adapter.QuickAdapter",
                        "com.ixviria.android.base.adapter.QuickAdapter$VH:int", "holder:position", "", "void"), 64);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public View rootView;
        /**
         * Keyed by view id and holds each child that findView has found.
         */
        public SparseArray<View> viewCache;

        public VH(View itemView) {
            super(itemView);
            this.rootView = itemView;
            viewCache = new SparseArray<>();
        }

        public static VH create(ViewGroup parent, int layoutId) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new VH(view);
        }

        /**
         * A missing id caches null, which SparseArray.get cannot tell apart from an absent entry,
         * so that id is looked up again on every call.
         */
        @Nullable
        public <T extends View> T findView(int id) {
            View view = viewCache.get(id);
            if (view == null) {
                view = rootView.findViewById(id);
                viewCache.put(id, view);
            }
            return (T) view;
        }
    }

    // Layout id for the given view type; 0 means the holder comes from createCustomViewHolder
    public int getLayoutId(int viewType) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return items == null ? 0 : items.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // By default both hooks fall through: getLayoutId gives 0 and createCustomViewHolder gives
        // null, so a subclass must override one of them.
        if (getLayoutId(viewType) == 0) {
            return createCustomViewHolder(parent);
        } else {
            return VH.create(parent, getLayoutId(viewType));
        }
    }


    /**
     * @param holder   viewholder
     * @param position item index
     */
    public abstract void onBindItem(VH holder, T item, int position);


    public VH createCustomViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * RecyclerView binds through the payload overload below, which does not call this one, so this
     * version runs only when something calls it directly.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        try {
            JoinPoint point = JoinPointFactory.makeJoinPoint(bindStaticPart, this, this, holder, IntBoxer.intObject(position));
            try {
                onBindItem(holder, items.get(position), position);
            } finally {
                PageTimingAspect.aspectOf().afterMethodExecution(point);
            }
        } catch (Throwable thrown) {
            // Passes on the original throwable without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        try {
            JoinPoint point = JoinPointFactory.makeJoinPointWithArgs(payloadBindStaticPart, this, this,
                    new Object[]{holder, IntBoxer.intObject(position), payloads});
            try {
                onBindPayloads(holder, items.get(position), position, payloads);
            } finally {
                PageTimingAspect.aspectOf().afterMethodExecution(point);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An empty payload list means a full rebind. When payloads are present nothing is done unless
     * a subclass overrides this for partial updates. For example, notifyItemChanged(2) rebinds
     * item 2, while notifyItemChanged(2, "count") leaves it untouched here.
     */
    public void onBindPayloads(VH holder, T item, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindItem(holder, item, position);
        }
    }

    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
