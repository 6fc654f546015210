package unnamed;

public abstract class LazyValue<T> {

    public T value;

    /**
     * 创建 T 类型的实例。
     * @return T 类型的实例。
     */
    public abstract T create();

    /**
     * 获取 T 类型的实例。
     * @return T 类型的实例。
     */
    public final T get() {
        // Locking on this ensures that concurrent first calls run create once. A null result is
        // retried on the next get.
        synchronized (this) {
            if (value == null) {
                value = create();
            }

            return value;
        }
    }
}
