/*
 * Event carrying a single flag for a connection state change.
 */
package com.selsatec.masterplus.im.handler;

public class LCIMConnectionChangeEvent {
  public boolean isConnect;

  public LCIMConnectionChangeEvent(boolean isConnect) {
    this.isConnect = isConnect;
  }
}
