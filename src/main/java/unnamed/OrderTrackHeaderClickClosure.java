/*
 * Closure whose run call unpacks the binding's click listener, the view and the join point from
 * its state and passes them to the static onClickBody.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.databinding.LayoutOrderTrackHeaderBindingImpl;

import org.aspectj.lang.JoinPoint;

public class OrderTrackHeaderClickClosure extends AspectClosure {
    public OrderTrackHeaderClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] methodArgs) {
        Object[] state = this.state;
        LayoutOrderTrackHeaderBindingImpl.OnClickListenerImpl
                listener = (LayoutOrderTrackHeaderBindingImpl.OnClickListenerImpl)state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        LayoutOrderTrackHeaderBindingImpl.OnClickListenerImpl.onClickBody(listener, view, joinPoint);
        // Always yields null, since the called body returns nothing.
        return null;
    }
}
