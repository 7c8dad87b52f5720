package com.selsatec.domain.model.user;

/**
 * One offering (suixi): the other party and the amount.
 */
public class SuiXiModel {

    private ProfileModel profile;
    private double income;

    public ProfileModel getProfile() {
        return profile;
    }

    public double getIncome() {
        return income;
    }
}
