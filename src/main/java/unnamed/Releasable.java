/*
 * Declares a release operation together with a query that reports whether release has occurred.
 */
package unnamed;

public interface Releasable {
    boolean isReleased();

    void release();
}
