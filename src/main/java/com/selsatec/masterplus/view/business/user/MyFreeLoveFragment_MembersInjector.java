/*
 * Fills a MyFreeLoveFragment's four use-case fields from Providers. It first runs the injector for
 * MrListFragment so that inherited fields are set too. An instance is built through create or the
 * constructor, and each injectMembers call asks every provider once.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.FollowCancelUseCase;
import com.selsatec.domain.interactor.user.FollowInsertUseCase;
import com.selsatec.domain.interactor.user.GetFreeLoveUseCase;
import com.selsatec.domain.interactor.user.LiveOpMySuiXiUseCase;
import com.selsatec.masterplus.view.base.MrListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFreeLoveFragment_MembersInjector implements MembersInjector<MyFreeLoveFragment> {
  private final MembersInjector<MrListFragment> supertypeInjector;
  private final Provider<GetFreeLoveUseCase> getFreeLoveUseCaseProvider;
  private final Provider<LiveOpMySuiXiUseCase> liveOpMySuiXiUseCaseProvider;
  private final Provider<FollowInsertUseCase> followInsertUseCaseProvider;
  private final Provider<FollowCancelUseCase> followCancleUseCaseProvider;

  public MyFreeLoveFragment_MembersInjector(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<GetFreeLoveUseCase> getFreeLoveUseCaseProvider,
      Provider<LiveOpMySuiXiUseCase> liveOpMySuiXiUseCaseProvider,
      Provider<FollowInsertUseCase> followInsertUseCaseProvider,
      Provider<FollowCancelUseCase> followCancleUseCaseProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getFreeLoveUseCaseProvider != null;
    this.getFreeLoveUseCaseProvider = getFreeLoveUseCaseProvider;
    assert liveOpMySuiXiUseCaseProvider != null;
    this.liveOpMySuiXiUseCaseProvider = liveOpMySuiXiUseCaseProvider;
    assert followInsertUseCaseProvider != null;
    this.followInsertUseCaseProvider = followInsertUseCaseProvider;
    assert followCancleUseCaseProvider != null;
    this.followCancleUseCaseProvider = followCancleUseCaseProvider;
  }

  @Override
  public void injectMembers(MyFreeLoveFragment instance) {
    // Checked explicitly so a null fragment fails with a clear message instead of inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before the subclass fields are assigned, so base-class members
    // are ready first.
    supertypeInjector.injectMembers(instance);
    instance.getFreeLoveUseCase = getFreeLoveUseCaseProvider.get();
    instance.liveOpMySuiXiUseCase = liveOpMySuiXiUseCaseProvider.get();
    instance.followInsertUseCase = followInsertUseCaseProvider.get();
    instance.followCancleUseCase = followCancleUseCaseProvider.get();
  }

  /**
   * Static factory that simply forwards to the constructor with the same five arguments in the
   * same order.
   */
  public static MembersInjector<MyFreeLoveFragment> create(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<GetFreeLoveUseCase> getFreeLoveUseCaseProvider,
      Provider<LiveOpMySuiXiUseCase> liveOpMySuiXiUseCaseProvider,
      Provider<FollowInsertUseCase> followInsertUseCaseProvider,
      Provider<FollowCancelUseCase> followCancleUseCaseProvider) {
    return new MyFreeLoveFragment_MembersInjector(
        supertypeInjector,
        getFreeLoveUseCaseProvider,
        liveOpMySuiXiUseCaseProvider,
        followInsertUseCaseProvider,
        followCancleUseCaseProvider);
  }
}
