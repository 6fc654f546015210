package unnamed

import android.content.Context
import io.sentry.android.AndroidSentryClientFactory

/** Builds the Sentry client that sends the app's events, with the Android context's data. */
class ServerAuthHttpEventSenderFactory(context: Context) : AndroidSentryClientFactory(context)
