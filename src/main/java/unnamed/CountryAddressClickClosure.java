/*
 * Closure whose run call passes the listener, view and join point stored in state slots 0, 1 and 2
 * to the static handleClear.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.view.CountryAddressDialog$ClearClickListener;

import org.aspectj.lang.JoinPoint;

public class CountryAddressClickClosure extends AspectClosure {
    public CountryAddressClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] methodArgs) {
        // If a slot holds any other type, its cast throws ClassCastException.
        Object[] state = this.state;
        CountryAddressDialog$ClearClickListener
                aspectOf = (CountryAddressDialog$ClearClickListener)state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        CountryAddressDialog$ClearClickListener.handleClear(aspectOf, view, joinPoint);
        return null;
    }
}
