package unnamed;

import android.text.TextUtils;

/**
 * The prices of a freebies goods: the price to pay after the freebies discount, the price before
 * it, the market price and the freebies cost.
 */
public class PriceInfo {
    private final String price;
    private final String marketPrice;
    private String originalPrice;
    private String freebiesCost;
    private boolean discounted;

    public PriceInfo(String price, String marketPrice) {
        this.price = price;
        this.marketPrice = marketPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getFreebiesCost() {
        return freebiesCost;
    }

    public void setFreebiesCost(String freebiesCost) {
        this.freebiesCost = freebiesCost;
    }

    public boolean isDiscounted() {
        return discounted;
    }

    public void setDiscounted(boolean discounted) {
        this.discounted = discounted;
    }

    /** The price to pay (the goods page's shop price). */
    public String getShopPrice() {
        return price;
    }

    /** The price before the freebies discount, which the discount levels are taken off. */
    public String getShopDiscountPrice() {
        return originalPrice;
    }

    public String getCostCount() {
        return freebiesCost;
    }

    /** The freebies button's badge shows the cost. */
    public String getBadgeText() {
        return freebiesCost;
    }

    public boolean isBadgeHidden() {
        return TextUtils.isEmpty(freebiesCost);
    }
}
