package unnamed;

public interface ResultCallback {
    /**
     * Receives a result code together with its payload.
     */
    void onResult(String resultCode, CallbackPayload callbackPayload);
}
