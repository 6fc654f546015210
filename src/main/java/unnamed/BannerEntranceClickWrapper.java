/*
 * Closure that replays a banner entrance click: run ignores its argument and passes the stored
 * listener, view and join point to onClickBody.
 */
package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class BannerEntranceClickWrapper extends AspectClosure {
    public BannerEntranceClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BannerEntranceBinder.BannerEntranceClickListener.onClickBody((BannerEntranceBinder.BannerEntranceClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
