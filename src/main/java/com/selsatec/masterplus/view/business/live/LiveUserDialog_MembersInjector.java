/*
 * Fills the SetDefriend and CancelDefriend fields of a LiveUserDialog. injectMembers runs the
 * BottomSheetDialog supertype injector first, then assigns each field from its stored Provider.
 * The providers are fixed at construction, directly or through the static create factory, and a
 * null dialog is rejected with NullPointerException before any injection.
 */
package com.selsatec.masterplus.view.business.live;

import com.selsatec.domain.interactor.user.CancelDefriend;
import com.selsatec.domain.interactor.user.SetDefriend;
import com.rey.material.app.BottomSheetDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveUserDialog_MembersInjector implements MembersInjector<LiveUserDialog> {
  private final MembersInjector<BottomSheetDialog> supertypeInjector;
  private final Provider<SetDefriend> setDefriendProvider;
  private final Provider<CancelDefriend> cancelDefriendProvider;

  public LiveUserDialog_MembersInjector(
      MembersInjector<BottomSheetDialog> supertypeInjector,
      Provider<SetDefriend> setDefriendProvider,
      Provider<CancelDefriend> cancelDefriendProvider) {
    // The asserts run only with assertions enabled; otherwise a null provider is kept and fails at
    // its get call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert setDefriendProvider != null;
    this.setDefriendProvider = setDefriendProvider;
    assert cancelDefriendProvider != null;
    this.cancelDefriendProvider = cancelDefriendProvider;
  }

  @Override
  public void injectMembers(LiveUserDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Direct assignment works because the target fields are protected and this class is in the
    // same package.
    instance.setDefriend = setDefriendProvider.get();
    instance.cancelDefriend = cancelDefriendProvider.get();
  }

  public static MembersInjector<LiveUserDialog> create(
      MembersInjector<BottomSheetDialog> supertypeInjector,
      Provider<SetDefriend> setDefriendProvider,
      Provider<CancelDefriend> cancelDefriendProvider) {  
      // Only forwards to the constructor, and each call returns a new injector.
      return new LiveUserDialog_MembersInjector(supertypeInjector, setDefriendProvider, cancelDefriendProvider);
  }
}
