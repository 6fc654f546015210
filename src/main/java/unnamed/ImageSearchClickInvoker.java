package unnamed;

import android.view.View;

import com.ixviria.android.module.main.home.nav.ImageSearchClickListener;

import org.aspectj.lang.JoinPoint;

/** The woven body of the home search bar's camera icon click (ImageSearchClickListener), run by OperateAspect's around advice. */
public class ImageSearchClickInvoker extends AspectClosure {
    public ImageSearchClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in that order.
        ImageSearchClickListener.handleClick((ImageSearchClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
