/*
 * Sends the Firebase messaging token and the Airship channel ID to the backend through
 * postStartup, and stores each one in preferences with a flag saying whether it was uploaded.
 * uploadTokens zips two single-value Observables. Each one takes the explicit argument, or else
 * the stored wrapper, or else asks its SDK, and any error is replaced by an empty, not-uploaded
 * pair. PairSideEffect saves the zipped pair. RegistrationFetcher then calls postStartup, unless
 * both values are already flagged as uploaded. RegistrationCallback then rewrites both stored
 * flags, setting them to true on success and false on failure.
 */
package unnamed

import android.annotation.SuppressLint
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.urbanairship.UAirship
import com.ixviria.android.model.businessobj.ResultBean
import com.vv.bodylib.vbody.bean.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

object PushTokenManager {
    @JvmField
    val instance: PushTokenManager = this

    // Stored values are "1" (uploaded) or "0" (not uploaded) followed by the token itself.
    private fun parseTokenWrapper(token: String): Pair<String, Boolean> {
        // For example, "1abc" gives ("abc", true) and "0abc" gives ("abc", false). Any first
        // character other than '1' counts as not uploaded.
        if (token.isNotEmpty()) {
            val rawToken = token.substring(1)
            val isUpload = token.first() == '1'
            return Pair(rawToken, isUpload)
        }
        return Pair("", false)
    }

    @SuppressLint("CheckResult")
    fun uploadTokens(firebaseToken: String? = null, airshipChannelId: String? = null) {
        val firebaseTokenFlow = getFirebaseToken(firebaseToken)

        val airshipChannelFlow = getAirshipChannelId(airshipChannelId)
        // The chain goes to runBaseResponse together with RegistrationCallback, which holds the
        // only code shown that changes the flags after the request.
        runBaseResponse(
            Observable.zip(firebaseTokenFlow, airshipChannelFlow, PairZipper)
                .map(PairSideEffect)
                .flatMap(RegistrationFetcher), RegistrationCallback()
        )
    }

    /**
     * Returns only the token part of the wrapper, or "" when nothing is stored.
     */
    fun getFirebaseToken(): String = parseTokenWrapper(PreferenceStore2.instance.getValue("firebase_message_token_wrapper", "")).first
    fun getAirshipChannelId(): String = parseTokenWrapper(PreferenceStore2.instance.getValue("airship_channel_id_wrapper", "")).first

    private fun updateRegistrationFlags(isUpload: Boolean) {
        // Reads back the values that PairSideEffect saved and keeps each token while replacing its
        // flag. Both sides get the same flag.
        val firebaseParts = parseTokenWrapper(PreferenceStore2.instance.getValue("firebase_message_token_wrapper", ""))
        saveFirebaseToken(Pair(firebaseParts.first, isUpload))
        val airshipParts = parseTokenWrapper(PreferenceStore2.instance.getValue("airship_channel_id_wrapper", ""))
        saveAirshipChannelId(Pair(airshipParts.first, isUpload))
    }

    private fun saveAirshipChannelId(airShip: Pair<String, Boolean>) {
        val channelId = airShip.first
        val isUpload = airShip.second
        // An empty ID is never written, so a previously stored ID survives.
        if (channelId.isNotEmpty()) {
            val wrapped = if (isUpload) "1${channelId}" else "0${channelId}"
            PreferenceStore2.instance.put("airship_channel_id_wrapper", wrapped)
        }
    }

    private fun saveFirebaseToken(firebaseToken: Pair<String, Boolean>) {
        val token = firebaseToken.first
        val isUpload = firebaseToken.second
        if (token.isNotEmpty()) {
            val wrapped = if (isUpload) "1${token}" else "0${token}"
            PreferenceStore2.instance.put("firebase_message_token_wrapper", wrapped)
        }
    }

    private fun getAirshipChannelId(input: String?): Observable<Pair<String, Boolean>> {
        // The stored wrapper is read when the Observable is built, not when it is subscribed.
        return Observable.create(
            AirshipChannelSource(
                input,
                PreferenceStore2.instance.getValue("airship_channel_id_wrapper", "")
            )
        )
            .onErrorReturn(AirshipErrorFallback)
    }

    private fun getFirebaseToken(input: String?): Observable<Pair<String, Boolean>>  {
        return Observable.create(
            FirebaseTokenSource(
                input,
                PreferenceStore2.instance.getValue("firebase_message_token_wrapper", "")
            )
        ).onErrorReturn(
            FirebaseErrorFallback
        )
    }

    private class FirebaseTokenSource(
        private val input: String?,
        private val stored: String
    ) : ObservableOnSubscribe<Pair<String, Boolean>> {
        override fun subscribe(emitter: ObservableEmitter<Pair<String, Boolean>>) {
            // A value passed in is always marked not uploaded, so it forces a request even if the
            // stored copy was uploaded.
            if (!input.isNullOrEmpty()) {
                emitter.onNext(Pair(input, false))
            } else if (stored.isNotEmpty()) {
                // A stored wrapper keeps its saved flag.
                emitter.onNext(parseTokenWrapper(stored))
            } else {
                // The value arrives later through TokenTaskListener. None of the branches calls
                // onComplete, so zip pairs the first item from each source.
                FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenTaskListener(emitter))
            }
        }

