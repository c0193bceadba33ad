/*
 * Hosts the app's Compose UI: the system splash stays up until MainViewModel reports loading done,
 * then SplashWrapper is given either a blocking force-update dialog or the main content inside
 * RyderCupTheme. Deep links arriving at a running activity go to the view model, not straight to
 * navigation. The nav controller made during composition supplies the current route, which falls
 * back to the view model's start destination while the back stack is empty. That route and the
 * injected analytics manager are provided as composition locals to everything under MainContent.
 */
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
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.configuration.ForceUpdateManager
import com.selronix.rydercup.navigation.LocalScreenName
import com.selronix.rydercup.onetrust.OneTrustManager
import com.selronix.rydercup.ui.components.splash.SplashWrapper
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.LocalRCColor
import com.selronix.rydercup.ui.theme.white
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.theme.black

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Hilt fills this during super.onCreate, so onCreate reads it only after that call.
     */
    @Inject
    lateinit var oneTrustManager: OneTrustManager

    @Inject
    lateinit var amplitudeManager: AmplitudeManager

    /**
     * Created lazily and scoped to this activity, so it outlives configuration changes; its first
     * access is inside the splash condition lambda.
     */
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Assigned inside setContent; reading it before setContent has composed throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    /**
     * Runs when an intent reaches this already created activity; this activity never navigates on
     * the intent itself.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mainViewModel.updatePendingDeepLink(intent)
    }

    /**
     * installSplashScreen is called before super.onCreate, as the splash screen library requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // set splash screen exit condition
        installSplashScreen().setKeepOnScreenCondition {
            // Re-checked while the splash is shown, so any state other than LOADED keeps it on
            // screen, failed loads included.
            mainViewModel.loadState.value != LoadState.LOADED
        }

        super.onCreate(savedInstanceState)
        // The window neither resizes nor pans when the keyboard opens, so Compose content has to
        // handle the keyboard insets itself.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        oneTrustManager.setUpUI(this, 1)

        setContent {
            // rememberNavController returns the same controller on every recomposition, so the
            // field keeps pointing at one instance.
            navController = rememberNavController()
            // Each uiState emission recomposes this block; the State object itself is passed to
            // MainContent so children read its current value.
            val uiState = mainViewModel.uiState.collectAsState()

            val forceUpdateState = uiState.value.forceUpdateState

            // Null until the nav graph has pushed its first entry, which is when the start
            // destination fallback below applies.
            val currentDestination: NavBackStackEntry? by navController.currentBackStackEntryAsState()
            val currentRoute = currentDestination?.destination?.route
                ?: uiState.value.startDestination

            RyderCupTheme {

                // shouldForceUpdate and the cast in forceUpdateComponent both read the same
                // forceUpdateState from this composition, so the cast holds whenever the flag is
                // true; called with any other status it would throw ClassCastException.
                SplashWrapper(
                    shouldForceUpdate = forceUpdateState is ForceUpdateManager.Status.UpdateRequired,
                    forceUpdateComponent = {
                        ForceUpdateDialog(forceUpdateState as ForceUpdateManager.Status.UpdateRequired)
                    },
                    mainAppComponent = {

                        val colors = LocalRCColor.current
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

                            // Every composable under MainContent can read the analytics manager
                            // and the current route without them being passed as parameters.
                            CompositionLocalProvider(
                                LocalAnalyticsInterface provides amplitudeManager,
                                LocalScreenName provides currentRoute,
                            ) {
                                // Receives the State rather than its value, plus the activity
                                // itself.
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

/**
 * A modal that only offers the update button; title and message come from the UpdateRequired
 * status.
 */
@Composable
private fun ForceUpdateDialog(forceUpdateState: ForceUpdateManager.Status.UpdateRequired) {
    val ctx = LocalContext.current
    // The empty onDismissRequest means back presses and outside taps leave the dialog open, so it
    // stays until the app is updated or closed.
    AlertDialog(
        onDismissRequest = { }, // The user won't be able to dismiss the dialog
        confirmButton = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Opens buttonLink in whichever app handles ACTION_VIEW for it; the dialog stays
                // shown when the user returns.
                PrimaryButton(
                    onClick = {
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(forceUpdateState.buttonLink))
                        ctx.startActivity(browserIntent)
                    },
                    "Update Now",
                    style = ButtonStyle.NAVY,
                    padding = ButtonPadding.LARGE
                )
            }
        },
        title = {
            Text(
                text = forceUpdateState.title,
                color = black,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Left,
                style = RyderCupTheme.typography.bodyMedium
            )
        },
        text = {
            Text(
                text = forceUpdateState.message,
                color = black,
                textAlign = TextAlign.Left,
                fontWeight = FontWeight.Normal,
                style = RyderCupTheme.typography.bodySmall
            )
        }
    )
}
