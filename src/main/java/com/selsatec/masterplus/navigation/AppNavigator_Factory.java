/*
 * Dagger factory held as a one-value enum, whose get builds a new AppNavigator through its
 * package-private constructor on each call.
 */
package com.selsatec.masterplus.navigation;

import dagger.internal.Factory;

public enum AppNavigator_Factory implements Factory<AppNavigator> {
  INSTANCE;

  @Override
  public AppNavigator get() {
    return new AppNavigator();
  }

  public static Factory<AppNavigator> create() {
    return INSTANCE;
  }
}
