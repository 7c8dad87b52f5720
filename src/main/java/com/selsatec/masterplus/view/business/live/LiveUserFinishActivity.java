/*
 * Screen shown after a viewer leaves a stream. It shows the watch count passed in the Intent,
 * loads the profile for masterId, and offers a follow action for that account. finishWatch packs
 * both values into the Intent. onCreate reads them, injects the use cases through a LiveComponent,
 * binds a LastStreamViewModel, and starts the profile request. The profile and follow subscribers
 * both report into that one shared model.
 */
package com.selsatec.masterplus.view.business.live;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.selsatec.domain.interactor.user.FollowInsertUseCase;
import com.selsatec.domain.interactor.user.GetUserProfileUseCase;
import com.selsatec.domain.model.user.FollowModel;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.ActivityLiveUserFinishBinding;
import com.selsatec.masterplus.internal.di.components.DaggerLiveComponent;
import com.selsatec.masterplus.model.LastStreamViewModel;
import com.selsatec.masterplus.view.base.MrActivity;

import javax.inject.Inject;

public class LiveUserFinishActivity extends MrActivity {

    private static final String KEY_MASTER_ID = "key_master_id";
    private static final String KEY_WATCH_NUM = "key_watch_num";
    private ActivityLiveUserFinishBinding mBinding;
    private LastStreamViewModel model;

    @Inject
    GetUserProfileUseCase getUserProfileUseCase;

    @Inject
    FollowInsertUseCase followInsertUseCase;
    private long masterId;

    public static void finishWatch(Context context, long masterId,long watchNum) {
        Intent intent = new Intent();
        intent.putExtra(KEY_MASTER_ID, masterId);
        intent.putExtra(KEY_WATCH_NUM, watchNum);
        intent.setClass(context, LiveUserFinishActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0, which is then sent as the user id "0" to the profile request.
        masterId = getIntent().getLongExtra(KEY_MASTER_ID, 0);
        long watchNum = getIntent().getLongExtra(KEY_WATCH_NUM, 0);
        DaggerLiveComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        // The model must be bound and the use case configured before execute, because
        // GetUserProfileSubscriber writes into model.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_user_finish);
        mBinding.setPresenter(new FinishStreamDelegate());
        model = new LastStreamViewModel();
        mBinding.setModel(model);
        model.watchNum.set(watchNum);
        // The id is passed as its decimal string; for example 1024 becomes "1024".
        getUserProfileUseCase.setUserId(String.valueOf(masterId));
        getUserProfileUseCase.execute(new GetUserProfileSubscriber());

    }

    public class FinishStreamDelegate {

        public void backToHome() {
            finish();
        }

        public void watchMaster() {
            // Nothing here stops a repeated tap from sending another follow request for masterId.
            followInsertUseCase.setParams(masterId, 2);
            followInsertUseCase.execute(new FollowSubscriber());
        }
    }


    class FollowSubscriber extends MrSubscriber<FollowModel> {
        @Override
        public void onNext(FollowModel followModel) {
            super.onNext(followModel);
            successDialog.setMessageText(getString(R.string.watch_successfully)).show();
            // Writes the new follow id into the loaded profile, if the profile request has
            // delivered yet.
            ProfileModel profile = model.profile.get();
            if (profile != null) {
                profile.setFollowId(followModel.getFollowId());
            }
        }
    }

    class GetUserProfileSubscriber extends MrSubscriber<ProfileModel> {
        @Override
        public void onNext(ProfileModel profileModel) {
            super.onNext(profileModel);
            // Stores the profile in the shared model, where FollowSubscriber looks for it.
            model.profile.set(profileModel);
        }
    }
}
