package unnamed;

import android.view.View;

import com.ixviria.android.module.usercenter.addressv2.list.adapter.AddressListAdapter$onCBindViewHolder$1;

import org.aspectj.lang.JoinPoint;

public class BindViewHolderClosure extends AspectClosure {
  public BindViewHolderClosure(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    // state holds the click closure, the clicked View and the JoinPoint in that order. The int
    // result is boxed to fit the Object return.
    return IntBoxer.box(AddressListAdapter$onCBindViewHolder$1.onClickBody((AddressListAdapter$onCBindViewHolder$1)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]));
  }
}
