/*
 * Holds one team-member record as Gson reads it from JSON. Each @SerializedName key fills the
 * matching private String field, and the class offers only getters, so this code never changes a
 * value after deserialization. Every field is kept as text exactly as it arrived, including the
 * win, loss, tie and appearance counts. equals and hashCode both cover every field, so two records
 * are equal only when each string matches or is null on both sides, and equal records always hash
 * the same.
 */
package com.valdano.pga.rydercup.model.teams;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

@SuppressWarnings("ALL")
public class TeamsPlayerData extends BaseModel
{
    /**
     * Filled from the key tid. A missing key or a JSON null leaves the field null, and equals and
     * hashCode treat null as a value of its own.
     */
    @SerializedName("tid")
    private String mTeamId;

    /**
     * Filled from pid, a key separate from player_id below. The two are stored, compared and
     * hashed independently, so neither overrides the other when both are present.
     */
    @SerializedName("pid")
    private String mPId;

    @SerializedName("team")
    private String mTeamName;

    @SerializedName("member_name")
    private String mMemberName;

    @SerializedName("member_role")
    private String mMemberRole;

    @SerializedName("team_year")
    private String mTeamYear;

    /**
     * name, member_name, first_name and last_name arrive as separate keys. Nothing here builds one
     * from the others, so a caller wanting a display name has to choose which field to read.
     */
    @SerializedName("name")
    private String mPlayerName;

    @SerializedName("player_id")
    private String mPlayerId;

    @SerializedName("bio")
    private String mPlayerDescription;

    @SerializedName("birthdate")
    private String mPlayerBirthday;

    @SerializedName("birthplace")
    private String mPlayerBirthPlace;

    /**
     * Counts such as career_wins are held as strings and not parsed here. An empty or non-numeric
     * value is kept as it came rather than rejected.
     */
    @SerializedName("career_wins")
    private String mPlayerCareerwins;

    @SerializedName("college")
    private String mPlayerCollege;

    @SerializedName("country")
    private String mPlayerCountry;

    @SerializedName("hometown")
    private String mPlayerHomeTown;

    @SerializedName("highlight_text")
    private String mHighlightText;

    @SerializedName("turned_pro")
    private String mTurnedPro;

    @SerializedName("country_code")
    private String mPlayerCountryCode;

    /**
     * Appearances and the nine fourball, foursome and singles fields that follow are compared as
     * text in equals. So "3" and "03" count as different values, even though they read as the same
     * number.
     */
    @SerializedName("appearances")
    private String mAppearance;

    @SerializedName("fourball_wins")
    private String mFourballWins;

    @SerializedName("fourball_losses")
    private String mFourballLosses;

    @SerializedName("fourball_ties")
    private String mFourballTies;

    @SerializedName("foursome_wins")
    private String mFoursomeWins;

    @SerializedName("foursome_losses")
    private String mFoursomeLosses;

    @SerializedName("foursome_ties")
    private String mFoursomeTies;

    @SerializedName("singles_wins")
    private String mSingleWins;

    @SerializedName("singles_losses")
    private String mSingleLosses;

    @SerializedName("singles_ties")
    private String mSingleTies;

    @SerializedName("first_name")
    private String mPlayerFirstName;

    @SerializedName("last_name")
    private String mPlayerLastName;


    /**
     * Each getter returns the stored reference directly and may return null when its key was
     * absent. A caller parsing a count with Integer.parseInt has to handle null and non-numeric
     * text itself.
     */
    public String getTeamId()
    {
        return mTeamId;
    }

    public String getPId()
    {
        return mPId;
    }

    public String getTeamName()
    {
        return mTeamName;
    }

    public String getMemberName()
    {
        return mMemberName;
    }

    public String getMemberRole()
    {
        return mMemberRole;
    }

    public String getTeamYear()
    {
        return mTeamYear;
    }

    public String getPlayerName()
    {
        return mPlayerName;
    }

    public String getPlayerId()
    {
        return mPlayerId;
    }

    public String getPlayerDescription()
    {
        return mPlayerDescription;
    }

    public String getPlayerBirthday()
    {
        return mPlayerBirthday;
    }

    public String getPlayerBirthPlace()
    {
        return mPlayerBirthPlace;
    }

    public String getPlayerCareerwins()
    {
        return mPlayerCareerwins;
    }

    public String getPlayerCollege()
    {
        return mPlayerCollege;
    }

    public String getPlayerCountry()
    {
        return mPlayerCountry;
    }

    public String getPlayerHomeTown()
    {
        return mPlayerHomeTown;
    }

    public String getHighlightText()
    {
        return mHighlightText;
    }

    public String getTurnedPro()
    {
        return mTurnedPro;
    }

    public String getPlayerCountryCode()
    {
        return mPlayerCountryCode;
    }

    public String getAppearance()
    {
        return mAppearance;
    }

    public String getFourballWins()
    {
        return mFourballWins;
    }

