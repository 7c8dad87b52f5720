package com.selsatec.domain.model.tag;

/**
 * A banner: its picture, the page it opens and its type.
 */
public class BannerModel {

    private String cover;
    private String url;
    private int type;

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
