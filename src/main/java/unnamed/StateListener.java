/*
 * Callback that is passed true or false for whether something is running.
 */
package unnamed;

public interface StateListener {

    void onStateChanged(boolean isRunning);

}
