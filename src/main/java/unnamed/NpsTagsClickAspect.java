/*
 * Closure for a tag click: run ignores args, and state[0..2] must be the click tracker, the View
 * and the JoinPoint in that order, or the casts throw.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.account.NpsTagsDialog;

import org.aspectj.lang.JoinPoint;

public class NpsTagsClickAspect extends AspectClosure {

    public NpsTagsClickAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NpsTagsDialog.NpsTagsClickTracker.handleClick((NpsTagsDialog.NpsTagsClickTracker) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
