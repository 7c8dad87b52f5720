/*
 * Login screen that signs a user in either with a phone number plus SMS code or through QQ, Weibo
 * or WeChat authorization, then stores the account and binds the device for push before opening
 * the next screen. Buttons in the bound layout call Listeners, which either run the SMS and login
 * use cases or start a third-party auth. That auth's ThirdLoginCallback fetches the user's profile
 * over HTTP and passes it to ThirdPartyLogin. Every login path ends in LoginSubscriber, which
 * saves the account and starts the push binding; LoginBindSubscriber then navigates using the
 * accountStatus field that LoginSubscriber wrote.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.SaveCallback;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.interactor.user.BindLeancloudUseCase;
import com.selsatec.domain.interactor.user.LoginUseCase;
import com.selsatec.domain.interactor.user.SendSmsUseCase;
import com.selsatec.domain.interactor.user.ThirdPartyLogin;
import com.selsatec.domain.model.thirdparty.WxAccessToken;
import com.selsatec.domain.model.thirdparty.WxUserInfo;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.domain.model.user.QQUserInfo;
import com.selsatec.domain.model.user.WeiboUserInfo;
import com.selsatec.ext.utils.JsonUtils;
import com.selsatec.ext.utils.StringUtils;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityLoginBinding;
import com.selsatec.masterplus.event.BaseEvent;
import com.selsatec.masterplus.event.RegisterResultEvent;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.model.LoginViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.wxapi.WXEntryActivity;
import com.selsatec.socialkit.Auth;
import com.selsatec.socialkit.AuthCallback;
import com.selsatec.socialkit.AuthFactory;
import com.selsatec.socialkit.AuthType;
import com.selsatec.socialkit.response.AuthResponse;
import com.selsatec.uikit.LoadDialog;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 登录页面
 */
public class LoginActivity extends MrActivity {
    /**
     * Filled in by the Dagger component in onCreate; all four use cases are null until that inject
     * call returns, so no listener may fire before it.
     */
    @Inject SendSmsUseCase sendSmsUseCase;
    @Inject LoginUseCase loginUseCase;
    @Inject ThirdPartyLogin thirdPartyLogin;
    @Inject BindLeancloudUseCase bindLeancloudUseCase;

    private ActivityLoginBinding binding;
    private Listeners listeners;
    /**
     * Form state bound to the layout; sendSms and loginAccount read the phone number and SMS code
     * from here, so initBind must create it before any click handler runs.
     */
    private LoginViewModel loginViewModel;
    /**
     * Holds the latest non-null Intent seen at creation or through onNewIntent; a null intent
     * leaves the previous one in place.
     */
    private Intent           intent;


    @Override
    protected void onNewIntent(Intent intent) {
        // Runs when an existing instance of this activity is launched again; the new intent
        // replaces the stored one through setIntentData.
        Logger.e("onNewIntent");
        super.onNewIntent(intent);
        setIntentData(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the bus registration and the layout setup, because the
        // handlers wired up there use the injected use cases.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);

        // Registering lets a RegisterResultEvent posted on the bus close this screen through
        // onEvent.
        eventBus.register(this);

        initBind();
        initView();
    }

    /**
     * Inflates the layout through data binding and hands it the view model and the Listeners
     * instance whose methods the layout's click bindings call.
     */
    private void initBind() {
        setIntentData(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginViewModel = new LoginViewModel();
        binding.setUser(loginViewModel);

        listeners = new Listeners();
        binding.setListeners(listeners);
    }

    private void initView() {
        // The register link text is HTML markup from string resources, rendered with
        // Html.fromHtml; tapping anywhere on the view opens RegisterActivity.
        binding.loginTvLink.setText(Html.fromHtml(getResources().getString(R.string.login_link_register)));
        binding.loginTvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setIntentData(Intent intent) {
        if (intent != null) {
            this.intent = intent;
        }
    }

    private void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Subscribe
    public void onEvent(BaseEvent event) {
        // Receives every BaseEvent posted to the bus, but only RegisterResultEvent is acted on;
        // other events are ignored.
        if (event instanceof RegisterResultEvent) {
            registerResult((RegisterResultEvent) event);
        }
    }

    private void registerResult(RegisterResultEvent event) {
        // Only a SUCCESS status closes the login screen; any other status leaves it open.
        // getStatus() must not return null, or the equals call throws.
        if(event.getStatus().equals(RegisterResultEvent.SUCCESS)) {
            finish();
        }
    }

    /**
     * QQ path: fetches the nickname and avatar for an authorized openId, then logs in with type
     * code 1 and the openId as the account key. The callback runs on an OkHttp worker thread, so
     * thirdPartyLogin is started from that thread.
     */
    private void accessQQUserInfo(String openId, String accessToken) {
        String url = "https://graph.qq.com/user/get_simple_userinfo?access_token=" +
                accessToken + "&oauth_consumer_key=YOUR_QQ_APP_ID&openid=" + openId;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                QQUserInfo userInfo = JsonUtils.fromJson(response.body().string(), QQUserInfo.class);
                thirdPartyLogin.setParam(openId, 1, userInfo.getFigureurl_qq_2(),userInfo.getNickname());
                thirdPartyLogin.execute(new LoginSubscriber());
            }
        });
    }

