// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// One push's extras.
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    private final Bundle extras;

    public PushMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : new Bundle(extras);
    }

    public String getExtra(String key) {
        return extras.getString(key);
    }

    public String getExtra(String key, String defaultValue) {
        String value = extras.getString(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public String toString() {
        return "PushMessage" + extras;
    }
}
