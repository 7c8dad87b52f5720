package com.selsatec.masterplus.model;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.selsatec.domain.model.message.MessageListModel;
import com.selsatec.domain.model.user.User;
import com.selsatec.uikit.BR;
import com.selsatec.masterplus.event.UpdateReadCountEvent;
import com.selsatec.masterplus.im.chat.ChatActivity;
import com.selsatec.masterplus.im.po.IMConversation;
import com.selsatec.masterplus.im.po.IMTextMessage;
import com.selsatec.masterplus.im.po.IMUser;
import com.selsatec.masterplus.view.business.message.MessageAdapter;
import com.selsatec.masterplus.view.business.message.MessageCommentActivity;
import com.selsatec.masterplus.view.business.message.MessageFollowActivity;
import com.selsatec.masterplus.view.business.message.MessageQuestionActivity;
import com.selsatec.masterplus.view.business.message.SystemMessageActivity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Row model for the message list, built from a MessageListModel or from IM conversation and
 * message records. userId doubles as a route key. The fixed negative ids open the follow, comment,
 * question and system lists, and any other value is taken as a private-chat friend id.
 */
public class MessageViewModel extends BaseObservable {
	private String content;
	private String userId;
	public final ObservableBoolean showBottom = new ObservableBoolean();//视图绑定时，随着数据的变化而变化，所以是观察对象
	public final ObservableBoolean havePoint = new ObservableBoolean();//视图绑定时，随着数据的变化而变化，所以是观察对象
	public final ObservableBoolean isRead = new ObservableBoolean();//视图绑定时，随着数据的变化而变化，所以是观察对象

	public final ObservableBoolean isClick = new ObservableBoolean();//视图绑定时，随着数据的变化而变化，所以是观察对象

	private String time;
	private IMUser imUser;
	public MessageAdapter.ConvClick getConvClick() {
		return convClick;
	}

	public void setConvClick(MessageAdapter.ConvClick convClick) {
		this.convClick = convClick;
	}

	public MessageAdapter.ConvClick convClick;
	@Bindable
	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
		notifyPropertyChanged(BR.time);
	}

	@Bindable
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
		notifyPropertyChanged(BR.content);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Bindable
	public IMUser getImUser() {
		return imUser;
	}

	public void setImUser(IMUser imUser) {
		this.imUser = imUser;
		notifyPropertyChanged(BR.imUser);
	}

	@Bindable
	public boolean isShowLevel() {
		// userId must be a decimal integer string, since parseInt throws otherwise. Only positive
		// ids show a level, so the negative list entries never do.
		return userId != null && Integer.parseInt(userId) > 0;
	}

	public void onConvClick(View view, MessageViewModel msg) {
		// When convClick is set it takes over the whole click, and isClick and the routing below
		// are skipped.
		if (convClick!=null){
			convClick.onPrivateClick(view.getContext(),userId);
		}else{
			isClick.set(true);
		if (userId.equals("-999")) {// 关注消息
			MessageFollowActivity.startMessageFollow(view.getContext());
			EventBus.getDefault().post(new UpdateReadCountEvent(1));
		} else if (userId.equals("-998")) {// 评论消息
			MessageCommentActivity.startMessageComment(view.getContext());
			EventBus.getDefault().post(new UpdateReadCountEvent(2));
		} else if (userId.equals("-997")) {// 提问消息
			MessageQuestionActivity.startMessageQuestion(view.getContext());
			EventBus.getDefault().post(new UpdateReadCountEvent(3));
		} else if (userId.equals("-1000")) {// 系统消息
			Intent intent = new Intent();
			intent.setClass(view.getContext(), SystemMessageActivity.class);
			view.getContext().startActivity(intent);
		} else {// 私信消息
			// Before the chat opens, the unread count of the first stored conversation for this
			// friend is cleared inside a Realm transaction. With no stored conversation the chat
			// opens as it is.
			Realm realm = Realm.getDefaultInstance();
			String id = msg.getUserId();

			RealmResults<IMConversation> conversation = realm.where(IMConversation.class)
					.equalTo("friendId", id)
					.findAll();
			if (conversation.size() > 0) {
				realm.beginTransaction();
				conversation.get(0).setUnreadCount(0);
				realm.commitTransaction();
			}
			realm.close();
			ChatActivity.startPrivateChat(view.getContext(), userId);
		}
		}
	}
	/**
	 * Any exception is printed and swallowed. The model is still returned, holding whatever fields
	 * were set before the failure, and a null user ends up there.
	 */
	public static MessageViewModel transToViewModel(MessageListModel messageListModel){
		MessageViewModel messageViewModel=null;
		try{
			messageViewModel = new MessageViewModel();
			messageViewModel.showBottom.set(messageListModel.isShowBottom());
			messageViewModel.setTime(messageListModel.getTime());
			messageViewModel.setContent(messageListModel.getContent());
			User user = messageListModel.getUser();
			IMUser imUser = new IMUser();
			imUser.setAvatar(user.getAvatarUrl());
			imUser.setUserId(user.getUserId());
			imUser.setNickname(user.getNickname());
			messageViewModel.setImUser(imUser);
		}catch (Exception e){
			e.printStackTrace();
		}
		return messageViewModel;
	}
	/**
	 * 私信列表数据转换
	 *
	 * @return dst
	 */
	public static MessageViewModel transform(IMConversation imConversation) {
		// Returns null for null input.
		MessageViewModel dst = null;
		if (imConversation == null) {
			return dst;
		} else {
			dst = new MessageViewModel();
		}
		dst.setContent(imConversation.getLastMsg());
		// Minute precision in the device locale, so seconds are dropped.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		dst.setTime(simpleDateFormat.format(imConversation.getUpdateTime()));
		dst.setUserId(imConversation.getFriendId());
		// The dot shows only when at least one message is unread.
		dst.havePoint.set(imConversation.getUnreadCount() > 0);
		return dst;
	}

	/**
	 * 最新回复消息VIewModel
	 *
	 * @param imTextMessage 原型
	 * @return dst
	 */
	public static MessageViewModel transform(IMTextMessage imTextMessage) {
		// Returns null for null input. havePoint is not set here, so it stays false.
		MessageViewModel dst = null;
		if (imTextMessage == null) {
			return dst;
		} else {
			dst = new MessageViewModel();
		}
		dst.setContent(imTextMessage.getText());
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		dst.setTime(simpleDateFormat.format(imTextMessage.getTimeMills()));
		dst.setUserId(imTextMessage.getUserId());
		return dst;
	}

}
