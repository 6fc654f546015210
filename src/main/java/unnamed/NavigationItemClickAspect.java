/*
 * Closure for a tab title click: run ignores its arguments and passes the captured listener, View
 * and JoinPoint to the listener's static click handler.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.home.nav.TabTitleClickListener;

import org.aspectj.lang.JoinPoint;

public class NavigationItemClickAspect extends AspectClosure {

    public NavigationItemClickAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabTitleClickListener.handleClick((TabTitleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
