/*
 * Tells the data binding runtime how to turn an inflated view of one of this module's four login
 * layouts into its generated binding class. A layout resource id is first mapped to a small local
 * number, then the view's tag is checked against the expected tag string before the matching
 * BindingImpl is built. The nested lookups translate in the other directions: tag string to layout
 * id, and BR variable id to its name. Layouts from other modules are left to the mappers returned
 * by collectDependencies.
 */
package com.vv.commonkit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.vv.commonkit.databinding.ActivityLoginForgotPasswordBindingImpl;
import com.vv.commonkit.databinding.ActivityLoginRegisterBindingImpl;
import com.vv.commonkit.databinding.ActivityLoginResendBindingImpl;
import com.vv.commonkit.databinding.FragmentLoginRegisterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYLOGINFORGOTPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 2;

  private static final int LAYOUT_ACTIVITYLOGINRESEND = 3;

  private static final int LAYOUT_FRAGMENTLOGINREGISTER = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_forgot_password, LAYOUT_ACTIVITYLOGINFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_resend, LAYOUT_ACTIVITYLOGINRESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_register, LAYOUT_FRAGMENTLOGINREGISTER);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.activity_login_resend maps to 3 and goes on to the tag check; a layout id
    // from another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINFORGOTPASSWORD: {
          // Only this exact tag string is accepted; any other tag means the view does not match
          // this layout, and the exception reports the tag it received.
          if ("layout/activity_login_forgot_password_0".equals(tag)) {
            return new ActivityLoginForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINREGISTER: {
          if ("layout/activity_login_register_0".equals(tag)) {
            return new ActivityLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINRESEND: {
          if ("layout/activity_login_resend_0".equals(tag)) {
            return new ActivityLoginResendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_resend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINREGISTER: {
          if ("layout/fragment_login_register_0".equals(tag)) {
            return new FragmentLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
        }
      }
    }
    // null means this mapper cannot bind the layout, which leaves it to the other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same no-layout value used above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 8, so unknown BR ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three entries are other modules' mappers, where layouts missing from this mapper's table
    // are looked up.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vv.bodylib.DataBinderMapperImpl());
    result.add(new com.vv.bodylib.vbody.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0, _all, is the value the binding classes' change handlers compare against to mean that
      // the whole object changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickEvent");
      sKeys.put(2, "loadStateModel");
      sKeys.put(3, "loginClick");
      sKeys.put(4, "loginModel");
      sKeys.put(5, "module");
      sKeys.put(6, "obj");
      sKeys.put(7, "showBackFinishIcon");
      sKeys.put(8, "uiModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // The keys must equal the tags checked in getDataBinder, and the values must be keys of
      // INTERNAL_LAYOUT_ID_LOOKUP, so the tables stay in step.
      sKeys.put("layout/activity_login_forgot_password_0", R.layout.activity_login_forgot_password);
      sKeys.put("layout/activity_login_register_0", R.layout.activity_login_register);
      sKeys.put("layout/activity_login_resend_0", R.layout.activity_login_resend);
      sKeys.put("layout/fragment_login_register_0", R.layout.fragment_login_register);
    }
  }
}
