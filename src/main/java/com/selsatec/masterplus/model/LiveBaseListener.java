/*
 * Base for live-room listeners: it keeps a Context, leaves onChat to subclasses, and its onAvatar
 * opens a LiveUserDialog on that Context.
 */
package com.selsatec.masterplus.model;

import android.content.Context;

import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.view.business.live.LiveUserDialog;

public abstract class LiveBaseListener {
    private Context context;

    public LiveBaseListener(Context context) {
        this.context=context;
    }

    protected abstract void onChat();

    /**
     * Builds a ProfileModel in place, wraps it in a UserViewModel and shows a LiveUserDialog on
     * the stored context that closes on an outside touch.
     */
    public  void onAvatar(UserViewModel userViewModel){
        ProfileModel profileModel=new ProfileModel();
        profileModel.setAccountId(12L);
        profileModel.setUserLevel(3);
        profileModel.setIntroduce("什么都没有");
        profileModel.setNickname("Mr .VEBEBER");

       LiveUserDialog liveUserDialog= new LiveUserDialog(context,new UserViewModel(profileModel),false);
        liveUserDialog.setOutSideCancel(true).show();
    }

    public Context getContext() {
        return context;
    }
}
