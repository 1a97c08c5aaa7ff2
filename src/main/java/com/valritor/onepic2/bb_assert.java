/*
 * Raises an assertion failure as an unchecked RuntimeException carrying the message.
 */
package com.valritor.onepic2;

class bb_assert{
	public static int g_AssertError(String t_msg){
		throw new RuntimeException(t_msg);
	}
}
