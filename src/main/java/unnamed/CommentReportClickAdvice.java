/*
 * Runs a captured click through the report item listener's static toggleSelection, using the
 * listener, view and join point stored when this advice was built.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.comment.report.ItemClickListener;

import org.aspectj.lang.JoinPoint;

public class CommentReportClickAdvice extends AdviceTask {

    public CommentReportClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the listener, view and join point at indices 0, 1 and 2; run's
        // arguments are ignored.
        ItemClickListener.toggleSelection((ItemClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
