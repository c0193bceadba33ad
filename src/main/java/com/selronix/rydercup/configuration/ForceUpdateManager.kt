/*
 * Decides whether the installed app must be updated by comparing its version name with the minimum
 * version in the current configuration. It returns either an update prompt carrying a title, a
 * message and a store link, or an up-to-date result.
 */
package com.selronix.rydercup.configuration

import android.content.Context

class ForceUpdateManager(
    private val context: Context,
    private val appConfigurationManager: AppConfigurationManager
) {
    sealed class Status {
        class UpdateRequired(
            val title: String,
            val message: String,
            val buttonLink: String
        ) : Status()
        
        data object UpToDate : Status()
    }
    
    fun forceUpdateStatus(): Status {
        return forceUpdateParser()
    }
    
    private fun forceUpdateParser(): Status {
        val forceUpgradeObj = appConfigurationManager.configuration.forceUpgrade
        val message = forceUpgradeObj?.message
        val minAppVersion = forceUpgradeObj?.minAppVersion
        
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val appVersionName = packageInfo.versionName ?: return Status.UpToDate
        // Anything after the first hyphen is dropped, so "2.3-beta" compares as 2.3.
        val appVersionNumber = appVersionName.split("-").firstOrNull() ?: return Status.UpToDate
        val appVersion = appVersionNumber.split(".")
        // Without a configured minimum version, no update is ever required.
        val minVer = minAppVersion?.split(".") ?: return Status.UpToDate
        
        val size = maxOf(appVersion.size, minVer.size)
        
        // Compare version components in order; missing or non-numeric parts count as 0
        for (i in 0 until size) {
            // Example: app 2.3 against minimum 2.10 compares [2,3] with [2,10]; the first parts
            // tie, then 3 < 10 requires an update. "2" against "2.0.0" ties throughout and counts
            // as up to date.
            val vChar = appVersion.getOrNull(i)?.toIntOrNull() ?: 0
            val vMinChar = minVer.getOrNull(i)?.toIntOrNull() ?: 0
            
            if (vChar < vMinChar) {
                val title = message?.title ?: "Update Required"
                val messageText = message?.message ?: "We have launched a new and improved app. Please update to continue using the app"
                val url = "https://play.google.com/store/apps/details?id=${packageInfo.packageName}"
                return Status.UpdateRequired(title, messageText, url)
            } else if (vChar > vMinChar) {
                return Status.UpToDate
            }
        }
        
        return Status.UpToDate
    }
}
