/*
 * Gives one XML resource a fixed integer identifier for lookups.
 */
package zendesk.commonui;

public final class R$xml {
    public static final int belvedere_attachment_storage_v2 = 2132082690;

    private R$xml() {
    }
}
