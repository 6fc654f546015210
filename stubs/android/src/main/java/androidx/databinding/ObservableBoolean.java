// Stands in for androidx.databinding.ObservableBoolean of the androidx databinding runtime (not served by any registry here).
package androidx.databinding;

import java.io.Serializable;

public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    /** Notifies its own listeners whenever one of the given observables changes. */
    public ObservableBoolean(Observable... dependencies) {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        };
        for (Observable dependency : dependencies) dependency.addOnPropertyChangedCallback(callback);
    }

    public boolean get() {
        return mValue;
    }

    /** Stores the value and notifies listeners when it differs from the one held. */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
