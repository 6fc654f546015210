package unnamed;

import com.yanzhenjie.andserver.framework.view.View;

/** A debug API handler's answer: AndServer writes getData() through the message converter. */
public interface ApiResult extends View {

    boolean isSuccess();

    Object getData();

    @Override
    default boolean rest() {
        return true;
    }

    @Override
    default Object output() {
        return getData();
    }
}
