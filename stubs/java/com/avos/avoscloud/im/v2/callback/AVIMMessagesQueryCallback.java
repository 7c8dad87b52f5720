// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: result of
// a history query, oldest message first, called on the main thread; never null on success.
package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;

import java.util.List;

public abstract class AVIMMessagesQueryCallback {
    public abstract void done(List<AVIMMessage> messages, AVIMException e);
}
