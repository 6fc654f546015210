package com.ixviria.android.model.businessobj;

import java.util.List;

/** A page of the wish list: the favourite goods, the categories, the total, the flash sale link and the next cursor. */
public class FavPageInfo {
    private List<FavGoods> favorites;
    private List<WishListCategory> categories;
    private Integer favorites_count;
    private String flash_sale_link;
    private String after;

    public List<FavGoods> getFavorites() {
        return favorites;
    }

    public void setFavorites(List<FavGoods> favorites) {
        this.favorites = favorites;
    }

    public List<WishListCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<WishListCategory> categories) {
        this.categories = categories;
    }

    public Integer getFavorites_count() {
        return favorites_count;
    }

    public String getFlash_sale_link() {
        return flash_sale_link;
    }

    public String getAfter() {
        return after;
    }
}
