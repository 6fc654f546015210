package unnamed;

/**
 * Values are read back as T but set as K, so the two types may differ.
 */
public interface ValueProvider<T, K> extends ValueHandler<K> {
	
	/**
	 * 获取当前值
	 *
	 * @return 当前值
	 */
	T getCurrentValue();
	
	/**
	 * 加载时的初始值，或其他时间主动调用使用
	 *
	 * @param value 初始化的值
	 */
	void setValue(K value);
	
	/**
	 * 返回实例是否有有效结果。
	 *
	 * @return 布尔值，有效时为true，无效时为false。
	 */
	boolean isValid();
	
}
