package com.valritor.onepic2;

interface c_ICarouselCallback{
	/**
	 * Receives the carousel's id, the tapped tile and the touch point in scene coordinates.
	 */
	public abstract void p_onCarouselTileTap(int carouselId,c_Node2d tile,float touchX,float touchY);
}
