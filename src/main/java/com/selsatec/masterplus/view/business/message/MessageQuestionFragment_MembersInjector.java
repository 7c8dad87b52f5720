/*
 * Fills the two use-case fields of a MessageQuestionFragment from providers, after first running
 * the MrListFragment injector on the same instance. The constructor and create only store the
 * three collaborators. injectMembers does the work on each call, asking each provider for a value,
 * and it rejects a null instance with a NullPointerException.
 */
package com.selsatec.masterplus.view.business.message;

import com.selsatec.domain.interactor.message.GetNotificationListUseCase;
import com.selsatec.domain.interactor.zen.GetRecentZenQAs;
import com.selsatec.masterplus.view.base.MrListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageQuestionFragment_MembersInjector implements MembersInjector<MessageQuestionFragment> {
  private final MembersInjector<MrListFragment> supertypeInjector;
  private final Provider<GetRecentZenQAs> getRecentZenQAsProvider;
  private final Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider;

  public MessageQuestionFragment_MembersInjector(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<GetRecentZenQAs> getRecentZenQAsProvider,
      Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider) {
    // These asserts check anything only when the JVM runs with assertions enabled. Otherwise a
    // null collaborator surfaces later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getRecentZenQAsProvider != null;
    this.getRecentZenQAsProvider = getRecentZenQAsProvider;
    assert getNotificationListUseCaseProvider != null;
    this.getNotificationListUseCaseProvider = getNotificationListUseCaseProvider;
  }

  @Override
  public void injectMembers(MessageQuestionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then this class's own two fields.
    supertypeInjector.injectMembers(instance);
    instance.getRecentZenQAs = getRecentZenQAsProvider.get();
    instance.getNotificationListUseCase = getNotificationListUseCaseProvider.get();
  }

  public static MembersInjector<MessageQuestionFragment> create(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<GetRecentZenQAs> getRecentZenQAsProvider,
      Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider) {
    return new MessageQuestionFragment_MembersInjector(supertypeInjector, getRecentZenQAsProvider, getNotificationListUseCaseProvider);
  }
}
