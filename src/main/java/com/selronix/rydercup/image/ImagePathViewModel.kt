/*
 * Builds image URLs by filling placeholders such as ${team} in string templates, using the
 * configured image-path templates or a given poster URL.
 */
package com.selronix.rydercup.image

import androidx.lifecycle.ViewModel
import com.selronix.rydercup.configuration.AppConfigurationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ImagePathViewModel @Inject constructor(
    private val appConfigurationManager: AppConfigurationManager) : ViewModel() {
    /**
     * Every literal ${countryFlag} is replaced. For example, ".../${countryFlag}.png" with "GB"
     * becomes ".../GB.png".
     */
    fun getFlagImage(countryCode: String): String{
        return appConfigurationManager.configuration.imagePaths.flagsPNG
            .replace("\${countryFlag}", countryCode)
    }

    /**
     * The size is fixed at 80 by 80. The team and playerId values are inserted as given, with no
     * escaping.
     */
    fun getAvatarImage(playerId: String, team: String) : String{
        return appConfigurationManager.configuration.imagePaths.teamHeadshot
            .replace("\${width}","80")
            .replace("\${height}","80")
            .replace("\${team}",team)
            .replace("\${playerId}",playerId)
    }

    /**
     * The poster size is fixed at 854 wide and 480 high, and any other placeholder in posterUrl is
     * left unchanged.
     */
    fun getPosterImage(posterUrl: String) : String {
        return posterUrl
            .replace("\${height}", "480")
            .replace("\${width}", "854")
    }
}
