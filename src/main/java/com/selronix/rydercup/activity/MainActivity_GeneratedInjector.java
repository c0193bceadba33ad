/*
 * Declares one method for injecting the members of a MainActivity.
 */
package com.selronix.rydercup.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
