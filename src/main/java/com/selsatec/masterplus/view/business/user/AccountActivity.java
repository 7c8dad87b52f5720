/*
 * Wallet screen that shows coin and brilliant balances and lets the user withdraw brilliant or
 * convert it. onCreate injects the use cases, then runs initBind, initView and initData in that
 * order, because initData's subscribers write into the binding and WalletViewModel. initData loads
 * the balance and two dictionary entries whose ratios configure ExchangeCoinDialog. Listeners
 * methods are bound to the layout and either open other screens or open the dialog. A confirmed
 * exchange calls WalletExChange, and on success everything is reloaded through initData.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.selsatec.domain.interactor.user.GetBalance;
import com.selsatec.domain.interactor.user.GetDictionary;
import com.selsatec.domain.interactor.user.WalletExChange;
import com.selsatec.domain.model.user.BalanceModel;
import com.selsatec.domain.model.user.DictionaryModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityAccountBinding;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.model.WalletViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class AccountActivity extends MrActivity {
    private ActivityAccountBinding binding;
    private Intent intent;
    private Listeners listeners;
    /**
     * Observable holder bound to the layout. GetBalanceSubscriber sets its coin and brilliant
     * fields, and brilliant is also lowered locally when an exchange is submitted.
     */
    private WalletViewModel walletViewModel;
    /**
     * Ratio entry for withdrawals; it stays null until GetWithDrawDictionarySubscriber delivers
     * it, and onClickToWithDraw does nothing while it is null.
     */
    private DictionaryModel withdraw;
    /**
     * Ratio entry for conversions, set by GetCoinDictionarySubscriber; onClickToReChange returns
     * early while it is null.
     */
    private DictionaryModel coin;


    @Inject
    GetBalance getBalance;

    @Inject
    GetDictionary getDictionary;

    @Inject
    WalletExChange walletExChange;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because initData uses getBalance, getDictionary and
        // walletExChange right afterwards.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);

        initBind();
        initView();
        initData();
    }

    private void initBind() {
        setIntentData(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account);
        this.walletViewModel = new WalletViewModel();
        this.binding.setWallet(walletViewModel);
        this.listeners = new Listeners();
        this.binding.setListeners(this.listeners);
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

    /**
     * Keeps the last non-null intent; a null argument leaves the field unchanged.
     */
    private void setIntentData(Intent intent) {
        if (null != intent) {
            this.intent = intent;
        }
    }


    private void initData() {
        // Each onNext overwrites the model fields, so running initData again after an exchange
        // refreshes the balances and both ratio entries.
        getBalance.execute(new GetBalanceSubscriber());
        // The same GetDictionary instance gets parameters 3,1 for the withdraw entry and then 3,2
        // for the coin entry. Each execute is paired with the subscriber that stores the result in
        // the matching field.
        getDictionary.setParam(3,1);
        getDictionary.execute(new GetWithDrawDictionarySubscriber());
        getDictionary.setParam(3,2);
        getDictionary.execute(new GetCoinDictionarySubscriber());
    }

    public class Listeners {
        public void onClickToAccountIO(){
            Logger.e("onClickToAccountIO");
            Intent intent = new Intent(AccountActivity.this, AccountIOActivity.class);
            startActivity(intent);
        }
        public void onClickToDeposit(){
            Logger.e("onClickToDeposit");
            Intent intent = new Intent(AccountActivity.this, CreateCoinActivity.class);
            startActivity(intent);
        }
        public void onClickToWithDraw(){
            Logger.e("onClickToWithDraw");
            if (withdraw == null) {
                return;
            }
            // The boolean selects the dialog mode: false here for withdrawal, and true in
            // onClickToReChange for conversion. The dialog also receives the withdraw ratio pair
            // and the current brilliant balance.
            new ExchangeCoinDialog(AccountActivity.this,false)
                    .setOutSideCancel(false)
                    .setExchange(withdraw.getLeftRatio(),withdraw.getRightRatio())
                    .setNowBrilliant(walletViewModel.brilliant.get())
                    .setOnOKClickListener(new ExchangeCoinDialog.OnOKClickListener() {
                        @Override
                        public void onOKClick(ExchangeCoinDialog successDialog, String value, long trueValue) {
                            // value is the text sent to the server, and trueValue is the brilliant
                            // amount that is checked against the balance.
                            if (value == null) {
                                errorDialog.setMessageText("输入不能为空");
                                errorDialog.show();
                            } else {
                                // For example, with brilliant at 100 and trueValue at 150, the
                                // error dialog is shown and nothing is sent. With trueValue at 40,
                                // the balance drops to 60 at once, before the server answers, and
                                // a later initData replaces it with the server's value.
                                if (walletViewModel.brilliant.get() < trueValue) {
                                    errorDialog.setMessageText("提现花瓣不能大于当前花瓣余额");
                                    errorDialog.show();
                                } else {
                                    walletViewModel.brilliant.set(walletViewModel.brilliant.get() - trueValue);
                                    // Uses the same 3,1 pair as the withdraw dictionary query,
                                    // with the entered text as the amount.
                                    walletExChange.setParam(3, 1, value);
                                    walletExChange.execute(new GetExChangeSubscriber());
                                }
                            }
                        }
                    }).show();
        }
        public void onClickToReChange(){
            Logger.e("onClickToReChange");
            if (coin == null) {
                return;
            }
            new ExchangeCoinDialog(AccountActivity.this,true)
                    .setOutSideCancel(false)
                    .setExchange(coin.getLeftRatio(),coin.getRightRatio())
                    .setNowBrilliant(walletViewModel.brilliant.get())
                    .setOnOKClickListener(new ExchangeCoinDialog.OnOKClickListener() {
                        @Override
                        public void onOKClick(ExchangeCoinDialog successDialog, String value, long trueValue) {
                            if (value == null) {
                                errorDialog.setMessageText("输入不能为空");
                                errorDialog.show();
                            } else {
                                if (walletViewModel.brilliant.get() < trueValue) {
                                    errorDialog.setMessageText("兑换花瓣不能大于花瓣余额");
                                    errorDialog.show();
                                } else {
                                    walletViewModel.brilliant.set(walletViewModel.brilliant.get() - trueValue);
                                    // Same flow as withdrawal, but with the 3,2 pair used by the
                                    // coin dictionary query.
                                    walletExChange.setParam(3, 2, value);
                                    walletExChange.execute(new GetExChangeSubscriber());
                                }
                            }
                        }
                    }).show();
        }
    }

    private class GetBalanceSubscriber extends MrSubscriber<BalanceModel> {
        @Override
        public void onStart() {
            super.onStart();
            // The loading dialog opened here is closed in onError or onNext.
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
            walletViewModel.coin.set(balanceModel.getBalanceCoin());
            walletViewModel.brilliant.set(balanceModel.getBalancediamond());
            loadingDialog.dismiss();
        }
    }

    private class GetWithDrawDictionarySubscriber extends MrSubscriber<DictionaryModel> {
        @Override
        public void onNext(DictionaryModel dictionaryModel) {
            super.onNext(dictionaryModel);
            withdraw = dictionaryModel;
        }
    }

    private class GetCoinDictionarySubscriber extends MrSubscriber<DictionaryModel> {
        @Override
        public void onNext(DictionaryModel dictionaryModel) {
            super.onNext(dictionaryModel);
            coin = dictionaryModel;
        }
    }

    /**
     * Follows one exchange request. onStart shows a loading dialog, and a service error replaces
     * it with the server's message. On success, onNext reloads balances and ratios through
     * initData and then shows the success dialog.
     */
    private class GetExChangeSubscriber extends MrSubscriber<String> {
        @Override
        public void onServiceError(String message) {
            super.onServiceError(message);
            loadingDialog.dismiss();
            errorDialog.setMessageText(message).show();
        }

        @Override
        public void onStart() {
            super.onStart();
            loadingDialog.setMessageText("兑换中...").show();
        }

        @Override
        public void onNext(String result) {
            super.onNext(result);
            // Running initData again replaces the locally lowered brilliant value with the
            // server's balance.
            initData();
            loadingDialog.dismiss();
            successDialog.setMessageText("操作成功").show();
        }
    }

}
