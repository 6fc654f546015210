package unnamed;

/** Answers whether a React Native module needs an update before it is loaded. */
public interface ModuleUpdateCallback {
    void onResult(boolean isNeedUpdate);
}
