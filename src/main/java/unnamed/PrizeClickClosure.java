package unnamed;

import android.view.View;

import com.ixviria.android.module.prize.MyPrizeActivity$PrizeClickListener;

import org.aspectj.lang.JoinPoint;

public class PrizeClickClosure extends AdviceTask {

    /**
     * Inits the closure with values that are needed later like
     * the advised object, the args of the advised method and the impl object.
     */
    public PrizeClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the view and the join point in that order. These casts depend
        // on it. args is ignored.
        MyPrizeActivity$PrizeClickListener.onClickAdvice(((MyPrizeActivity$PrizeClickListener) state[0]), (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
