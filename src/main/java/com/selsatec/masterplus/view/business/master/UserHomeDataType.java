/*
 * Selects which content a user home list shows: Zen or Live.
 */
package com.selsatec.masterplus.view.business.master;

/**
 * Description: 用户主页数据类型。
 */

public enum UserHomeDataType {
    Zen, Live
}
