/*
 * Callbacks for follow and avatar taps on a user item, each receiving the tapped view and the
 * user.
 */
package com.selsatec.masterplus.model;

import android.view.View;

public interface UserModelListener {

    void onFollow(View view, UserViewModel user);

    void onAvatar(View view, UserViewModel user);
}
