/*
 * Profile tab fragment that shows the user's profile, question count and balance, and opens the
 * related screens. onAttach injects the use cases from the HomeActivity's user component.
 * onCreateView binds the layout to a MYViewModel, a Presenter and a header listener. onStart first
 * shows the profile cached in preferences and then requests the balance. onResume fetches the home
 * data. Each subscriber writes its result into the shared view model, and the home-data subscriber
 * also saves the profile, so the next onStart starts from fresh cached data.
 */
package com.selsatec.masterplus.view.business.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.domain.interactor.user.GetBalance;
import com.selsatec.domain.interactor.user.ProfileMyHomeUseCase;
import com.selsatec.domain.model.user.BalanceModel;
import com.selsatec.domain.model.user.MyHomeModel;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.FrUserProfileBinding;
import com.selsatec.masterplus.model.MYViewModel;
import com.selsatec.masterplus.model.UserHeaderListener;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.base.MrFragment;
import com.selsatec.masterplus.view.business.HomeActivity;
import com.selsatec.masterplus.view.business.live.LiveRelayActivity;
import com.selsatec.masterplus.view.business.live.MyLiveActivity;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class UserProfileFragment extends MrFragment {


    /**
     * Observable state bound to the layout as iProfile, created in onCreateView and filled by
     * onStart and by both subscribers.
     */
    MYViewModel myViewModel;
    MyHomeModel myHomeModel;

    /**
     * Both use cases are injected in onAttach, and only when the host activity is a HomeActivity.
     */
    @Inject
    ProfileMyHomeUseCase profileMyHomeUseCase;
    @Inject
    GetBalance getBalance;

    FrUserProfileBinding mBinding;

    public static Fragment newInstance() {
        return new UserProfileFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fr_user_profile, container, false);

        // Each new view gets a new view model, which is why onStart and onResume fill it again
        // rather than relying on earlier values.
        myViewModel = new MYViewModel();
        mBinding.setPresenter(new Presenter());
        mBinding.setUserHeadListener(new UserHeaderListener(getContext()));
        mBinding.setIProfile(myViewModel);

        return mBinding.getRoot();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity supplies the user component, so this fragment takes its dependencies
        // from the activity it is attached to.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).getUserComponent().inject(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // should set view model
        if (MrApplication.getPreferenceManager().getProfile() != null)
            myViewModel.user.set(new UserViewModel(MrApplication.getPreferenceManager().getProfile()));

        // The cached profile is shown before this network request, so the header has content while
        // the balance loads.
        getBalance.execute(new BalanceSubscribe());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the profile and question count are refreshed each time the tab
        // comes back into view.
        profileMyHomeUseCase.execute(new ProfileMyHomeSubscribe());
    }

    /**
     * Methods the layout calls through its presenter variable; each opens a screen using the
     * fragment's context.
     */
    public class Presenter {
        //认证大师
        public void onVerifyPage() {
            ((MrActivity) getActivity()).getNavigator().navigateToVerify(getContext());
        }

        //编辑个人信息
        public void onEditProfile() {
            Logger.d("edit profile");
            Intent intent = new Intent(getContext(), EditProfileActivity.class);
            startActivity(intent);
        }

        public void onShowQRCode() {
            Logger.d("show qr code");
            startActivity(new Intent(getContext(), LiveRelayActivity.class));
        }

        //帮助反馈
        public void onFeedBack() {
            startActivity(new Intent(getContext(), HelpActivity.class));
        }

        //等级规则
        public void onLevel() {
            startActivity(new Intent(getContext(), LevelActivity.class));
        }

        //直播回看
        public void onMyLive() {
            startActivity(new Intent(getContext(), MyLiveActivity.class));
        }

        //设置
        public void onSetting() {
            startActivity(new Intent(getContext(), SettingActivity.class));
        }

        //我的提问
        public void onQuestionAnswer() {
            startActivity(new Intent(getContext(), QuestionAnswerActivity.class));
        }

        public void onShowWallet() {
            Logger.d("show wallet");
            startActivity(new Intent(getContext(), WalletActivity.class));
        }

        //我的账户
        public void onShowAccount() {
            Logger.d("show wallet");
            startActivity(new Intent(getContext(), AccountActivity.class));
        }

        //余额点击
        public void onBanance() {
            // CheckoutsActivity reads the TYPE extra to choose its mode; CHECKOUTS is passed for
            // the balance entry.
            Intent intent = new Intent(getContext(), CheckoutsActivity.class);
            intent.putExtra(CheckoutsActivity.TYPE, CheckoutsType.CHECKOUTS);
            startActivity(intent);
        }

    }

    class ProfileMyHomeSubscribe extends MrSubscriber<MyHomeModel> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(MyHomeModel myHomeModel) {
            super.onNext(myHomeModel);
            //存储用户个人信息
            MrApplication.getPreferenceManager().saveProfile(myHomeModel);
            myViewModel.user.set(new UserViewModel(myHomeModel));
            myViewModel.questionNum.set(myHomeModel.getQuestionNumber());
        }
    }

    class BalanceSubscribe extends MrSubscriber<BalanceModel> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(BalanceModel balanceModel) {
            super.onNext(balanceModel);

            // The whole BalanceModel is stored, and the layout reads its fields through the view
            // model.
            myViewModel.balance.set(balanceModel);
        }
    }

}
