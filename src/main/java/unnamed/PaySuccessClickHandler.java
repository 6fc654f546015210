package unnamed;

import android.view.View;

import com.ixviria.android.module.payresult.success.model.PaySuccessModel;

import org.aspectj.lang.JoinPoint;

public class PaySuccessClickHandler extends AspectClosure {
    public PaySuccessClickHandler(Object[] state) {
        super(state);
    }

    // Runs the woven click body with the captured listener, view and join point.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PaySuccessModel.TempLoginConfirmListener.onClickAroundBody((PaySuccessModel.TempLoginConfirmListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
