package unnamed;

/** Hears whether a React Native bundle was loaded. */
public interface BundleLoadCallback {
    void onLoaded(boolean success);
}
