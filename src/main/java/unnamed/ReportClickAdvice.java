/*
 * Runs a captured click through ReportClickHandler's static handleClick, using the handler, view
 * and join point stored when this advice was built.
 */
package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ReportClickAdvice extends AdviceTask {

    public ReportClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the handler, view and join point at indices 0, 1 and 2; run's
        // arguments are ignored.
        ReportClickHandler.handleClick((ReportClickHandler)state[0],(View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
