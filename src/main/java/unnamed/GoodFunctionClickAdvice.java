package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v4.extensions.GoodFunctionDecoratorKt;

import org.aspectj.lang.JoinPoint;

public class GoodFunctionClickAdvice extends AdviceTask {
  public GoodFunctionClickAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args)  {
    // the stored state holds the target, the clicked view and the join point
    Object[] state = this.state;
    GoodFunctionDecoratorKt.DiscountClickListener.onClickAdvice((GoodFunctionDecoratorKt.DiscountClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
