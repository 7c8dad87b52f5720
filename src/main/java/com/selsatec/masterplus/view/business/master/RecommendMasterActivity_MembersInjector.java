/*
 * Dagger members injector for RecommendMasterActivity: injectMembers first runs the injector for
 * MrListActivity on the instance, then assigns the two use-case fields from their providers. The
 * constructor asserts that each argument is non-null, injectMembers rejects a null instance with a
 * NullPointerException, and create is a static factory that takes the same three arguments.
 */
package com.selsatec.masterplus.view.business.master;

import com.selsatec.domain.interactor.user.FollowInserAllUseCase;
import com.selsatec.domain.interactor.user.RecommendMasterUseCase;
import com.selsatec.masterplus.view.base.MrListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendMasterActivity_MembersInjector implements MembersInjector<RecommendMasterActivity> {
  private final MembersInjector<MrListActivity> supertypeInjector;
  private final Provider<RecommendMasterUseCase> masterUseCaseProvider;
  private final Provider<FollowInserAllUseCase> followInserAllUseCaseProvider;

  public RecommendMasterActivity_MembersInjector(MembersInjector<MrListActivity> supertypeInjector, Provider<RecommendMasterUseCase> masterUseCaseProvider, Provider<FollowInserAllUseCase> followInserAllUseCaseProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert masterUseCaseProvider != null;
    this.masterUseCaseProvider = masterUseCaseProvider;
    assert followInserAllUseCaseProvider != null;
    this.followInserAllUseCaseProvider = followInserAllUseCaseProvider;
  }

  @Override
  public void injectMembers(RecommendMasterActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's fields are filled first, so the base-class dependencies are in place before
    // this class's own fields.
    supertypeInjector.injectMembers(instance);
    // The activity's fields are package-private, so this injector, in the same package, assigns
    // them directly.
    instance.masterUseCase = masterUseCaseProvider.get();
    instance.followInserAllUseCase = followInserAllUseCaseProvider.get();
  }

  public static MembersInjector<RecommendMasterActivity> create(MembersInjector<MrListActivity> supertypeInjector, Provider<RecommendMasterUseCase> masterUseCaseProvider, Provider<FollowInserAllUseCase> followInserAllUseCaseProvider) {  
      return new RecommendMasterActivity_MembersInjector(supertypeInjector, masterUseCaseProvider, followInserAllUseCaseProvider);
  }
}
