/*
 * Shows one player's first name, last name, headshot and flag in an inflated layout for a
 * comparison screen. The constructors inflate the layout and cache its four child views.
 * setPlayerDetails then fills them from a TeamsPlayerData, using the separate first and last name
 * fields when either is set and otherwise splitting the member name. Images are loaded through
 * ImageUtils, or cleared when the player id or country code is null, so a reused view does not
 * keep the previous player's picture for a missing field.
 */
package com.valdano.pga.rydercup.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.teams.TeamsPlayerData;
import com.valdano.pga.rydercup.utils.FontUtils;
import com.valdano.pga.rydercup.utils.ImageUtils;

public class PlayerComparePhotoView extends LinearLayout
{

    /**
     * Child views found in the inflated layout; they stay null if initControls returns early or is
     * skipped.
     */
    private TextView firstNameTextView;
    private TextView lastNameTextView;
    private ImageView playerHeadShotImageView;
    private ImageView playerFlagImageView;

    public PlayerComparePhotoView(Context context)
    {
        super(context);
        initControls(context);
    }

    public PlayerComparePhotoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // In the layout editor preview nothing is inflated, which leaves all four fields null.
        if (!isInEditMode())
            initControls(context);
    }

    public PlayerComparePhotoView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initControls(context);
    }

    private void initControls(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Returning here leaves the fields null.
        if (inflater == null)
            return;

        // With attachToRoot true the layout's children are added to this LinearLayout and the
        // returned view is this view, so the lookups below search those children.
        View view = inflater.inflate(R.layout.control_player_compare_photo, this, true);

        firstNameTextView = (TextView) view.findViewById(R.id.player_firstname_textview);
        lastNameTextView = (TextView) view.findViewById(R.id.player_lastname_textview);
        playerHeadShotImageView = (ImageView) view.findViewById(R.id.player_compare_headshot_imageview);
        playerFlagImageView = (ImageView) view.findViewById(R.id.player_flag_imageview);

        firstNameTextView.setTypeface(FontUtils.getFont("MERRIWEATHER-LIGHTITALIC"));
        lastNameTextView.setTypeface(FontUtils.getFont("STRATUM2-BLACK"));
    }

    /**
     * A null profile returns at once and leaves whatever the views showed before.
     */
    public void setPlayerDetails(TeamsPlayerData playerProfile)
    {
        if (playerProfile == null)
            return;

        String firstName = "";
        String lastName = "";

        // If either name field is non-null, both are taken as they are, so the other one may be
        // null when passed to setText.
        if (playerProfile.getPlayerFirstName() != null || playerProfile.getPlayerLastName() != null)
        {
            firstName = playerProfile.getPlayerFirstName();
            lastName = playerProfile.getPlayerLastName();
        }
        else
        {
            // The limit of 2 splits only at the first space: "Anna Maria Lopez" gives "Anna" and
            // "Maria Lopez". A single word gives one element, so both names stay empty.
            String[] names = playerProfile.getMemberName().split(" ", 2);
            // If there is a non-empty player name,
            if (names.length >= 2)
            {
                firstName = names[0];
                lastName = names[1];
            }
        }

        // and set it to UI.
        firstNameTextView.setText(firstName);
        lastNameTextView.setText(lastName);

        // Insert player head shot. If the player's head shots does not exist then clear it.
        if (playerProfile.getPlayerId() != null)
            ImageUtils.loadPlayerHeadshot(playerHeadShotImageView, playerProfile.getPlayerId(),
                    getResources().getInteger(R.integer.headshot_player_comparison_view_width),
                    getResources().getInteger(R.integer.headshot_player_comparison_view_height));
        else
            playerHeadShotImageView.setImageDrawable(null);

        // Insert player flag if the countryCode field is not null. Otherwise, clear the image view.
        if (playerProfile.getPlayerCountryCode() != null)
            ImageUtils.loadFlag(playerFlagImageView, playerProfile.getPlayerCountryCode());
        else
            playerFlagImageView.setImageDrawable(null);
    }

}
