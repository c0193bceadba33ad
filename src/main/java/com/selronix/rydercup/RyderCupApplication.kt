/*
 * Sets up process-wide services when the app starts. Hilt fills the four injected manager fields.
 * onCreate then starts Firebase and calls the consent, ticketing, ads and push managers in a fixed
 * order, so anything that depends on an earlier step must stay below it.
 */
package com.selronix.rydercup

import android.app.Application
import android.content.IntentFilter
import com.google.firebase.FirebaseApp
import com.selronix.rydercup.ads.AdsManager
import com.selronix.rydercup.analytics.airship.AirshipServices
import com.selronix.rydercup.analytics.amplitude.AmplitudeManager
import com.selronix.rydercup.onetrust.OneTrustManager
import com.selronix.rydercup.seatgeek.SeatGeekManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class RyderCupApplication : Hilt_RyderCupApplication() {
    
    @Inject
    lateinit var amplitudeManager: AmplitudeManager
    
    @Inject
    lateinit var oneTrustManager: OneTrustManager
    
    @Inject
    lateinit var adsManager: AdsManager
    
    @Inject
    lateinit var seatGeekManager: SeatGeekManager
    
    override fun onCreate() {
        // The generated Hilt base class injects the fields during super.onCreate(), so the
        // lateinit managers must not be read before this call.
        super.onCreate()
        
        FirebaseApp.initializeApp(this)
        oneTrustManager.initialize()
        seatGeekManager.initialize()
        
        oneTrustManager.registerReceiver(IntentFilter("C0002"))
        adsManager.initialize()
        AirshipServices.initialize()
    }
}
