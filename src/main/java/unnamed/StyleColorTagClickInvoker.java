/*
 * run casts state[0] to StyleColorTagClick, state[1] to View and state[2] to JoinPoint and hands
 * them to onClickAdvice; args are ignored and null is returned.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v5.extensions.StyleColorTagHolder$StyleColorTagClick;

import org.aspectj.lang.JoinPoint;

public class StyleColorTagClickInvoker extends AspectClosure {
    public StyleColorTagClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        StyleColorTagHolder$StyleColorTagClick.onClickAdvice((StyleColorTagHolder$StyleColorTagClick)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
