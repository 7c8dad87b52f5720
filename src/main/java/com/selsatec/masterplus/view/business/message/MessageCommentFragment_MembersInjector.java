/*
 * Fills the injected fields of a MessageCommentFragment as a Dagger MembersInjector. injectMembers
 * first runs the injector for the MrListFragment base class and then sets
 * getNotificationListUseCase from its provider. create is a static factory that takes the same two
 * dependencies as the constructor.
 */
package com.selsatec.masterplus.view.business.message;

import com.selsatec.domain.interactor.message.GetNotificationListUseCase;
import com.selsatec.masterplus.view.base.MrListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCommentFragment_MembersInjector
    implements MembersInjector<MessageCommentFragment> {
  private final MembersInjector<MrListFragment> supertypeInjector;
  private final Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider;

  public MessageCommentFragment_MembersInjector(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments pass
    // silently.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getNotificationListUseCaseProvider != null;
    this.getNotificationListUseCaseProvider = getNotificationListUseCaseProvider;
  }

  @Override
  public void injectMembers(MessageCommentFragment instance) {
    // A null instance fails at once with a NullPointerException instead of partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled before the subclass field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection, so whether fragments share one use case
    // depends on the provider's scope.
    instance.getNotificationListUseCase = getNotificationListUseCaseProvider.get();
  }

  public static MembersInjector<MessageCommentFragment> create(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider) {
    return new MessageCommentFragment_MembersInjector(supertypeInjector, getNotificationListUseCaseProvider);
  }
}
