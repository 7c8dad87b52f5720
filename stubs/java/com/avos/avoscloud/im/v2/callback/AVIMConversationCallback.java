// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: result of
// a conversation operation (join, quit, send), called on the main thread (e is null on success).
package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMException;

public abstract class AVIMConversationCallback {
    public abstract void done(AVIMException e);
}
