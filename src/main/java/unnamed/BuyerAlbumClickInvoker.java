/*
 * Replays a gallery dismiss click as an advice task, with run calling dismissOnClick on the
 * listener, view and join point stored in state slots 0 to 2.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v5.widget.BuyerAlbumDetailFragment.GalleryDismissClickListener;

import org.aspectj.lang.JoinPoint;

public class BuyerAlbumClickInvoker extends AdviceTask {
    public BuyerAlbumClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GalleryDismissClickListener.dismissOnClick((GalleryDismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
