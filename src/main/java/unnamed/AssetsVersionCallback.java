package unnamed;

/** Hears the assets' version of a React Native module and whether the assets are newer. */
public interface AssetsVersionCallback {
    void onAssetsVersion(String assetsVersion, boolean hasNewVersionAssets);
}
