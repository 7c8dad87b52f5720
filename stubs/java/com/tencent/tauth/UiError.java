// Stand-in for the QQ SDK (com.tencent.tauth): an error passed to IUiListener.onError.
package com.tencent.tauth;

public class UiError {

    public String errorMessage;

    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
