// Local replacement of the LeanCloud SDK (com.avos.avoscloud) for this project: the checked error
// handed to callbacks and thrown by blocking calls.
package com.avos.avoscloud;

public class AVException extends Exception {

    public AVException(String message) {
        super(message);
    }

    public AVException(String message, Throwable cause) {
        super(message, cause);
    }
}
