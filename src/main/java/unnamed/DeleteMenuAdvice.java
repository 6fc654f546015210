package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/** The closure of FavGoodsHandler.DeleteMenuClickListener's woven click: run() calls the listener's body. */
public class DeleteMenuAdvice extends AdviceTask {
  public DeleteMenuAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    FavGoodsHandler.DeleteMenuClickListener.Companion.aroundClickJP((FavGoodsHandler.DeleteMenuClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
