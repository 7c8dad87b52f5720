/*
 * Logs in through an external account by passing an open id, a provider type code, an avatar and a
 * nickname to the user repository's otherLogin call, which yields an AccountBean. setParam stores
 * all four values and buildUseCaseObservable forwards them unchanged, so setParam has to come
 * first. An unset type defaults to 0 and unset strings default to null.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.domain.repository.UserRepository;

import rx.Observable;

public class ThirdPartyLogin extends UseCase<AccountBean> {

    private String openId;
    private int type;
    private String avatar;
    private String nickname;

    private UserRepository userRepository;

    public ThirdPartyLogin(UserRepository userRepository, ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParam(String openId, int type, String avatar, String nickname) {


        this.openId = openId;
        this.type = type;
        this.avatar = avatar;
        this.nickname = nickname;
    }

    @Override
    protected Observable<AccountBean> buildUseCaseObservable() {
        return userRepository.otherLogin(openId, type, avatar, nickname);
    }
}
