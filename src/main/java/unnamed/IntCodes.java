/*
 * Holds two int constants assigned in the static initializer instead of at declaration, so javac
 * does not inline them into other classes.
 */
package unnamed;

public class IntCodes {
    public static final int FIRST_CODE;
    public static final int SECOND_CODE;

    static {
        FIRST_CODE = 0x000_22;
        SECOND_CODE = 0x0_077;
    }
}
