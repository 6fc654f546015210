/*
 * Sends the analytics events for opening a goods detail page. trackProductDetail derives a sale
 * status from getTotalStorage and a lowest price from getMinPrice. It then fires two
 * single-impression events through SnowPointUtil, a view-content event through FaceBookEventUtil
 * and, last, TrackingHelper2.trackGoodsDetail. Nothing is sent unless the product and its virtual
 * goods id are present.
 */
package unnamed;

import com.ixviria.android.model.businessobj.GoodsDetailPageInfo;
import com.ixviria.android.model.businessobj.Sku;
import com.vv.bodylib.vbody.pointout.facebook.FaceBookEventUtil;
import com.vv.bodylib.vbody.utils.point.SnowPointUtil;
import com.vv.bodylib.vbody.utils.point.builder.SnowPlowBaseBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsDetailTracker {

    @NotNull
    public static final GoodsDetailTracker INSTANCE;

    /**
     * Sums display_storage over every SKU, counting a null value as 0; a null page info or SKU
     * list gives 0. For storages 3, null and 2 the result is 5.
     */
    public final int getTotalStorage(GoodsDetailPageInfo detailPageInfo) {
        int totalStorage = 0;

        if (detailPageInfo != null) {
            Iterable skuList = detailPageInfo.getSku_list();
            if (skuList != null) {
                totalStorage = 0;
                for (Sku sku : (Iterable<Sku>) skuList) {
                    Integer displayStorage = sku.getDisplay_storage();
                    totalStorage += displayStorage != null ? displayStorage.intValue() : 0;
                }
            }
        }

        return totalStorage;
    }

    public final String getMinPrice(GoodsDetailPageInfo detailPageInfo) {
        Double minPrice = null;

        if (detailPageInfo != null) {
            Iterable skuList = detailPageInfo.getSku_list();
            if (skuList != null) {
                Collection prices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skuList, 10));

                for (Sku sku : (Iterable<Sku>) skuList) {
                    prices.add(StringExtKt.toDouble(sku.getShop_price_exchange()));
                }

                List sortedPrices = CollectionsKt.sorted(prices);
                minPrice = (Double) CollectionsKt.getOrNull(sortedPrices, 0);
            }
        }

        return String.valueOf(minPrice);
    }


    public final void trackProductDetail(@Nullable GoodsDetailPageInfo detailPageInfo) {
        if (detailPageInfo != null && detailPageInfo.getProduct() != null && detailPageInfo.getProduct().getVirtual_goods_id() != null) {
            int goodsId = detailPageInfo.getProduct().getVirtual_goods_id().intValue();
            // On sale gives "soldout" when the total storage is 0 or less and "selling" otherwise;
            // not on sale gives "block". For example, a product on sale with storages 0 and null
            // sums to 0, so it is "soldout".
            String status = StringExtKt.toBoolean(detailPageInfo.getProduct().is_on_sale()) ? (this.getTotalStorage(detailPageInfo) <= 0 ? "soldout" : "selling") : "block";

            SnowPlowBaseBuilder builder = SnowPointUtil.singleImpressionBuilder("product_detail")
                    .setElementName("first_screen").setElementId(String.valueOf(goodsId));

            Map map = MapsKt.hashMapOf(new Pair("status", status), new Pair("flashsale", detailPageInfo.getProduct().getFlash_sale() != null && detailPageInfo.getProduct().getFlash_sale().getType() != null ? detailPageInfo.getProduct().getFlash_sale().getType() : "none"), new Pair("min_price", GoodsDetailTracker.INSTANCE.getMinPrice(detailPageInfo)), new Pair("min_price_discount", String.valueOf(detailPageInfo.getProduct().getOff())), new Pair("has_video", detailPageInfo.hasVideoStr()));

            builder.setExtra(map).track();

            FaceBookEventUtil faceBookEventUtil = FaceBookEventUtil.INSTANCE;

            String contentId;

            contentId = null;
            // The view-content event uses goods_id, not the virtual goods id used as element id
            // above, and receives null when goods_id is missing.
            Integer productGoodsId = detailPageInfo.getProduct().getGoods_id();
            if (productGoodsId != null) {
                contentId = String.valueOf(productGoodsId.intValue());
            }

            faceBookEventUtil.logViewContentEvent(contentId);

            SnowPlowBaseBuilder listBuilder = SnowPointUtil.singleImpressionBuilder("product_detail")
                    .setElementName("list").setElementId(String.valueOf(goodsId));
            // Second impression with element name "list"; list_tag is the ranking type, or an
            // empty string when there is none.
            map = MapsKt.hashMapOf(new Pair[]{new Pair("list_tag",  detailPageInfo.getProduct().getRanking_info() != null && detailPageInfo.getProduct().getRanking_info().getType() != null ? detailPageInfo.getProduct().getRanking_info().getType() : "")});
            listBuilder.setExtra(map).track();

            TrackingHelper2.INSTANCE.trackGoodsDetail(detailPageInfo);

        }

    }

    static {
        INSTANCE = new GoodsDetailTracker();
    }
}
