/*
 * Screen for topping up or withdrawing money, with the direction given by a CheckoutsType extra
 * under TYPE. A radio group picks the payment platform, and the pay button turns the typed amount
 * into cents and runs OrderUseCase. The order's result string goes to the WeChat or Alipay SDK,
 * depending on the platform chosen at click time. The Alipay call runs on its own thread and
 * reports back to the main thread through mHandler, which shows the outcome.
 */
package com.selsatec.masterplus.view.business.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.selsatec.domain.interactor.user.OrderUseCase;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.aliapi.PayResult;
import com.selsatec.masterplus.databinding.ActivityCheckoutsBinding;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.model.CheckoutsViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.socialkit.wechat.WeChatPay;
import com.orhanobut.logger.Logger;

import java.util.Map;

import javax.inject.Inject;

/**
 * 功能 : 充值和提现界面
 **/

public class CheckoutsActivity extends MrActivity{

    private ActivityCheckoutsBinding binding;
    //充值和提现标识
    public static String TYPE = "TYPE";
    private CheckoutsType checkoutsType;

    private Intent intent;

    //充值的平台
    private int platform = 2;
    /**
     * Tags messages from the Alipay thread, and mHandler ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    private CheckoutsViewModel checkoutsViewModel;

    @Inject OrderUseCase orderUseCase;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerUserComponent
                .builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build().inject(this);

        // orderUseCase is injected before initBind attaches the listeners that use it.
        initBind();
        initView();
    }

    private void initBind() {
        // Must run before the view model is built, because CheckoutsViewModel receives
        // checkoutsType. Without a TYPE extra that value is null.
        setIntentData(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkouts);
        checkoutsViewModel = new CheckoutsViewModel(this, checkoutsType);
        binding.setCheckouts(checkoutsViewModel);
        binding.setListener(new Listeners());

        binding.rgPlatform.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button sets the platform code sent with the order: balance is 0, Alipay is
                // 1 and WeChat is 2. The field starts at 2, so WeChat is used until another button
                // is checked, and an unknown id leaves it unchanged.
                switch (checkedId) {
                    case R.id.checkouts_balance:
                        platform = 0;
                        break;
                    case R.id.checkouts_wechat:
                        platform = 2;
                        break;
                    case R.id.checkouts_aiplay:
                        platform = 1;
                        break;
                }
            }
        });
    }

    private void initView() {
        binding.mainToolbar.mainToolbar.setNavigationIcon(R.drawable.ic_back_write);
        binding.mainToolbar.mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //判断充值和提现
    private void setIntentData(Intent intent) {
        // A null intent leaves both checkoutsType and the intent field unset.
        if (intent != null) {
            this.intent = intent;
            checkoutsType = (CheckoutsType) this.intent.getSerializableExtra(TYPE);
        }
    }

    //点击事件监听
    public class Listeners {

        //立即支付
        public void onClickToPay() {
            // Double.valueOf throws NumberFormatException on empty or non-numeric text. The amount
            // is sent in cents, rounded to the nearest cent: "19.99" gives 1999.
            double price = Double.valueOf(binding.etMCheckouts.getText().toString());
            long number = Math.round(price * 100);
            // platform is read at click time. Only 1 (Alipay) and 2 (WeChat) execute the order;
            // with balance (0) the parameters are set and nothing runs.
            orderUseCase.setParam(number,platform,2);
            if (platform == 1) {
                orderUseCase.execute(new AlipaySubscriber());
            } else if (platform == 2) {
                orderUseCase.execute(new WXSubscriber());
            }
        }

    }

    //微信回调
    class WXCallback implements WeChatPay.ICallback{

        @Override
        public void successCall(String msg) {
            Logger.d(msg);
        }

        @Override
        public void errorCall(String msg) {
            Logger.d(msg);
        }

        @Override
        public void cancelCall(String msg) {
            Logger.d(msg);
        }
    }

    //微信支付回调
    class WXSubscriber extends MrActivity.MrSubscriber<String>{
        @Override
        public void onNext(String orderInfo) {
            super.onNext(orderInfo);
            WeChatPay weChatPay = WeChatPay.create(CheckoutsActivity.this);
            // WXCallback only logs the outcome of the payment. A request WeChat does not take (no
            // WeChat on the phone) gets no answer at all, so it is shown as unpaid here.
            if (!weChatPay.wxPay(CheckoutsActivity.this, orderInfo, new WXCallback())) {
                Toast.makeText(CheckoutsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //支付宝回调
    class AlipaySubscriber extends MrActivity.MrSubscriber<String>{

        @Override
        public void onNext(final String orderInfo) {
            super.onNext(orderInfo);
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // payV2 returns its result map directly, so it blocks until the payment ends.
                    // That is why it runs on payThread rather than the main thread, with the
                    // result sent back through mHandler.
                    PayTask alipay = new PayTask(CheckoutsActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    //支付宝回调
    @SuppressLint("HandlerLeak") private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // The Handler is created with no Looper while the activity is constructed, so
            // handleMessage runs on the main thread and the Toasts are shown there.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(CheckoutsActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any status other than 9000, including a cancelled payment, shows the
                        // failure toast.
                        Toast.makeText(CheckoutsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
