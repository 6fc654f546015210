// Stand-in for androidx.core.app.SafeJobIntentService (shipped with Google's SDKs, not served here):
// here it is the plain JobIntentService it extends.
package androidx.core.app;

public abstract class SafeJobIntentService extends JobIntentService {
}
