/*
 * Reports a login's outcome: cancelled, failed with a message, or succeeded with a response.
 */
package com.selsatec.socialkit;

import com.selsatec.socialkit.response.AuthResponse;

public interface AuthCallback {
    void onAuthCancel();
    void onAuthFailed(String errMessage);
    void onAuthSuccess(AuthResponse response);
}
