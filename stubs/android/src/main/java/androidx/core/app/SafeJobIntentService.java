// Stand-in for androidx.core.app.SafeJobIntentService (shipped with Google's SDKs, not served here):
// a JobIntentService whose work queue ignores a work item that was already completed.
package androidx.core.app;

public abstract class SafeJobIntentService extends JobIntentService {
}
