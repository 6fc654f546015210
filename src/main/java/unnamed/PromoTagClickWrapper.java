/*
 * AspectJ closure that replays an intercepted button click: state holds the listener, the clicked
 * View and the join point in that order, and run forwards them to dismissOnClick.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v5.tagdescription.PromoTagDescriptionDialog$ButtonClickListener;

import org.aspectj.lang.JoinPoint;

public class PromoTagClickWrapper extends AspectClosure {

    public PromoTagClickWrapper(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] props) {
        PromoTagDescriptionDialog$ButtonClickListener.dismissOnClick((PromoTagDescriptionDialog$ButtonClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
