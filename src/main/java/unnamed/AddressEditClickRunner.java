/*
 * AspectClosure subclass whose run ignores its arguments and passes the listener, view and join
 * point from state slots 0, 1 and 2 to handleClick, then returns null. A wrongly typed slot fails
 * the cast.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.usercenter.addressv2.add.AddressEditActivity$initHeader$$inlined$with$lambda$1;

import org.aspectj.lang.JoinPoint;

public class AddressEditClickRunner extends AspectClosure {
    public AddressEditClickRunner(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AddressEditActivity$initHeader$$inlined$with$lambda$1.handleClick((AddressEditActivity$initHeader$$inlined$with$lambda$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
