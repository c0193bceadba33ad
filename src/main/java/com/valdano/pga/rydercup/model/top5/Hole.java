/*
 * Holds one hole's par, number and yardage as Gson reads them from JSON, with value equality over
 * those three ints.
 */
package com.valdano.pga.rydercup.model.top5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hole {

	@SerializedName("par")
	@Expose
	int par;
	@SerializedName("holeNum")
	@Expose
    int holeNum;
	@SerializedName("yards")
	@Expose
    int yards;

	public int getPar() {
		return par;
	}

	public int getHoleNum() {
		return holeNum;
	}

	public int getYards() {
		return yards;
	}

	@Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Hole hole = (Hole) o;

        if (par != hole.par) {
            return false;
        }
        if (holeNum != hole.holeNum) {
            return false;
        }
        if (yards != hole.yards) {
            return false;
        }

        return true;
    }

    /**
     * Worked example: par 4, holeNum 1, yards 400 gives 4, then 31*4+1 = 125, then 31*125+400 =
     * 4275.
     */
    @Override
    public int hashCode()
    {
        int result = par;
        result = 31 * result + holeNum;
        result = 31 * result + yards;
        return result;
    }
}
