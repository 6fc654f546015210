// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// A value handed to an action; getString() is its text.
package com.urbanairship.actions;

public class ActionValue {
    private final Object value;

    public ActionValue(Object value) {
        this.value = value;
    }

    public String getString() {
        return value instanceof String ? (String) value : null;
    }
}
