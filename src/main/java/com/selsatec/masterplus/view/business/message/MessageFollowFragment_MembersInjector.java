/*
 * Fills MessageFollowFragment's injected field: injectMembers first runs the MrListFragment
 * injector on the same instance, then sets getNotificationListUseCase from its provider. The
 * constructor's asserts run only when assertions are enabled, while a null instance always fails
 * with NullPointerException.
 */
package com.selsatec.masterplus.view.business.message;

import com.selsatec.domain.interactor.message.GetNotificationListUseCase;
import com.selsatec.masterplus.view.base.MrListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFollowFragment_MembersInjector
        implements MembersInjector<MessageFollowFragment> {
    private final MembersInjector<MrListFragment> supertypeInjector;
    private final Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider;

    public MessageFollowFragment_MembersInjector(
            MembersInjector<MrListFragment> supertypeInjector,
            Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert getNotificationListUseCaseProvider != null;
        this.getNotificationListUseCaseProvider = getNotificationListUseCaseProvider;
    }

    @Override
    public void injectMembers(MessageFollowFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are filled before the subclass field, so base-class injection is
        // complete when the fragment's own field is set.
        supertypeInjector.injectMembers(instance);
        // The provider is asked on every injection; whether it hands back a new or a shared use
        // case depends on the binding's scope.
        instance.getNotificationListUseCase = getNotificationListUseCaseProvider.get();
    }

    public static MembersInjector<MessageFollowFragment> create(
            MembersInjector<MrListFragment> supertypeInjector,
            Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider) {
        return new MessageFollowFragment_MembersInjector(
                supertypeInjector, getNotificationListUseCaseProvider);
    }
}
