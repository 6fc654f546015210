package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The interface Task scheduler.
 */
public interface TaskScheduler {

  /**
   * Start.
   */
  void start();

  /**
   * Shutdown.
   */
  void shutdown();

  /**
   * Is running boolean.
   *
   * @return the boolean
   */
  boolean isRunning();

  /**
   * The interface Task listener.
   */
  interface TaskListener {

    /**
     * On task error.
     */
    void onError(Exception e);

    /**
     * On task start.
     */
    void onStart();

    /**
     * On task finish.
     */
    void onFinish();
  }

  /**
   * The interface Task builder.
   *
   * @param <T> the builder type
   * @param <S> the built scheduler type
   */
  interface TaskBuilder<T extends TaskBuilder, S extends TaskScheduler> {

    /**
     * Sets timeout.
     *
     * @param timeout the timeout
     * @param unit    the unit
     * @return this builder
     */
    T setTimeout(int timeout, TimeUnit unit);

    /**
     * Sets listener.
     *
     * @param listener the listener
     * @return this builder
     */
    T setListener(TaskListener listener);

    /**
     * Build obj.
     *
     * @return the obj
     */
    S build();

    /**
     * Sets retry count.
     *
     * @param count the retry count
     * @return this builder
     */
    T setRetryCount(int count);
  }

}
