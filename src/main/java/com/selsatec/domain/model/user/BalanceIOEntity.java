package com.selsatec.domain.model.user;

/**
 * One wallet record. moneyType: 0 or 1 RMB, 2 coin, 3 petal. type 0 is money going out, any
 * other value money coming in.
 */
public class BalanceIOEntity {

    private String remark;
    private double money;
    private int moneyType;
    private int type;

    public String getRemark() {
        return remark;
    }

    public double getMoney() {
        return money;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public int getType() {
        return type;
    }
}
