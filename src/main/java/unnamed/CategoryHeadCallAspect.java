package unnamed;

import android.view.View;

import com.ixviria.android.module.category.header.CategoryHeadAdapter;

import org.aspectj.lang.JoinPoint;

public class CategoryHeadCallAspect extends AdviceTask {
    public CategoryHeadCallAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds the listener, the clicked view and the join point, in that order; args
        // is ignored.
        CategoryHeadAdapter.CategoryItemClickListener.onClickBody((CategoryHeadAdapter.CategoryItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
