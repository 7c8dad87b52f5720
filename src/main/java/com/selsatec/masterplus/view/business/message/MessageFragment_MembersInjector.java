/*
 * Fills MessageFragment's three injected fields. injectMembers rejects a null instance with
 * NullPointerException, runs the MrFragment injector on the same instance, then sets
 * getMsgSummaryUseCase, userRepository and getMsgListUseCase from their providers in that order.
 * The constructor checks each provider with an assert that runs only when assertions are enabled,
 * so with them off a null provider is stored and fails only at get().
 */
package com.selsatec.masterplus.view.business.message;

import com.selsatec.domain.interactor.message.GetMsgListUseCase;
import com.selsatec.domain.interactor.message.GetMsgSummaryUseCase;
import com.selsatec.domain.repository.UserRepository;
import com.selsatec.masterplus.view.base.MrFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector
        implements MembersInjector<MessageFragment> {
    private final MembersInjector<MrFragment> supertypeInjector;
    private final Provider<GetMsgSummaryUseCase> getMsgSummaryUseCaseProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<GetMsgListUseCase> getMsgListUseCaseProvider;

    public MessageFragment_MembersInjector(
            MembersInjector<MrFragment> supertypeInjector,
            Provider<GetMsgSummaryUseCase> getMsgSummaryUseCaseProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<GetMsgListUseCase> getMsgListUseCaseProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert getMsgSummaryUseCaseProvider != null;
        this.getMsgSummaryUseCaseProvider = getMsgSummaryUseCaseProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert getMsgListUseCaseProvider != null;
        this.getMsgListUseCaseProvider = getMsgListUseCaseProvider;
    }

    @Override
    public void injectMembers(MessageFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // MrFragment's members are filled first, so the base class is complete before the subclass
        // fields are set.
        supertypeInjector.injectMembers(instance);
        instance.getMsgSummaryUseCase = getMsgSummaryUseCaseProvider.get();
        // MessageFragment.onAttach passes this field to LCChatProfileCache.getInstance right after
        // the inject call, so it must be set here for the cache to receive it.
        instance.userRepository = userRepositoryProvider.get();
        instance.getMsgListUseCase = getMsgListUseCaseProvider.get();
    }

    public static MembersInjector<MessageFragment> create(
            MembersInjector<MrFragment> supertypeInjector,
            Provider<GetMsgSummaryUseCase> getMsgSummaryUseCaseProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<GetMsgListUseCase> getMsgListUseCaseProvider) {
        return new MessageFragment_MembersInjector(
                supertypeInjector,
                getMsgSummaryUseCaseProvider,
                userRepositoryProvider,
                getMsgListUseCaseProvider);
    }
}
