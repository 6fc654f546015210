/*
 * A marker subtype of the javax.inject Provider that adds no methods of its own.
 */
package unnamed;

import javax.inject.Provider;

public interface LazyProvider<T> extends Provider<T> {
}