    public String getFourballLosses()
    {
        return mFourballLosses;
    }

    public String getFourballTies()
    {
        return mFourballTies;
    }

    public String getFoursomeWins()
    {
        return mFoursomeWins;
    }

    public String getFoursomeLosses()
    {
        return mFoursomeLosses;
    }

    public String getFoursomeTies()
    {
        return mFoursomeTies;
    }

    public String getSingleWins()
    {
        return mSingleWins;
    }

    public String getSingleLosses()
    {
        return mSingleLosses;
    }

    public String getSingleTies()
    {
        return mSingleTies;
    }

    public String getPlayerFirstName()
    {
        return mPlayerFirstName;
    }

    public String getPlayerLastName()
    {
        return mPlayerLastName;
    }

    /**
     * Value equality over every field, checked in declaration order. The first mismatch returns
     * false, so later fields are not examined.
     */
    @Override
    public boolean equals(Object o)
    {
        // The same reference short-circuits before any field is read.
        if (this == o)
        {
            return true;
        }
        // Using getClass() rather than instanceof means a subclass instance is never equal to a
        // TeamsPlayerData, even with identical fields, which keeps the comparison symmetric.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        TeamsPlayerData data = (TeamsPlayerData) o;

        // Each check follows the same null-safe pattern: if this side is non-null, String.equals
        // decides; if it is null, the other side must also be null. So null vs null passes, null
        // vs "" fails, and "A" vs "a" fails because the comparison is case-sensitive.
        if (mTeamId != null ? !mTeamId.equals(data.mTeamId) : data.mTeamId != null)
        {
            return false;
        }
        if (mPId != null ? !mPId.equals(data.mPId) : data.mPId != null)
        {
            return false;
        }
        if (mTeamName != null ? !mTeamName.equals(data.mTeamName) : data.mTeamName != null)
        {
            return false;
        }
        if (mMemberName != null ? !mMemberName.equals(data.mMemberName) : data.mMemberName != null)
        {
            return false;
        }
        if (mMemberRole != null ? !mMemberRole.equals(data.mMemberRole) : data.mMemberRole
                != null)
        {
            return false;
        }
        if (mTeamYear != null ? !mTeamYear.equals(data.mTeamYear) : data.mTeamYear != null)
        {
            return false;
        }
        if (mPlayerName != null ? !mPlayerName.equals(data.mPlayerName) : data.mPlayerName
                != null)
        {
            return false;
        }
        if (mPlayerId != null ? !mPlayerId.equals(data.mPlayerId) : data.mPlayerId != null)
        {
            return false;
        }
        if (mPlayerDescription != null ? !mPlayerDescription.equals(data.mPlayerDescription) :
                data.mPlayerDescription != null)
        {
            return false;
        }
        if (mPlayerBirthday != null ? !mPlayerBirthday.equals(data.mPlayerBirthday) : data
                .mPlayerBirthday != null)
        {
            return false;
        }
        if (mPlayerBirthPlace != null ? !mPlayerBirthPlace.equals(data.mPlayerBirthPlace) :
                data.mPlayerBirthPlace != null)
        {
            return false;
        }
        if (mPlayerCareerwins != null ? !mPlayerCareerwins.equals(data.mPlayerCareerwins) :
                data.mPlayerCareerwins != null)
        {
            return false;
        }
        if (mPlayerCollege != null ? !mPlayerCollege.equals(data.mPlayerCollege) : data
                .mPlayerCollege != null)
        {
            return false;
        }
        if (mPlayerCountry != null ? !mPlayerCountry.equals(data.mPlayerCountry) : data
                .mPlayerCountry != null)
        {
            return false;
        }
        if (mPlayerHomeTown != null ? !mPlayerHomeTown.equals(data.mPlayerHomeTown) : data
                .mPlayerHomeTown != null)
        {
            return false;
        }
        if (mHighlightText != null ? !mHighlightText.equals(data.mHighlightText) : data
                .mHighlightText != null)
        {
            return false;
        }
        if (mTurnedPro != null ? !mTurnedPro.equals(data.mTurnedPro) : data.mTurnedPro != null)
        {
            return false;
        }
        if (mPlayerCountryCode != null ? !mPlayerCountryCode.equals(data.mPlayerCountryCode) :
                data.mPlayerCountryCode != null)
        {
            return false;
        }
        if (mAppearance != null ? !mAppearance.equals(data.mAppearance) : data.mAppearance !=
                null)
        {
            return false;
        }

        if (mFourballWins != null ? !mFourballWins.equals(data.mFourballWins) : data
                .mFourballWins != null)
        {
            return false;
        }
        if (mFourballLosses != null ? !mFourballLosses.equals(data.mFourballLosses) :
                data.mFourballLosses != null)
        {
            return false;
        }
        if (mFourballTies != null ? !mFourballTies.equals(data.mFourballTies) : data
                .mFourballTies != null)
        {
            return false;
        }

        if (mFoursomeWins != null ? !mFoursomeWins.equals(data.mFoursomeWins) : data
                .mFoursomeWins != null)
        {
            return false;
        }
        if (mFoursomeLosses != null ? !mFoursomeLosses.equals(data.mFoursomeLosses) :
                data.mFoursomeLosses != null)
        {
            return false;
        }

        if (mFoursomeTies != null ? !mFoursomeTies.equals(data.mFoursomeTies) : data
                .mFoursomeTies != null)
        {
            return false;
        }

        if (mSingleWins != null ? !mSingleWins.equals(data.mSingleWins) : data.mSingleWins !=
                null)
        {
            return false;
        }
        if (mSingleLosses != null ? !mSingleLosses.equals(data.mSingleLosses) : data.mSingleLosses
                != null)
        {
            return false;
        }

        if (mSingleTies != null ? !mSingleTies.equals(data.mSingleTies) : data.mSingleTies !=
                null)
        {
            return false;
        }

        if (mPlayerFirstName != null ? !mPlayerFirstName.equals(data.mPlayerFirstName) :data
                .mPlayerFirstName != null)
        {
            return false;
        }


        // The last field's comparison is returned directly instead of through another if. It
        // yields true only when every earlier check passed and this field matches too.
        return mPlayerLastName != null ? mPlayerLastName.equals(data.mPlayerLastName) : data
                .mPlayerLastName == null;

    }

