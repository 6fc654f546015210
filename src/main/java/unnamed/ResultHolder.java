/*
 * Success flag and payload, set once in the constructor and exposed through ApiResult; the payload
 * may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ResultHolder implements ApiResult {
  public final boolean success;
  public final Object data;

  public ResultHolder(boolean success, Object data) {
    this.success = success;
    this.data = data;
  }

  @Override
  public boolean isSuccess() {
    return success;
  }

  @Nullable
  @Override
  public Object getData() {
    return data;
  }
}
