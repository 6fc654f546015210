package unnamed;

import android.view.View;

import com.ixviria.android.module.cod.taiwan.storeEdit.CodStoreAddressEditActivity$RegionConfirmClickListener;

import org.aspectj.lang.JoinPoint;

/**
 * Indices 0 to 2 of state are cast in run. A shorter array fails there, not in this constructor.
 */
public class CodStoreAddressClickAspect extends AdviceTask {
  public CodStoreAddressClickAspect(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    // Runs the woven click body with the target, view and join point held in state.
    CodStoreAddressEditActivity$RegionConfirmClickListener.handleClick((CodStoreAddressEditActivity$RegionConfirmClickListener) state[0], (View) state[1],
        (JoinPoint) state[2]);
    return null;
  }
}
