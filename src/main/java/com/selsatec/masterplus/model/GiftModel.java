package com.selsatec.masterplus.model;

/**
 * One gift of the app's gift catalogue (MrApplication holds the list).
 */
public class GiftModel {
    private long id;
    private String name;
    private String iconUrl;
    private double price;
    private boolean isDouble;

    public GiftModel(long id, String name, String iconUrl, double price, boolean isDouble) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.price = price;
        this.isDouble = isDouble;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Whether the gift can be sent as a combo (several in a row).
     */
    public boolean isDouble() {
        return isDouble;
    }
}
