/*
 * Closure for the common dialog's confirm click: run passes the listener, view and join point
 * stored in state, in that order, to ConfirmClickListener.onClickAdvice and returns null.
 */
package unnamed;

import android.view.View;

import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog;

import org.aspectj.lang.JoinPoint;

public class SysCommonDialogClickWrapper extends AspectClosure {
    public SysCommonDialogClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SysCommonDialog.ConfirmClickListener.onClickAdvice((SysCommonDialog.ConfirmClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