    /**
     * A null number always reaches the error dialog, because both halves of the test require a
     * non-null value; the SMS request is sent only when one half passes.
     */
    private void sendSms() {
        String phoneNumber = loginViewModel.getPhoneNumber();

        // 以 "222" 开头的号码不做手机号格式校验
        if ((!TextUtils.isEmpty(phoneNumber) && phoneNumber.startsWith("222")) || (phoneNumber != null && StringUtils.isPhoneNumber(phoneNumber))) {
            sendSmsUseCase.setParam(phoneNumber);
            sendSmsUseCase.execute(new SendCodeSubscriber());
        } else {
            errorDialog.setMessageText("手机号格式不正确!").show();
        }
    }

    /**
     * Sends the typed phone number and SMS code as they are, with no local checks; the result goes
     * to LoginSubscriber like every other login path.
     */
    private void loginAccount() {
        String phoneNumber = loginViewModel.getPhoneNumber();
        String smsCode = loginViewModel.getSmsCode();

        loginUseCase.setParam(phoneNumber, smsCode);
        loginUseCase.execute(new LoginSubscriber());
    }

    /**
     * Weibo path: reads the screen name, idstr and profile image, then logs in with type code 3.
     * The uid used for the login is the idstr from the response; the uid parameter only addresses
     * the request.
     */
    private void accessWeiboUserInfo(String uid, String accessToken) {
        String url = "https://api.weibo.com/2/users/show.json?access_token="+accessToken+"&uid="+uid;

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                WeiboUserInfo weiboUserInfo = JsonUtils.fromJson(response.body().string(), WeiboUserInfo.class);
                String nickname = weiboUserInfo.getScreen_name();
                String uid = weiboUserInfo.getIdstr();
                String avatar = weiboUserInfo.getProfile_image_url();
                thirdPartyLogin.setParam(uid, 3, avatar, nickname);
                thirdPartyLogin.execute(new LoginSubscriber());
            }
        });
    }

    /**
     * First WeChat step: exchanges the authorization code for an access token and openid, then
     * chains to accessWXUserInfo. Both requests must succeed before any login starts, and a failed
     * request is only logged.
     */
    private void accessWxToken(String code) {
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code="+code+"&grant_type=authorization_code";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger.d(response.body());
                WxAccessToken wxAccessToken = JsonUtils.fromJson(response.body().string(), WxAccessToken.class);
                String access_token = wxAccessToken.getAccess_token();
                String openId = wxAccessToken.getOpenid();
                accessWXUserInfo(access_token, openId);
            }
        });
    }

    /**
     * Second WeChat step: loads the profile for the token and logs in with type code 2, using the
     * openid from this response as the account key.
     */
    private void accessWXUserInfo(String accessToken, String openId) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token="+accessToken+"&openid="+openId;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                WxUserInfo wxUserInfo = JsonUtils.fromJson(response.body().string(), WxUserInfo.class);
                thirdPartyLogin.setParam(wxUserInfo.getOpenid(),2,wxUserInfo.getHeadimgurl(),wxUserInfo.getNickname());
                thirdPartyLogin.execute(new LoginSubscriber());
            }
        });

    }


    /**
     * Auth object and type of the most recent third-party attempt, written by Listeners before
     * auth starts. WeChat sets type but never mAuth, so mAuth can still be null or belong to an
     * earlier QQ or Weibo attempt.
     */
    private Auth mAuth;
    private AuthType type;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ and Weibo results come back as activity results and are forwarded to the Auth that
        // started the login. For WeChat, or when no third-party login has started (type is null),
        // the default handling runs.
        if (type == AuthType.QQ) {
            mAuth.onActivityResult(requestCode, resultCode, data);
        } else if (type == AuthType.WEIBO) {
            mAuth.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 第三方授权登录后的回调
     */
    class ThirdLoginCallback implements AuthCallback {
        /**
         * Fixed at construction so each callback knows which response fields to read: WeChat
         * supplies only a code, while QQ and Weibo supply an openId and an access token.
         */
        private AuthType authType;

        public ThirdLoginCallback(AuthType authType) {
            this.authType = authType;
        }

        @Override
        public void onAuthSuccess(AuthResponse authResponse) {
            if (this.authType == AuthType.WECHAT) {
                accessWxToken(authResponse.getCode());
            } else if (this.authType == AuthType.WEIBO){
                Logger.d(authResponse);
                String openId = authResponse.getOpenId();
                String access_token = authResponse.getAccessToken();
                // For Weibo, the openId from the auth response is passed as the uid argument of
                // the profile request.
                accessWeiboUserInfo(openId, access_token);
            } else  if (this.authType == AuthType.QQ){
                Logger.d(authResponse);
                accessQQUserInfo(authResponse.getOpenId(),authResponse.getAccessToken());
            }

        }

        @Override
        public void onAuthFailed(String message) {

        }

        @Override
        public void onAuthCancel() {

        }
    }


    /**
     * The layout receives this instance through binding.setListeners and calls these methods from
     * its click bindings.
     */
    public class Listeners implements LoginListener {

        /**
         * 登录
         */
        @Override
        public void onClickToLogin() {
            Logger.i("onClickToLogin");
            loginAccount();
        }

        /**
         * 发送验证码
         */
        @Override
        public void onClickToSendSms() {
            Logger.i("onClickToSendSms");
            sendSms();
        }


        public void onWeiboLogin() {
            // Each third-party method records type before calling auth so that onActivityResult
            // can route the result; every attempt gets a fresh callback.
            type = AuthType.WEIBO;
            ThirdLoginCallback callback = new ThirdLoginCallback(AuthType.WEIBO);
            mAuth = AuthFactory.getAuth(AuthType.WEIBO);
            mAuth.auth(LoginActivity.this,callback);
        }

        public void onQQLogin() {
            type = AuthType.QQ;
            ThirdLoginCallback callback = new ThirdLoginCallback(AuthType.QQ);
            mAuth = AuthFactory.getAuth(AuthType.QQ);
            mAuth.auth(LoginActivity.this, callback);
        }

        public void onWeiXinLogin() {
            type = AuthType.WECHAT;
            ThirdLoginCallback callback = new ThirdLoginCallback(AuthType.WECHAT);
            // The WeChat callback is registered with WXEntryActivity as well as passed to auth.
            // mAuth is left untouched, so onActivityResult does not forward anything for WeChat.
            WXEntryActivity.setCallback(callback);
            AuthFactory.getAuth(AuthType.WECHAT).auth(LoginActivity.this, callback);
        }
    }

    /**
     * On success, shows a confirmation, marks the send as in progress on the view model and
     * dismisses the loading dialog; on error, it only dismisses the dialog and logs.
     */
    private class SendCodeSubscriber extends MrSubscriber<String> {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loadingDialog.dismiss();
            Logger.e(e.toString());
        }

        @Override
        public void onNext(String string) {
            super.onNext(string);
            Logger.i(string);
            successDialog.setMessageText("发送成功").show();
            loginViewModel.setSendInProgress(true);
            loadingDialog.dismiss();
        }
    }

    /**
     * Shared result handler for the phone login and all three third-party logins.
     */
    private class LoginSubscriber extends MrSubscriber<AccountBean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loadingDialog.dismiss();
            Logger.e(e.getLocalizedMessage());
        }

        @Override
        public void onNext(AccountBean accountBean) {
            super.onNext(accountBean);

            // Stored for LoginBindSubscriber, which reads it after the push binding finishes to
            // choose the next screen.
            accountStatus = accountBean.getProfile().getStatus();
            Logger.i(String.valueOf(accountBean));
            MrApplication.getPreferenceManager().saveToken(accountBean.getToken());
            // saveInBackground returns at once, so the token, uid, profile, login flag and phone
            // below are written without waiting for it. Only a successful save binds the
            // installation's objectId to the account, and only that binding leads to navigation; a
            // failed save shows an error and the user stays here.
            AVInstallation.getCurrentInstallation().saveInBackground(new SaveCallback() {
                @Override
                public void done(AVException e) {
                    if (e == null) {
                        String installationObjectId = AVInstallation.getCurrentInstallation().getObjectId();
                        bindLeancloudUseCase.setParams(installationObjectId);
                        bindLeancloudUseCase.execute(new LoginBindSubscriber());
                    } else {
                        Logger.e(e.toString());
                        errorDialog.setMessageText("推送绑定失败").show();
                    }
                }
            });
            MrService.getInstance().saveToken(accountBean.getToken());
            MrApplication.getPreferenceManager().saveUId(accountBean.getUid());
            MrApplication.getPreferenceManager().saveProfile(accountBean.getProfile());
            MrApplication.getPreferenceManager().setIsLogin(true);
            MrApplication.getPreferenceManager().savePhone(accountBean.getPhone());
            loadingDialog.dismiss();
        }
    }

    /**
     * Written by LoginSubscriber.onNext and read by LoginBindSubscriber when the success dialog
     * closes.
     */
    int accountStatus;
    class LoginBindSubscriber extends MrSubscriber<Object> {
        @Override
        public void onNext(Object o) {
            super.onNext(o);

            // Navigation waits until the success dialog closes; the finish() call afterwards
            // removes the login screen from the back stack.
            successDialog.setMessageText("登录成功").setOnClosingListener(new LoadDialog.OnClosingListener() {
                @Override
                public void onClosing(LoadDialog dialog) {
                    Intent intent;
                    // Status -1 opens PerfectInfoActivity, and 0 or any other value, for example
                    // 2, opens HomeActivity.
                    switch (accountStatus) {
                        case -1:
                            intent = new Intent(LoginActivity.this, PerfectInfoActivity.class);
                            break;
                        case 0:
                            intent = new Intent(LoginActivity.this, HomeActivity.class);
                            break;
                        default:
                            intent = new Intent(LoginActivity.this, HomeActivity.class);
                            break;
                    }
                    startActivity(intent);
                    finish();
                }
            }).show();

        }
    }
}
