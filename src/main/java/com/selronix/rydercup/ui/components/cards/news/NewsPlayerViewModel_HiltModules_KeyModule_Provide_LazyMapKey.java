/*
 * Holds the class name string that serves as the KeyModule map key, beside a field typed as
 * NewsPlayerViewModel.
 */
package com.selronix.rydercup.ui.components.cards.news;

public final class NewsPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NewsPlayerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selronix.rydercup.ui.components.cards.news.NewsPlayerViewModel";
}
