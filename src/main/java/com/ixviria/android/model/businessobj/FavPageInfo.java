package com.ixviria.android.model.businessobj;

import com.ixviria.android.model.domain.Goods;

import java.util.List;

/** A page of the wish list: the favourite goods, the categories, the total, the flash sale link and the next cursor. */
public class FavPageInfo {
    private List<Goods> favorites;
    private List<WishListCategory> categories;
    private Integer favorites_count;
    private String flash_sale_link;
    private String after;

    public List<Goods> getFavorites() {
        return favorites;
    }

    public List<WishListCategory> getCategories() {
        return categories;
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
