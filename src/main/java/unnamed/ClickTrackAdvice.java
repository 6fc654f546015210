package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ClickTrackAdvice extends AdviceTask {
  public ClickTrackAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args)  {
    // the stored state holds the target, the clicked view and the join point
    Object[] state = this.state;
    FavGoodsHandler.DeleteConfirmListener.Companion.aroundClickJP((FavGoodsHandler.DeleteConfirmListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
