/*
 * Binds a standard size chart header row from one StandardSize. attr_name goes to attrNameText and
 * controls its visibility. The cn, eu, uk and us strings of the nested attr_value go to the four
 * matching text views. setStandardSize stores the object, sets 0x1 and requests a rebind. On 0x1
 * or the everything bit 0x2, executeBindings recomputes every text. With no observables, edits
 * made inside the object after it is set show only when it is set again or invalidateAll runs.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.StringUtils;

public class ItemStandardSizeChartHeadBindingImpl extends ItemStandardSizeChartHeadBinding  {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // The three line views have no binding expression, so the id map places them in slots
            // 6 to 8.
            sViewsWithIds.put(com.appsflyer.R.id.line1, 6);
            sViewsWithIds.put(com.ixviria.android.R.id.line2, 7);
            sViewsWithIds.put(com.appsflyer.R.id.line3, 8);
        }
        // views
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public ItemStandardSizeChartHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
            // 9 slots cover indices 0 to 8: the root, five text views and three line views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        }
        public ItemStandardSizeChartHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Zero observable slots. The line views and text views are passed in the order the
            // superclass constructor expects.
            super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                );
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            // Clears the tags that were used to locate the five text views.
            this.cnText.setTag(null);
            this.euText.setTag(null);
            this.attrNameText.setTag(null);
            this.ukText.setTag(null);
            this.usText.setTag(null);
            setRootTag(root);
            // Replaces the all-ones initializer with 0x2, so the first pass fills every text and
            // sets the name visibility.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Only id 111 is handled, and it requires a StandardSize. Other ids return false.
            if (111 == variableId) {
                setStandardSize((com.ixviria.android.model.businessobj.StandardSize) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        public void setStandardSize(@Nullable com.ixviria.android.model.businessobj.StandardSize StandardSize) {
            this.mStandardSize = StandardSize;
            synchronized(this) {
                // Bit 0x1 falls inside mask 0x3, so a new value, including null, reruns the whole
                // row on the next pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(111);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing is observed, so this never asks for a rebind.
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Reading and clearing under one lock means later setter calls queue a new pass.
                mDirtyFlags = 0;
            }
            java.lang.String standardSizeAttr_valueCn = null;
            com.ixviria.android.model.businessobj.StandardSize standardSize = mStandardSize;
            java.lang.String standardSizeAttr_valueUk = null;
            java.lang.String standardSizeAttr_valueEu = null;
            int androidxDatabindingViewDataBindingSafeUnboxStringUtilsIsEmptyStandardSizeAttrNameGone1 = 0;
            com.ixviria.android.model.businessobj.StandardValue standardSizeAttr_value = null;
            java.lang.String standardSizeAttr_valueUs = null;
            java.lang.String standardSizeAttr_name = null;
            boolean stringUtilsIsEmptyStandardSizeAttrName = false;

            if ((dirtyFlags & 0x3L) != 0) {



                    // A null standardSize leaves both attr_value and attr_name null, so all five
                    // texts are set to null.
                    if (standardSize != null) {
                        // read standardSize.attr_value
                        standardSizeAttr_value = standardSize.getAttr_value();
                        // read standardSize.attr_name
                        standardSizeAttr_name = standardSize.getAttr_name();
                    }


                    // A null attr_value leaves the four region texts null even when attr_name is
                    // present.
                    if (standardSizeAttr_value != null) {
                        // read standardSize.attr_value.cn
                        standardSizeAttr_valueCn = standardSizeAttr_value.getCn();
                        // read standardSize.attr_value.uk
                        standardSizeAttr_valueUk = standardSizeAttr_value.getUk();
                        // read standardSize.attr_value.eu
                        standardSizeAttr_valueEu = standardSizeAttr_value.getEu();
                        // read standardSize.attr_value.us
                        standardSizeAttr_valueUs = standardSizeAttr_value.getUs();
                    }


                    // read StringUtils.isEmpty(standardSize.attr_name)
                    stringUtilsIsEmptyStandardSizeAttrName = StringUtils.isEmpty(standardSizeAttr_name);

                // The empty-name case sets local bit 0x8 and the other case sets 0x4. Neither bit
                // is written back to mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(stringUtilsIsEmptyStandardSizeAttrName) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read StringUtils.isEmpty(standardSize.attr_name) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxStringUtilsIsEmptyStandardSizeAttrNameGone1 = ((stringUtilsIsEmptyStandardSizeAttrName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: attr_name "Size" is not empty by StringUtils.isEmpty, so attrNameText shows
            // it and is VISIBLE. An empty name sets GONE, so the view takes no layout space.
            if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnText, standardSizeAttr_valueCn);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.euText, standardSizeAttr_valueEu);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attrNameText, standardSizeAttr_name);
                // The visibility is applied in the same step as the text, so the two always come
                // from the same snapshot.
                this.attrNameText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStringUtilsIsEmptyStandardSizeAttrNameGone1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ukText, standardSizeAttr_valueUk);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usText, standardSizeAttr_valueUs);
            }
        }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: standardSize
        0x2L: everything
        0x4L: attr_name is not empty (VISIBLE)
        0x8L: attr_name is empty (GONE)
    */
}
