package com.selsatec.masterplus.im;

import java.util.List;

/**
 * Fetches user profiles for the given user ids, for {@link LCChatKit} to display.
 */
public interface LCChatProfileProvider {

  /**
   * Implementations deliver results through callBack instead of returning them.
   */
  public void fetchProfiles(List<String> userIdList, LCChatProfilesCallBack callBack);

}
