/*
 * Shows a user's home page: a header bound to a UserHomeViewModel, tabs backed by UserHomeFragment
 * pages, and actions for a free question, private chat, following and sharing. onCreate injects
 * the use cases, then initBind reads the UserViewModel extra and builds the binding, initView
 * wires the toolbar, tabs, pager and refresh, and initData asks GetUserHome for the profile by
 * account id. This order matters because each step reads what the previous one set. The fetched
 * profile replaces userHomeViewModel.user, which every presenter action and pager page reads.
 * Sharing fills shareInfo, fetches a link through ShareUserUseCase, then shows one reused bottom
 * dialog.
 */
package com.selsatec.masterplus.view.business.master;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import com.selsatec.domain.interactor.master.GetUserHome;
import com.selsatec.domain.interactor.user.ShareUserUseCase;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.MrApplication;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityUserhomeBinding;
import com.selsatec.masterplus.im.chat.ChatActivity;
import com.selsatec.masterplus.internal.di.HasComponent;
import com.selsatec.masterplus.internal.di.components.DaggerMasterComponent;
import com.selsatec.masterplus.internal.di.components.MasterComponent;
import com.selsatec.masterplus.model.UserHeaderListener;
import com.selsatec.masterplus.model.UserHomeViewModel;
import com.selsatec.masterplus.model.UserViewModel;
import com.selsatec.masterplus.view.base.MrActivity;
import com.selsatec.masterplus.view.business.live.ShareBottomDialog;
import com.selsatec.masterplus.view.business.zen.FreeQuestionActivity;
import com.selsatec.socialkit.ShareInfo;
import com.selsatec.socialkit.qq.QQShareProcess;
import com.selsatec.socialkit.weibo.WeiBoShare;
import com.orhanobut.logger.Logger;
import com.tencent.tauth.Tencent;

import javax.inject.Inject;

