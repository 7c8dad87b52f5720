/*
 * Fills the injected fields of a FreeQuestionActivity. injectMembers first runs the MrActivity
 * superclass injector, then assigns one value from each of three providers to the activity's
 * balance, tag-list and question-insert use case fields. The static create factory only calls the
 * constructor, which stores the four dependencies after an assert on each.
 */
package com.selsatec.masterplus.view.business.zen;

import com.selsatec.domain.interactor.tag.GetAllTagList;
import com.selsatec.domain.interactor.user.GetBalance;
import com.selsatec.domain.interactor.zen.InsertQuestionUseCase;
import com.selsatec.masterplus.view.base.MrActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeQuestionActivity_MembersInjector implements MembersInjector<FreeQuestionActivity> {
  private final MembersInjector<MrActivity> supertypeInjector;
  private final Provider<GetBalance> getBalanceProvider;
  private final Provider<GetAllTagList> getAllTagListProvider;
  private final Provider<InsertQuestionUseCase> insertQuestionUseCaseProvider;

  public FreeQuestionActivity_MembersInjector(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetBalance> getBalanceProvider,
      Provider<GetAllTagList> getAllTagListProvider,
      Provider<InsertQuestionUseCase> insertQuestionUseCaseProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored here and only fails once injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getBalanceProvider != null;
    this.getBalanceProvider = getBalanceProvider;
    assert getAllTagListProvider != null;
    this.getAllTagListProvider = getAllTagListProvider;
    assert insertQuestionUseCaseProvider != null;
    this.insertQuestionUseCaseProvider = insertQuestionUseCaseProvider;
  }

  @Override
  public void injectMembers(FreeQuestionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's three fields, and each provider's get() is
    // called once per injection.
    supertypeInjector.injectMembers(instance);
    instance.getBalance = getBalanceProvider.get();
    instance.getAllTagList = getAllTagListProvider.get();
    instance.insertQuestionUseCase = insertQuestionUseCaseProvider.get();
  }

  public static MembersInjector<FreeQuestionActivity> create(
      MembersInjector<MrActivity> supertypeInjector,
      Provider<GetBalance> getBalanceProvider,
      Provider<GetAllTagList> getAllTagListProvider,
      Provider<InsertQuestionUseCase> insertQuestionUseCaseProvider) {
      return new FreeQuestionActivity_MembersInjector(supertypeInjector, getBalanceProvider, getAllTagListProvider, insertQuestionUseCaseProvider);
  }
}
