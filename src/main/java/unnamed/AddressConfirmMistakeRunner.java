package unnamed;

import android.view.View;

import com.ixviria.android.module.usercenter.address.confirm.AddressConfirmActivity;

import org.aspectj.lang.JoinPoint;

public class AddressConfirmMistakeRunner extends AspectClosure {
    public AddressConfirmMistakeRunner(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state array holds the listener, the view and the join point, in that order.
        AddressConfirmActivity.MistakeClickListener.onMistakeClicked((AddressConfirmActivity.MistakeClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
