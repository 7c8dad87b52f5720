package com.selsatec.domain.model.user;

/**
 * One coin package on sale: its id, the coins it gives and its price.
 */
public class PayCoinModel {

    private long id;
    private long coin;
    private double money;

    public long getId() {
        return id;
    }

    public long getCoin() {
        return coin;
    }

    public double getMoney() {
        return money;
    }
}
