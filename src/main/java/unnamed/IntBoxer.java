package unnamed;

/**
 * Boxes the primitive arguments and results that woven join points and closures pass as Object.
 */
public final class IntBoxer {
    private IntBoxer() {
    }

    public static Object box(int value) {
        return Integer.valueOf(value);
    }

    public static Object box(boolean value) {
        return Boolean.valueOf(value);
    }

    public static Object intObject(int value) {
        return Integer.valueOf(value);
    }
}
