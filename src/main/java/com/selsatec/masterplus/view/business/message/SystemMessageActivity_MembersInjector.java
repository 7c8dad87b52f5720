/*
 * Sets the GetSystemMsg field of a SystemMessageActivity from its provider, after running the
 * MrListActivity injector on the same instance. The constructor and create only store the two
 * collaborators. injectMembers rejects a null instance with a NullPointerException before touching
 * anything.
 */
package com.selsatec.masterplus.view.business.message;

import com.selsatec.domain.interactor.message.GetSystemMsg;
import com.selsatec.masterplus.view.base.MrListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  private final MembersInjector<MrListActivity> supertypeInjector;
  private final Provider<GetSystemMsg> getSystemMsgProvider;

  public SystemMessageActivity_MembersInjector(
      MembersInjector<MrListActivity> supertypeInjector,
      Provider<GetSystemMsg> getSystemMsgProvider) {
    // Checked only when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getSystemMsgProvider != null;
    this.getSystemMsgProvider = getSystemMsgProvider;
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.getSystemMsg = getSystemMsgProvider.get();
  }

  public static MembersInjector<SystemMessageActivity> create(
      MembersInjector<MrListActivity> supertypeInjector,
      Provider<GetSystemMsg> getSystemMsgProvider) {
    return new SystemMessageActivity_MembersInjector(supertypeInjector, getSystemMsgProvider);
  }
}
