// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: the error
// handed to IM callbacks.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.AVException;

public class AVIMException extends AVException {

    public AVIMException(String message) {
        super(message);
    }

    public AVIMException(String message, Throwable cause) {
        super(message, cause);
    }
}
