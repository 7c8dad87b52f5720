// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: handler
// for any message; the default handler gets messages no registered handler takes.
package com.avos.avoscloud.im.v2;

public class AVIMMessageHandler extends MessageHandler<AVIMMessage> {
}
