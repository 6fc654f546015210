/*
 * run passes state[0] as the MuteClickListener, state[1] as the View and state[2] as the JoinPoint
 * to toggleMute, ignoring args and returning null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.video.BannerVideoPageFragment$MuteClickListener;

import org.aspectj.lang.JoinPoint;

public class MuteClickClosure extends AspectClosure {
    public MuteClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        BannerVideoPageFragment$MuteClickListener.toggleMute((BannerVideoPageFragment$MuteClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
