/*
 * Gson serializer that writes an IMConversation as a flat JSON object with five properties,
 * reading each one through its getter. For Realm-managed instances, the getters rather than the
 * Java fields return the stored values.
 */
package com.selsatec.masterplus.im.po;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class IMConversationSerializer implements JsonSerializer<IMConversation>{

	@Override
	public JsonElement serialize(IMConversation src, Type typeOfSrc, JsonSerializationContext context) {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("conversationId", src.getConversationId());
		jsonObject.addProperty("lastMsg", src.getLastMsg());
		jsonObject.addProperty("friendId", src.getFriendId());
		jsonObject.addProperty("unreadCount", src.getUnreadCount());
		jsonObject.addProperty("updateTime", src.getUpdateTime());
		return jsonObject;
	}
}
