package com.ixviria.android.module.search;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ixviria.android.model.businessobj.SearchPlist;
import com.ixviria.android.module.search.result.SearchResultViewModel;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a page of search results becomes rows: keyword cards, goods, and a paging row only while more follow. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultRulesTest {

    private static List<Integer> types(List<MultiTypeRecyclerItemData> rows) {
        List<Integer> out = new ArrayList<>();
        for (MultiTypeRecyclerItemData d : rows) out.add(d.getMViewType());
        return out;
    }

    private static SearchPlist page(String after) {
        return new Gson().fromJson("{\"product_list\":[{\"goods_id\":1},{\"goods_id\":2,\"image_keywords_card\":{\"items\":[{}]}}],"
                + "\"after\":\"" + after + "\",\"total\":3,\"filter_sort\":[]}", SearchPlist.class);
    }

    @Test
    public void rowsOfAPage() {
        SearchResultViewModel model = new SearchResultViewModel();
        assertEquals(List.of(196621, 196666, 196608), types(model.toItems(page("2"))));
        // a blank cursor ends the paging
        assertEquals(List.of(196621, 196666), types(model.toItems(page(" "))));
        // the one-column list uses the other row types
        model.setListType(1);
        assertEquals(List.of(196619, 196667), types(model.toItems(page(""))));
        assertEquals(0, model.toItems(new Gson().fromJson("{\"product_list\":[],\"after\":\"5\",\"filter_sort\":[]}", SearchPlist.class)).size());
    }
}
