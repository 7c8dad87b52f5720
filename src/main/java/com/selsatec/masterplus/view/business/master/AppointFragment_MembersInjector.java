/*
 * Fills AppointFragment's injected fields. injectMembers first runs the MrListFragment injector
 * for inherited members, then sets the three use case fields from their providers. Instances come
 * from create or the constructor, both of which take the same four dependencies.
 */
package com.selsatec.masterplus.view.business.master;

import com.selsatec.domain.interactor.master.SearchFaShiUseCase;
import com.selsatec.domain.interactor.user.FollowMyDSUseCase;
import com.selsatec.domain.interactor.user.RecommendMasterUseCase;
import com.selsatec.masterplus.view.base.MrListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointFragment_MembersInjector implements MembersInjector<AppointFragment> {
  private final MembersInjector<MrListFragment> supertypeInjector;
  private final Provider<RecommendMasterUseCase> masterUseCaseProvider;
  private final Provider<FollowMyDSUseCase> followMyDSUseCaseProvider;
  private final Provider<SearchFaShiUseCase> searchFaShiUseCaseProvider;

  public AppointFragment_MembersInjector(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<RecommendMasterUseCase> masterUseCaseProvider,
      Provider<FollowMyDSUseCase> followMyDSUseCaseProvider,
      Provider<SearchFaShiUseCase> searchFaShiUseCaseProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider surfaces
    // later, when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert masterUseCaseProvider != null;
    this.masterUseCaseProvider = masterUseCaseProvider;
    assert followMyDSUseCaseProvider != null;
    this.followMyDSUseCaseProvider = followMyDSUseCaseProvider;
    assert searchFaShiUseCaseProvider != null;
    this.searchFaShiUseCaseProvider = searchFaShiUseCaseProvider;
  }

  @Override
  public void injectMembers(AppointFragment instance) {
    // Fails fast with a clear message instead of a later NullPointerException on field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so inherited fields are set before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again; whether that yields a shared or a fresh instance
    // depends on the provider.
    instance.masterUseCase = masterUseCaseProvider.get();
    instance.followMyDSUseCase = followMyDSUseCaseProvider.get();
    instance.searchFaShiUseCase = searchFaShiUseCaseProvider.get();
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<AppointFragment> create(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<RecommendMasterUseCase> masterUseCaseProvider,
      Provider<FollowMyDSUseCase> followMyDSUseCaseProvider,
      Provider<SearchFaShiUseCase> searchFaShiUseCaseProvider) {
    return new AppointFragment_MembersInjector(
        supertypeInjector,
        masterUseCaseProvider,
        followMyDSUseCaseProvider,
        searchFaShiUseCaseProvider);
  }
}
