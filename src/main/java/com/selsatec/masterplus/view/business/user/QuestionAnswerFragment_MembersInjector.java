/*
 * Dagger MembersInjector for QuestionAnswerFragment. It first applies the MrListFragment injector,
 * then fills getMasterZen and getUserZen from their providers. The fields are package-private and
 * are assigned directly, so this class has to live in the same package as the fragment.
 */
package com.selsatec.masterplus.view.business.user;

import com.selsatec.domain.interactor.master.GetMasterZen;
import com.selsatec.domain.interactor.master.GetUserZen;
import com.selsatec.masterplus.view.base.MrListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionAnswerFragment_MembersInjector implements MembersInjector<QuestionAnswerFragment> {
  private final MembersInjector<MrListFragment> supertypeInjector;
  private final Provider<GetMasterZen> getMasterZenProvider;
  private final Provider<GetUserZen> getUserZenProvider;

  public QuestionAnswerFragment_MembersInjector(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<GetMasterZen> getMasterZenProvider,
      Provider<GetUserZen> getUserZenProvider) {
    // These are Java assert statements, so they only check for null when the VM runs with
    // assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getMasterZenProvider != null;
    this.getMasterZenProvider = getMasterZenProvider;
    assert getUserZenProvider != null;
    this.getUserZenProvider = getUserZenProvider;
  }

  @Override
  public void injectMembers(QuestionAnswerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base-class fields are set before the fragment's own
    // fields.
    supertypeInjector.injectMembers(instance);
    // Each call asks its provider again, so whether instances are shared depends on how the
    // bindings are scoped.
    instance.getMasterZen = getMasterZenProvider.get();
    instance.getUserZen = getUserZenProvider.get();
  }

  /**
   * Static factory that a component can use to build this injector from its providers.
   */
  public static MembersInjector<QuestionAnswerFragment> create(
      MembersInjector<MrListFragment> supertypeInjector,
      Provider<GetMasterZen> getMasterZenProvider,
      Provider<GetUserZen> getUserZenProvider) {
    return new QuestionAnswerFragment_MembersInjector(
        supertypeInjector, getMasterZenProvider, getUserZenProvider);
  }
}
