package unnamed;

public final class CharSequenceUtils {

    /**
     * Returns true if the sequence is null or has zero length.
     */
    public static boolean isEmpty(CharSequence str) {
        // A sequence of only whitespace counts as non-empty.
        return str == null || str.length() == 0;
    }
}
