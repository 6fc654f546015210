/*
 * Maps the seventeen layout resources of this module to their generated binding classes and back.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local number from 1 to 17. getDataBinder
 * switches on that number and checks the root view's tag before building the binding. getLayoutId
 * goes the other way, turning a tag string into the resource id through InnerLayoutIdLookup.
 * InnerBrLookup names the six bindable property ids for convertBrIdToString, and
 * collectDependencies lists three further mappers. All tables are filled once in static
 * initializers, and no method here changes them.
 */
package com.vv.bodylib.vbody;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.databinding.ActivityBaseBindingImpl;
import com.vv.bodylib.vbody.databinding.BasePullCommonLayoutBindingImpl;
import com.vv.bodylib.vbody.databinding.BasePullLayoutBindingImpl;
import com.vv.bodylib.vbody.databinding.CommonErrorLayoutBindingImpl;
import com.vv.bodylib.vbody.databinding.DialogCommonLayoutBindingImpl;
import com.vv.bodylib.vbody.databinding.DialogImageCommonLayoutBindingImpl;
import com.vv.bodylib.vbody.databinding.DialogSystemBindingImpl;
import com.vv.bodylib.vbody.databinding.FragmentBaseStatusBindingImpl;
import com.vv.bodylib.vbody.databinding.IncludeEmptyLayoutBindingImpl;
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBindingImpl;
import com.vv.bodylib.vbody.databinding.IncludeProgressBarBindingImpl;
import com.vv.bodylib.vbody.databinding.IncludeStateErrorLayoutBindingImpl;
import com.vv.bodylib.vbody.databinding.ItemBaseLoadingBindingImpl;
import com.vv.bodylib.vbody.databinding.ItemWhiteLoadingBindingImpl;
import com.vv.bodylib.vbody.databinding.PresetViewHomeBindingImpl;
import com.vv.bodylib.vbody.databinding.VvIncludeProgressBarBindingImpl;
import com.vv.bodylib.vbody.databinding.VvItemBaseLoadMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides a hook of the data binding library's DataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder reads 0 as "not one of these layouts". New constants must stay positive and
     * unique.
     */
    private static final int LAYOUT_ACTIVITYBASE = 1;

    private static final int LAYOUT_BASEPULLCOMMONLAYOUT = 2;

    private static final int LAYOUT_BASEPULLLAYOUT = 3;

    private static final int LAYOUT_COMMONERRORLAYOUT = 4;

    private static final int LAYOUT_DIALOGCOMMONLAYOUT = 5;

    private static final int LAYOUT_DIALOGIMAGECOMMONLAYOUT = 6;

    private static final int LAYOUT_DIALOGSYSTEM = 7;

    private static final int LAYOUT_FRAGMENTBASESTATUS = 8;

    private static final int LAYOUT_INCLUDEEMPTYLAYOUT = 9;

    private static final int LAYOUT_INCLUDEERRORLAYOUT = 10;

    private static final int LAYOUT_INCLUDEPROGRESSBAR = 11;

    private static final int LAYOUT_INCLUDESTATEERRORLAYOUT = 12;

    private static final int LAYOUT_ITEMBASELOADING = 13;

    private static final int LAYOUT_ITEMWHITELOADING = 14;

    private static final int LAYOUT_PRESETVIEWHOME = 15;

    private static final int LAYOUT_VVINCLUDEPROGRESSBAR = 16;

    private static final int LAYOUT_VVITEMBASELOADMORE = 17;

    /**
     * Keyed by R.layout resource id and valued by the LAYOUT_ constants. The capacity of 17 equals
     * the number of entries. A layout added without a put here is never matched by either
     * getDataBinder overload.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Each put must pair a layout with the constant whose case checks that same layout's tag.
        // Otherwise the case would compare the view against another layout's tag and throw.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.base_pull_common_layout, LAYOUT_BASEPULLCOMMONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.base_pull_layout, LAYOUT_BASEPULLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.common_error_layout, LAYOUT_COMMONERRORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.dialog_common_layout, LAYOUT_DIALOGCOMMONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.dialog_image_common_layout, LAYOUT_DIALOGIMAGECOMMONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.dialog_system, LAYOUT_DIALOGSYSTEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.fragment_base_status, LAYOUT_FRAGMENTBASESTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.include_empty_layout, LAYOUT_INCLUDEEMPTYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.include_error_layout, LAYOUT_INCLUDEERRORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.include_progress_bar, LAYOUT_INCLUDEPROGRESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.include_state_error_layout, LAYOUT_INCLUDESTATEERRORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.item_base_loading, LAYOUT_ITEMBASELOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.item_white_loading, LAYOUT_ITEMWHITELOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.preset_view_home, LAYOUT_PRESETVIEWHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.vv_include_progress_bar, LAYOUT_VVINCLUDEPROGRESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.vv.bodylib.vbody.R.layout.vv_item_base_load_more, LAYOUT_VVITEMBASELOADMORE);
    }

    /**
     * Builds the binding for a single-root layout in three steps: it looks the resource id up,
     * requires a non-null root tag, and accepts only the exact tag string tied to that layout. For
     * example, layoutId R.layout.dialog_system gives 7. A view tagged "layout/dialog_system_0"
     * then yields a DialogSystemBindingImpl, and any other tag throws IllegalArgumentException
     * naming the received tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Resource ids not in the table come back as 0. They skip the whole block and reach the
        // final return null without the tag being read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. A known layout whose root has no tag fails
            // with a RuntimeException instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws, so no case falls through to the
            // next one.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBASE: {
                    if ("layout/activity_base_0".equals(tag)) {
                        return new ActivityBaseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
                }
                case  LAYOUT_BASEPULLCOMMONLAYOUT: {
                    if ("layout/base_pull_common_layout_0".equals(tag)) {
                        return new BasePullCommonLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_pull_common_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BASEPULLLAYOUT: {
                    if ("layout/base_pull_layout_0".equals(tag)) {
                        return new BasePullLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_pull_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONERRORLAYOUT: {
                    if ("layout/common_error_layout_0".equals(tag)) {
                        return new CommonErrorLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_error_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCOMMONLAYOUT: {
                    if ("layout/dialog_common_layout_0".equals(tag)) {
                        return new DialogCommonLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_common_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGIMAGECOMMONLAYOUT: {
                    if ("layout/dialog_image_common_layout_0".equals(tag)) {
                        return new DialogImageCommonLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_image_common_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSYSTEM: {
                    if ("layout/dialog_system_0".equals(tag)) {
                        return new DialogSystemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_system is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBASESTATUS: {
                    if ("layout/fragment_base_status_0".equals(tag)) {
                        return new FragmentBaseStatusBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_status is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEEMPTYLAYOUT: {
                    if ("layout/include_empty_layout_0".equals(tag)) {
                        return new IncludeEmptyLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_empty_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEERRORLAYOUT: {
                    if ("layout/include_error_layout_0".equals(tag)) {
                        return new IncludeErrorLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_error_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDEPROGRESSBAR: {
                    if ("layout/include_progress_bar_0".equals(tag)) {
                        return new IncludeProgressBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_progress_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDESTATEERRORLAYOUT: {
                    if ("layout/include_state_error_layout_0".equals(tag)) {
                        return new IncludeStateErrorLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_state_error_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBASELOADING: {
                    if ("layout/item_base_loading_0".equals(tag)) {
                        return new ItemBaseLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_base_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWHITELOADING: {
                    if ("layout/item_white_loading_0".equals(tag)) {
                        return new ItemWhiteLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_white_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_PRESETVIEWHOME: {
                    if ("layout/preset_view_home_0".equals(tag)) {
                        return new PresetViewHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for preset_view_home is invalid. Received: " + tag);
                }
                case  LAYOUT_VVINCLUDEPROGRESSBAR: {
                    if ("layout/vv_include_progress_bar_0".equals(tag)) {
                        return new VvIncludeProgressBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for vv_include_progress_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_VVITEMBASELOADMORE: {
                    if ("layout/vv_item_base_load_more_0".equals(tag)) {
                        return new VvItemBaseLoadMoreBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for vv_item_base_load_more is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every local id from
        // 1 to 17 has a case above that returns or throws.
        return null;
    }

    /**
     * Overload for layouts bound from several root views. A null or empty array gives null, and
     * only the first view's tag is checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout has a case here. So a known layout id with a tagged first view also ends
            // in return null, and only a missing tag changes the outcome, by throwing.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Inverse of the tag checks in getDataBinder: "layout/base_pull_layout_0" maps to
     * R.layout.base_pull_layout. A null tag, or a tag not in InnerLayoutIdLookup, gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so the null test must stay
        // ahead of the conversion to int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * SparseArray.get returns null for ids outside 0 to 5, so callers must be ready for a null
     * name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on every call holding three mappers: the library's base-adapters mapper
     * and the mappers in com.vv.bodylib and com.vv.debugtool. The initial capacity of 3 matches
     * the three adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.vv.bodylib.DataBinderMapperImpl());
        result.add(new com.vv.debugtool.DataBinderMapperImpl());
        return result;
    }

    /**
     * Property id to name table. Id 0 is "_all" and ids 1 to 5 follow the names in alphabetical
     * order, so the capacity of 6 covers every entry.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickEvent");
            sKeys.put(2, "loadStateModel");
            sKeys.put(3, "obj");
            sKeys.put(4, "showBackFinishIcon");
            sKeys.put(5, "uiModel");
        }
    }

    /**
     * Tag string to R.layout id. Its 17 keys are exactly the tags accepted by getDataBinder, so a
     * new layout needs an entry here, a put in INTERNAL_LAYOUT_ID_LOOKUP and a switch case.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            sKeys.put("layout/activity_base_0", com.vv.bodylib.vbody.R.layout.activity_base);
            sKeys.put("layout/base_pull_common_layout_0", com.vv.bodylib.vbody.R.layout.base_pull_common_layout);
            sKeys.put("layout/base_pull_layout_0", com.vv.bodylib.vbody.R.layout.base_pull_layout);
            sKeys.put("layout/common_error_layout_0", com.vv.bodylib.vbody.R.layout.common_error_layout);
            sKeys.put("layout/dialog_common_layout_0", com.vv.bodylib.vbody.R.layout.dialog_common_layout);
            sKeys.put("layout/dialog_image_common_layout_0", com.vv.bodylib.vbody.R.layout.dialog_image_common_layout);
            sKeys.put("layout/dialog_system_0", com.vv.bodylib.vbody.R.layout.dialog_system);
            sKeys.put("layout/fragment_base_status_0", com.vv.bodylib.vbody.R.layout.fragment_base_status);
            sKeys.put("layout/include_empty_layout_0", com.vv.bodylib.vbody.R.layout.include_empty_layout);
            sKeys.put("layout/include_error_layout_0", com.vv.bodylib.vbody.R.layout.include_error_layout);
            sKeys.put("layout/include_progress_bar_0", com.vv.bodylib.vbody.R.layout.include_progress_bar);
            sKeys.put("layout/include_state_error_layout_0", com.vv.bodylib.vbody.R.layout.include_state_error_layout);
            sKeys.put("layout/item_base_loading_0", com.vv.bodylib.vbody.R.layout.item_base_loading);
            sKeys.put("layout/item_white_loading_0", com.vv.bodylib.vbody.R.layout.item_white_loading);
            sKeys.put("layout/preset_view_home_0", com.vv.bodylib.vbody.R.layout.preset_view_home);
            sKeys.put("layout/vv_include_progress_bar_0", com.vv.bodylib.vbody.R.layout.vv_include_progress_bar);
            sKeys.put("layout/vv_item_base_load_more_0", com.vv.bodylib.vbody.R.layout.vv_item_base_load_more);
        }
    }
}
