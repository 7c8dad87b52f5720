/*
 * Follows or unfollows the live host for the viewer. The host's profile is read from master;
 * isFollowed checks its followId, and watch sends a cancel or an insert through userRepository on
 * an io thread. The reply is handled on the main thread, which writes the new followId into that
 * same profile and raises BR.followed so bound views re-read isFollowed.
 */
package com.selsatec.masterplus.model;

import android.content.Context;
import android.databinding.Bindable;

import com.orhanobut.logger.Logger;
import com.selsatec.domain.model.user.FollowModel;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.masterplus.MrApplication;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.selsatec.uikit.BR;

/**
 * The viewer's side of a live room: the base live state plus following or unfollowing the host
 * through userRepository.
 */
public class LiveDetailViewModel extends LiveBaseViewModel {
    @Inject
    UserRepository userRepository;

    /**
     * The application context must be MrApplication; userRepository is set by this injection.
     */
    public LiveDetailViewModel(Context context) {
        ((MrApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    /**
     * A followId above zero means the host is followed.
     */
    @Bindable
    public boolean isFollowed() {
        ProfileModel profile = master.get();
        return profile != null && profile.getFollowId() > 0;
    }

    /**
     * Toggles the follow state of the host; does nothing while no host is set.
     */
    public void watch() {
        // Final so the callbacks update this same profile object when the reply arrives, even if
        // master holds another one by then.
        final ProfileModel profile = master.get();
        if (profile == null) {
            return;
        }
        if (profile.getFollowId() > 0) {
            // The stored followId names the follow record to cancel.
            userRepository.followCancel(profile.getFollowId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure is only logged; followId stays as it was, so the next tap
                            // tries the same direction again.
                            Logger.d(e);
                        }

                        @Override
                        public void onNext(String s) {
                            // Zero makes isFollowed false; the profile is changed in place rather
                            // than replaced in master.
                            profile.setFollowId(0L);
                            notifyPropertyChanged(BR.followed);
                        }
                    });
        } else {
            userRepository.followInsert(profile.getAccountId(), 2)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<FollowModel>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // As with the cancel, nothing changes on failure.
                            Logger.d(e);
                        }

                        @Override
                        public void onNext(FollowModel followModel) {
                            // The followId comes from the server's FollowModel, so isFollowed
                            // turns true only if the server returns an id above zero.
                            profile.setFollowId(followModel.getFollowId());
                            notifyPropertyChanged(BR.followed);
                        }
                    });
        }
    }
}
