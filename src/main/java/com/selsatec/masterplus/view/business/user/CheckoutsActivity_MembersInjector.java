/*
 * Sets CheckoutsActivity's orderUseCase from a Dagger provider, after running the MrActivity
 * injector for the base class's members. The field is package-private in the activity, which lets
 * this injector in the same package assign it.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.user.OrderUseCase;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutsActivity_MembersInjector
    implements MembersInjector<CheckoutsActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<OrderUseCase> orderUseCaseProvider;

  public CheckoutsActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<OrderUseCase> orderUseCaseProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert orderUseCaseProvider != null;
    this.orderUseCaseProvider = orderUseCaseProvider;
  }

  @Override
  public void injectMembers(CheckoutsActivity instance) {
    // A null activity is rejected here, before the base-class injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.orderUseCase = orderUseCaseProvider.get();
  }

  /**
   * Static factory matching the constructor.
   */
  public static MembersInjector<CheckoutsActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<OrderUseCase> orderUseCaseProvider) {  
      return new CheckoutsActivity_MembersInjector(supertypeInjector, orderUseCaseProvider);
  }
}