    /**
     * Folds every field that equals compares into one int, which keeps equal objects hashing
     * alike. A field added to equals but not here, or the reverse, would break that for HashMap
     * and HashSet.
     */
    @Override
    public int hashCode()
    {
        // A null field contributes 0, in line with equals treating null vs null as a match.
        int result = mTeamId != null ? mTeamId.hashCode() : 0;
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order matters: swapping the team and member names changes the result. int
        // arithmetic wraps silently on overflow; only consistency matters for a hash, not
        // magnitude.
        result = 31 * result + (mPId != null ? mPId.hashCode() : 0);
        result = 31 * result + (mTeamName != null ? mTeamName.hashCode() : 0);
        result = 31 * result + (mMemberName != null ? mMemberName.hashCode() : 0);
        result = 31 * result + (mMemberRole != null ? mMemberRole.hashCode() : 0);
        result = 31 * result + (mTeamYear != null ? mTeamYear.hashCode() : 0);
        result = 31 * result + (mPlayerName != null ? mPlayerName.hashCode() : 0);
        result = 31 * result + (mPlayerId != null ? mPlayerId.hashCode() : 0);
        result = 31 * result + (mPlayerDescription != null ? mPlayerDescription.hashCode() : 0);
        result = 31 * result + (mPlayerBirthday != null ? mPlayerBirthday.hashCode() : 0);
        result = 31 * result + (mPlayerBirthPlace != null ? mPlayerBirthPlace.hashCode() : 0);
        result = 31 * result + (mPlayerCareerwins != null ? mPlayerCareerwins.hashCode() : 0);
        result = 31 * result + (mPlayerCollege != null ? mPlayerCollege.hashCode() : 0);
        result = 31 * result + (mPlayerCountry != null ? mPlayerCountry.hashCode() : 0);
        result = 31 * result + (mPlayerHomeTown != null ? mPlayerHomeTown.hashCode() : 0);
        result = 31 * result + (mHighlightText != null ? mHighlightText.hashCode() : 0);
        result = 31 * result + (mTurnedPro != null ? mTurnedPro.hashCode() : 0);
        result = 31 * result + (mPlayerCountryCode != null ? mPlayerCountryCode.hashCode() : 0);
        result = 31 * result + (mAppearance != null ? mAppearance.hashCode() : 0);
        result = 31 * result + (mFourballWins != null ? mFourballWins.hashCode() : 0);
        result = 31 * result + (mFourballLosses != null ? mFourballLosses.hashCode() : 0);
        result = 31 * result + (mFourballTies != null ? mFourballTies.hashCode() : 0);
        result = 31 * result + (mFoursomeWins != null ? mFoursomeWins.hashCode() : 0);
        result = 31 * result + (mFoursomeLosses != null ? mFoursomeLosses.hashCode() : 0);
        result = 31 * result + (mFoursomeTies != null ? mFoursomeTies.hashCode() : 0);
        result = 31 * result + (mSingleWins != null ? mSingleWins.hashCode() : 0);
        result = 31 * result + (mSingleLosses != null ? mSingleLosses.hashCode() : 0);
        result = 31 * result + (mSingleTies != null ? mSingleTies.hashCode() : 0);
        result = 31 * result + (mPlayerFirstName != null ? mPlayerFirstName.hashCode() : 0);
        result = 31 * result + (mPlayerLastName != null ? mPlayerLastName.hashCode() : 0);
        return result;
    }
}
