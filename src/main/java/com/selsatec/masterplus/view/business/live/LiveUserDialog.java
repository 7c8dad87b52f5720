/*
 * Bottom sheet shown for a tapped user in a live room. It wraps the given UserViewModel in a
 * LiveUserViewModel and binds that to the dialog_live_user layout. onCreate injects the
 * SetDefriend and CancelDefriend use cases through a UserComponent built from the owning
 * MrActivity, so the Context passed in must be an MrActivity. Taps arrive on the Listeners object:
 * several only forward a TYPE to the registered OnClickListener, while onBlock calls the matching
 * use case and reports the result through the shared success and error LoadDialogs.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.selsatec.domain.interactor.DefaultSubscriber;
import com.selsatec.domain.interactor.user.CancelDefriend;
import com.selsatec.domain.interactor.user.SetDefriend;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.DialogLiveUserBinding;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.model.LiveUserViewModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.uikit.ConfirmDialog;
import com.selsatec.uikit.LoadDialog;
import com.orhanobut.logger.Logger;
import com.rey.material.app.BottomSheetDialog;

import java.net.SocketException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

public class LiveUserDialog extends BottomSheetDialog {


    /**
     * 登录用户点击用户的对话框
     *
     */

    private Context context;
    private DialogLiveUserBinding binding;
    private LiveUserViewModel liveUserViewModel;

    @Inject
    protected SetDefriend setDefriend;

    @Inject
    protected CancelDefriend cancelDefriend;
    private UserViewModel userViewModel;
    private LoadDialog errorDialog;
    private LoadDialog successDialog;

    /**
     * The mute flag is copied from userViewModel.silence once, here, so later changes to silence
     * are not reflected. Both LoadDialogs are built once and reused for every result message.
     */
    public LiveUserDialog(Context context, UserViewModel userViewModel, boolean isLiver) {
        super(context);
        this.context = context;
        this.userViewModel = userViewModel;
        this.liveUserViewModel = new LiveUserViewModel(isLiver);
        this.liveUserViewModel.setUser(userViewModel);
        this.liveUserViewModel.isNoChat.set(userViewModel.silence.get());
        successDialog = new LoadDialog(getContext(), LoadDialog.SUCCESS);
        errorDialog = new LoadDialog(getContext(), LoadDialog.ERROR);
    }

    /**
     * Returns this so the call can be chained after the constructor. The listener may stay null,
     * and every callback site checks for that.
     */
    public LiveUserDialog setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(LiveUserDialog dialog, TYPE type, LiveUserViewModel userViewModel);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Clears the window background and dim so that only the inflated layout is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setDimAmount(0f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The casts assume the dialog was created with an MrActivity; any other Context throws
        // ClassCastException here. Injection has to come before the listeners are bound, because
        // Listeners.onBlock uses the injected use cases.
        DaggerUserComponent.builder()
                .applicationComponent(((MrActivity)context).getApplicationComponent())
                .activityModule(((MrActivity)context).getActivityModule())
                .build().inject(this);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_live_user, null, false);
        setContentView(binding.getRoot());
        binding.setLiveUser(liveUserViewModel);
        binding.setListener(new Listeners());
        initViewAndListener();
    }

    private void initViewAndListener() {
        // Reapplies the stored isCancel value once the content is set. It stays false unless
        // setOutSideCancel was called earlier.
        setOutSideCancel(isCancel);
    }

    private boolean isCancel = false;


    /**
     * Sets touch-outside cancel and back-key cancel together, and stores the flag so that
     * initViewAndListener can apply it again during onCreate.
     */
    public LiveUserDialog setOutSideCancel(boolean cancel) {
        canceledOnTouchOutside(cancel);
        setCancelable(cancel);
        isCancel = cancel;
        return this;
    }

    @Override
    protected void onStop() {
        // Dismisses the dialog whenever it stops.
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Routes failures to errorDialog. Socket, HTTP and unknown-host errors show the network
     * message; any other Throwable shows its own message as a service error. onCompleted is then
     * called explicitly.
     */
    public class MrSubscriber<T> extends DefaultSubscriber<T> {

        @Override
        public void onServiceError(String error) {
            super.onServiceError(error);
            errorDialog.setMessageText(error).show();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Logger.w(e.getMessage());
            if (e instanceof SocketException ||
                    e instanceof HttpException ||
                    e instanceof UnknownHostException) {
                onNetworkConnectionError();
            } else {
                onServiceError(e.getMessage());
            }
            onCompleted();
        }

        @Override
        public void onNetworkConnectionError() {
            super.onNetworkConnectionError();
            errorDialog.setMessageText("请检查网络设置").show();
        }

    }


    /**
     * ================================================================
     * Enums
     * ================================================================
     */
    protected enum TYPE {
        /**
         * Tells the OnClickListener which action fired. Block is sent for both blocking and
         * unblocking, so the receiver must read isBlock to tell them apart.
         */
        Follow,
        IM,
        Block,
        NOTTalk,
        Drop,
        Report
    }


    /**
     * ================================================================
     * Inner Classes
     * ================================================================
     */
    class CancelDefriendSubscriber extends MrSubscriber<String> {
        @Override
        public void onNext(String s) {
            super.onNext(s);
            // The flag is cleared before the listener is notified, so the listener sees the
            // updated isBlock value.
            liveUserViewModel.isBlock.set(false);
            if (onClickListener != null) {
                onClickListener.onClick(LiveUserDialog.this, TYPE.Block,liveUserViewModel);
            }
            successDialog.setMessageText("取消成功！").show();
        }
    }

    /**
     * On success, sets isBlock to true, notifies the listener with TYPE.Block and shows the
     * success dialog. Failures go to MrSubscriber and leave isBlock unchanged.
     */
    class SetDefriendSubscriber extends MrSubscriber<String> {
        @Override
        public void onNext(String s) {
            super.onNext(s);
            liveUserViewModel.isBlock.set(true);
            if (onClickListener != null) {
                onClickListener.onClick(LiveUserDialog.this, TYPE.Block,liveUserViewModel);
            }
            successDialog.setMessageText("拉黑成功！").show();
        }
    }

    public class Listeners {
        public void onFollow(View view) {
            // Passes the current follow state to the user model's click handler, then tells the
            // listener with TYPE.Follow.
            liveUserViewModel.getUser().onFollowClick(view, liveUserViewModel.getUser().isFollowed());
            if (onClickListener != null) {
                onClickListener.onClick(LiveUserDialog.this, TYPE.Follow,liveUserViewModel);
            }
        }

        public void onIM() {
            if (onClickListener != null) {
                onClickListener.onClick(LiveUserDialog.this, TYPE.IM,liveUserViewModel);
            }
        }

        public void onBlock() {
            // Chooses the request from the current isBlock flag: false sends SetDefriend and true
            // sends CancelDefriend, both with the account id turned into a string (for example 42
            // becomes "42"). The flag changes only in a subscriber's onNext, so a second tap
            // before the reply arrives sends the same request again.
            if (!liveUserViewModel.isBlock.get()) {
                setDefriend.setParam(liveUserViewModel.getUser().accountId.get() + "");
                setDefriend.execute(new SetDefriendSubscriber());
            } else {
                cancelDefriend.setParam(liveUserViewModel.getUser().accountId.get() + "");
                cancelDefriend.execute(new CancelDefriendSubscriber());
            }
        }

        public void onNOTalk() {
            if (onClickListener != null) {
                onClickListener.onClick(LiveUserDialog.this, TYPE.NOTTalk,liveUserViewModel);
            }
        }

        public void onDrop() {
            if (onClickListener != null) {
                onClickListener.onClick(LiveUserDialog.this, TYPE.Drop,liveUserViewModel);
            }
        }

        public void onReport() {
            // The thank-you confirmation is shown here, and the report itself is left to the
            // listener.
            new ConfirmDialog(getContext()).setMessage("感谢举报").setOutSideCancel(false).show();
            if (onClickListener != null) {
                onClickListener.onClick(LiveUserDialog.this, TYPE.Report,liveUserViewModel);
            }
        }

    }

}
