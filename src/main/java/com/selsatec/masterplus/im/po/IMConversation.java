/*
 * Realm-persisted summary row for a conversation, holding the last message text, a friend id, an
 * unread count and an update time behind plain getters and setters. IMConversationSerializer turns
 * it into JSON field by field.
 */
package com.selsatec.masterplus.im.po;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class IMConversation extends RealmObject {
    /**
     * Realm enforces uniqueness of this key, so each conversation id maps to at most one stored
     * row.
     */
    @PrimaryKey
    private String conversationId;
	private String lastMsg;
    private String friendId;
	private int unreadCount;
	private long updateTime;

	public String getConversationId() {
		return conversationId;
	}

	public void setConversationId(String conversationId) {
		this.conversationId = conversationId;
	}

	public String getLastMsg() {
		return lastMsg;
	}

	public void setLastMsg(String lastMsg) {
		this.lastMsg = lastMsg;
	}

	public String getFriendId() {
		return friendId;
	}

	public void setFriendId(String friendId) {
		this.friendId = friendId;
	}

	public int getUnreadCount() {
		return unreadCount;
	}

	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
}
