// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: handler
// for typed messages (see AVIMMessageManager.registerMessageHandler).
package com.avos.avoscloud.im.v2;

public class AVIMTypedMessageHandler<T extends AVIMTypedMessage> extends MessageHandler<T> {
}
