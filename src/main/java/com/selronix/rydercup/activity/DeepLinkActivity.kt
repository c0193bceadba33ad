/*
 * Forwards an incoming link's action and data to MainActivity with no transition animation, then
 * finishes itself so it never remains on the back stack.
 */
package com.selronix.rydercup.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity

@Suppress("unused")
class DeepLinkActivity : ComponentActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val intent = Intent(this, MainActivity::class.java).apply {
            action = this@DeepLinkActivity.intent?.action
            data = this@DeepLinkActivity.intent?.data
            // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity receives the link through
            // onNewIntent instead of a second copy being stacked.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        
        startActivity(intent, ActivityOptions.makeCustomAnimation(this, 0, 0).toBundle())
        finish()
    }
}
