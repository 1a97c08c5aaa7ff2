/*
 * Holds the shared small bitmap font as a static global.
 */
package com.valritor.onepic2;

class bb_uigraphics{
	static c_BitmapFont g_smallFont;
}
