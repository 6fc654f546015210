// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry here serves.
// An action run for a push or deep link; d(arguments) does the work (shrunk perform).
package com.urbanairship.actions;

public abstract class Action {
    public abstract ActionResult d(a arguments);
}
