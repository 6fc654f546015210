/*
 * AspectJ closure that replays an intercepted click: state holds the listener, the clicked View
 * and the join point in that order, and run passes them to dismissMoreDialog.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v5.comment.CommentAdapter$MoreDialogDismissListener;

import org.aspectj.lang.JoinPoint;

public class CommentClickWrapper extends AspectClosure {

    public CommentClickWrapper(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] props) {
        CommentAdapter$MoreDialogDismissListener.dismissMoreDialog((CommentAdapter$MoreDialogDismissListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
