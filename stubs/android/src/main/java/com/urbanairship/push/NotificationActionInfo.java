// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// A notification action button that was tapped.
package com.urbanairship.push;

public class NotificationActionInfo {
    private final String buttonId;

    public NotificationActionInfo(String buttonId) {
        this.buttonId = buttonId;
    }

    public String getButtonId() {
        return buttonId;
    }
}
