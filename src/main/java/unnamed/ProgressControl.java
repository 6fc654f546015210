/*
 * Extends ProgressSource with a readable and writable float progress.
 */
package unnamed;

public interface ProgressControl extends ProgressSource {

    float getProgress();

    void setProgress(float progress);

}
