/*
 * Routes incoming typed messages to gift events on the default EventBus. After logging and running
 * the base handler, it checks the message's runtime type and posts either a GifGiftMessageEvent or
 * a GiftMessageEvent. Any other message type posts nothing.
 */
package com.selsatec.masterplus.im.handler;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessageHandler;
import com.selsatec.masterplus.event.GifGiftMessageEvent;
import com.selsatec.masterplus.event.GiftMessageEvent;
import com.selsatec.masterplus.im.custommessage.GifGiftMessage;
import com.selsatec.masterplus.im.custommessage.GiftMessage;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class LiveGiftMessageHandler extends AVIMTypedMessageHandler<AVIMTypedMessage>{

	@Override
	public void onMessage(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient client) {
	    Logger.d("on message in live message handler");
		super.onMessage(message, conversation, client);
		// This check comes first, so a message that is an instance of both types produces only the
		// GIF event.
		if (message instanceof GifGiftMessage) {
			EventBus.getDefault().post(new GifGiftMessageEvent((GifGiftMessage) message));
		}else if (message instanceof GiftMessage) {
			EventBus.getDefault().post(new GiftMessageEvent((GiftMessage) message));
		}
	}
}