public class UserHomeActivity extends MrActivity implements HasComponent, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra key under which callers pass the serialized UserViewModel. The field has the
     * same name as the model class, which is why initBind writes the class with its full package
     * name.
     */
    public static String UserViewModel = "UserViewModel";

    private ActivityUserhomeBinding binding;
    private MasterComponent masterComponent;
    @Inject
    GetUserHome getUserHome;
    @Inject
    ShareUserUseCase shareUserUseCase;

    private Intent intent;
    private UserHomeViewModel userHomeViewModel;
    private UserHomePagerAdapter userHomePagerAdapter;

    private UserViewModel userViewModel;

    /**
     * Filled by onShare (title, content, image) and by ShareHomeSubscriber (link); the bottom
     * dialog is created with this same instance once and then reused.
     */
    ShareInfo shareInfo = new ShareInfo();
    private ShareBottomDialog shareBottomDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        masterComponent = DaggerMasterComponent.builder().activityModule(getActivityModule()).applicationComponent(getApplicationComponent()).build();
        masterComponent.inject(this);
        initBind();
        initView();
        initData();
    }

    private void initBind() {
        // Runs before the binding is built, so userViewModel is already known when deciding what
        // the header shows.
        setIntentData(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_userhome);
        userHomeViewModel = new UserHomeViewModel();
        binding.setUserHome(userHomeViewModel);
        // Without the extra, a locally built profile is shown, so the later steps that read
        // user.get() and its account id still have a user.
        if (userViewModel == null) {
            ProfileModel profileModel = new ProfileModel();
            profileModel.setAccountId(1212121212L);
            profileModel.setUserLevel(3);
            profileModel.setType(2);
            profileModel.setNickname("王小明");
            profileModel.setIntroduce("什么都没有");
            UserViewModel userViewModel = new com.selsatec.masterplus.model.UserViewModel(profileModel);
            userHomeViewModel.user.set(userViewModel);
        } else {
            userHomeViewModel.user.set(userViewModel);
        }
        binding.setPresenter(new UserHomePresenter());
        binding.setUserListener(new UserHeaderListener(this));
    }

    private void initView() {
        //设置Toolbar
        binding.mainToolbar.setNavigationIcon(R.drawable.ic_back_write);
        binding.mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hides the bottom action bar when the page belongs to the signed-in account, comparing
        // against the profile held by the preference manager.
        if (userHomeViewModel.user.get().accountId.get() == MrApplication.getPreferenceManager().getProfile().getAccountId()) {
            binding.userHomeLayoutBottom.setVisibility(View.GONE);
        }
        String[] tabTitle;
        // Masters get two tabs on the master tab layout and others one tab on the user layout; the
        // number of titles decides how many pages the adapter offers.
        if (userHomeViewModel.user.get().isMaster()) {//is master
            tabTitle = new String[]{"问答", "直播"};
            binding.userHomeTabMaster.setupWithViewPager(binding.userHomeViewPage);
        } else {
            tabTitle = new String[]{"问题"};
            binding.userHomeTabUser.setupWithViewPager(binding.userHomeViewPage);
        }
        //初始化ViewPager
        userHomePagerAdapter = new UserHomePagerAdapter(getSupportFragmentManager(), tabTitle);
        binding.userHomeViewPage.setAdapter(userHomePagerAdapter);
        binding.userHomeLayoutAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                Logger.e(String.valueOf(i));
                // An offset of 0 means the app bar is fully expanded; refresh is enabled only
                // then, so a downward drag on a collapsed header scrolls instead of refreshing.
                if (i == 0) {
                    //设置刷新
                    binding.userHomeRefresh.setEnabled(true);
                } else {
                    binding.userHomeRefresh.setEnabled(false);
                }
            }
        });
        binding.userHomeRefresh.setOnRefreshListener(this);
    }

    /**
     * 设置Intent数据
     *
     * @param intent 传来的intent
     */
    private void setIntentData(Intent intent) {
        // A null intent leaves userViewModel null, and initBind then uses its locally built
        // profile.
        if (intent != null) {
            this.intent = intent;
            userViewModel = (UserViewModel) this.intent.getSerializableExtra(UserViewModel);
        }
    }


    @Override
    public MasterComponent getComponent() {
        return masterComponent;
    }

    private void initData() {
        // Requests the account id of whichever user is currently shown, so later loads use the id
        // from the fetched profile.
        getUserHome.setParam(userHomeViewModel.user.get().accountId.get());
        getUserHome.execute(new GetUserHomeSubscriber());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the profile each time the screen comes back to the foreground.
        initData();
    }

    @Override
    public void onRefresh() {
        initData();
        // Also refreshes the fragment on the selected tab, which the pager adapter returns as a
        // refresh listener.
        userHomePagerAdapter.getCurrentOnRefreshListener(binding.userHomeViewPage.getCurrentItem()).onRefresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (WeiBoShare.create(this) != null) {
            WeiBoShare.create(this);
            WeiBoShare.mWeiboShareAPI.handleWeiboResponse(intent, new WeiBoShare());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ share request code
        if (requestCode == 10103) {
            // Hands the result to the Tencent SDK together with the QQ share listener.
            Tencent.onActivityResultData(requestCode, resultCode, data, QQShareProcess.listener);
        }
    }


    public class UserHomePresenter {
        public void onFreeQuestion(UserHomeViewModel userHomeViewModel) {
            Intent intent = new Intent(getBaseContext(), FreeQuestionActivity.class);
            intent.putExtra("masterInfo_id", userHomeViewModel.user.get().accountId.get());
            intent.putExtra("masterInfo_name", userHomeViewModel.user.get().nickname.get());
            startActivity(intent);
        }

        public void onMessageClick(UserHomeViewModel userHomeViewModel) {
            ChatActivity.startPrivateChat(getBaseContext(), userHomeViewModel.user.get().accountId.get() + "");
        }

        public void onFollowUser(View view, UserHomeViewModel userHomeViewModel) {
            // Passes the current follow state so the user model can toggle it from there.
            userHomeViewModel.user.get().onFollowClick(view, userHomeViewModel.user.get().isFollowed());
        }

        public void onShare() {
            if (userHomeViewModel.user.get().isMaster()) {
                // The title is the nickname, a fixed suffix and the introduction, falling back to
                // the empty_intro string resource when the introduction is empty; both branches
                // build the title the same way.
                shareInfo.title = userHomeViewModel.user.get().nickname.get() + "的个人主页" + "-" + (TextUtils.isEmpty(userHomeViewModel.user.get().introduce.get()) ? getResources().getString(R.string.empty_intro) : userHomeViewModel.user.get().introduce.get());
                shareInfo.content = userHomeViewModel.user.get().nickname.get() + "在“师加”与居士、信众交流佛学，直播互动，答疑解惑";
                shareInfo.imageUrl = userHomeViewModel.user.get().avatar.get();
            } else {
                shareInfo.title = userHomeViewModel.user.get().nickname.get() + "的个人主页" + "-" + (TextUtils.isEmpty(userHomeViewModel.user.get().introduce.get()) ? getResources().getString(R.string.empty_intro) : userHomeViewModel.user.get().introduce.get());
                shareInfo.content = "我正在“师加”与1000名大师交流解惑，直播佛学，随喜供养";
                // Non-masters share a fixed image instead of their avatar.
                shareInfo.imageUrl = "http://share-images.example/7aa24462da4bd7dc.png";
            }
            // The share link is still unknown here; ShareHomeSubscriber receives it and only then
            // shows the dialog.
            shareUserUseCase.setParams(userHomeViewModel.user.get().accountId.get());
            shareUserUseCase.execute(new ShareHomeSubscriber());

        }
    }

    private class GetUserHomeSubscriber extends MrSubscriber<ProfileModel> {
        @Override
        public void onStart() {
            super.onStart();
            // The loading dialog is shown for each profile request, and onError and onNext both
            // dismiss it and end the refresh spinner.
            loadingDialog.setMessageText("加载中...").show();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loadingDialog.dismiss();
            binding.userHomeRefresh.onRefreshComplete();
            Logger.e(e.toString());
        }

        @Override
        public void onNext(ProfileModel profileModel) {
            super.onNext(profileModel);
            // Replaces the shown user with a new model built from the response, which the next
            // initData and presenter actions then read.
            userHomeViewModel.user.set(new UserViewModel(profileModel));
            binding.userHomeRefresh.onRefreshComplete();
            loadingDialog.dismiss();
        }
    }


    class UserHomePagerAdapter extends FragmentPagerAdapter {
        String[] tabTitle;

        public UserHomePagerAdapter(FragmentManager fm, String[] tabTitle) {
            super(fm);
            this.tabTitle = tabTitle;
        }

        @Override
        public Fragment getItem(int position) {

            // Position 0 is the Zen page and any other position the Live page; for non-masters
            // only position 0 exists, since getCount follows the number of titles.
            if (position == 0) {
                return UserHomeFragment.newInstance(UserHomeDataType.Zen, userHomeViewModel.user.get());
            }
            return UserHomeFragment.newInstance(UserHomeDataType.Live, userHomeViewModel.user.get());
        }


        @Override
        public int getCount() {
            return tabTitle.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle[position];
        }

        public SwipeRefreshLayout.OnRefreshListener getCurrentOnRefreshListener(int position) {
            // For FragmentPagerAdapter, instantiateItem returns the fragment already added for
            // that position if there is one, so this reaches the page on screen. The cast holds
            // because getItem only creates UserHomeFragment pages.
            UserHomeFragment currentFragment = (UserHomeFragment) this.instantiateItem(binding.userHomeViewPage, position);
            return currentFragment;
        }
    }

    class ShareHomeSubscriber extends MrSubscriber<String> {
        @Override
        public void onStart() {
            super.onStart();
            // The preparation dialog can be cancelled by the user; otherwise onCompleted dismisses
            // it.
            loadingDialog.setMessageText("正在准备分享页面").setCancelable(true);
            loadingDialog.show();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            loadingDialog.dismiss();
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            shareInfo.linkUrl = s;
            // The dialog is built once with shareInfo and reused; later shares update the same
            // shareInfo fields before it is shown again.
            if (shareBottomDialog == null) {
                shareBottomDialog = new ShareBottomDialog(UserHomeActivity.this, shareInfo);
                shareBottomDialog.setCancelable(true);
                shareBottomDialog.canceledOnTouchOutside(true);
            }
            shareBottomDialog.show();
        }
    }
}
