/*
 * Holds one shared comparator, g_DEFAULT_COMPARATOR, as a static global.
 */
package com.valritor.onepic2;

class bb_collections{
	static c_IComparator g_DEFAULT_COMPARATOR;
}
