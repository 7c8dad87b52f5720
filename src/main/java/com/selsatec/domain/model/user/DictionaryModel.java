package com.selsatec.domain.model.user;

/**
 * The exchange rate between two currencies, as leftRatio : rightRatio.
 */
public class DictionaryModel {

    private double leftRatio;
    private double rightRatio;

    public double getLeftRatio() {
        return leftRatio;
    }

    public double getRightRatio() {
        return rightRatio;
    }
}
