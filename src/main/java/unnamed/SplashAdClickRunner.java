/*
 * Closure whose run calls handleSkipClick with the listener, view and join point from state slots
 * 0 to 2. Its arguments go unused and it returns null.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.spalsh.SplashAdvertisingFragment$SkipClickListener;

import org.aspectj.lang.JoinPoint;

public class SplashAdClickRunner extends AspectClosure {
    public SplashAdClickRunner(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SplashAdvertisingFragment$SkipClickListener.handleSkipClick((SplashAdvertisingFragment$SkipClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
