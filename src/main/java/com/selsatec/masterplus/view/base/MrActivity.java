/*
 * Base activity for the app's screens. It creates three LoadDialogs and takes the default
 * EventBus, injects itself from the application component, and gives subclasses the navigator, the
 * user cache and a lazily built ActivityModule. Errors reach MrSubscriber.onError, which passes
 * them to handleCommonResponseError, and status -1001 there sends a logout broadcast. While the
 * activity is started, its LogOutReceiver handles that broadcast: it clears the token, the Realm
 * data and the IM session, then forces the user to the login screen.
 */
package com.selsatec.masterplus.view.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.selsatec.data.cache.UserCache;
import com.selsatec.data.exception.ResponseException;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.interactor.DefaultSubscriber;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.im.LCChatKit;
import com.selsatec.masterplus.internal.di.components.ApplicationComponent;
import com.selsatec.masterplus.internal.di.modules.ActivityModule;
import com.selsatec.masterplus.navigation.AppNavigator;
import com.selsatec.masterplus.view.business.user.LoginActivity;
import com.selsatec.uikit.LoadDialog;
import com.orhanobut.logger.Logger;

import io.realm.Realm;

import java.net.SocketException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

public class MrActivity extends AppCompatActivity {
    protected static final String TAG = "MrActivity";
    /**
     * Public so that MrFragment can reuse these same instances. All three are built in onCreate
     * with this activity as their context.
     */
    public LoadDialog loadingDialog;
    public LoadDialog successDialog;
    public LoadDialog errorDialog;
    public EventBus eventBus;
    private ActivityModule mActivityModule;

    /**
     * One receiver per activity instance, so onStop unregisters exactly the object that onStart
     * registered.
     */
    private LogOutReceiver receiver = new LogOutReceiver();

    /**
     * Returns true for the four codes -1020, -1010, -1001 and -1000. It returns false for any
     * other code and for any exception that is not a ResponseException. Only -1001 has a side
     * effect. For example, code -1010 returns true and sends nothing.
     */
    protected boolean handleCommonResponseError(Exception e) {
        boolean isCommonError = false;
        if (e instanceof ResponseException) {
            ResponseException responseException = (ResponseException) e;

            switch (responseException.getStatusCode()) {
                case -1020:
                    isCommonError = true;
                    break;

                case -1010:
                    isCommonError = true;
                    break;

                case -1001: {
                    // The token has ended: the screen on top tells the user and goes to login.
                    sendBroadcast(new Intent(LCChatKit.ACTION_LOGOUT).setPackage(getPackageName()), LCChatKit.PERMISSION_LOGOUT);
                    isCommonError = true;
                    break;
                }

                case -1000:
                    isCommonError = true;
                    break;

                default:
                    break;
            }
        }
        return isCommonError;
    }

    /************************************
     * DI
     **********************************************/

    public ApplicationComponent getApplicationComponent() {
        // Throws ClassCastException if the application class is not MrApplication.
        return ((MrApplication) getApplication()).getApplicationComponent();
    }

    public AppNavigator getNavigator() {
        return this.getApplicationComponent().appNavigator();
    }

    protected UserCache getUserCache() {
        return this.getApplicationComponent().userCache();
    }

    /**
     * Built on the first call and then reused, so every caller during this activity's life gets
     * the same module.
     */
    public ActivityModule getActivityModule() {
        if (mActivityModule == null)
            mActivityModule = new ActivityModule(this);
        return mActivityModule;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, where restored fragments take them in MrFragment.onCreate.
        this.eventBus = EventBus.getDefault();
        this.loadingDialog = new LoadDialog(this, LoadDialog.LOADING);
        this.successDialog = new LoadDialog(this, LoadDialog.SUCCESS);
        this.errorDialog = new LoadDialog(this, LoadDialog.ERROR);
        super.onCreate(savedInstanceState);
        // Injection comes after super.onCreate, so injected fields are still unset while fragments
        // are restored inside that call.
        this.getApplicationComponent().inject(this);//DI
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only broadcasts from senders holding LCChatKit.PERMISSION_LOGOUT are delivered.
        // Registering here and unregistering in onStop means only started activities react. The
        // dialog therefore appears over a visible screen, and not once for each stopped activity
        // in the back stack.
        registerReceiver(receiver, new IntentFilter("com.selsatec.masterplus.logout"), LCChatKit.PERMISSION_LOGOUT, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    /**
     * Returns the outer activity. Inside the receiver and listener below, "this" would mean those
     * objects, but the dialog and the intent need the activity.
     */
    private Context getContext() {
        return this;
    }

    /**
     * The handler passed to registerReceiver is null, so onReceive runs on the main thread and can
     * build and show the dialog directly.
     */
    private class LogOutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Several failed calls send one broadcast each; the first signs out.
            if (!MrApplication.getPreferenceManager().isLogin()) {
                return;
            }
            //清除token
            MrService.getInstance().clearToken();
            //清空realm数据库
            Realm defaultRealm = Realm.getDefaultInstance();
            // deleteAll empties every Realm table. The work is queued to a background thread
            // rather than run inline.
            defaultRealm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.deleteAll();
                }
            });
            defaultRealm.close();
            //退出IM
            LCChatKit.getInstance().getClient().close(new AVIMClientCallback() {
                @Override
                public void done(AVIMClient avimClient, AVIMException e) {
                    // Only logs the outcome; sign-out continues whether or not the IM client
                    // closes.
                    if (e == null) {
                        Logger.d("log out success");
                    } else {
                        Logger.e(e.getMessage());
                    }
                }
            });
            // The next start shows the login screen.
            MrApplication.getPreferenceManager().setIsLogin(false);
            // Not cancelable, so neither back nor an outside tap dismisses it; the button is the
            // only way forward.
            AlertDialog dialog = new AlertDialog.Builder(getContext()).setCancelable(false).setMessage("您的账号已经在其他设备登陆.").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    // CLEAR_TASK together with NEW_TASK removes every activity in the task and
                    // leaves LoginActivity as the only one, so back cannot return to a signed-out
                    // screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    MrActivity.this.finish();
                }
            }).create();
            dialog.show();
        }
    }

    /**
     * Inner, not static: it reads the enclosing activity's errorDialog and calls its
     * handleCommonResponseError, so it must be created from an MrActivity instance.
     */
    public class MrSubscriber<T> extends DefaultSubscriber<T> {
        @Override
        public void onServiceError(String message) {
            super.onServiceError(message);
            if (errorDialog != null) {
                errorDialog.setMessageText(message).show();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Logger.w(e.getMessage());
            // Runs the common-code handling for every Exception, which is where the -1001 logout
            // broadcast is sent. A Throwable that is not an Exception skips it.
            if (!(e instanceof Exception) || !handleCommonResponseError((Exception) e)) {
                if (e.getMessage() != null) {
                    Logger.w(e.getMessage());
                }
            }
            // Chooses the dialog text. For example, an UnknownHostException while offline shows
            // the network message. A ResponseException with -1001 is none of these types, so it
            // shows its own message through onServiceError.
            if (e instanceof SocketException || e instanceof HttpException || e instanceof UnknownHostException) {
                this.onNetworkConnectionError();
            } else {
                this.onServiceError(e.getMessage());
            }
            // onCompleted is called after an error too, so subclasses that hide progress in
            // onCompleted also do so on failure; MrListActivity's subscriber depends on this.
            onCompleted();
        }

        @Override
        public void onNetworkConnectionError() {
            super.onNetworkConnectionError();
            if (errorDialog != null) {
                errorDialog.setMessageText("请检查网络设置").show();
            }
        }
    }
}
