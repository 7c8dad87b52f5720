/*
 * Click handlers for a user profile header. Each opens an activity from the context given at
 * construction, except the avatar handler, which opens the image through the tapped view's
 * context. The fans handler passes the user's account id to the next screen, and the free-love
 * handler passes a person type read from the stored profile.
 */
package com.selsatec.masterplus.model;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.view.business.master.FansActivity;
import com.selsatec.masterplus.view.business.user.AttentionActivity;
import com.selsatec.masterplus.view.business.user.FreeLoveActivity;
import com.selsatec.masterplus.view.business.user.ViewPhotoActivity;
import com.orhanobut.logger.Logger;

public class UserHeaderListener {
    private Context context;

    public UserHeaderListener(Context context) {
        this.context = context;
    }

    public void onAttention() {
        Intent intent = new Intent(context, AttentionActivity.class);
        context.startActivity(intent);
    }

    public void onFans(UserViewModel user) {

        // Logs the account id at error level before opening the screen.
        Logger.e(String.valueOf(user.accountId.get()));
        Intent intent = new Intent(context, FansActivity.class);
        // FansActivity reads the account id under its ID key to know whose fans to list.
        intent.putExtra(FansActivity.ID, user.accountId.get());
        context.startActivity(intent);
    }

    public void onFreeLove() {
        Intent intent = new Intent(context, FreeLoveActivity.class);

        // profile type 1 is an ordinary user, anything else a master
        if (MrApplication.getPreferenceManager().getProfile().getType() == 1) {
            intent.putExtra("type", FreeLoveActivity.PersonType.USER);
        } else {
            intent.putExtra("type", FreeLoveActivity.PersonType.MASTER);
        }
        context.startActivity(intent);
    }


    /**
     * The avatar URL or path comes from the model's observable field and is shown by
     * ViewPhotoActivity.
     */
    public void onAvatar(UserViewModel model, View view) {
        ViewPhotoActivity.viewImage(model.avatar.get(), view.getContext());
    }

}
