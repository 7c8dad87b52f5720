/*
 * Realm-persisted text message record holding a timestamp in the field named timeMills, a user id
 * and the text. It declares no primary key, so duplicate records can coexist.
 */
package com.selsatec.masterplus.im.po;

import io.realm.RealmObject;

public class IMTextMessage extends RealmObject {
	private long timeMills;
	private String userId;
	private String text;

	public long getTimeMills() {
		return timeMills;
	}

	public void setTimeMills(long timeMills) {
		this.timeMills = timeMills;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
