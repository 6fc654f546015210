/*
 * Supplies TLS parts for configuring HTTPS clients: a hostname verifier, trust managers and a
 * socket factory. Each part delegates to the platform defaults. Hostnames go through
 * HttpsURLConnection's default verifier, and certificate chains go through the X509 manager of the
 * default TrustManagerFactory.
 */
package unnamed

import android.annotation.SuppressLint
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object UnsafeSslUtils {

    object AllowAllHostnameVerifier : HostnameVerifier {
        @SuppressLint("BadHostnameVerifier")
        override fun verify(hostname: String?, session: SSLSession?): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }

    class TrustAllX509Manager : X509TrustManager {

        /**
         * Built on first use with a null KeyStore, which loads the system trust store. first()
         * throws if the factory offers no X509TrustManager.
         */
        private val platformTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(
            chain: Array<out X509Certificate?>?,
            authType: String?,
        ) {
            platformTrustManager.checkClientTrusted(chain, authType)
        }

        @SuppressLint("TrustAllX509TrustManager")
        override fun checkServerTrusted(
            chain: Array<out X509Certificate?>?,
            authType: String?,
        ) {
            platformTrustManager.checkServerTrusted(chain, authType)
        }

        /**
         * Reports the platform manager's accepted issuers unchanged.
         */
        override fun getAcceptedIssuers(): Array<X509Certificate> = platformTrustManager.acceptedIssuers
    }

    @Suppress("TrustAllX509TrustManager")
    fun trustManagers(): Array<TrustManager> = arrayOf(TrustAllX509Manager())

    fun hostnameVerifier(): HostnameVerifier = AllowAllHostnameVerifier

    /**
     * Builds an SSLContext for the protocol name "SSL" with TrustAllX509Manager and a fresh
     * SecureRandom. It passes no key managers, so no client certificate is offered. Any failure,
     * such as the protocol being unavailable, is rethrown wrapped in a RuntimeException.
     */
    fun sslSocketFactory(): SSLSocketFactory = try {
        val sslContext = SSLContext.getInstance("SSL").apply {
            init(/* km = */ null,/* tm = */ trustManagers(),/* random = */ SecureRandom())
        }
        sslContext.socketFactory
    } catch (e: Exception) {
        throw RuntimeException(e)
    }
}
