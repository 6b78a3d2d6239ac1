// Stand-in for React Native's ReactNativeHost.
package com.facebook.react;

import android.app.Application;
import com.facebook.react.bridge.*;
import java.util.List;

public abstract class ReactNativeHost {
  private final Application mApplication;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  protected abstract List<ReactPackage> getPackages();

  /**
   * React Native's ReactNativeHost has no such lookup; this builds new modules on each call.
   */
  public NativeModule getNativeModule(String name) {
    ReactApplicationContext context = new ReactApplicationContext(mApplication);
    for (ReactPackage reactPackage : getPackages()) {
      for (NativeModule module : reactPackage.createNativeModules(context)) {
        if (module.getName().equals(name)) return module;
      }
    }
    return null;
  }
}
