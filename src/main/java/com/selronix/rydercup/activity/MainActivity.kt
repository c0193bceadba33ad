package com.selronix.rydercup.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.selronix.rydercup.activity.viewmodel.LoadState
import com.selronix.rydercup.activity.viewmodel.MainViewModel
import com.selronix.rydercup.analytics.amplitude.AmplitudeManager
import com.selronix.rydercup.analytics.localAnalyticsInterface
import com.selronix.rydercup.configuration.ForceUpdateManager
import com.selronix.rydercup.navigation.localScreenName
import com.selronix.rydercup.onetrust.OneTrustManager
import com.selronix.rydercup.ui.components.splash.SplashWrapper
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.localRCColor
import com.selronix.rydercup.ui.theme.white
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var oneTrustManager: OneTrustManager

    @Inject
    lateinit var amplitudeManager: AmplitudeManager

    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Assigned inside setContent's composition; reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent that arrives while this activity already exists goes to mainViewModel.
        // setIntent is not called, so getIntent() still returns the launch intent.
        mainViewModel.updatePendingDeepLink(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // set splash screen exit condition
        installSplashScreen().setKeepOnScreenCondition {
            // The splash screen keeps polling this predicate and stays up until loadState reaches
            // LOADED. installSplashScreen must run before super.onCreate.
            mainViewModel.loadState.value != LoadState.LOADED
        }

        super.onCreate(savedInstanceState)
        // The soft keyboard overlays the content; the window neither resizes nor pans.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        oneTrustManager.setUpUI(this, 1)

        setContent {
            navController = rememberNavController()
            val uiState = mainViewModel.uiState.collectAsState()

            val forceUpdateState = uiState.value.forceUpdateState

            val currentDestination: NavBackStackEntry? by navController.currentBackStackEntryAsState()
            // Before the NavHost has a back stack entry, uiState's startDestination stands in as
            // the route.
            val currentRoute = currentDestination?.destination?.route
                ?: uiState.value.startDestination

            RyderCupTheme {

                // forceUpdateDialog casts forceUpdateState to UpdateRequired, so it may be invoked
                // only while showForceUpdateDialog is true; any other state throws
                // ClassCastException.
                SplashWrapper(
                    showForceUpdateDialog = forceUpdateState is ForceUpdateManager.Status.UpdateRequired,
                    forceUpdateDialog = {
                        ForceUpdateDialog(forceUpdateState as ForceUpdateManager.Status.UpdateRequired)
                    },
                    content = {

                        val colors = localRCColor.current
                        val systemUiController = rememberSystemUiController()

                        systemUiController.setSystemBarsColor(
                            color = if (isSystemInDarkTheme()) white else white
                        )

                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(colors.background),
                            contentAlignment = Alignment.TopStart
                        ) {

                            // Every composable under MainContent reads the analytics sink and
                            // current route from these locals.
                            CompositionLocalProvider(
                                localAnalyticsInterface provides amplitudeManager,
                                localScreenName provides currentRoute,
                            ) {
                                MainContent(
                                    currentRoute = currentRoute,
                                    activity = this@MainActivity,
                                    uiState = uiState,
                                )
                            }
                        }
                    }
                )
            }
        }
    }
}
