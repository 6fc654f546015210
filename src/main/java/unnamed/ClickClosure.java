/*
 * Sends one woven click to the matching static body by the runtime type of state[0]. The checks
 * run in order and the first match wins. A target of any other type runs no body.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.home.nav.NavigationFragment;
import com.ixviria.android.module.main.home.popularv2.extensions.EarnClickListener;
import com.ixviria.android.module.payment.creditv2.CreditCardV2AddActivity;
import com.ixviria.android.module.usercenter.address.edit.AddressEditActivity;
import com.vv.bodylib.vbody.ui.dialog.base.DismissClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * The woven body of an onClick, run by OperateAspect's around advice. state holds the listener,
 * the clicked View and the JoinPoint; the listener's class tells which body runs.
 */
public class ClickClosure extends AspectClosure {
    public ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object target = state[0];
        // The casts throw ClassCastException if the advice builds state in a different order.
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        if (target instanceof NavigationFragment) {
            NavigationFragment.showCategoryDropdown((NavigationFragment) target, view, joinPoint);
        } else if (target instanceof EarnClickListener) {
            EarnClickListener.onClickAdvice((EarnClickListener) target, view, joinPoint);
        } else if (target instanceof DismissClickListener) {
            DismissClickListener.dismissOnClick((DismissClickListener) target, view, joinPoint);
        } else if (target instanceof CreditCardV2AddActivity) {
            CreditCardV2AddActivity.handleClick((CreditCardV2AddActivity) target, view, joinPoint);
        } else if (target instanceof AddressEditActivity) {
            // With no else branch, a new woven listener type needs its own branch here, or its
            // clicks do nothing.
            AddressEditActivity.onClickAspect((AddressEditActivity) target, view, joinPoint);
        }
        // The advice always gets null, because every body called here is void.
        return null;
    }
}
