// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: base of
// the text, image and custom messages; the type number comes from the @AVIMMessageType annotation
// and the carried fields from @AVIMMessageField.
package com.avos.avoscloud.im.v2;

public class AVIMTypedMessage extends AVIMMessage {

    public AVIMTypedMessage() {
    }
}
