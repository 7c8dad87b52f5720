/*
 * Fills AttentionContentFragment's four injectable use-case fields. injectMembers rejects a null
 * target and runs the MrListFragment injector first, so inherited fields are in place. It then
 * assigns one value from each provider. Every provider is asked again on each call, so injecting
 * the same fragment twice replaces all four fields with what the providers return then.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.FollowMyDSUseCase;
import com.selsatec.domain.interactor.user.FollowMyQuestionUseCase;
import com.selsatec.domain.interactor.user.FollowMyUserUseCase;
import com.selsatec.domain.interactor.zen.GetHotZenQAs;
import com.selsatec.masterplus.view.base.MrListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionContentFragment_MembersInjector
    implements MembersInjector<AttentionContentFragment> {
  private final MembersInjector<MrListFragment> supertypeInjector;
  private final Provider<GetHotZenQAs> getHotZenQAsProvider;
  private final Provider<FollowMyDSUseCase> followMyDSUseCaseProvider;
  private final Provider<FollowMyUserUseCase> followMyUserUseCaseProvider;
  private final Provider<FollowMyQuestionUseCase> followMyQuestionUseCaseProvider;

  public AttentionContentFragment_MembersInjector(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<GetHotZenQAs> getHotZenQAsProvider,
      Provider<FollowMyDSUseCase> followMyDSUseCaseProvider,
      Provider<FollowMyUserUseCase> followMyUserUseCaseProvider,
      Provider<FollowMyQuestionUseCase> followMyQuestionUseCaseProvider) {
    // These asserts are checked only when assertions are enabled. With them off, a null provider
    // is stored and fails with a NullPointerException on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getHotZenQAsProvider != null;
    this.getHotZenQAsProvider = getHotZenQAsProvider;
    assert followMyDSUseCaseProvider != null;
    this.followMyDSUseCaseProvider = followMyDSUseCaseProvider;
    assert followMyUserUseCaseProvider != null;
    this.followMyUserUseCaseProvider = followMyUserUseCaseProvider;
    assert followMyQuestionUseCaseProvider != null;
    this.followMyQuestionUseCaseProvider = followMyQuestionUseCaseProvider;
  }

  @Override
  public void injectMembers(AttentionContentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs before any of this class's fields are assigned, so
    // MrListFragment's injected state exists first.
    supertypeInjector.injectMembers(instance);
    instance.getHotZenQAs = getHotZenQAsProvider.get();
    instance.followMyDSUseCase = followMyDSUseCaseProvider.get();
    instance.followMyUserUseCase = followMyUserUseCaseProvider.get();
    instance.followMyQuestionUseCase = followMyQuestionUseCaseProvider.get();
  }

  /**
   * Static factory equivalent to the constructor. It takes the same five arguments in the same
   * order.
   */
  public static MembersInjector<AttentionContentFragment> create(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<GetHotZenQAs> getHotZenQAsProvider,
      Provider<FollowMyDSUseCase> followMyDSUseCaseProvider,
      Provider<FollowMyUserUseCase> followMyUserUseCaseProvider,
      Provider<FollowMyQuestionUseCase> followMyQuestionUseCaseProvider) {
    return new AttentionContentFragment_MembersInjector(supertypeInjector, getHotZenQAsProvider,
        followMyDSUseCaseProvider, followMyUserUseCaseProvider, followMyQuestionUseCaseProvider);
  }
}
