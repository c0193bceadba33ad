/*
 * Pairs two BreakingNews items read from the JSON keys europe and usa, so one response carries a
 * separate item per side; either is null when its key is missing.
 */
package com.valdano.pga.rydercup.model.breakingnews;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.Objects;

public class TeamNews extends BaseModel {

        @SerializedName("europe")
        private BreakingNews europeNews;

        @SerializedName("usa")
        private BreakingNews usaNews;

        public BreakingNews getEuropeNews() {
                return europeNews;
        }

        public BreakingNews getUsaNews() {
                return usaNews;
        }

        @Override
        public boolean equals(Object o) {
                if (this == o) return true;
                // Unlike BreakingNews this uses instanceof and also requires super.equals, so
                // base-class state takes part in equality; hashCode folds in super.hashCode() for
                // the same reason.
                if (!(o instanceof TeamNews)) return false;
                if (!super.equals(o)) return false;
                TeamNews teamNews = (TeamNews) o;
                return Objects.equals(europeNews, teamNews.europeNews) &&
                        Objects.equals(usaNews, teamNews.usaNews);
        }

        @Override
        public int hashCode() {

                return Objects.hash(super.hashCode(), europeNews, usaNews);
        }
}
