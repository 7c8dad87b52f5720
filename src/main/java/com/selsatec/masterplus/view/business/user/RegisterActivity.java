/*
 * Registers an account by phone number and SMS code. sendSms checks the number's format, then asks
 * verifyRegisterUseCase about it, and only a false result sends the code. registerAccount submits
 * the number and the code. On success it stores the token, uid, profile and phone, saves the
 * AVInstallation and binds its object id. Closing the success dialog opens the next screen, chosen
 * by the stored account status. Listeners is the data-binding entry point, and each subscriber
 * class moves one asynchronous step forward.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.SaveCallback;
import com.selsatec.data.net.MrService;
import com.selsatec.domain.interactor.user.BindLeancloudUseCase;
import com.selsatec.domain.interactor.user.RegisterUseCase;
import com.selsatec.domain.interactor.user.SendSmsUseCase;
import com.selsatec.domain.interactor.user.VerifyRegisterUseCase;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.ext.utils.StringUtils;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityRegisterBinding;
import com.selsatec.masterplus.event.BaseEvent;
import com.selsatec.masterplus.event.RegisterResultEvent;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.model.LoginViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.uikit.LoadDialog;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class RegisterActivity extends MrActivity
{
    /**
     * These four use cases are injected by DaggerUserComponent in onCreate, before any listener is
     * bound.
     */
    @Inject
    SendSmsUseCase sendSmsUseCase;
    @Inject
    RegisterUseCase registerUseCase;
    @Inject
    BindLeancloudUseCase bindLeancloudUseCase;
    @Inject
    VerifyRegisterUseCase verifyRegisterUseCase;
    /**
     * Set by sendSms and read by VerifyRegisterSubscriber, so the SMS goes to the number that was
     * checked even if the input changes during the request.
     */
    String phoneNumber;
    /**
     * Taken from the registration response and read only when the success dialog closes, to choose
     * the next screen.
     */
    int accountStatus;
    private ActivityRegisterBinding binding;
    private Listeners listeners;
    private Intent intent;
    private LoginViewModel loginViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection runs before initBind attaches the listeners, so every use case exists before a
        // click can reach sendSms or registerAccount.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build().inject(this);
        // The greenrobot EventBus rejects register() for a class with no @Subscribe method, and
        // onEvent fills that role here.
        eventBus.register(this);
        initBind();
        initView();
    }

    private void initBind()
    {
        setIntentData(getIntent());
        // setContentView creates the binding, so it has to come before setUser and setListeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        loginViewModel = new LoginViewModel();
        binding.setUser(loginViewModel);
        listeners = new Listeners();
        binding.setListeners(listeners);
    }

    private void initView()
    {
        intent = getIntent();
        binding.mainToolbar.mainToolbar.setNavigationIcon(R.drawable.ic_back_write);
        binding.mainToolbar.mainToolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    private void setIntentData(Intent intent)
    {
        if (intent != null)
        {
            this.intent = intent;
        }
    }

    private void initData()
    {
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        initData();
    }

    @Subscribe
    public void onEvent(BaseEvent baseEvent)
    {

    }

    private void sendSms()
    {
        phoneNumber = loginViewModel.getPhoneNumber();

        // The number passes if it is non-empty and starts with "222", or if
        // StringUtils.isPhoneNumber accepts it. For example, "2221234" passes on the prefix alone.
        // A null number fails both tests and goes to the error branch.
        if ((TextUtils.isEmpty(phoneNumber) ? false : phoneNumber.startsWith("222")) || phoneNumber != null && StringUtils.isPhoneNumber(phoneNumber))
        {
            verifyRegisterUseCase.setPhone(phoneNumber);
            // Only the check runs here. The SMS itself is sent from VerifyRegisterSubscriber.
            verifyRegisterUseCase.execute(new VerifyRegisterSubscriber());

        }
        else
        {
            errorDialog.setMessageText("手机号格式不正确!").show();
        }
    }

    private void registerAccount()
    {
        // Reads the number from the view model again instead of using the phoneNumber field, so
        // registration uses what is on screen now.
        String phoneNumber = loginViewModel.getPhoneNumber();
        String smsCode = loginViewModel.getSmsCode();
        registerUseCase.setParam(phoneNumber, smsCode);
        registerUseCase.execute(new RegisterSubscriber());
    }

    /**
     * Set on the binding in initBind. onClickToLogin submits the registration and onClickToSendSms
     * starts the SMS flow.
     */
    public class Listeners implements LoginListener
    {
        @Override
        public void onClickToLogin()
        {
            Logger.i("onClickToLogin");
            registerAccount();
        }

        @Override
        public void onClickToSendSms()
        {
            sendSms();
        }
    }

    /**
     * A false result sends the code to the number that was checked. A true result shows an error
     * dialog and sends nothing.
     */
    public class VerifyRegisterSubscriber extends MrSubscriber<Boolean>
    {
        public VerifyRegisterSubscriber()
        {
            super();
        }

        @Override
        public void onNext(Boolean aBoolean)
        {
            super.onNext(aBoolean);
            if (!aBoolean)
            {
                sendSmsUseCase.setParam(phoneNumber);
                sendSmsUseCase.execute(new SendCodeSubscriber());
            }
            else
            {
                errorDialog.setMessageText("用户已存在").show();
            }
        }
    }

    /**
     * Shows the loading dialog while the request runs and hides it on error. On success it
     * persists the session and starts the push binding.
     */
    private class RegisterSubscriber extends MrSubscriber<AccountBean>
    {
        @Override
        public void onStart()
        {
            super.onStart();
            loadingDialog.setMessageText("注册中...").show();
        }

        @Override
        public void onError(Throwable e)
        {
            super.onError(e);
            loadingDialog.dismiss();
            Logger.e(e.toString());
        }

        @Override
        public void onNext(AccountBean accountBean)
        {
            super.onNext(accountBean);
            Logger.i(String.valueOf(accountBean));
            // This must be stored before the success dialog can close, because that dialog's
            // closing listener reads it.
            accountStatus = accountBean.getProfile().getStatus();
            eventBus.post(new RegisterResultEvent(RegisterResultEvent.SUCCESS, "注册成功"));
            // The token is written to both the preference store and the MrService instance.
            MrApplication.getPreferenceManager().saveToken(accountBean.getToken());
            MrService.getInstance().saveToken(accountBean.getToken());
            MrApplication.getPreferenceManager().saveUId(accountBean.getUid());
            MrApplication.getPreferenceManager().saveProfile(accountBean.getProfile());
            MrApplication.getPreferenceManager().setIsLogin(true);
            MrApplication.getPreferenceManager().savePhone(accountBean.getPhone());
            // The bind runs only when the installation save succeeds. If it fails, the error is
            // logged and shown: no success dialog and no redirect.
            AVInstallation.getCurrentInstallation().saveInBackground(new SaveCallback()
            {
                @Override
                public void done(AVException e)
                {
                    if (e == null)
                    {
                        String installationObjectId = AVInstallation.getCurrentInstallation().getObjectId();
                        bindLeancloudUseCase.setParams(installationObjectId);
                        bindLeancloudUseCase.execute(new RegisterBindSubscriber());
                    }
                    else
                    {
                        Logger.e(e.toString());
                        errorDialog.setMessageText("推送绑定失败").show();
                    }
                }
            });

            // Dismissed as soon as the background save has been started, not when it finishes.
            // RegisterBindSubscriber shows the dialog for the next step.
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs after the installation id has been bound. It shows the success dialog and routes the
     * user when that dialog closes.
     */
    class RegisterBindSubscriber extends MrSubscriber<Object>
    {

        RegisterBindSubscriber()
        {
            super();
        }

        @Override
        public void onNext(Object o)
        {
            super.onNext(o);
            successDialog.setMessageText("注册成功").setOnClosingListener(new LoadDialog.OnClosingListener()
            {
                @Override
                public void onClosing(LoadDialog loadDialog)
                {
                    Intent intent;
                    // Status -1 opens PerfectInfoActivity. Status 0 and every other value open
                    // HomeActivity, so a status of 3, for example, goes to HomeActivity.
                    switch (accountStatus)
                    {
                    case -1:
                        intent = new Intent(RegisterActivity.this, PerfectInfoActivity.class);
                        break;
                    case 0:
                        intent = new Intent(RegisterActivity.this, HomeActivity.class);
                        break;
                    default:
                        intent = new Intent(RegisterActivity.this, HomeActivity.class);
                        break;
                    }
                    startActivity(intent);
                    // Finishing takes the registration screen off the back stack once the next
                    // screen has started.
                    finish();
                }
            }).show();
        }
    }

    /**
     * Shows the loading dialog during the send and hides it on both error and success.
     */
    private class SendCodeSubscriber extends MrSubscriber<String>
    {
        @Override
        public void onStart()
        {
            super.onStart();
            loadingDialog.setMessageText("发送中...").show();
        }

        @Override
        public void onError(Throwable e)
        {
            super.onError(e);
            loadingDialog.dismiss();
            Logger.e(e.toString());
        }

        @Override
        public void onNext(String s)
        {
            super.onNext(s);
            Logger.i(s);
            successDialog.setMessageText("发送成功").show();
            // The view model is marked only after a send succeeds. The error path leaves it
            // unchanged.
            loginViewModel.setSendInProgress(true);
            loadingDialog.dismiss();
        }
    }
}
