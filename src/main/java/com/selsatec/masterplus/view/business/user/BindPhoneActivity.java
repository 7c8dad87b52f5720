/*
 * Shows, binds or changes the account's phone number on one screen, whose mode comes from a
 * BindPhoneType extra read in onCreate. The mode sets the title, the view model's bindType and the
 * button label. BindPhonePresenter then either opens a second copy of the screen in change mode or
 * checks the fields and runs SetPhoneUseCase. Sending a code goes through SendSmsUseCase, and its
 * subscriber drives the loading and success dialogs. A successful bind saves the number in the
 * preference manager, and onStart reads it back whenever the screen is shown.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selsatec.domain.interactor.user.SendSmsUseCase;
import com.selsatec.domain.interactor.user.SetPhoneUseCase;
import com.selsatec.ext.utils.StringUtils;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityBindPhoneBinding;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.model.BindPhoneViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.uikit.LoadDialog;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

/**
 * 功能 : 手机号绑定界面
 **/

public class BindPhoneActivity extends MrActivity {


    /*绑定状态*/
    public enum BindPhoneType {BIND_PHONE, SHOW_PHONE, CHANGE_PHONE}

    ActivityBindPhoneBinding binding;
    BindPhoneViewModel bindPhoneViewModel;

    /**
     * These are package-private so BindPhoneActivity_MembersInjector, in the same package, can
     * assign them. Both are null until the DaggerUserComponent inject call in onCreate.
     */
    @Inject SetPhoneUseCase setPhoneUseCase;
    @Inject SendSmsUseCase sendSmsUseCase;

    /**
     * Set once in onCreate and read by BindPhonePresenter on each click, so an instance keeps one
     * mode for its whole life. Switching mode opens a new activity.
     */
    BindPhoneType bindPhoneType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        //绑定组建
        DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        //得到点击标记
        bindPhoneType = (BindPhoneType) getIntent().getExtras().get("bindType");
        // The intent must carry extras, because getExtras() gives null on an intent without any.
        // When bindType is null, none of the branches below run and the view model keeps its own
        // defaults.
        bindPhoneViewModel = new BindPhoneViewModel();
        //绑定类型
        if (bindPhoneType == BindPhoneType.BIND_PHONE) {
            // Each mode maps to a number in the view model: BIND_PHONE is 0, SHOW_PHONE is 1 and
            // CHANGE_PHONE is 2. The title and button text are set alongside it.
            binding.tvBindPhoneTitle.setText("绑定手机");
            bindPhoneViewModel.bindType.set(0);
            bindPhoneViewModel.bindButtonText.set("立即绑定");

        } else if (bindPhoneType == BindPhoneType.CHANGE_PHONE) {
            binding.tvBindPhoneTitle.setText("更换手机号");
            bindPhoneViewModel.bindType.set(2);
            bindPhoneViewModel.bindButtonText.set("立即绑定");
        } else if (bindPhoneType == BindPhoneType.SHOW_PHONE) {
            binding.tvBindPhoneTitle.setText("绑定手机");
            bindPhoneViewModel.bindType.set(1);
            bindPhoneViewModel.bindButtonText.set("更换手机");
        }
        //设置标题栏返回按钮
        binding.toolbarBindPhone.setNavigationIcon(R.drawable.ic_back_write);
        binding.toolbarBindPhone.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //绑定viewmodel
        binding.setBind(bindPhoneViewModel);
        // The presenter is an inner class, so its click handlers read this activity's binding,
        // mode and use cases directly.
        binding.setPresenter(new BindPhonePresenter());
    }


    @Override
    protected void onStart() {
        // Runs each time the screen comes back to the front. After a CHANGE_PHONE copy saves a new
        // number and finishes, the SHOW_PHONE screen beneath it shows that number.
        super.onStart();
        //加载手机号
        bindPhoneViewModel.setBindPhone(MrApplication.getPreferenceManager().getPhone());
    }

    //发送验证码回调
    private class SendCodeSubscriber extends MrActivity.MrSubscriber<String> {
        @Override
        public void onStart() {
            super.onStart();
            // The loading dialog opened here is closed in onError or in onNext, whichever ends the
            // request.
            loadingDialog.setMessageText("发送中...").show();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loadingDialog.dismiss();
            Logger.e(e.toString());
        }

        @Override
        public void onNext(String resultStr) {
            super.onNext(resultStr);
            Logger.i(resultStr);
            successDialog.setMessageText("发送成功").show();
            // The view model is marked as having a code sent only after the server answers, not
            // when the button is pressed.
            bindPhoneViewModel.setSendInProgress(true);
            loadingDialog.dismiss();
        }
    }

    //绑定
    class BindPhoneSubscribe extends MrActivity.MrSubscriber<Object> {
        /**
         * Captured when the bind button is pressed, so editing the field while the request runs
         * does not change the number saved on success.
         */
        private final String phone;

        BindPhoneSubscribe(String phone) {
            this.phone = phone;
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
            // Stores the number that was sent with the bind request.
            MrApplication.getPreferenceManager().savePhone(phone);
            // The activity finishes only once the success dialog closes, so the message is seen
            // first.
            successDialog.setMessageText("绑定成功").setOnClosingListener(new LoadDialog.OnClosingListener() {
                @Override
                public void onClosing(LoadDialog dialog) {
                    finish();
                }
            }).show();
        }
    }

    //校验参数
    private boolean checkParams() {

        // Returns true only when both the phone and the code fields hold text. The phone is
        // checked first, and the first empty field gets its own error dialog.
        boolean payPasswordSame = false;

        if (TextUtils.isEmpty(binding.editBindPhonePhone.getText().toString())) {
            errorDialog.setMessageText("请输入手机号").show();
        } else if (TextUtils.isEmpty(binding.editBindPhoneCode.getText().toString())) {
            errorDialog.setMessageText("请输入验证码").show();
        } else {
            payPasswordSame = true;
        }

        return payPasswordSame;
    }


    public class BindPhonePresenter {
        public void buttonClick() {
            // Show mode opens a new BindPhoneActivity in change mode, and this one stays on the
            // back stack underneath it.
            if (bindPhoneType == BindPhoneType.SHOW_PHONE) { //更换手机
                Intent intent = new Intent(BindPhoneActivity.this, BindPhoneActivity.class);
                intent.putExtra("bindType", BindPhoneType.CHANGE_PHONE);
                startActivity(intent);
            } else if (bindPhoneType == BindPhoneType.CHANGE_PHONE || bindPhoneType == BindPhoneType.BIND_PHONE) { //立即绑定
                // Only bind and change modes send the request, and both values are trimmed first.
                if (checkParams()) {
                    String phoneStr = binding.editBindPhonePhone.getText().toString().trim();
                    setPhoneUseCase.setParams(phoneStr,
                            binding.editBindPhoneCode.getText().toString().trim());
                    setPhoneUseCase.execute(new BindPhoneSubscribe(phoneStr));
                }
            }

        }

        //发送短信
        public void senToSms() {
            String phoneStr = binding.editBindPhonePhone.getText().toString().trim();
            // A number is sent when it starts with "222" or when StringUtils.isPhoneNumber accepts
            // it. Any other text gets the format error dialog.
            if (!(TextUtils.isEmpty(phoneStr) ? false : phoneStr.startsWith("222"))
                    && (!((phoneStr != null) && StringUtils.isPhoneNumber(phoneStr)))) {
                errorDialog.setMessageText("手机号格式不正确!").show();
            } else {
                sendSmsUseCase.setParam(phoneStr);
                sendSmsUseCase.execute(new SendCodeSubscriber());
            }
        }
    }


}
