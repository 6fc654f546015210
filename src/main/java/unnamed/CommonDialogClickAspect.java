package unnamed;

import android.view.View;

import com.vv.bodylib.vbody.ui.dialog.commonDialog.CommonDialog$CloseClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * State needs three entries in order: listener, View, JoinPoint. Any other type fails the casts in
 * run.
 */
public class CommonDialogClickAspect extends AdviceTask {
  public CommonDialogClickAspect(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    // Runs the woven click body with the target, view and join point held in state.
    CommonDialog$CloseClickListener.handleClick((CommonDialog$CloseClickListener) state[0], (View) state[1],
        (JoinPoint) state[2]);
    return null;
  }
}
