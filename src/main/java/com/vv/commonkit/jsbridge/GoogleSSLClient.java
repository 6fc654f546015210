/*
 * Lets a WebView continue past an SSL error only when the certificate attached to the error has a
 * SHA-256 digest equal to one fixed 32-byte value. Any other certificate, or any failure while
 * reading it, cancels the load. The WebViewClient callback passes the error to a private handler.
 * That handler asks the hash check for a yes or no and then calls exactly one of proceed or
 * cancel.
 */
package com.vv.commonkit.jsbridge;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

public class GoogleSSLClient extends WebViewClient {

    private static final String TAG = "GoogleSSLClient";

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handleSslError(handler,error);
    }

    private void handleSslError(SslErrorHandler handler, SslError error){
        // With a null handler or error, this returns without calling either proceed or cancel.
        if (handler == null || error == null) {
            return;
        }

        // only proceed when the certificate matches the pinned one
        if (checkMySSLCNCert(error.getCertificate())) {
            handler.proceed();
        } else {
            handler.cancel();
        }
    }

    /**
     * check the website cn cert matches the pinned SHA-256 hash
     * @param sslCertificate error sslCertificate
     * @return true if the certificate hash matches
     */
    private boolean checkMySSLCNCert(SslCertificate sslCertificate){
        if (sslCertificate == null) {
            return false;
        }
        // The expected digest is 32 bytes, the length of a SHA-256 output, so a match requires
        // every byte to be equal.
        byte[] serverCertHexBytes = {(byte) 0xd0, (byte) 0x53, (byte) 0xf7, (byte) 0x3d, (byte) 0xbd, (byte) 0xe7, (byte) 0x75, (byte) 0x3f, (byte) 0xd2, (byte) 0xef, (byte) 0xca, (byte) 0x61, (byte) 0xc1, (byte) 0x6e, (byte) 0xdc, (byte) 0xd4, (byte) 0x15, (byte) 0x60, (byte) 0x6f, (byte) 0x4c, (byte) 0x9d, (byte) 0x0d, (byte) 0xaf, (byte) 0xf7, (byte) 0xd1, (byte) 0x1e, (byte) 0x47, (byte) 0xf1, (byte) 0x59, (byte) 0xe4, (byte) 0x58, (byte) 0xfe};
        // read the encoded cert from the saved certificate state
        Bundle bundle = SslCertificate.saveState(sslCertificate);
        // The saved state carries the encoded certificate under this key. If the key is absent,
        // the check returns false and the load is cancelled.
        byte[] bytes = bundle.getByteArray("x509-certificate");
        if (bytes == null) {
            return false;
        }
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            // Parsing the bytes as X.509 supplies the encoding to hash. A parse or digest error
            // lands in the catch and yields false.
            Certificate cert = certFactory.generateCertificate(new ByteArrayInputStream(bytes));
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] certHexBytes = md.digest(cert.getEncoded());
            // Arrays.equals compares the lengths and then each byte in order.
            return Arrays.equals(certHexBytes, serverCertHexBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
