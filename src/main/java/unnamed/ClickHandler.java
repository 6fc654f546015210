package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The click listener data-binding classes give their views, woven: every click passes through
 * OperateAspect's around advice, which runs handleClick through ClickTraceInvoker.
 */
public final class ClickHandler implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("ClickHandler.java", ClickHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "unnamed.ClickHandler", "android.view.View", "callbackArg_0", "", "void"), 18);
    }

    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, callbackArg_0);
        OperateAspect.aspectOf().aroundClick(new ClickTraceInvoker(new Object[]{this, callbackArg_0, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public static void handleClick(ClickHandler handler, View callbackArg_0, JoinPoint joinPoint) {
        handler.mListener._internalCallbackOnClick(handler.mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    /** The same callback under the name some bindings implement. */
    public interface Listener extends ClickCallback {
    }
}
