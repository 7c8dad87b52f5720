/*
 * Binds a master's profile and follow state for a live relay view and toggles following through
 * UserRepository. The constructor has the application component inject userRepository, so that
 * field is set before watch can run. setMaster and a finished watch call notify the followed
 * property, which isFollowed derives from the profile's follow id.
 */
package com.selsatec.masterplus.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.selsatec.domain.model.user.FollowModel;
import com.selsatec.domain.model.user.ProfileModel;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.masterplus.MrApplication;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.selsatec.uikit.BR;

public class LiveRelayModel extends BaseObservable {
    private ProfileModel master;
    private String cover;//封面图;
    @Inject
    UserRepository userRepository;


    /**
     * The context's application context must be an MrApplication, otherwise the cast throws
     * ClassCastException.
     */
    public LiveRelayModel(Context context) {
        ((MrApplication)context.getApplicationContext()).getApplicationComponent().inject(this);

    }
    @Bindable
    public ProfileModel getMaster() {
        return master;
    }

    public void setMaster(ProfileModel master) {
        this.master = master;
        // Both properties change with the profile, because isFollowed reads it.
        notifyPropertyChanged(BR.followed);
        notifyPropertyChanged(BR.master);

    }

    @Bindable
    public boolean isFollowed(){
        // Following means a follow id above zero; 0 or a null master reads as not followed.
        return master!=null && master.getFollowId()>0;
    }

    /**
     * Toggles the follow state: with a follow id it cancels that follow, else it inserts one for
     * the account; the call runs on an io thread and its result lands on the main thread. On error
     * it only logs, leaving the follow id as it was; with a null master nothing happens.
     */
    public void watch() {
        if (master!=null) {
            boolean isWatched = master.getFollowId() > 0;

            if (isWatched) {//不关注

                userRepository.followCancel( master.getFollowId())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.d(e);
                            }

                            @Override
                            public void onNext(String s) {
                                Logger.d(s);
                                // Resetting to 0 makes isFollowed false, matching the cancelled
                                // follow.
                                master.setFollowId(0L);
                                notifyPropertyChanged(BR.followed);
                            }
                        });

            } else {//关注

                userRepository.followInsert(master.getAccountId(), 2)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<FollowModel>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.d(e);
                            }

                            @Override
                            public void onNext(FollowModel followModel) {
                                master.setFollowId(followModel.getFollowId());
                                notifyPropertyChanged(BR.followed);

                            }
                        });
            }
        }

    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
