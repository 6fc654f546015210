/*
 * Runs the stored click body. state holds the adapter listener, the clicked View and the join
 * point in that order, the result goes through IntBoxer.box, and args is not read.
 */
package unnamed;

import android.view.View;

import com.ixviria.android.module.usercenter.addressv2.list.adapter.AddressListAdapter$onCBindViewHolder$1;

import org.aspectj.lang.JoinPoint;

public class BindViewHolderClosure extends AspectClosure {
  public BindViewHolderClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IntBoxer.box(AddressListAdapter$onCBindViewHolder$1.onClickBody((AddressListAdapter$onCBindViewHolder$1)state[0], (View)state[1], (JoinPoint)state[2]));
  }
}
