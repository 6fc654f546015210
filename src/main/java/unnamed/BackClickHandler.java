package unnamed;

import android.view.View;

import com.ixviria.android.module.order.list.search.OrderSearchActivity;

import org.aspectj.lang.JoinPoint;

/** Closure of the order search's BackClickListener click (finishes the screen), run by the click aspect. */
public class BackClickHandler extends AspectClosure {
    public BackClickHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderSearchActivity.BackClickListener.handleClick((OrderSearchActivity.BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
