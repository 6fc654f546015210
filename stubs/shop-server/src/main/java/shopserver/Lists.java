// Part of the shop server stand-in: the form of a goods list's next-page link as the app's list screens read it
// ("/path?query&": they drop its edge characters or its trailing "&"), the recommended goods of a push, and the
// shop's page size.
package shopserver;

import shopserver.ShopServer.Req;
import shopserver.Store.Good;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.route;
import static shopserver.Store.map;

final class Lists {

    static void register() {
        route("POST /admin/pageSize", r -> map("page_size", Store.pageSize = Integer.parseInt(r.need("page_size"))));
    }

    /**
     * The page with its next-page link as this shop's own path and query, ended by "&"; without the parameters
     * that the app sends again with the link (resent).
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> linked(Req r, Map<String, Object> page, String... resent) {
        Map<String, Object> paging = (Map<String, Object>) page.get("paging");
        String next = (String) paging.get("next");
        if (next == null) return page;
        for (String k : resent) next = next.replaceAll("([?&])" + k + "=[^&]*&?", "$1");
        paging.put("next", next.substring(r.base.length()) + "&");
        return page;
    }

    /** The page with no next-page link: the list pages by its cursor ("after") alone. */
    static Map<String, Object> byCursor(Map<String, Object> page) {
        ((Map<?, ?>) page.get("paging")).remove("next");
        return page;
    }

    /** A push's recommended goods (the app's RecommendationGoodsData): the best sellers first. */
    static Object recommend(Req r) {
        List<Good> list = new ArrayList<>(Store.goods.values());
        list.sort(Comparator.comparingInt(Store::sold).reversed());
        return map("bg_color", "", "product_list", linked(r, Store.page(r, list), "page_code", "activity_code", "push_type"));
    }
}
