package com.GC01.CSLEARN2012.data;

/**
 * The points of a quiz: the points scored so far and the most that can be scored.
 */
public class Points {
	private int currentPoints;
	private int maxPoints;

	public void setCurrentPoints(int currentPoints) {
		this.currentPoints = currentPoints;
	}

	public void setMaxPoints(int maxPoints) {
		this.maxPoints = maxPoints;
	}

	public int getCurrentPoints() {
		return currentPoints;
	}

	// add the points of a right answer
	public void increasePointsBy(int points) {
		currentPoints = currentPoints + points;
	}
}
