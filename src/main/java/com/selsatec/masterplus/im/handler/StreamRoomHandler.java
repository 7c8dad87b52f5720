/*
 * Dispatches stream room control messages to the default EventBus. After the base handler runs, a
 * chain of runtime type checks maps each recognised message class to its own event type and posts
 * that event, so subscribers act on events rather than on raw messages. A message of any other
 * type still reaches the base handler but posts nothing.
 */
package com.selsatec.masterplus.im.handler;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessageHandler;
import com.selsatec.masterplus.event.AutoRespondEvent;
import com.selsatec.masterplus.event.CloseStreamEvent;
import com.selsatec.masterplus.event.GiftFinishEvent;
import com.selsatec.masterplus.event.KickOffEvent;
import com.selsatec.masterplus.event.LeaveRoomEvent;
import com.selsatec.masterplus.event.MusicMessageEvent;
import com.selsatec.masterplus.event.SilenceEvent;
import com.selsatec.masterplus.im.custommessage.AutoRespondMessage;
import com.selsatec.masterplus.im.custommessage.CloseStreamMessage;
import com.selsatec.masterplus.im.custommessage.GiftFinishMessage;
import com.selsatec.masterplus.im.custommessage.KickoutMessage;
import com.selsatec.masterplus.im.custommessage.LeaveRoomMessage;
import com.selsatec.masterplus.im.custommessage.MusicMessage;
import com.selsatec.masterplus.im.custommessage.SilenceMessage;

import org.greenrobot.eventbus.EventBus;

public class StreamRoomHandler extends AVIMTypedMessageHandler<AVIMTypedMessage> {

	@Override
	public void onMessage(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient client) {
		super.onMessage(message, conversation, client);
		// Only the first matching branch posts. If a message is an instance of more than one
		// checked type, the earlier check wins, so reordering the chain can change which event
		// fires.
		if (message instanceof CloseStreamMessage) {
			// The close event carries no message data, so subscribers learn only that the stream
			// closed.
			EventBus.getDefault().post(new CloseStreamEvent());
		} else if (message instanceof MusicMessage) {
			EventBus.getDefault().post(new MusicMessageEvent((MusicMessage)message));
		} else if (message instanceof KickoutMessage) {
			EventBus.getDefault().post(new KickOffEvent((KickoutMessage) message));
		} else if (message instanceof SilenceMessage) {
			EventBus.getDefault().post(new SilenceEvent((SilenceMessage) message));
		} else if (message instanceof LeaveRoomMessage) {
			EventBus.getDefault().post(new LeaveRoomEvent((LeaveRoomMessage) message));
		} else if (message instanceof AutoRespondMessage) {
		    EventBus.getDefault().post(new AutoRespondEvent((AutoRespondMessage)message));
		} else if (message instanceof GiftFinishMessage) {
			EventBus.getDefault().post(new GiftFinishEvent((GiftFinishMessage)message));
		}
	}
}
