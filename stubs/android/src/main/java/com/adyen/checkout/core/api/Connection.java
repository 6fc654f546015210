// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
// A GET of one URL run as a Callable; get() reads the body, getUrl() is the URL.
package com.adyen.checkout.core.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

public abstract class Connection<T> implements Callable<T> {
    private final String url;

    public Connection(String url) {
        this.url = url;
    }

    protected String getUrl() {
        return url;
    }

    protected byte[] get() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
