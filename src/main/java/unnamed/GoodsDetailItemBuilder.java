/*
 * Builds the ordered list of typed recycler rows for a goods detail page. Each row is a
 * MultiTypeRecyclerItemData holding an integer view type and a payload. buildDetailItems is the
 * entry point: with no product it returns a single 8192 row. Otherwise it appends rows in a fixed
 * order, calling addReturnTipItems and then addCouponItems, which append into the same list. The
 * goods type from GoodsDetailDataRepository picks the header row in buildDetailItems and adds a
 * market-upcoming or theme-activity row in the coupon section. Rows whose payload is an empty
 * string (8251, 8250 and others) are placed between the content rows.
 */
package unnamed;

import com.ixviria.android.model.bean.NormalImage;
import com.ixviria.android.model.businessobj.CouponInfo;
import com.ixviria.android.model.businessobj.CouponsEntryData;
import com.ixviria.android.model.businessobj.FirstOrderActivity;
import com.ixviria.android.model.businessobj.GoodsDescGallery;
import com.ixviria.android.model.businessobj.GoodsDetailCoupon;
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo;
import com.ixviria.android.model.businessobj.GoodsDetailSpecialUserCoupon;
import com.ixviria.android.model.businessobj.GoodsGallery;
import com.ixviria.android.model.businessobj.GoodsPromo;
import com.ixviria.android.model.businessobj.RankingInfo;
import com.ixviria.android.model.businessobj.ReturnTip;
import com.ixviria.android.model.businessobj.ThemeActivityInfo;
import com.ixviria.android.model.domain.RankingInfoV2;
import com.ixviria.android.model.questionanswer.QuestionAnswerData;
import com.ixviria.android.module.goods.detail.GoodsDetailDataRepository;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType;
import com.vv.bodylib.vbody.ui.recyclerview.Cursors;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;
import com.vv.bodylib.vbody.ui.recyclerview.Paging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsDetailItemBuilder {
    public GoodsDetailItemBuilder() {
    }

    /**
     * Appends, in order: the first-order row 8270 or the special-user coupon row 8268, then a
     * goods-type row, then the promo rows, then the coupon summary row 8249. goods must be
     * non-null because it is read at once.
     */
    public static final void addCouponItems(GoodsDetailPageInfo goods, ArrayList<MultiTypeRecyclerItemData> itemData) {
        GoodsType goodsType = GoodsDetailDataRepository.INSTANCE.getCurGoodsType(goods);
        FirstOrderActivity firstOrderCouponsInfo = goods.getFirst_order_coupons_info();
        String imageUrl = firstOrderCouponsInfo != null ? firstOrderCouponsInfo.getImage_url() : null;

        // A missing or blank image URL picks the special-user branch; for example an image_url of
        // "  " counts as absent, so no 8270 row is added.
        if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
            // without a first-order activity, the special user coupon is shown instead
            CouponInfo couponData = goods.getCoupon_info();
            GoodsDetailSpecialUserCoupon specialUserCoupon;
            GoodsDetailCoupon coupon = null;
            // The assignment inside the condition walks coupon_info, then special_user_coupon,
            // then coupon_config, and leaves coupon null if any step is missing.
            if (couponData != null && (specialUserCoupon = couponData.getSpecial_user_coupon()) != null) {
                coupon = specialUserCoupon.getCoupon_config();
            }

            // The special-user row needs a logged-in user, a non-blank config id and a status of 1
            // or 2; status 3 or a null status adds nothing.
            if (UserSession.INSTANCE.isLoggedIn() && coupon != null) {
                String couponConfigId = coupon.getCoupon_config_id();
                if (couponConfigId != null && !StringsKt.isBlank(couponConfigId)) {
                    Integer status = coupon.getStatus();
                    boolean showCoupon = status != null && status.intValue() == 1;
                    if (!showCoupon) {
                        Integer otherStatus = coupon.getStatus();
                        showCoupon = otherStatus != null && otherStatus.intValue() == 2;
                    }
                    if (showCoupon) {
                        CouponInfo couponInfo = goods.getCoupon_info();
                        // The payload is the GoodsDetailSpecialUserCoupon itself, read again from
                        // goods, not its inner coupon config.
                        itemData.add(new MultiTypeRecyclerItemData(8268,
                                couponInfo != null ? couponInfo.getSpecial_user_coupon() : null, null, null, false));
                    }
                }
            }
        } else {
            firstOrderCouponsInfo = goods.getFirst_order_coupons_info();
            itemData.add(new MultiTypeRecyclerItemData(8270, firstOrderCouponsInfo, null, null, false));
        }

        // Only these two goods types add a row at this point; every other type adds none here.
        switch (goodsType) {
            case MARKET_UPCOMING:
                itemData.add(new MultiTypeRecyclerItemData(8261, "", null, null, false));
                break;
            case THEME_ACTIVITY:
                ThemeActivityInfo themeInfo = goods.getTheme_activity_info();
                String entranceUrl = themeInfo != null ? themeInfo.getEntrance_url() : null;
                // A missing theme info or URL becomes an empty string, so the 8259 payload is
                // never null.
                if (entranceUrl == null) {
                    entranceUrl = "";
                }

                itemData.add(new MultiTypeRecyclerItemData(8259, entranceUrl, null, null, false));
                break;
            default:
                break;
        }

        List<GoodsPromo> promoList = goods.getPromo_detail_list();
        if (promoList != null) {
            // Nulls are dropped only for the emptiness test; the 8269 payload is the original list
            // with any nulls in it. A list holding only nulls adds neither row.
            List<GoodsPromo> nonNullPromos = CollectionsKt.filterNotNull(promoList);
            if (!nonNullPromos.isEmpty()) {
                itemData.add(new MultiTypeRecyclerItemData(8269, goods.getPromo_detail_list(), null, null, false));
                itemData.add(new MultiTypeRecyclerItemData(8250, "", null, null, false));
            }
        }

        // The summary is built even when there are no coupons. It is added below only when
        // coupon_config_list is non-empty.
        CouponsEntryData couponListData = new CouponsEntryData();
        CouponInfo couponInfo = goods.getCoupon_info();
        if (couponInfo != null) {
            List<GoodsDetailCoupon> coupons = couponInfo.getCoupon_config_list();
            if (coupons != null) {
                ArrayList<GoodsDetailCoupon> validCoupons = new ArrayList<>();
                // Coupon times are compared in seconds, so the millisecond clock is divided by
                // 1000.
                long currentTimestamp = System.currentTimeMillis() / 1000L;
                GoodsDetailCoupon nearExpiredCoupon = null;

                for (GoodsDetailCoupon it : coupons) {
                    // A null entry gets an end time of 0, which is never after the current time,
                    // so null coupons are skipped.
                    long endTime = it != null ? it.getCoupon_etime() : 0L;
                    // A coupon is valid only strictly inside its window, stime < now < etime. For
                    // example, with now = 1000, stime 900 and etime 5000 it counts; an etime equal
                    // to now does not.
                    if (endTime > currentTimestamp) {
                        long startTime = it != null ? it.getCoupon_stime() : 0L;
                        if (currentTimestamp > startTime) {
                            validCoupons.add(it);
                            // a coupon expiring within three hours gets a countdown
                            if (endTime - currentTimestamp <= 10800 && nearExpiredCoupon == null) {
                                // Status 2 is also required, and the null check above keeps the
                                // first match in list order. With now = 1000, an etime of 11800
                                // leaves exactly 10800 seconds and qualifies; 11801 does not.
                                Integer status = it != null ? it.getStatus() : null;
                                if (status != null && status.intValue() == 2) {
                                    nearExpiredCoupon = it;
                                }
                            }
                        }
                    }
                }

                // The count of valid coupons decides how many labels show. The label text comes
                // from positions 0 and 1 of validCoupons.
                if (nearExpiredCoupon == null) {
                    couponListData.setShowCountdown(false);
                    int size = validCoupons.size();
                    // One valid coupon shows only label 1. Three or more still show just the first
                    // two. None hides both labels.
                    if (size == 1) {
                        GoodsDetailCoupon first = validCoupons.get(0);
                        couponListData.setCouponLabel1(first != null ? first.formatCouponContent2() : null);
                        couponListData.setShowCouponLabel1(true);
                        couponListData.setShowCouponLabel2(false);
                    } else if (size >= 2) {
                        GoodsDetailCoupon first = validCoupons.get(0);
                        couponListData.setCouponLabel1(first != null ? first.formatCouponContent2() : null);
                        GoodsDetailCoupon second = validCoupons.get(1);
                        couponListData.setCouponLabel2(second != null ? second.formatCouponContent2() : null);
                        couponListData.setShowCouponLabel1(true);
                        couponListData.setShowCouponLabel2(true);
                    } else {
                        couponListData.setShowCouponLabel1(false);
                        couponListData.setShowCouponLabel2(false);
                    }
                } else {
                    // The countdown replaces the normal labels: only label 1 is shown, with the
                    // near-expiry coupon's text, and that coupon's start and end times are copied
                    // into the summary.
                    couponListData.setShowCountdown(true);
                    couponListData.setShowCouponLabel1(true);
                    couponListData.setShowCouponLabel2(false);
                    couponListData.setCouponLabel1(nearExpiredCoupon.formatCouponContent2());
                    couponListData.setCoupon_etime(Long.valueOf(nearExpiredCoupon.getCoupon_etime()));
                    couponListData.setCoupon_stime(Long.valueOf(nearExpiredCoupon.getCoupon_stime()));
                }
            }
        }

        CouponInfo couponInfo1 = goods.getCoupon_info();
        if (couponInfo1 != null) {
            List<GoodsDetailCoupon> configList = couponInfo1.getCoupon_config_list();
            if (configList != null && !configList.isEmpty()) {
                // This row is added for any non-empty config list, even when no coupon is valid
                // now and both labels are hidden.
                itemData.add(new MultiTypeRecyclerItemData(8249, couponListData, null, null, false));
            }
        }
    }

    @NotNull
    public static final List<MultiTypeRecyclerItemData> buildDetailItems(@Nullable GoodsDetailPageInfo goods) {
        ArrayList<MultiTypeRecyclerItemData> itemData = new ArrayList<>();
        if ((goods != null ? goods.getProduct() : null) == null) {
            itemData.add(new MultiTypeRecyclerItemData(8192, "", null, null, false));
            return itemData;
        } else {
            // getStyleColorValueList is used without a null check, so it must return a list.
            if (!goods.getStyleColorValueList().isEmpty()) {
                itemData.add(new MultiTypeRecyclerItemData(8237, goods.getStyleColorValueList(), null, null, false));
            }

            GoodsType goodsType = GoodsDetailDataRepository.INSTANCE.getCurGoodsType(goods);
            MultiTypeRecyclerItemData typeItem;
            // Flash-sale on-sale and market-upcoming share one item type, as do the two new-user offers. Unmapped types fall back to 8238.
            switch (goodsType) {
                case FLASH_SALE_SPIKE:
                    typeItem = new MultiTypeRecyclerItemData(8258, goods.getProduct(), null, null, false);
                    break;
                case FLASH_SALE_UPCOMING:
                    typeItem = new MultiTypeRecyclerItemData(8257, goods.getProduct(), null, null, false);
                    break;
                case FLASH_SALE_ON_SALE:
                    typeItem = new MultiTypeRecyclerItemData(8256, goods.getProduct(), null, null, false);
                    break;
                case MARKET_UPCOMING:
                    typeItem = new MultiTypeRecyclerItemData(8256, goods.getProduct(), null, null, false);
                    break;
                case NEW_USER_7DAY:
                case ZERO_GROUP_USER:
                    typeItem = new MultiTypeRecyclerItemData(8267, goods.getProduct(), null, null, false);
                    break;
                case DAILY_MARKDOWN:
                    typeItem = new MultiTypeRecyclerItemData(8264, goods.getProduct(), null, null, false);
                    break;
                case MERCHANT_COUPON:
                    typeItem = new MultiTypeRecyclerItemData(8265, goods.getProduct(), null, null, false);
                    break;
                default:
                    typeItem = new MultiTypeRecyclerItemData(8238, goods.getProduct(), null, null, false);
            }

            // The header row is followed by row 8239, and both take the product as their payload.
            itemData.add(typeItem);
            itemData.add(new MultiTypeRecyclerItemData(8239, goods.getProduct(), null, null, false));
            // The page ranking text takes priority: when it is non-blank, row 8284 is added. Only
            // otherwise does a non-blank product ranking name add the 8250 and 8283 rows.
            RankingInfo rankingInfo = goods.getRanking_info();
            if (!StringUtils.isBlank(rankingInfo != null ? rankingInfo.getText() : null)) {
                itemData.add(new MultiTypeRecyclerItemData(8284, goods.getProduct(), null, null, false));
            } else {
                // getProduct() is non-null here because of the check at the top.
                RankingInfoV2 productRanking = goods.getProduct().getRanking_info();
                if (!StringUtils.isBlank(productRanking != null ? productRanking.getName() : null)) {
                    itemData.add(new MultiTypeRecyclerItemData(8250, "", null, null, false));
                    itemData.add(new MultiTypeRecyclerItemData(8283, goods.getProduct(), null, null, false));
                }
            }

            // The return-tip rows are framed by 8251 rows on both sides, just before the coupon
            // section.
            itemData.add(new MultiTypeRecyclerItemData(8251, "", null, null, false));
            addReturnTipItems(goods, itemData);
            itemData.add(new MultiTypeRecyclerItemData(8251, "", null, null, false));
            addCouponItems(goods, itemData);
            // The category row 8276 reuses the page ranking info and depends only on cat_name,
            // whichever ranking row was chosen above.
            RankingInfo categoryRanking = goods.getRanking_info();
            if (categoryRanking != null) {
                String catName = categoryRanking.getCat_name();
                if (catName != null && !StringsKt.isBlank(catName)) {
                    itemData.add(new MultiTypeRecyclerItemData(8251, "", null, null, false));
                    itemData.add(new MultiTypeRecyclerItemData(8276, goods.getRanking_info(), null, null, false));
                }
            }

            itemData.add(new MultiTypeRecyclerItemData(8251, "", null, null, false));
            itemData.add(new MultiTypeRecyclerItemData(8252, "", null, null, false));
            QuestionAnswerData questionAnswer = goods.getQuestion_answer();
            if (questionAnswer != null) {
                Collection<?> questionList = questionAnswer.getQuestion_list();
                if (questionList != null && !questionList.isEmpty()) {
                    // Added only when the question list has at least one entry; a null
                    // question_answer or a null list adds nothing.
                    itemData.add(new MultiTypeRecyclerItemData(8271, goods.getQuestion_answer(), null, null, false));
                }
            }

            // The payload of this row is the integer 2, not an empty string.
            itemData.add(new MultiTypeRecyclerItemData(8245, Integer.valueOf(2), null, null, false));
            String goodsDesc = goods.getProduct().getGoods_desc();
            if (goodsDesc != null && !StringsKt.isBlank(goodsDesc)) {
                itemData.add(new MultiTypeRecyclerItemData(8246, goods.getProduct().getGoods_desc(), null, null, false));
            }

            Iterable<GoodsDescGallery> descGallery = goods.getGoods_desc_gallery();
            if (descGallery != null) {
                // Each entry with a non-blank URL adds one 8247 image row. Its URL goes through
                // replaceImageSize with 750 and 0, and its size through toScaledSpec.
                for (GoodsDescGallery galleryInfo : descGallery) {
                    String imgUrl = galleryInfo.getImg_url();
                    if (imgUrl != null && !StringsKt.isBlank(imgUrl)) {
                        String imgSize = StringExtKt.toScaledSpec(galleryInfo.getImg_size());
                        itemData.add(new MultiTypeRecyclerItemData(8247, new NormalImage(galleryInfo.getImg_id(), StringUtils.replaceImageSize(galleryInfo.getImg_url(), 750, 0), imgSize), null, null, false));
                    }
                }
            }

            // Row 8248 comes before the main gallery images. Those reuse view type 8247 but carry
            // a fixed "375_375" size string.
            itemData.add(new MultiTypeRecyclerItemData(8248, "", null, null, false));
            Iterable<GoodsGallery> goodsGallery = goods.getGoods_gallery();
            if (goodsGallery != null) {
                for (GoodsGallery gg : goodsGallery) {
                    // The blank check is on img_url, but the row carries img_full_url.
                    if (!StringsKt.isBlank(gg.getImg_url())) {
                        itemData.add(new MultiTypeRecyclerItemData(8247, new NormalImage(gg.getImg_id(), gg.getImg_full_url(), "375_375"), null, null, false));
                    }
                }
            }

            itemData.add(new MultiTypeRecyclerItemData(8251, "", null, null, false));
            itemData.add(new MultiTypeRecyclerItemData(8255, goods.getMerchant(), null, null, false));
            // Every non-empty result ends with a 196629 row and a 196608 paging row whose cursors
            // and strings are empty.
            itemData.add(new MultiTypeRecyclerItemData(196629, "", null, null, false));
            itemData.add(new MultiTypeRecyclerItemData(196608, new Paging(new Cursors("", ""), "", "", null), null, null, false));
            return itemData;
        }
    }

    /**
     * Always appends three fixed rows (8244, 8250, 8240), then the return-tip row 8243 only when
     * return_tip_v2 has a non-blank title; goods must be non-null.
     */
    public static final void addReturnTipItems(GoodsDetailPageInfo goods, ArrayList<MultiTypeRecyclerItemData> itemData) {
        itemData.add(new MultiTypeRecyclerItemData(8244, "", null, null, false));
        itemData.add(new MultiTypeRecyclerItemData(8250, "", null, null, false));
        itemData.add(new MultiTypeRecyclerItemData(8240, "", null, null, false));
        ReturnTip tip = goods.getReturn_tip_v2();
        if (tip != null) {
            String title = tip.getTitle();
            if (title != null && !StringsKt.isBlank(title)) {
                itemData.add(new MultiTypeRecyclerItemData(8243, goods.getReturn_tip_v2(), null, null, false));
            }
        }
    }
}
