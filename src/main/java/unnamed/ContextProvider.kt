package unnamed

import com.trello.rxlifecycle3.LifecycleProvider

/** What pages and view models give requests to bind them to their lifecycle (RxLifecycle). */
typealias ContextProvider<E> = LifecycleProvider<E>

/** The same provider under the name other screens import. */
typealias ContextHolder<E> = LifecycleProvider<E>
