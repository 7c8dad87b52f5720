/*
 * Forwards each incoming TanMuMessage to the default EventBus, wrapped in a TanMuMessageEvent,
 * after the base handler runs. Subscribers can then react without registering as message handlers
 * themselves.
 */
package com.selsatec.masterplus.im.handler;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMTypedMessageHandler;
import com.selsatec.masterplus.event.TanMuMessageEvent;
import com.selsatec.masterplus.im.custommessage.TanMuMessage;

import org.greenrobot.eventbus.EventBus;

public class TanMuMessageHandler extends AVIMTypedMessageHandler<TanMuMessage> {

	@Override
	public void onMessage(TanMuMessage message, AVIMConversation conversation, AVIMClient client) {
		super.onMessage(message, conversation, client);
		EventBus.getDefault().post(new TanMuMessageEvent(message));
	}
}
