/*
 * Settings screen that signs the user out, clears the image cache, opens the about and
 * phone-binding screens, and stores the push-notification choice. onCreate inflates the layout
 * through data binding, injects the logout use case and binds a SettingPresenter whose methods the
 * layout calls. Signing out wipes the default Realm, closes the chat client and runs the logout
 * use case. LogoutSubscribe then drops the network token and the login flag and restarts at the
 * login screen in a fresh task. Stored settings are read and written through MrApplication's
 * preference manager.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.bumptech.glide.Glide;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.interactor.user.LogoutUseCase;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivitySettingBinding;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.view.base.MrActivity;
import com.orhanobut.logger.Logger;

import io.realm.Realm;

import javax.inject.Inject;

public class SettingActivity extends MrActivity {
    /**
     * Data-binding object for activity_setting, assigned in onCreate and used for the toolbar, the
     * switch and the presenter.
     */
    ActivitySettingBinding binding;

    /**
     * Set by the component injection in onCreate and null before it, so loginOut only works once
     * onCreate has run.
     */
    @Inject
    LogoutUseCase logoutUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        // The toolbar's back arrow simply finishes this activity and returns to the previous
        // screen.
        binding.toolbarSetting.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarSetting.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Builds a user component from the base activity's application component and activity
        // module, then fills this activity's @Inject fields.
        DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);

        binding.setPresenter(new SettingPresenter());

        // The switch starts from the stored push flag, and pushChanged writes each change back, so
        // the two stay matched.
        binding.switchSettingMessageNotification.setChecked(MrApplication.getPreferenceManager().isPush());
    }

    /**
     * Methods the layout calls through its presenter variable; each acts on the enclosing
     * activity.
     */
    public class SettingPresenter {

        public void loginOut() {
            Realm defaultRealm = Realm.getDefaultInstance();
            // The asynchronous transaction runs deleteAll off the main thread, removing every
            // object of every model in the default realm.
            defaultRealm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.deleteAll();
                }
            });
            defaultRealm.close();

            //退出leancloud
            LCChatKit.getInstance().getClient().close(new AVIMClientCallback() {
                @Override
                public void done(AVIMClient avimClient, AVIMException e) {
                    if (e == null) {
                        Logger.d("leancloud log out success");
                    } else {
                        Logger.e(e.getMessage());
                    }
                }
            });

            // The local sign-out does not happen here but in LogoutSubscribe.onCompleted, once the
            // use case's stream finishes.
            logoutUseCase.execute(new LogoutSubscribe());
        }

        //清除缓存
        public void clearCache() {
            new AlertDialog.Builder(SettingActivity.this)
                    .setTitle("温馨提示").setMessage("确定清除缓存么?")
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Glide clears its memory cache on the main thread, but clearDiskCache
                            // must run off it, hence the separate thread.
                            Glide.get(SettingActivity.this).clearMemory();

                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.get(SettingActivity.this).clearDiskCache();
                                }
                            }).start();

                            // The toast is shown as soon as the thread starts, without waiting for
                            // the disk cache to be emptied.
                            Toast.makeText(SettingActivity.this, "清除成功", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .show();
        }

        //关于我们
        public void aboutMasterPlus() {
            startActivity(new Intent(SettingActivity.this, AboutMPActivity.class));
        }

        //绑定手机号
        public void onBindPhone() {
            Intent intent = new Intent(SettingActivity.this, BindPhoneActivity.class);
            // TextUtils.isEmpty is true for both null and "", so with no stored phone the bind
            // form opens; otherwise the stored number is shown.
            if (TextUtils.isEmpty(MrApplication.getPreferenceManager().getPhone())) {
                intent.putExtra("bindType", BindPhoneActivity.BindPhoneType.BIND_PHONE);
            } else {
                intent.putExtra("bindType", BindPhoneActivity.BindPhoneType.SHOW_PHONE);
            }
            startActivity(intent);
        }

        public void pushChanged(boolean isPush) {
            // Only the stored preference changes; nothing else is notified here.
            MrApplication.getPreferenceManager().setPush(isPush);
        }

    }

    /**
     * Subscriber for the logout use case; only its completion triggers the local sign-out.
     */
    class LogoutSubscribe extends MrSubscriber<Object> {
        @Override
        public void onNext(Object o) {
            super.onNext(o);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // The token is cleared and the login flag reset before the login screen opens, so that
            // screen finds the user signed out.
            MrService.getInstance().clearToken();
            MrApplication.getPreferenceManager().setIsLogin(false);
            Intent intent = new Intent();
            intent.setClass(SettingActivity.this, LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so pressing
            // back at login cannot return to signed-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            finish();
        }
    }
}
