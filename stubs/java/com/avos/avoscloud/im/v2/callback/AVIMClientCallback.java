// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: result of
// opening or closing a client, called on the main thread (e is null on success).
package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;

public abstract class AVIMClientCallback {
    public abstract void done(AVIMClient client, AVIMException e);
}
