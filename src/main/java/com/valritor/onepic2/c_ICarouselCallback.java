package com.valritor.onepic2;

interface c_ICarouselCallback{
	/**
	 * Receives the tapped tile's index and node plus the tap coordinates.
	 */
	public abstract void p_onCarouselTileTap(int index,c_Node2d n,float x,float y);
}
