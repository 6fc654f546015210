/*
 * AspectJ closure that replays an intercepted tag click: state holds the listener, the clicked
 * View and the join point in that order, and run forwards them to onClickAroundBody.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.main.account.NpsTagsDialog$initTagList$adapter$1$TagToggleListener;

import org.aspectj.lang.JoinPoint;

public class NpsTagClickWrapper extends AspectClosure {

    public NpsTagClickWrapper(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] props) {
        NpsTagsDialog$initTagList$adapter$1$TagToggleListener.onClickAroundBody((NpsTagsDialog$initTagList$adapter$1$TagToggleListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }

}
