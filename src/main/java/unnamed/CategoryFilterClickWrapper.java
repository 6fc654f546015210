/*
 * Closure for category filter dialog clicks: run reads state[0] as the handler, state[1] as the
 * clicked view and state[2] as the join point, then calls CategoryFilterClickHandler.onClickBody.
 * The args parameter is unused.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.category.dialog.CategoryFilterDialog;

import org.aspectj.lang.JoinPoint;

public class CategoryFilterClickWrapper extends AspectClosure {
    public CategoryFilterClickWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CategoryFilterDialog.CategoryFilterClickHandler.onClickBody((CategoryFilterDialog.CategoryFilterClickHandler) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
