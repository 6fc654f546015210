// Stands in for androidx.databinding.ViewDataBinding of the androidx databinding runtime (not served by any registry here).
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/** Base of the generated bindings: finds the layout's views, tracks observables, rebinds on the main thread. */
public abstract class ViewDataBinding extends BaseObservable {
    static final int SDK_INT = Build.VERSION.SDK_INT;
    private static final String BINDING_TAG_PREFIX = "binding_";
    /** Each bound root view and its binding (the real runtime keeps it in a view tag). */
    private static final Handler sUiHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private final WeakListener[] mLocalFieldObservers;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private boolean mInLiveDataRegisterObserver;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mLocalFieldObservers = new WeakListener[localFieldCount];
        mRoot = root;
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
    }

    public static int getBuildSdkInt() {
        return SDK_INT;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData fields are observed with this owner; rebinding waits until it is started. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) return;
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) executePendingBindings();
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (WeakListener listener : mLocalFieldObservers) {
            if (listener != null) listener.setLifecycleOwner(lifecycleOwner);
        }
    }

    protected void setRootTag(View view) {
        view.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) view.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View v) {
        return v == null ? null : (ViewDataBinding) v.getTag(androidx.databinding.library.baseAdapters.R.id.dataBinding);
    }

    public void unbind() {
        for (WeakListener listener : mLocalFieldObservers) {
            if (listener != null) listener.unregister();
        }
    }

    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings on the main thread (the containing binding's, for an include). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        final LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // the ON_START listener binds
        }
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        sUiHandler.post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    private void handleFieldChange(int mLocalFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) return;
        if (onFieldChange(mLocalFieldId, object, fieldId)) requestRebind();
    }

    protected boolean unregisterFrom(int localFieldId) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) return listener.unregister();
        return false;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, false);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, true);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean updateRegistration(int localFieldId, Object observable, boolean liveData) {
        if (observable == null) return unregisterFrom(localFieldId);
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.target == observable) return false;
        unregisterFrom(localFieldId);
        listener = new WeakListener(this, localFieldId, liveData);
        mLocalFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(mLifecycleOwner);
        listener.setTarget(observable);
        return true;
    }

    /** Listens to one Observable or LiveData for a binding, holding the binding weakly. */
    private static class WeakListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private final boolean mLiveData;
        private LifecycleOwner mOwner;
        Object target;

        WeakListener(ViewDataBinding binding, int localFieldId, boolean liveData) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mLiveData = liveData;
        }

        void setTarget(Object object) {
            target = object;
            if (!mLiveData) {
                ((Observable) object).addOnPropertyChangedCallback(this);
            } else if (mOwner != null) {
                ((LiveData<?>) object).observe(mOwner, this);
            }
        }

        void setLifecycleOwner(LifecycleOwner owner) {
            if (mLiveData && target != null) {
                if (mOwner != null) ((LiveData<?>) target).removeObserver(this);
                if (owner != null) ((LiveData<?>) target).observe(owner, this);
            }
            mOwner = owner;
        }

        boolean unregister() {
            boolean unregistered = false;
            if (target != null) {
                if (mLiveData) {
                    ((LiveData<?>) target).removeObserver(this);
                } else {
                    ((Observable) target).removeOnPropertyChangedCallback(this);
                }
                unregistered = true;
            }
            target = null;
            return unregistered;
        }

        private ViewDataBinding binding() {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) unregister();
            return binding;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = binding();
            if (binding != null && target == sender) binding.handleFieldChange(mLocalFieldId, sender, propertyId);
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding binding = binding();
            if (binding != null && target != null) binding.handleFieldChange(mLocalFieldId, target, 0);
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static int safeUnbox(Integer boxed) { return boxed == null ? 0 : boxed; }
    protected static long safeUnbox(Long boxed) { return boxed == null ? 0L : boxed; }
    protected static short safeUnbox(Short boxed) { return boxed == null ? 0 : boxed; }
    protected static byte safeUnbox(Byte boxed) { return boxed == null ? 0 : boxed; }
    protected static char safeUnbox(Character boxed) { return boxed == null ? '\u0000' : boxed; }
    protected static double safeUnbox(Double boxed) { return boxed == null ? 0.0 : boxed; }
    protected static float safeUnbox(Float boxed) { return boxed == null ? 0f : boxed; }
    protected static boolean safeUnbox(Boolean boxed) { return boxed != null && boxed; }

    /** Finds the views of a layout: the root by "layout/<name>_0", others by "binding_N" tags and by ids. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) bindings[index] = view;
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int tagIndex = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[tagIndex] == null) bindings[tagIndex] = view;
            isBound = true;
            indexInIncludes = includes == null ? -1 : tagIndex;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            int minInclude = 0;
            for (int i = 0; i < count; i++) {
                final View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                        int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            final int index = includes.indexes[indexInIncludes][includeIndex];
                            final int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            // An included <merge> layout leaves several roots in a row, tagged <layout>_0, _1, ...
                            int last = i;
                            String base = childTag.substring(0, childTag.length() - 1);
                            while (last + 1 < count && viewGroup.getChildAt(last + 1).getTag() instanceof String
                                    && ((String) viewGroup.getChildAt(last + 1).getTag()).startsWith(base)
                                    && !((String) viewGroup.getChildAt(last + 1).getTag()).equals(childTag)) last++;
                            if (last == i) {
                                bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                            } else {
                                View[] roots = new View[last - i + 1];
                                for (int j = 0; j < roots.length; j++) roots[j] = viewGroup.getChildAt(i + j);
                                bindings[index] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
                                i = last;
                            }
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included, int includedIndex) {
        final int slashIndex = tag.indexOf('/');
        final CharSequence layoutName = tag.subSequence(slashIndex + 1, tag.length() - 2);
        final String[] layouts = included.layouts[includedIndex];
        if (layouts == null) return -1;
        for (int i = minInclude; i < layouts.length; i++) {
            if (layouts[i].contentEquals(layoutName)) return i;
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int startIndex) {
        int length = tag.length();
        if (length == startIndex) return false;
        for (int i = startIndex; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) return false;
        }
        return true;
    }

    /** The layouts included in a binding layout: per binding index, the names, binding indexes and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
