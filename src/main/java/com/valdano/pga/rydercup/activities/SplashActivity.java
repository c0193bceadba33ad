package com.valdano.pga.rydercup.activities;

/**
 * Launcher activity; BaseSplashActivity holds the start-up logic.
 */
public class SplashActivity extends BaseSplashActivity {
}
