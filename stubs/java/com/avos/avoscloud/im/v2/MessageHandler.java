// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: base of
// the message handlers registered with AVIMMessageManager; onMessage runs on the main thread.
package com.avos.avoscloud.im.v2;

public abstract class MessageHandler<T extends AVIMMessage> {

    public void onMessage(T message, AVIMConversation conversation, AVIMClient client) {
    }
}
