/*
 * Defers a click call: run ignores its args, passes the listener, View and JoinPoint from state
 * slots 0, 1 and 2 to onClickBody, and returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v5.sku.VVStyleAdapter$onCreateView$$inlined$apply$lambda$2$ClickListener;

import org.aspectj.lang.JoinPoint;

public class VVStyleClickTask extends AdviceTask {

    public VVStyleClickTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts fix the slot order; a state array built in another order fails with
        // ClassCastException before the call.
        VVStyleAdapter$onCreateView$$inlined$apply$lambda$2$ClickListener.onClickBody(
                (VVStyleAdapter$onCreateView$$inlined$apply$lambda$2$ClickListener) state[0],
                (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
