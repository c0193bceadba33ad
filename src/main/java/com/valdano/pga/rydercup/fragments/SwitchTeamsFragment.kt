/*
 * Lets the user choose between the USA and Europe teams, either by tapping a team row or by
 * tapping its checkbox. The initial checks come from UserPreferences.isSelectedTeamUS, so exactly
 * one box starts checked. Choosing a team stores that team's string under TEAM_SELECTION, then
 * finishes the activity, starts SplashActivity and exits the process.
 */
package com.valdano.pga.rydercup.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout

import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.activities.SplashActivity
import com.valdano.pga.rydercup.utils.UserPreferences

class SwitchTeamsFragment : NavigationFragment() {

    private lateinit var teamUsaCheckbox: CheckBox
    private lateinit var teamEuropeCheckbox: CheckBox

    companion object {
        @JvmStatic
        fun newInstance(): SwitchTeamsFragment {
            return SwitchTeamsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_switch_teams, container, false)

        val teamUsaRelativeLayout = rootView.findViewById<RelativeLayout>(R.id.team_usa)
        val teamEuropeRelativeLayout = rootView.findViewById<RelativeLayout>(R.id.team_europe)

        teamEuropeCheckbox = teamEuropeRelativeLayout.findViewById(R.id.team_europe_checkbox)
        teamUsaCheckbox = teamUsaRelativeLayout.findViewById(R.id.team_usa_checkbox)

        teamEuropeCheckbox.isChecked = !UserPreferences.getInstance().isSelectedTeamUS
        teamUsaCheckbox.isChecked = UserPreferences.getInstance().isSelectedTeamUS

        teamUsaRelativeLayout.setOnClickListener(teamUsaClickListener)
        teamEuropeRelativeLayout.setOnClickListener(teamEuropeClickListener)

        teamEuropeCheckbox.setOnClickListener(teamEuropeCheckboxListener)
        teamUsaCheckbox.setOnClickListener(teamUsaCheckboxListener)


        return rootView
    }

    /**
     * A row tap flips the checkbox itself and always clears the other team. Tapping the row of the
     * team already chosen unchecks it without saving, which leaves neither box checked.
     */
    private val teamUsaClickListener = View.OnClickListener {
        teamUsaCheckbox.isChecked = !teamUsaCheckbox.isChecked
        teamEuropeCheckbox.isChecked = false
        if (teamUsaCheckbox.isChecked) {
            saveTeamUsaPreference()
            changeTheme()
        }
    }

    private val teamEuropeClickListener = View.OnClickListener {
        teamEuropeCheckbox.isChecked = !teamEuropeCheckbox.isChecked
        teamUsaCheckbox.isChecked = false
        if (teamEuropeCheckbox.isChecked) {
            saveTeamEuropePreference()
            changeTheme()
        }
    }

    /**
     * The checkbox has already toggled itself before this click listener runs, so its current
     * state is read without flipping it.
     */
    private val teamEuropeCheckboxListener = View.OnClickListener {
        teamUsaCheckbox.isChecked = false
        if (teamEuropeCheckbox.isChecked) {
            saveTeamEuropePreference()
            changeTheme()
        }
    }

    private val teamUsaCheckboxListener = View.OnClickListener {
        teamEuropeCheckbox.isChecked = false
        if (teamUsaCheckbox.isChecked) {
            saveTeamUsaPreference()
            changeTheme()
        }
    }

    /**
     * Does nothing when the fragment has no activity. System.exit(0) ends the whole process right
     * after the splash screen is requested.
     */
    private fun changeTheme() {
        activity?.let {
            val currentActivity = it
            currentActivity.finish()
            startActivity(Intent(currentActivity, SplashActivity::class.java))
            System.exit(0)
        }
    }

    private fun saveTeamUsaPreference() {
        // The stored value is the localized team name taken from string resources.
        UserPreferences.getInstance().putSharedPreference(UserPreferences.TEAM_SELECTION, getString(R.string.team_usa))
    }

    private fun saveTeamEuropePreference() {
        UserPreferences.getInstance().putSharedPreference(UserPreferences.TEAM_SELECTION, getString(R.string.team_europe))
    }

    override fun getName(): String {
        return getString(R.string.nav_switch_teams)
    }
}
