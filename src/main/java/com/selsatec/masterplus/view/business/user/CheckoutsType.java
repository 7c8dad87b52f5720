/*
 * Tells CheckoutsActivity whether it handles a top-up (RECHANGE) or a withdrawal.
 */
package com.selsatec.masterplus.view.business.user;

public enum  CheckoutsType {
    RECHANGE, //充值
    CHECKOUTS //提现
}
