package unnamed;

/** Switches the React Native pages read; off unless set. */
public final class AppFlags {
    public static Boolean featureFlag = Boolean.FALSE;
}
