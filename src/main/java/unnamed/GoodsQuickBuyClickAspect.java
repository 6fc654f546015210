package unnamed;

import android.view.View;

import com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyAdapter$onCreateView$$inlined$apply$lambda$1$QuickBuyClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * Advice closure for the quick-buy click. State must hold the listener, the clicked View and the
 * JoinPoint, in that order.
 */
public class GoodsQuickBuyClickAspect extends AdviceTask {
  public GoodsQuickBuyClickAspect(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    // Runs the woven click body with the target, view and join point held in state.
    GoodsQuickBuyAdapter$onCreateView$$inlined$apply$lambda$1$QuickBuyClickListener.handleClick((GoodsQuickBuyAdapter$onCreateView$$inlined$apply$lambda$1$QuickBuyClickListener) state[0], (View) state[1],
        (JoinPoint) state[2]);
    return null;
  }
}
