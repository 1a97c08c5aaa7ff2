package com.valritor.onepic2;

/**
 * Monkey's linear congruential generator. The sequence depends only on g_Seed, so setting the same
 * seed replays the same numbers (the game relies on this for tile layouts).
 */
class bb_random{
	static int g_Seed;
	/**
	 * 0 <= result < 1. The multiply wraps at 32 bits on purpose.
	 */
	public static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223;
		return ((g_Seed>>8)&0xffffff)/16777216.0f;
	}
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
