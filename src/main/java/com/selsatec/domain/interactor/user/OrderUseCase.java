/*
 * Places an order through the repository's order call as a UseCase of String. It sends an amount,
 * a platform value and a device value stored by setParam.
 */
package com.selsatec.domain.interactor.user;

import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.UseCase;
import com.selsatec.domain.repository.UserRepository;

import rx.Observable;

public class OrderUseCase extends UseCase<String> {

    private UserRepository userRepository;
    private long money;
    private int platform;
    private int device;

    public OrderUseCase(UserRepository userRepository,
                        ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }


    /**
     * All three are forwarded as given, with no conversion; each stays 0 if this is never called.
     */
    public void setParam(long money,int platform, int device) {
        this.money = money;
        this.platform = platform;
        this.device = device;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        return userRepository.order(money,platform,device);
    }
}
