/*
 * Holds one shared sentinel object named NO_DECISION and a getter that returns it.
 */
package unnamed;

public final class DecisionSentinels {
    public static final Object noDecision = new NamedConstant("NO_DECISION");

    public static final Object getNoDecision() {
        return noDecision;
    }
}
