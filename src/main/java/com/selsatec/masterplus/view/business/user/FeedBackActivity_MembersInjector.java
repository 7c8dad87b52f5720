/*
 * Dagger members injector for FeedBackActivity. After rejecting a null instance, injectMembers
 * lets the MrActivity injector fill the inherited fields, then assigns feedBackInsertUseCase from
 * its provider. The static create factory builds the injector from the same two dependencies.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.FeedBackInsertUseCase;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<FeedBackInsertUseCase> feedBackInsertUseCaseProvider;

  public FeedBackActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<FeedBackInsertUseCase> feedBackInsertUseCaseProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert feedBackInsertUseCaseProvider != null;
    this.feedBackInsertUseCaseProvider = feedBackInsertUseCaseProvider;
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set before the subclass field, so the base-class dependencies are in
    // place first.
    supertypeInjector.injectMembers(instance);
    // Provider.get is called on each injection, so every activity instance receives whatever the
    // provider supplies at that moment.
    instance.feedBackInsertUseCase = feedBackInsertUseCaseProvider.get();
  }

  public static MembersInjector<FeedBackActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<FeedBackInsertUseCase> feedBackInsertUseCaseProvider) {
    return new FeedBackActivity_MembersInjector(supertypeInjector, feedBackInsertUseCaseProvider);
  }
}
