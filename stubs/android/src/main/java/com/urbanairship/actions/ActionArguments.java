// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// An action's arguments; getValue() is the value.
package com.urbanairship.actions;

public class ActionArguments {
    private final ActionValue value;

    public ActionArguments(ActionValue value) {
        this.value = value;
    }

    public ActionValue getValue() {
        return value;
    }
}
