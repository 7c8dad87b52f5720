/*
 * Shows the user's wallet balance and starts the wallet actions. Each resume runs the GetBalance
 * use case, and GetBalanceSubscriber writes the RMB balance into the WalletViewModel that the
 * layout is bound to. The withdraw action chains several asynchronous steps: WeChat authorization
 * yields a code, the code is exchanged over HTTP for an access token and open id, those fetch the
 * user info, and its union id goes to BindWxUid, whose completion shows the withdrawal dialog.
 * Dagger injection in onCreate has to finish before onResume triggers the first balance request.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.selsatec.domain.interactor.user.BindWxUid;
import com.selsatec.domain.interactor.user.GetBalance;
import com.selsatec.domain.model.thirdparty.WxAccessToken;
import com.selsatec.domain.model.thirdparty.WxUserInfo;
import com.selsatec.domain.model.user.BalanceModel;
import com.selsatec.ext.utils.JsonUtils;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityWalletBinding;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.model.WalletViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.wxapi.WXEntryActivity;
import com.selsatec.socialkit.AuthCallback;
import com.selsatec.socialkit.AuthFactory;
import com.selsatec.socialkit.AuthType;
import com.selsatec.socialkit.response.AuthResponse;
import com.selsatec.uikit.ConfirmDialog;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WalletActivity extends MrActivity {
    private ActivityWalletBinding binding;
    private Intent intent;
    private WalletViewModel walletViewModel;
    private Listeners listeners;
    @Inject
    GetBalance getBalance;
    @Inject
    BindWxUid bindWxUid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because onResume calls initData right after onCreate, and
        // getBalance stays null until injected.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build().inject(this);
        initBind();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate means the balance is requested again whenever the
        // user returns from the screens that Listeners opens.
        initData();
    }

    /**
     * 初始化数据绑定
     */
    private void initBind() {
        intent = getIntent();
        // This call both inflates and attaches the layout, so it must run before initView touches
        // mainToolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        walletViewModel = new WalletViewModel();
        binding.setWallet(walletViewModel);
        listeners = new Listeners();
        binding.setListeners(listeners);
    }

    private void initView() {
        binding.mainToolbar.setNavigationIcon(R.drawable.ic_back_write);
        binding.mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        getBalance.execute(new GetBalanceSubscriber());
    }

    private void showWithDraw() {
        new ConfirmDialog(this)
                .setMessage("微信搜索添加“样例”公众号提现")
                .show();
    }

    /**
     * Trades the authorization code for an access token and open id with the authorization_code
     * grant. The request is queued asynchronously, a failure is only logged, and a response moves
     * the flow on to accessWXUserInfo.
     */
    private void accessWxToken(String code) {
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token" +
                "?appid=" + "YOUR_WX_APP_ID" +
                "&secret=" + "YOUR_WX_APP_SECRET" +
                "&code=" + code +
                "&grant_type=authorization_code";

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
                // The body can be read only once, so string() is called a single time here and the
                // parsed token supplies both values passed on.
                WxAccessToken wxAccessToken = JsonUtils.fromJson(response.body().string(), WxAccessToken.class);
                String access_token = wxAccessToken.getAccess_token();
                String openId = wxAccessToken.getOpenid();
                accessWXUserInfo(access_token, openId);
            }
        });
    }

    /**
     * Second HTTP step. It uses the token and open id to load the WeChat profile, and only the
     * profile's union id is used from then on.
     */
    private void accessWXUserInfo(String accessToken,String openId) {
        String url = "https://api.weixin.qq.com/sns/userinfo" +
                "?access_token=" + accessToken +
                "&openid=" + openId;

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                WxUserInfo wxUserInfo = JsonUtils.fromJson(response.body().string(), WxUserInfo.class);
                Logger.d(wxUserInfo);
                // setParam has to come before execute so the use case runs with this union id.
                // This code runs on the OkHttp callback thread, not the main thread.
                bindWxUid.setParam(wxUserInfo.getUnionid());
                bindWxUid.execute(new BindWxUidSubscriber());
            }
        });
    }

    /**
     * Handles the WeChat authorization result. Only success continues the flow, by passing the
     * returned code to accessWxToken, while cancel and failure do nothing.
     */
    class ThirdLoginCallback implements AuthCallback {
        AuthType type;

        public ThirdLoginCallback(AuthType authType) {
            this.type = authType;
        }

        @Override
        public void onAuthSuccess(AuthResponse response) {
            accessWxToken(response.getCode());
        }

        @Override
        public void onAuthCancel() {

        }

        @Override
        public void onAuthFailed(String error) {
        }
    }

    /**
     * Its methods are bound into the layout through binding.setListeners, so layout click bindings
     * call them directly.
     */
    public class Listeners {
        public void onClickToBalanceIO() {
            Logger.e("onClickToBalanceIO");
            Intent intent = new Intent(WalletActivity.this, BalanceIOActivity.class);
            startActivity(intent);
        }

        public void onClickToReChange() {
            Logger.e("onClickToReChange");
            Intent intent = new Intent(WalletActivity.this, CheckoutsActivity.class);
            // The RECHANGE type extra tells CheckoutsActivity which mode to open in.
            intent.putExtra(CheckoutsActivity.TYPE, CheckoutsType.RECHANGE);
            startActivity(intent);
        }

        public void onClickToWithdraw() {
            Logger.e("onClickToWithdraw");
            ThirdLoginCallback callback = new ThirdLoginCallback(AuthType.WECHAT);
            // The callback is registered on WXEntryActivity before the auth call is made.
            WXEntryActivity.setCallback(callback);
            AuthFactory.getAuth(AuthType.WECHAT)
                    .auth(WalletActivity.this, callback); //执行认证登录
        }
    }

    /**
     * The result string only reaches the base subscriber. Completion of the binding is what shows
     * the withdrawal instructions dialog.
     */
    class BindWxUidSubscriber extends MrSubscriber<String> {
        @Override
        public void onNext(String s) {
            super.onNext(s);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            showWithDraw();
        }
    }

    /**
     * Shows the loading dialog when the request starts and dismisses it on both error and value,
     * so neither path leaves it on screen.
     */
    private class GetBalanceSubscriber extends MrSubscriber<BalanceModel> {
        @Override
        public void onStart() {
            super.onStart();
            loadingDialog.setMessageText("加载中...").show();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loadingDialog.dismiss();
        }

        @Override
        public void onNext(BalanceModel balanceModel) {
            super.onNext(balanceModel);
            // The balance goes into an observable field on the view model, so the bound layout
            // updates without further code.
            walletViewModel.balance.set(balanceModel.getBalanceRmb());
            loadingDialog.dismiss();
        }
    }
}
