/*
 * Registers UtilModule with React Native, making a new instance bound to the given context on
 * every createNativeModules call.
 */
package com.gartavio.schoolmanagement.modules;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.*;

import java.util.*;

public class UtilPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.asList(new UtilModule(reactContext));
    }
}
