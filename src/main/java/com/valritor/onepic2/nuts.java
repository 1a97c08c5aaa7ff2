package com.valritor.onepic2;

/**
 * Small native helpers.
 */
class nuts
{
	// Wall clock, used where a seed must differ between runs.
	static long nativeTimeMs()
	{
		return System.currentTimeMillis();
	}
}
