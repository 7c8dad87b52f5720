/*
 * Names two WeChat share targets; the enum carries no data beyond its constants.
 */
package com.selsatec.socialkit;

public enum ShareType {
    WEIXIN_FRIEND, WEIXIN_SINGLE
}
