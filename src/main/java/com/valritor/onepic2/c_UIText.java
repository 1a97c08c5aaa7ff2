/*
 * Holds three static string tables, one of them two-dimensional.
 */
package com.valritor.onepic2;

class c_UIText{
	static String[] m_cancelled;
	static String[] m_error;
	static String[][] m_iapMsg;
}
