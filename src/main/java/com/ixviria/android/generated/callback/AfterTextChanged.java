/*
 * Adapts the data binding after-text-changed callback to a shared Listener. It adds the fixed
 * position given at construction, so one listener can tell its callers apart.
 */
package com.ixviria.android.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    public final Listener mListener;
    public final int mPosition;

    public AfterTextChanged(Listener listener, int position) {
        mListener = listener;
        mPosition = position;
    }

    @Override
    public void afterTextChanged(Editable s) {
        mListener.onTextChanged(mPosition, s);
    }

    public static interface Listener {
        void onTextChanged(int position, Editable editable);
    }
}
