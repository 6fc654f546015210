package unnamed;

import android.view.View;
import com.ixviria.android.module.goods.detail.video.BannerImagePageFragment;
import org.aspectj.lang.JoinPoint;

/**
 * Around-advice closure of the goods banner picture click: state holds the listener, the View and
 * the JoinPoint, in that order, and run() calls the click body with them.
 */
public class ClickAdviceClosure2 extends AspectClosure {
    public ClickAdviceClosure2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        BannerImagePageFragment.ProductPictureClickListener.trackPictureClick(
                (BannerImagePageFragment.ProductPictureClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
