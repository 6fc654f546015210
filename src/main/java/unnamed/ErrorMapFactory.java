/*
 * Builds React Native bridge maps that describe an error, each with a fixed message string and,
 * when a key is given, the key it concerns.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import javax.annotation.Nullable;

public class ErrorMapFactory {
  public static WritableMap databaseError(@Nullable String key) {
    return createErrorMap(key, "Database Error");
  }

  public static WritableMap createErrorMap(
      @Nullable String key,
      String message) {

    WritableMap errorMap = Arguments.createMap();
    errorMap.putString("message", message);

    // A null key leaves the key entry out entirely rather than storing a null value.
    if (key != null) {
      errorMap.putString("key", key);
    }

    return errorMap;
  }

  public static WritableMap invalidKeyError(@Nullable String key) {
    return createErrorMap(key, "Invalid key");
  }

  public static WritableMap invalidValueError(@Nullable String key) {
    return createErrorMap(key, "Invalid Value");
  }
}
