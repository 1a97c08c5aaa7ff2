/*
 * Holds one mutable float, starting at 0.
 */
package com.valritor.onepic2;

class c_FloatObject{
	float m_value=0.0f;
}
