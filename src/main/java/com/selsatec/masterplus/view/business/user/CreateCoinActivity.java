/*
 * Screen for buying coins with the account balance. onCreate injects the use cases, binds the
 * layout to a WalletViewModel and wires the list adapter. It then starts three requests whose
 * subscribers fill the screen: the balance goes into walletViewModel.coin, the purchasable
 * packages go into the adapter, and a dictionary goes into a field. Tapping a package goes through
 * Listeners to a confirmation dialog and then to the PayCoin request; a successful purchase calls
 * initData again so the balance and the list are reloaded.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selsatec.domain.interactor.user.GetBalance;
import com.selsatec.domain.interactor.user.GetDictionary;
import com.selsatec.domain.interactor.user.GetPayCoinList;
import com.selsatec.domain.interactor.user.PayCoin;
import com.selsatec.domain.model.user.BalanceModel;
import com.selsatec.domain.model.user.DictionaryModel;
import com.selsatec.domain.model.user.PayCoinModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityCreatecoinBinding;
import com.selsatec.masterplus.internal.di.components.DaggerUserComponent;
import com.selsatec.masterplus.model.ItemBuyCoinViewModel;
import com.selsatec.masterplus.model.WalletViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.uikit.ConfirmDialog;
import com.selsatec.uikit.SimpleDividerItemDecoration;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

/*
币种充值
 */
public class CreateCoinActivity extends MrActivity {
    @Inject
    protected GetPayCoinList getPayCoinList;
    @Inject
    PayCoin payCoin;
    @Inject
    GetBalance getBalance;
    @Inject
    GetDictionary getDictionary;
    private ActivityCreatecoinBinding binding;
    private Intent intent;
    private WalletViewModel walletViewModel;
    private PayCoinAdapter payCoinAdapter;
    private Listeners listeners;
    private DictionaryModel dictionaryModel;

    /**
     * Injection must happen before initData, which calls execute on the injected use cases.
     * initView must come after initBind because it reads views from the binding created there.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_createcoin);
        walletViewModel = new WalletViewModel();
        binding.setWallet(walletViewModel);
        listeners = new Listeners();
    }

    private void initView() {
        binding.mainToolbar.mainToolbar.setNavigationIcon(R.drawable.ic_back_write);
        binding.mainToolbar.mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter receives the Listeners object created in initBind, so initBind has to run
        // first or the adapter would get null.
        payCoinAdapter = new PayCoinAdapter(listeners);
        binding.paycoinRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.paycoinRecycle.addItemDecoration(new SimpleDividerItemDecoration(this, R.drawable.divider_search_person));
        binding.paycoinRecycle.setAdapter(payCoinAdapter);
    }

    private void initData() {
        // The balance subscriber opens the loading dialog on start and closes it on a result or an
        // error; the other two requests do not touch that dialog.
        getBalance.execute(new GetBalanceSubscriber());
        getPayCoinList.execute(new GetPayCoinListSubscriber());
        // The parameters are set before execute so the request runs with them; the result is only
        // kept in dictionaryModel.
        getDictionary.setParam(1, 2);
        getDictionary.execute(new GetDictionarySubscriber());
    }

    private void setIntentData(Intent intent) {
        if (intent != null)
            this.intent = intent;
    }

    public class Listeners {
        /**
         * This is handed to PayCoinAdapter. The package id, not its price, is what is sent to
         * PayCoin; the price is only logged.
         */
        public void onClickToPay(final ItemBuyCoinViewModel itemBuyCoinViewModel) {
            new ConfirmDialog(CreateCoinActivity.this).setShowCancel(false).setShowCancel(true).setMessage("购买师币将从余额扣款，确定购买？").setOnOKClickListener(new ConfirmDialog.OnOKClickListener() {
                @Override
                public void onOKClick(ConfirmDialog successDialog) {
                    Logger.e(String.valueOf(itemBuyCoinViewModel.price.get()));
                    // The id is set on the shared payCoin use case right before execute, so each
                    // confirmation sends the package just chosen.
                    payCoin.setParam(itemBuyCoinViewModel.getId());
                    payCoin.execute(new PayCoinSubscriber());
                }
            }).show();
        }
    }

    private class PayCoinSubscriber extends MrSubscriber<String> {

        @Override
        public void onServiceError(String errorMessage) {
            super.onServiceError(errorMessage);
            loadingDialog.dismiss();
            errorDialog.setMessageText(errorMessage).show();
        }

        @Override
        public void onStart() {
            super.onStart();
            loadingDialog.setMessageText("购买中...").show();
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            // Reruns all three requests so the shown balance and package list reflect the
            // purchase.
            initData();
            loadingDialog.dismiss();
            successDialog.setMessageText("购买成功").show();
        }
    }

    private class GetDictionarySubscriber extends MrSubscriber<DictionaryModel> {
        @Override
        public void onNext(DictionaryModel dictionaryModel) {
            super.onNext(dictionaryModel);
            // Each result replaces any earlier one kept on the activity.
            CreateCoinActivity.this.dictionaryModel = dictionaryModel;
        }
    }

    private class GetPayCoinListSubscriber extends MrSubscriber<List<PayCoinModel>> {
        @Override
        public void onNext(List<PayCoinModel> itemBuyCoinModels) {
            super.onNext(itemBuyCoinModels);
            Logger.e(itemBuyCoinModels.toString());
            // Replaces the adapter's items with the list from the server; an empty list leaves the
            // screen with no packages to buy.
            payCoinAdapter.setItemBuyCoinViewModels(itemBuyCoinModels);
        }
    }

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
            // Only the coin field of the wallet view model is updated, and the data binding shows
            // the new value on screen.
            walletViewModel.coin.set(balanceModel.getBalanceCoin());
            loadingDialog.dismiss();
        }
    }
}
