/*
 * Converts between React Native bridge arrays and plain Java Object arrays, recursing into nested
 * arrays and handing maps to ReadableMapConverter.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableArray;

import java.util.Map;

public class ReadableArrayConverter {

  public static Object[] toObjectArray(ReadableArray array) {
    Object[] result = new Object[array.size()];

    for (int i = 0; i < array.size(); i++) {
      ReadableType type = array.getType(i);

      switch (type) {
        case Array:
          // Nested arrays recurse, so the nesting depth of the result mirrors that of the input.
          result[i] = toObjectArray(array.getArray(i));
          break;
        case Boolean:
          result[i] = array.getBoolean(i);
          break;
        case Null:
          result[i] = null;
          break;
        case Number:
          // Every number is read as a double, so an integer 3 in the bridge array comes back as
          // 3.0.
          result[i] = array.getDouble(i);
          break;
        case String:
          result[i] = array.getString(i);
          break;
        case Map:
          result[i] = ReadableMapConverter.toMap(array.getMap(i));
          break;
      }
    }

    return result;
  }

  /**
   * Each element's runtime type picks the push call: null, Boolean, Double, Integer, String, Map
   * and Object arrays each go to the matching writable form, nested arrays and maps recursively.
   */
  public static WritableArray toWritableArray(Object[] objects) {
    WritableArray wa = Arguments.createArray();
    for (int i = 0; i < objects.length; i++) {
      Object o = objects[i];
      // The checks are separate ifs rather than else-if, yet each element matches at most one,
      // since null fails every instanceof and the listed types do not overlap.
      if (o == null) {
        wa.pushNull();
      }
      if (o instanceof Boolean) {
        wa.pushBoolean((Boolean) o);
      }
      if (o instanceof Double) {
        wa.pushDouble((Double) o);
      }
      if (o instanceof Integer) {
        wa.pushInt((Integer) o);
      }
      if (o instanceof String) {
        wa.pushString((String) o);
      }
      if (o instanceof Map) {
        wa.pushMap(ReadableMapConverter.toWritableMap((Map) o));
      }
      if (o != null && o.getClass().isArray()) {
        wa.pushArray(toWritableArray((Object[]) o));
      }
    }

    return wa;
  }
}
