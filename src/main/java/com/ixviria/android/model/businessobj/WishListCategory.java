package com.ixviria.android.model.businessobj;

/** A category of the wish list: its id, name, how many favourites it holds, and whether it is chosen. */
public class WishListCategory {
    private String cat_id;
    private String cat_name;
    private Integer count;
    private boolean select;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
