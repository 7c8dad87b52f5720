/*
 * Forwards each incoming PublicMessage to subscribers of PublicMessageEvent on the default
 * EventBus, after the base handler runs. It does no filtering by conversation or client, so every
 * received message of this type posts an event.
 */
package com.selsatec.masterplus.im.handler;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMTypedMessageHandler;
import com.selsatec.masterplus.event.PublicMessageEvent;
import com.selsatec.masterplus.im.custommessage.PublicMessage;

import org.greenrobot.eventbus.EventBus;

public class PublicMessageHandler extends AVIMTypedMessageHandler<PublicMessage> {
	@Override
	public void onMessage(PublicMessage message, AVIMConversation conversation, AVIMClient client) {
		super.onMessage(message, conversation, client);
		EventBus.getDefault().post(new PublicMessageEvent(message));
	}
}
