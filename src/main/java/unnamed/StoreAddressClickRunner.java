/*
 * AspectClosure subclass that hands the listener, view and join point in state slots 0 to 2 to
 * showDeleteDialog. The args given to run are ignored and null is returned.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressDecorator$convertRecyclerItemData$1$1;

import org.aspectj.lang.JoinPoint;

public class StoreAddressClickRunner extends AspectClosure {
    public StoreAddressClickRunner(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        UserStoreAddressDecorator$convertRecyclerItemData$1$1.showDeleteDialog((UserStoreAddressDecorator$convertRecyclerItemData$1$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
