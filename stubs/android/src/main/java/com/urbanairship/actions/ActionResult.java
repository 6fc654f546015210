// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// An action's result; newEmptyResult() is an empty result.
package com.urbanairship.actions;

public class ActionResult {
    private final ActionValue value;

    private ActionResult(ActionValue value) {
        this.value = value;
    }

    public static ActionResult newEmptyResult() {
        return new ActionResult(new ActionValue(null));
    }
}
