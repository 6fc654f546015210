// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// An action run for a push or deep link; perform(arguments) does the work.
package com.urbanairship.actions;

public abstract class Action {
    public abstract ActionResult perform(ActionArguments arguments);
}
