/*
 * Holds three groups of integer view type ids: six primary, two secondary and two tertiary. The
 * static getters return the shared arrays themselves, so a caller that changes an element changes
 * it for every user.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ViewTypeIds {
    @NotNull
    public static final int[] PRIMARY_IDS = new int[]{196617, 196626, 196621, 196624, 196622, 196666};

    @NotNull
    public final static int[] getTertiaryIds() {
        return TERTIARY_IDS;
    }

    @NotNull
    public final static int[] getPrimaryIds() {
        return PRIMARY_IDS;
    }

    @NotNull
    public final static int[] getSecondaryIds() {
        return SECONDARY_IDS;
    }

    @NotNull
    public static final int[] SECONDARY_IDS = new int[]{196630, 196628};
    @NotNull
    public static final int[] TERTIARY_IDS = new int[]{196631, 196632};
}
