// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// A value handed to an action; a() is its text (shrunk getString).
package com.urbanairship.actions;

public class ActionValue {
    private final Object value;

    public ActionValue(Object value) {
        this.value = value;
    }

    public String a() {
        return value instanceof String ? (String) value : null;
    }
}
