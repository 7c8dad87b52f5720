package com.selsatec.masterplus.im;

import com.selsatec.masterplus.im.po.IMUser;

/**
 * Should invoke "done" callback while fetching user profiles finished.
 */
public interface LCChatProfilesCallBack {

  /**
   * Receives the fetched IMUser and any Exception raised during fetching.
   */
  public void done(IMUser user, Exception e);

}
