package com.selsatec.domain.model.user;

import com.selsatec.domain.model.PageBean;

/**
 * A page of offerings plus the total amount over all of them.
 */
public class SuiXiPageBean extends PageBean<SuiXiModel> {

    private double totalMoney;

    public double getTotalMoney() {
        return totalMoney;
    }
}
