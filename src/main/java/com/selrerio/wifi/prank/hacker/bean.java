/*
 * Holds one scan result's signal level so that CustomAdapter can pick its icon.
 */
package com.selrerio.wifi.prank.hacker;

public class bean {
	
	int level;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

}
