/*
 * Acts as an advice task whose run calls FavClickListener.handleClick with the listener, view and
 * join point from state slots 0, 1 and 2.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.favorite.FavHeartView.FavClickListener;

import org.aspectj.lang.JoinPoint;

public class FavHeartClickInvoker extends AdviceTask {
    public FavHeartClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FavClickListener.handleClick((FavClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
