/*
 * Turns each incoming EnterRoomMessage into events on the default EventBus. After the base handler
 * runs, it posts an event wrapping the message, then a music event flagged RESEND.
 */
package com.selsatec.masterplus.im.handler;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMTypedMessageHandler;
import com.selsatec.masterplus.event.EnterRoomMessageEvent;
import com.selsatec.masterplus.event.MusicMessageEvent;
import com.selsatec.masterplus.im.custommessage.EnterRoomMessage;

import org.greenrobot.eventbus.EventBus;

public class EnterRoomMessageHandler extends AVIMTypedMessageHandler<EnterRoomMessage>{

	@Override
	public void onMessage(EnterRoomMessage message, AVIMConversation conversation, AVIMClient client) {
		super.onMessage(message, conversation, client);
		EventBus.getDefault().post(new EnterRoomMessageEvent(message));
		// This event is built with a null message, so subscribers must act on the status alone.
		EventBus.getDefault().post(new MusicMessageEvent(null).setStatus(MusicMessageEvent.RESEND));
	}
}
