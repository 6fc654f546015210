package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public class SnowplowSession {
    /**
     * Assigned once by getInstance. Every later call returns this same object.
     */
    public static SnowplowSession instance;
    public static String TAG = "vw";

    public SharedPreferences prefs;
    public Context context;
    public     long foregroundTimeoutMillis;
    public     long backgroundTimeoutMillis;
    public     Future loadingTask;

    @Deprecated
    public boolean  checkingEnabled = true;
    public boolean  firstSession;
    public boolean  sessionEnabled;
    public String   sessionId = null;
    public String   userId;
    public String   previousSessionId;
    public int      sessionIndex = 0;
    public String   storageMechanism = "LOCAL_STORAGE";
    public long     lastCheckedTime;
    public String   firstEventId = null;

    public AtomicBoolean initialized = new AtomicBoolean(false);
    public AtomicBoolean inBackground = new AtomicBoolean(false);

    public Runnable onForeground = null;
    public Runnable onBackground = null;
    public Runnable onNewSession = null;
    public Runnable onSessionUpdated = null;

    /**
     * Returns an instance of the session checker singleton
     * @param foregroundTimeout The duration of inactivity that must pass before the user is said to
     *        have started a new foreground session
     * @param backgroundTimeout The duration of inactivity that must pass before the user is said to
     *        have started a new background session
     * @param checkInterval The time unit of both timeouts
     * @param context The application context
     * @param onForeground Callback that is called when app goes to foreground
     * @param onBackground Callback that is called when app goes to background
     * @param onNewSession Callback that is called when new foreground session starts
     * @param onSessionUpdated Callback that is called when session is updated in background
     * @return An instance of the session checker
     */
    public synchronized static SnowplowSession getInstance(
            long foregroundTimeout,
            long backgroundTimeout,
            TimeUnit checkInterval,
            Context context,
            Runnable onForeground,
            Runnable onBackground,
            Runnable onNewSession,
            Runnable onSessionUpdated)
    {
        // Only the first call sets the timeouts, context and callbacks. The arguments of later
        // calls are ignored.
        if (instance == null) {
            instance = new SnowplowSession(
                    foregroundTimeout,
                    backgroundTimeout,
                    checkInterval,
                    context
            );
            instance.onForeground = onForeground;
            instance.onBackground = onBackground;
            instance.onNewSession = onNewSession;
            instance.onSessionUpdated = onSessionUpdated;
        }
        return instance;
    }

    public SnowplowSession(long foregroundTimeout,
                           long backgroundTimeout,
                           TimeUnit checkInterval,
                           final Context context)
    {
        this.context = context;
        // Timeouts are kept in milliseconds. For example, 30 with TimeUnit.MINUTES gives 1800000.
        foregroundTimeoutMillis = checkInterval.toMillis(foregroundTimeout);
        backgroundTimeoutMillis = checkInterval.toMillis(backgroundTimeout);
        sessionEnabled = true;
        // Forces the first getSessionContext call to start a new session, whatever lastCheckedTime
        // holds.
        firstSession = true;

        // Stored state loads on TrackerExecutor. Until initialized is true, fields may still hold
        // their defaults.
        loadingTask = TrackerExecutor.submit(new Callable<Void>() {
            @Override
            public Void call() {
                prefs = context.getSharedPreferences("snowplow_session_vars", Context.MODE_PRIVATE);
                // Check for existing SharedPreferences
                if(prefs.contains("userId")) {
                    // Preferences take precedence over the session file. The presence of the
                    // userId key decides which source is read.
                    userId = prefs.getString("userId", IdGenerator.randomUuid());
                    sessionId = prefs.getString("sessionId", null);
                    sessionIndex = prefs.getInt("sessionIndex", 0);
                } else {
                    // Fall back to the stored session file
                    Map<String, Object> map = getSessionStorage();
                    if (map != null) {
                        try {
                            // A missing key throws NullPointerException, and a non-Integer
                            // sessionIndex throws ClassCastException. The catch then assigns a new
                            // userId but keeps any fields already assigned.
                            userId = map.get("userId").toString();
                            sessionId = map.get("sessionId").toString();
                            sessionIndex = (int) map.get("sessionIndex");
                        } catch (Exception e) {
                            TrackerLog.warn(TAG, String.format("Exception occurred retrieving session info from file: %s", e), e);
                            userId = IdGenerator.randomUuid();
                        }
                    } else {
                        // Set as new user
                        userId = IdGenerator.randomUuid();
                    }
                }
                // initialized is set last, after the fields above are filled.
                lastCheckedTime = System.currentTimeMillis();
                initialized.set(true);
                return null;
            }
        });
        TrackerLog.verbose(TAG, "Tracker Session Object created.");
    }


    private void saveSession() {
        // prefs is assigned by the loading task, so this needs that task to have run. apply()
        // writes asynchronously.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("userId",           userId);
        editor.putString("sessionId",        sessionId);
        editor.putString("previousSessionId", previousSessionId);
        editor.putInt("sessionIndex",       sessionIndex);
        editor.putString("firstEventId",     firstEventId);
        editor.putString("storageMechanism", storageMechanism);
        editor.apply();
    }

    public final void runCallback(Runnable callback) {
        if (callback != null) {
            // Callback exceptions are logged and do not reach the caller.
            try {
                callback.run();
            } catch (Exception e) {
                TrackerLog.error(TAG, "Session event callback failed");
            }
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isInitialized() {
        return initialized.get();
    }

    public Future getLoadingTask() {
        return loadingTask;
    }

    public SelfDescribingPayload getSessionContext(String eventId) {
        synchronized (this) {
            TrackerLog.verbose(TAG, "Getting session context...");

            // while the future is not completed
            if(!initialized.get()) {
                // If loading has not finished within the wait, initialized is forced true.
                // Tracking then proceeds with whatever fields are set, possibly a null userId.
                if (!waitForLoading()) {
                    initialized.set(true);
                }
            }

            if (sessionEnabled) {
                synchronized (this) {
                    // The deprecated checkingEnabled flag still gates renewal. When it is false,
                    // the session is never renewed here.
                    if (checkingEnabled && shouldStartNewSession()) {
                        TrackerLog.debug(TAG, "Update session information.");
                        startNewSession(eventId);
                    }
                    // Refreshed on every call, so the timeout measures inactivity between calls,
                    // not session length.
                    lastCheckedTime = System.currentTimeMillis();
                    return new SelfDescribingPayload("iglu:com.snowplowanalytics.snowplow/client_session/jsonschema/1-0-1", buildSessionMap());
                }
            } else {
                // Return session data without refreshing the session
                return new SelfDescribingPayload("iglu:com.snowplowanalytics.snowplow/client_session/jsonschema/1-0-1", buildSessionMap());
            }
        }
    }

    public final Map<String, Object> getSessionStorage() {
        return StoredMapReader.read("snowplow_session_vars", context);
    }

    public Map<String, Object> buildSessionMap() {
        HashMap<String, Object> sessionMap = new HashMap<>();
        sessionMap.put("userId",            userId);
        sessionMap.put("sessionId",         sessionId);
        sessionMap.put("previousSessionId", previousSessionId);
        sessionMap.put("sessionIndex",      sessionIndex);
        sessionMap.put("storageMechanism",  storageMechanism);
        sessionMap.put("firstEventId",      firstEventId);

        return sessionMap;
    }

    /**
     * Should be used to notify the session checker that the app is now backgrounded or foregrounded
     * @param isBackground true for backgrounded
     */
    public void onBackgroundChanged(boolean isBackground) {
        TrackerLog.debug(TAG, "Application is in the background: %s", isBackground);

        // Callbacks fire only on a change of state. Repeating the same value just logs and stores
        // it.
        boolean wasBackground = inBackground.get();
        if (wasBackground && !isBackground) {
            TrackerLog.debug(TAG, "Application moved to foreground, starting session checking...");
            runCallback(onForeground);
            try {
                // A failure here is only logged. The state is still stored below.
                TrackerInitializer.getInstance().resumeSessionChecking();
            } catch (Exception e) {
                TrackerLog.error(TAG, "Could not resume checking as tracker not setup. Exception: %s", e);
            }
        }
        if (!wasBackground && isBackground) {
            TrackerLog.debug(TAG, "Application moved to background");
            runCallback(onBackground);
        }

        inBackground.set(isBackground);
    }

    /**
     * Sets the suspension state of the session.
     * @param isSuspended true for suspended session
     */
    public void setSuspended(boolean isSuspended) {
        TrackerLog.debug(TAG, "Session is suspended: %s", isSuspended);
        // Suspension stops renewal, but getSessionContext still returns the current data.
        sessionEnabled = !isSuspended;
    }

    /**
     * Determines if a new session should be started.
     * True on the first session, if the system clock went back before the last check,
     * or if more time than the current timeout has passed since the last check.
     * @return True for needing the session ID to be updated
     */
    public final boolean shouldStartNewSession() {
        if (firstSession) {
            return true;
        }

        long now = System.currentTimeMillis();

        // The timeout follows the state at the time of the check, not the state when
        // lastCheckedTime was set.
        long timeoutMillis = inBackground.get() ? backgroundTimeoutMillis : foregroundTimeoutMillis;

        // Check that last checked time is smaller by the timeout or system clock has changed
        return now < lastCheckedTime || now - lastCheckedTime > timeoutMillis;
    }

    /**
     * Creates a new session.
     */
    public final void startNewSession(String eventId) {
        // Cleared here, so only the first renewal skips the timeout test.
        firstSession = false;
        firstEventId = eventId;
        // On the first renewal, this carries the loaded sessionId, which may be null.
        previousSessionId = sessionId;
        sessionId = IdGenerator.randomUuid();
        // Continues from the loaded value. For example, a stored 4 becomes 5.
        sessionIndex++;

        TrackerLog.debug(TAG, "Session information is updated:");
        TrackerLog.debug(TAG, " + Session ID: %s", sessionId);
        TrackerLog.debug(TAG, " + Previous Session ID: %s", previousSessionId);
        TrackerLog.debug(TAG, " + Session Index: %s", sessionIndex);

        // Which callback runs depends on the background state at the moment of renewal.
        if (inBackground.get()) {
            runCallback(onSessionUpdated);
        } else {
            runCallback(onNewSession);
        }

        // Saved on TrackerExecutor, so the callbacks above run before the write is queued.
        TrackerExecutor.execute(true, TAG, () -> saveSession());
    }

    public boolean waitForLoading() {
        Future loadingTask = getLoadingTask();
        try
        {
            // Waits at most 5 seconds. Interruption, failure and timeout are only logged, and the
            // result comes from initialized alone.
            loadingTask.get(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            TrackerLog.warn(TAG, "Session file loading was interrupted: %s", e.getMessage());
        } catch (ExecutionException e) {
            TrackerLog.warn(TAG, "Session file loading failed: %s", e.getMessage());
        } catch (TimeoutException e) {
            TrackerLog.warn(TAG, "Session file loading timedout: %s", e.getMessage());
        }

        return isInitialized();
    }
}
