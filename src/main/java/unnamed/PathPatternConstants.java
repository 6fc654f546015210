/*
 * Regex fragments for route paths. A segment is a run of letters, digits, underscore, hyphen or
 * dot. PATH_PATTERN accepts "/" with an optional segment, or repeated "/segment" groups.
 */
package unnamed;

public interface PathPatternConstants {
    String SEGMENT_PLUS = String.format("[a-zA-Z0-9_\\-\\.]%s", "+");
    String SEGMENT_STAR = String.format("[a-zA-Z0-9_\\-\\.]%s", "*");
    String PATH_PATTERN = String.format("(/%s)|((/%s)+)", SEGMENT_STAR, SEGMENT_PLUS);
    String NAME_PATTERN = String.format("[a-zA-Z0-9_\\-\\.]%s", "+");

    /**
     * Assigning this constant runs init once, when the interface is initialised.
     */
    boolean initialized = init();

    static boolean init() {
        // The remaining patterns are built here but not kept.
        String.format("(%s)(=)(%s)", NAME_PATTERN, "(.)*");
        String.format("!%s", NAME_PATTERN);
        String.format("(%s)(!=)(%s)", NAME_PATTERN, SEGMENT_PLUS);
        return true;
    }
}
