/*
 * Read-only view of a region selection: the country and the named input items may be null, while
 * the region list and the ids must not be.
 */
package unnamed;

import com.ixviria.android.model.bean.RegionListBean;
import com.vv.bodylib.vbody.bean.CountryBean;

import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RegionSelectionData {
    @Nullable
    CountryBean getCountry();

    @NotNull
    List<RegionListBean> getRegionList();

    @Nullable
    LinkedHashMap<String, InputItemViewModel> getNamedItems();

    @NotNull
    List<Integer> getIds();
}
