// Stand-in for Firebase Performance's URLConnection wrapper, which no registry here serves: hands
// the connection back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
