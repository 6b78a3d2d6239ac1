// Stand-in for React Native's ReactApplicationContext.
package com.facebook.react.bridge;

import android.content.*;

public class ReactApplicationContext extends ContextWrapper {
  public ReactApplicationContext(Context base) {
    super(base);
  }
}
