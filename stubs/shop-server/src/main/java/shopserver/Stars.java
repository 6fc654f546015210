// Part of the shop server stand-in: lucky star orders. An order placed from the lucky star page
// (from_page "luckystar", "lucky_star" or "lucky-star") is of order_type 2 and shows its luckystar_info.
package shopserver;

import shopserver.ShopServer.Req;

import java.util.Map;

import static shopserver.Store.map;

final class Stars {

    static boolean isLuckyStar(Req r) {
        return "luckystar".equalsIgnoreCase(r.str("from_page", "").replaceAll("[_-]", ""));
    }

    /** The order's luckystar_info: the SKU it bought, which can be bought again while it has stock. */
    static Map<String, Object> info(Map<String, Object> o) {
        Map<String, Object> g = Orders.goods(o).get(0);
        Store.Sku s = Store.skus.get((String) g.get("sku_id"));
        return map("from_page", "luckystar", "sku_id", s.sku_id, "virtual_goods_id", g.get("virtual_goods_id"),
                "can_buy_again", s.stock > 0 ? 1 : 0);
    }
}
