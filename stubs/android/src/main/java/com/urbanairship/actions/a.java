// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// An action's arguments (shrunk ActionArguments); a() is the value.
package com.urbanairship.actions;

public class a {
    private final ActionValue value;

    public a(ActionValue value) {
        this.value = value;
    }

    public ActionValue a() {
        return value;
    }
}