        private class TokenTaskListener(
            private val emitter: ObservableEmitter<Pair<String, Boolean>>
        ) : OnCompleteListener<String> {
            override fun onComplete(task: Task<String>) {
                if (!task.isSuccessful) {
                    // A failed task becomes an error, which onErrorReturn turns into ("", false).
                    emitter.onError(RuntimeException("Get error"))
                    return
                }
                // A null result is sent as an empty token.
                val token = task.result ?: ""
                emitter.onNext(Pair(token, false))
            }
        }
    }

    private class AirshipChannelSource(
        private val input: String?,
        private val stored: String
    ) : ObservableOnSubscribe<Pair<String, Boolean>> {
        override fun subscribe(emitter: ObservableEmitter<Pair<String, Boolean>>) {
            if (!input.isNullOrEmpty()) {
                emitter.onNext(Pair(input, false))
            } else if (stored.isNotEmpty()) {
                emitter.onNext(parseTokenWrapper(stored))
            } else {
                // Reads the Airship channel ID synchronously. A null ID becomes "".
                emitter.onNext(Pair(UAirship.shared().channel.getId() ?: "", false))
            }
        }
    }

    object FirebaseErrorFallback : Function<Throwable, Pair<String, Boolean>> {
        override fun apply(throwable: Throwable): Pair<String, Boolean> {
            // The empty token still takes part in the request, but saveFirebaseToken skips it, so
            // the stored value stays.
            return Pair("", false)
        }
    }

    object AirshipErrorFallback : Function<Throwable, Pair<String, Boolean>> {
        override fun apply(throwable: Throwable): Pair<String, Boolean> {
            return Pair("", false)
        }
    }

    /**
     * Puts the Firebase pair first and the Airship pair second. PairSideEffect and
     * RegistrationFetcher depend on this order.
     */
    object PairZipper :
        BiFunction<Pair<String, Boolean>, Pair<String, Boolean>, Pair<Pair<String, Boolean>, Pair<String, Boolean>>> {
        override fun apply(
            t1: Pair<String, Boolean>,
            t2: Pair<String, Boolean>
        ): Pair<Pair<String, Boolean>, Pair<String, Boolean>> = Pair(t1, t2)
    }

    object PairSideEffect : Function<
            Pair<Pair<String, Boolean>, Pair<String, Boolean>>,
            Pair<Pair<String, Boolean>, Pair<String, Boolean>>
            > {
        override fun apply(
            pairs: Pair<Pair<String, Boolean>, Pair<String, Boolean>>
        ): Pair<Pair<String, Boolean>, Pair<String, Boolean>> {
            val firebaseToken = pairs.first
            // Saves both values with the flags they came with, before any request is made.
            saveFirebaseToken(firebaseToken)
            val airShip = pairs.second
            saveAirshipChannelId(airShip)
            return pairs
        }
    }

    object RegistrationFetcher : Function<
            Pair<Pair<String, Boolean>, Pair<String, Boolean>>,
            ObservableSource<BaseResponse<ResultBean>>
            > {
        override fun apply(
            pairs: Pair<Pair<String, Boolean>, Pair<String, Boolean>>
        ): ObservableSource<BaseResponse<ResultBean>> {
            val firebaseToken = pairs.first
            val airShip = pairs.second
            return createRegistrationRequest(firebaseToken, airShip)
        }
    }

    // Both tokens already uploaded: complete without a request.
    private fun createRegistrationRequest(
        firebaseToken: Pair<String, Boolean>,
        airShip: Pair<String, Boolean>
    ): Observable<BaseResponse<ResultBean>> {
        // If either flag is false, both values are sent, even the one already uploaded.
        return if (firebaseToken.second && airShip.second) {
            // Emits no response and only completes.
            Observable.create(EmptyCompleter)
        } else {
            ApiFactory.instance.shopApi
                .postStartup(firebaseToken.first, airShip.first)
        }
    }

    object EmptyCompleter : ObservableOnSubscribe<BaseResponse<ResultBean>> {
        override fun subscribe(emitter: ObservableEmitter<BaseResponse<ResultBean>>) {
            emitter.onComplete()
        }
    }

    private class RegistrationCallback : RequestCallback<ResultBean> {
        override fun success(bean: ResultBean?) {
            // Marks both stored values as uploaded.
            updateRegistrationFlags(true)
        }

        override fun onFailure(code: Int, message: String?) {
            // Marks both values as not uploaded, including one that was uploaded before, so the
            // next uploadTokens sends the request again.
            updateRegistrationFlags(false)
        }
    }
}
