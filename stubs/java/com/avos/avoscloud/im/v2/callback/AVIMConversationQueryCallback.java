// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: result of
// a conversation query, called on the main thread; the list is never null on success.
package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;

import java.util.List;

public abstract class AVIMConversationQueryCallback {
    public abstract void done(List<AVIMConversation> conversations, AVIMException e);
}
