/*
 * Maps this module's layouts to their generated binding classes for the data binding runtime. A
 * layout resource id is first turned into a small local constant. The root view's tag, which must
 * equal the layout path with a _0 suffix, then confirms which binding class to build. LayoutIdMap
 * turns tags back into layout ids, and BrIdMap turns binding ids into property names. Layouts
 * outside this module are left to the mappers returned by collectDependencies, and layouts not
 * listed here give null or 0.
 */
package com.ixviria.android.photoshopping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.photoshopping.databinding.ActivityPhotoShoppingBindingImpl;
import com.ixviria.android.photoshopping.databinding.ActivityPhotoShoppingHistoryBindingImpl;
import com.ixviria.android.photoshopping.databinding.ActivityPhotoShoppingResultBindingImpl;
import com.ixviria.android.photoshopping.databinding.FragmentPhotoShoppingResultBindingImpl;
import com.ixviria.android.photoshopping.databinding.ItemCategoryTabBindingImpl;
import com.ixviria.android.photoshopping.databinding.ItemHistoryDateBindingImpl;
import com.ixviria.android.photoshopping.databinding.ItemHistoryImageBindingImpl;
import com.ixviria.android.photoshopping.databinding.ItemTabPhotoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYPHOTOSHOPPING = 1;

  private static final int LAYOUT_ACTIVITYPHOTOSHOPPINGHISTORY = 2;

  private static final int LAYOUT_ACTIVITYPHOTOSHOPPINGRESULT = 3;

  private static final int LAYOUT_FRAGMENTPHOTOSHOPPINGRESULT = 4;

  private static final int LAYOUT_ITEMCATEGORYTAB = 5;

  private static final int LAYOUT_ITEMHISTORYDATE = 6;

  private static final int LAYOUT_ITEMHISTORYIMAGE = 7;

  private static final int LAYOUT_ITEMTABPHOTO = 8;

  /**
   * Keyed by layout resource id; the capacity of 8 matches the eight entries put in the block
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_shopping, LAYOUT_ACTIVITYPHOTOSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_shopping_history, LAYOUT_ACTIVITYPHOTOSHOPPINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_shopping_result, LAYOUT_ACTIVITYPHOTOSHOPPINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_shopping_result, LAYOUT_FRAGMENTPHOTOSHOPPINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_tab, LAYOUT_ITEMCATEGORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_date, LAYOUT_ITEMHISTORYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_image, LAYOUT_ITEMHISTORYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_photo, LAYOUT_ITEMTABPHOTO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_tab_photo looks up to 8 and reaches the last case, while an
    // unknown id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The layout id has already matched here, so a view with no tag is rejected with an
      // exception instead of being treated as not found.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPHOTOSHOPPING: {
          // Only the _0 tag is accepted for each layout; any other tag throws, and the exception
          // message includes the tag that was received.
          if("layout/activity_photo_shopping_0".equals(tag)) {
            return new ActivityPhotoShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_shopping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSHOPPINGHISTORY: {
          if("layout/activity_photo_shopping_history_0".equals(tag)) {
            return new ActivityPhotoShoppingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_shopping_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSHOPPINGRESULT: {
          if("layout/activity_photo_shopping_result_0".equals(tag)) {
            return new ActivityPhotoShoppingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_shopping_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOSHOPPINGRESULT: {
          if("layout/fragment_photo_shopping_result_0".equals(tag)) {
            return new FragmentPhotoShoppingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_shopping_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTAB: {
          if("layout/item_category_tab_0".equals(tag)) {
            return new ItemCategoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDATE: {
          if("layout/item_history_date_0".equals(tag)) {
            return new ItemHistoryDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYIMAGE: {
          if("layout/item_history_image_0".equals(tag)) {
            return new ItemHistoryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABPHOTO: {
          if("layout/item_tab_photo_0".equals(tag)) {
            return new ItemTabPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_photo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, because every value the lookup can
    // return has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the value meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdByTag.get(tag);
    // The null check guards the unboxing, so an unknown tag returns 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 8.
    String tmpVal = BrIdMap.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of mappers added; these resolve binding classes that
    // belong to the base adapters library and the two other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vv.bodylib.DataBinderMapperImpl());
    result.add(new com.vv.bodylib.vbody.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdMap {
    /**
     * Holds the same eight tags that getDataBinder checks; a layout added to the lookup and switch
     * above needs its tag added here too.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(8);

    static {
      layoutIdByTag.put("layout/activity_photo_shopping_0", R.layout.activity_photo_shopping);
      layoutIdByTag.put("layout/activity_photo_shopping_history_0", R.layout.activity_photo_shopping_history);
      layoutIdByTag.put("layout/activity_photo_shopping_result_0", R.layout.activity_photo_shopping_result);
      layoutIdByTag.put("layout/fragment_photo_shopping_result_0", R.layout.fragment_photo_shopping_result);
      layoutIdByTag.put("layout/item_category_tab_0", R.layout.item_category_tab);
      layoutIdByTag.put("layout/item_history_date_0", R.layout.item_history_date);
      layoutIdByTag.put("layout/item_history_image_0", R.layout.item_history_image);
      layoutIdByTag.put("layout/item_tab_photo_0", R.layout.item_tab_photo);
    }
  }
  public static class BrIdMap {
    /**
     * Id 0, "_all", is the data binding id that stands for every property; ids 1 to 8 are this
     * module's bindable names in alphabetical order.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(9);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "category");
      brIdNames.put(2, "clickEvent");
      brIdNames.put(3, "loadStateModel");
      brIdNames.put(4, "obj");
      brIdNames.put(5, "position");
      brIdNames.put(6, "selectedPosition");
      brIdNames.put(7, "showBackFinishIcon");
      brIdNames.put(8, "uiModel");
    }
  }
}
