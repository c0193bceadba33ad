package com.valdano.pga.rydercup.model.top5;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A course of the leaderboard feed with its holes.
 */
public class Course {

	@SerializedName("holes")
	List<Hole> holes = null;

	public List<Hole> getHoles() {
		return holes;
	}
}
