/*
 * Pairs WebViewViewModel's fully qualified name, the string form of BindsModule's lazy class key,
 * with a static field of that type.
 */
package com.selronix.rydercup.ui.components.webView;

public final class WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WebViewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selronix.rydercup.ui.components.webView.WebViewViewModel";
}
