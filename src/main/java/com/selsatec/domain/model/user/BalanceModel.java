/*
 * Holds one account's balance figures, which Gson maps from the JSON keys id, accountId, rmb, coin
 * and petal. Every field is a primitive, so a key missing from the input leaves its value at zero.
 */
package com.selsatec.domain.model.user;

import com.google.gson.annotations.SerializedName;

public class BalanceModel
{
    @SerializedName("id")
    private int id;
    @SerializedName("accountId")
    private int accountId;

    /**
     * Gson reads this from the JSON key rmb, so the Java name balanceRmb never appears in the
     * JSON.
     */
    @SerializedName("rmb")
    private double balanceRmb;

    @SerializedName("coin")
    private long balanceCoin;

    /**
     * Gson reads this from the JSON key petal, while the field and its accessors use the name
     * balancediamond with a lower-case d.
     */
    @SerializedName("petal")
    private long balancediamond;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getAccountId()
    {
        return accountId;
    }

    public void setAccountId(int accountId)
    {
        this.accountId = accountId;
    }

    public double getBalanceRmb()
    {
        return balanceRmb;
    }

    public void setBalanceRmb(double balanceRmb)
    {
        this.balanceRmb = balanceRmb;
    }

    public long getBalanceCoin()
    {
        return balanceCoin;
    }

    public void setBalanceCoin(long balanceCoin)
    {
        this.balanceCoin = balanceCoin;
    }

    public long getBalancediamond()
    {
        return balancediamond;
    }

    public void setBalancediamond(long balancediamond)
    {
        this.balancediamond = balancediamond;
    }
}
