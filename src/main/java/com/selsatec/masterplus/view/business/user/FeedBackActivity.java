/*
 * Feedback screen where the user enters content and an optional phone number. FeedBackPresenter
 * validates both through checkParams. If they pass, it shows a loading dialog and runs the
 * injected FeedBackInsertUseCase with both trimmed values. When a result arrives,
 * FeedBackInserSubscriber shows a success dialog that finishes the activity as it closes.
 */
package com.selsatec.masterplus.view.business.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selsatec.domain.interactor.user.FeedBackInsertUseCase;
import com.selsatec.ext.utils.StringUtils;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityFeedBackBinding;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.uikit.LoadDialog;

import javax.inject.Inject;

public class FeedBackActivity extends MrActivity {
    ActivityFeedBackBinding binding;
    @Inject
    FeedBackInsertUseCase feedBackInsertUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        // The presenter is bound before injection. This works because it only uses
        // feedBackInsertUseCase when the user submits, which happens after onCreate has run
        // inject.
        binding.setPresenter(new FeedBackPresenter());
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        binding.toolbarFeedback.setNavigationIcon(R.drawable.ic_back_write);

        binding.toolbarFeedback.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public class FeedBackPresenter {
        public void onSubmit() {
            if (checkParams()) {
                loadingDialog.setMessageText("正在提交...").show();
                // Both fields are trimmed the same way checkParams trims them, so whitespace-only
                // content never reaches the use case.
                feedBackInsertUseCase.setParams(binding.editFeedbackContent.getText().toString().trim(),
                        binding.editFeedbackPhone.getText().toString().trim());
                feedBackInsertUseCase.execute(new FeedBackInserSubscriber());
            }
        }
    }

    /**
     * Content is required. The phone field may be empty, but any non-empty value must pass
     * StringUtils.isPhoneNumber. Each failure shows the error dialog and returns false; for
     * example, blank content fails on the first check whatever the phone field holds.
     */
    public boolean checkParams() {
        if (TextUtils.isEmpty(binding.editFeedbackContent.getText().toString().trim())) {
            errorDialog.setMessageText("请输入反馈内容").show();
            return false;
        } else if (!TextUtils.isEmpty(binding.editFeedbackPhone.getText().toString().trim())
                && !StringUtils.isPhoneNumber(binding.editFeedbackPhone.getText().toString().trim())) {
            errorDialog.setMessageText("请输入正确的手机号码").show();
            return false;
        } else {
            return true;
        }
    }

    class FeedBackInserSubscriber extends MrSubscriber<String> {
        @Override
        public void onNext(String string) {
            super.onNext(string);
            successDialog.setMessageText("反馈成功").setOnClosingListener(new LoadDialog.OnClosingListener() {
                @Override
                public void onClosing(LoadDialog dialog) {
                    finish();
                }
            }).show();
        }
    }
}
