/*
 * Declares one method for injecting the members of a MainVideoPlayerActivity.
 */
package com.selronix.rydercup.activity;

public interface MainVideoPlayerActivity_GeneratedInjector {
  void injectMainVideoPlayerActivity(MainVideoPlayerActivity mainVideoPlayerActivity);
}
