// Stand-in for React Native's ReactMethod annotation.
package com.facebook.react.bridge;

/**
 * Lacks React Native's runtime retention, so reflection cannot see it here.
 */
public @interface ReactMethod {
}
