/*
 * Event holder pairing a received typed message with its conversation, exposed as public mutable
 * fields.
 */
package com.selsatec.masterplus.im.event;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

public class LCIMIMTypeMessageEvent {
    public AVIMConversation conversation;
    public AVIMTypedMessage message;
}
