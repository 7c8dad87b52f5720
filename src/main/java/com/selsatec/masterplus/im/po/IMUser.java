/*
 * Realm-persisted user profile keyed by userId, with nickname, avatar and level stored as strings.
 * Some fields are declared after the accessors, but Realm persists all of them regardless of their
 * position.
 */
package com.selsatec.masterplus.im.po;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class IMUser extends RealmObject {
    private String nickname;
	@PrimaryKey
	private String userId;
	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	private String avatar;
    private String level;

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}
}
