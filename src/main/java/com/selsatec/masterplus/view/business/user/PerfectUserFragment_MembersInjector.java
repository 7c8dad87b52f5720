/*
 * Fills the injected field of PerfectUserFragment. It first runs the MrFragment injector, then
 * sets firstInputUseCase from its provider, calling get once per injection.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.FirstInputUseCase;
import com.selsatec.masterplus.view.base.MrFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectUserFragment_MembersInjector
  implements MembersInjector<PerfectUserFragment> {
  private final MembersInjector<MrFragment> supertypeInjector;
  private final Provider<FirstInputUseCase> firstInputUseCaseProvider;

  public PerfectUserFragment_MembersInjector(MembersInjector<MrFragment> supertypeInjector, Provider<FirstInputUseCase> firstInputUseCaseProvider) {  
    // These asserts check only when Java assertions are enabled. Otherwise the arguments are
    // stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert firstInputUseCaseProvider != null;
    this.firstInputUseCaseProvider = firstInputUseCaseProvider;
  }

  @Override
  public void injectMembers(PerfectUserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the fragment's own field.
    supertypeInjector.injectMembers(instance);
    instance.firstInputUseCase = firstInputUseCaseProvider.get();
  }

  public static MembersInjector<PerfectUserFragment> create(MembersInjector<MrFragment> supertypeInjector, Provider<FirstInputUseCase> firstInputUseCaseProvider) {  
      return new PerfectUserFragment_MembersInjector(supertypeInjector, firstInputUseCaseProvider);
  }
}
