/*
 * Supplies the React Native host for the app; its package list holds only UtilPackage, so
 * UtilModule is the one native module a name lookup can return.
 */
package com.gartavio.schoolmanagement;

import android.app.Application;
import com.facebook.react.*;
import com.gartavio.schoolmanagement.modules.UtilPackage;
import java.util.*;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    protected List<ReactPackage> getPackages() {
      return Arrays.asList(new UtilPackage());
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}
