/*
 * Declares a generic javax.inject Provider with extra release and reset methods; none of its three
 * methods returns normally.
 */
package unnamed;

import dagger.internal.GwtIncompatible;

import javax.inject.Provider;

@GwtIncompatible
public final class LazyProviderHolder<T> implements Provider<T> {

    @Override
    public T get() {
        throw null;
    }

    public void release() {
        throw null;
    }

    public void reset() {
        throw null;
    }
}
