package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/** The closure of FavGoodsHandler.CancelClickListener's woven click: run() calls the listener's body. */
public class CancelAdvice extends AdviceTask {
  public CancelAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    FavGoodsHandler.CancelClickListener.INSTANCE.aroundClickJP((FavGoodsHandler.CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
