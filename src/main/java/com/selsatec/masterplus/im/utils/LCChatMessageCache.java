/*
 * Appends each received text message to Realm as a new IMTextMessage holding its text, sender id
 * and local receive time. Records are only inserted, never looked up or updated here, and
 * getInstance returns a fresh stateless instance.
 */
package com.selsatec.masterplus.im.utils;

import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.selsatec.masterplus.im.po.IMTextMessage;

import io.realm.Realm;

public class LCChatMessageCache {

    private LCChatMessageCache(){
    }


    public static LCChatMessageCache getInstance() {
        return new LCChatMessageCache();
    }

    public void cacheTextMessage(AVIMTextMessage avimTextMessage) {
        Realm realm = Realm.getDefaultInstance();
        IMTextMessage message = new IMTextMessage();
        message.setText(avimTextMessage.getText());
        message.setUserId(avimTextMessage.getFrom());
        message.setTimeMills(System.currentTimeMillis());
        realm.beginTransaction();
        realm.copyToRealm(message);
        realm.commitTransaction();
        realm.close();
    }
}
