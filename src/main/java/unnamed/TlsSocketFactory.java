/*
 * SSLSocketFactory that delegates to a TLS context's factory and passes every created socket
 * through enableTls12, which leaves TLSv1.2 as the only enabled protocol. The no-argument
 * constructor uses the platform's default keys and trust. The stream constructor builds a trust
 * store from the certificates read from the stream, so only those certificates are trusted. Either
 * constructor must set delegate, which all the other methods use.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class TlsSocketFactory extends SSLSocketFactory {

    public SSLSocketFactory delegate;

    public TlsSocketFactory() throws SSLException {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers, null trust managers and a null random source select the provider
            // defaults.
            context.init(null, null, null);
            delegate = context.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new SSLException(e.getMessage());
        }
    }

    public TlsSocketFactory(InputStream certificate) throws SSLException {
        try {
            // Create a KeyStore containing our trusted CAs
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty store, which the loop below fills.
            keyStore.load(null, null);
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            for (Certificate cert : certificateFactory.generateCertificates(certificate)) {
                if(cert instanceof X509Certificate){
                    // The subject DN name is the alias, so a later certificate with the same
                    // subject replaces an earlier one. Certificates that are not X.509 are
                    // skipped.
                    keyStore.setCertificateEntry((((X509Certificate) cert).getSubjectDN().getName()), cert);
                }

            }

            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);
            delegate = context.getSocketFactory();
        } catch (Exception e) {
            // Any failure, including bad certificate data, surfaces as an SSLException that
            // carries only the message.
            throw new SSLException(e.getMessage());
        } finally {
            // The stream is closed here on success and on failure alike, so callers must not reuse
            // it. Errors while closing are ignored.
            if (null != certificate) {
                try {
                    certificate.close();
                } catch (IOException | NullPointerException ex) {
                }
            }
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    public final Socket enableTls12(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            ArrayList newProtocols = new ArrayList(Arrays.asList(sslSocket.getSupportedProtocols()));

            // Keeps only TLSv1.2 from the supported list. If the socket does not support it, no
            // protocol stays enabled.
            newProtocols.retainAll(Collections.singletonList("TLSv1.2"));
            sslSocket.setEnabledProtocols(
                    (String[]) newProtocols.toArray(new String[newProtocols.size()]));
        }
        // Sockets that are not SSL sockets are returned unchanged.
        return socket;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws
            IOException {
        // Layers TLS over an existing connected socket; autoClose applies to that underlying
        // socket.
        return enableTls12(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws
            IOException {
        // Each createSocket overload forwards its arguments to the delegate, then restricts the
        // protocols of the socket it gets back.
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws
            IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }
}
