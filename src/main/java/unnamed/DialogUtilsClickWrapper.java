/*
 * Closure that calls VovaDialogUtils.VovaDialogClickHandler.onClickBody with the handler, view and
 * join point captured in state, in that index order, and returns null from run.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.utils.view.VovaDialogUtils;

import org.aspectj.lang.JoinPoint;

public class DialogUtilsClickWrapper extends AspectClosure {
    public DialogUtilsClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VovaDialogUtils.VovaDialogClickHandler.onClickBody((VovaDialogUtils.VovaDialogClickHandler) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
