/*
 * Binds each item of a list into a RecyclerView row through data binding. Every row inflates the
 * same layout, the item is set as the given binding variable, and the subclass gets the binding
 * afterwards in onItemBound. Each bind is wrapped in a join point built from a static part that is
 * made when the class loads, and the timing aspect is told when the bind ends, even if it fails.
 */
package com.ixviria.android.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.aspectj.lang.JoinPoint;

import unnamed.IntBoxer;
import unnamed.JoinPointFactory;
import unnamed.PageTimingAspect;

/**
 * A BaseAdapter use data binding technology
 */
public abstract class JDataBindingAdapter<T> extends RecyclerView.Adapter<JDataBindingAdapter.ItemViewHolder> {
    public static JoinPoint.StaticPart onBindStaticPart = null;
    public List<T> items;
    public int variableId;
    public int layoutId;

    static {
        // Runs when the class loads, so onBindStaticPart is filled before the first bind.
        ajc$preClinit();
    }

    public JDataBindingAdapter(int layoutId, int variableId, List<T> items) {
        this.items = items;
        this.variableId = variableId;
        this.layoutId = layoutId;
    }

    public static void ajc$preClinit() {
        JoinPointFactory factory = new JoinPointFactory("JDataBindingAdapter.java", JDataBindingAdapter.class);
        onBindStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onBindViewHolder", "com.ixviria.android.base.adapter.JDataBindingAdapter",
                        "com.ixviria.android.base.adapter.JDataBindingAdapter$ItemViewHolder:int", "holder:position", "", "void"),
                44);
    }

    public static class ItemViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public T binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public T bindVariable(int variableId, Object object) {
            binding.setVariable(variableId, object);
            // Applies the new value to the views now rather than on the next frame, so onItemBound
            // sees up-to-date views.
            binding.executePendingBindings();
            return binding;
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // items must be non-null here; there is no null check.
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            JoinPoint point = JoinPointFactory.makeJoinPoint(onBindStaticPart, this, this, holder, IntBoxer.intObject(position));
            try {
                onItemBound(bindViewHolder(holder, items.get(position)));
            } finally {
                // Placed in finally so the aspect is called whether binding returns or throws.
                PageTimingAspect.aspectOf().afterMethodExecution(point);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    public abstract void onItemBound(ViewDataBinding binding);

    public ViewDataBinding bindViewHolder(ItemViewHolder holder, T item) {
        return holder.bindVariable(variableId, item);
    }

    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
