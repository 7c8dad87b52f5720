/*
 * Fills the injected fields of PerfectMasterFragment. It first runs the MrFragment injector, then
 * sets both use-case fields from their providers. Each injection calls get on each provider once.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.FirstInputUseCase;
import com.selsatec.domain.interactor.user.ProfileApplyUseCase;
import com.selsatec.masterplus.view.base.MrFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectMasterFragment_MembersInjector
  implements MembersInjector<PerfectMasterFragment> {
  private final MembersInjector<MrFragment> supertypeInjector;
  private final Provider<FirstInputUseCase> firstInputUseCaseProvider;
  private final Provider<ProfileApplyUseCase> profileApplyUseCaseProvider;

  public PerfectMasterFragment_MembersInjector(MembersInjector<MrFragment> supertypeInjector, Provider<FirstInputUseCase> firstInputUseCaseProvider, Provider<ProfileApplyUseCase> profileApplyUseCaseProvider) {  
    // These asserts check only when Java assertions are enabled. Otherwise the arguments are
    // stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert firstInputUseCaseProvider != null;
    this.firstInputUseCaseProvider = firstInputUseCaseProvider;
    assert profileApplyUseCaseProvider != null;
    this.profileApplyUseCaseProvider = profileApplyUseCaseProvider;
  }

  @Override
  public void injectMembers(PerfectMasterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so the base fields are set before this fragment's own
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.firstInputUseCase = firstInputUseCaseProvider.get();
    instance.profileApplyUseCase = profileApplyUseCaseProvider.get();
  }

  public static MembersInjector<PerfectMasterFragment> create(MembersInjector<MrFragment> supertypeInjector, Provider<FirstInputUseCase> firstInputUseCaseProvider, Provider<ProfileApplyUseCase> profileApplyUseCaseProvider) {  
      return new PerfectMasterFragment_MembersInjector(supertypeInjector, firstInputUseCaseProvider, profileApplyUseCaseProvider);
  }
}
