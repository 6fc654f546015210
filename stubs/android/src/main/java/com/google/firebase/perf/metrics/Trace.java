// Stand-in for Firebase Performance's Trace, which no registry here serves: times the span between
// start() and stop() and writes it, with its metrics and attributes, to the log (tag FirebasePerf).
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, Long> metrics = new LinkedHashMap<>();
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private long startedAt = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt < 0) return;
        long took = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        Log.i("FirebasePerf", "trace " + name + " " + took + "ms metrics=" + metrics + " attributes=" + attributes);
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
