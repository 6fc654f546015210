/*
 * Single-method callback that receives three float values in one call.
 */
package unnamed;

public interface TripleFloatListener {

    /**
     * 常用三个float的回调
     */
    void onValues(float v1, float v2, float v3);
}
