/*
 * Implements the UserModelListener avatar and follow callbacks with bodies that start no activity
 * and change no state, for use wherever such a listener object is required.
 */
package com.selsatec.masterplus.model;

import android.content.Intent;
import android.view.View;

import com.selsatec.masterplus.view.business.master.UserHomeActivity;

/**
 * desc: 没有任何功能,只是帮你实现一个空对象
 */

public class DefaultUserModelListener implements UserModelListener {

    @Override
    public void onAvatar(final View view, final UserViewModel model) {
        final Intent intent = new Intent(view.getContext(), UserHomeActivity.class);
    }

    @Override
    public void onFollow(final View view, final UserViewModel userViewModel) {
    }
}
