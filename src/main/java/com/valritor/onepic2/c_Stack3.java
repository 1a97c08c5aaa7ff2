package com.valritor.onepic2;

/**
 * Only the blank-slot value survives here: bbInit resets it, nothing pushes to this stack.
 */
class c_Stack3{
	static Object m_NIL;
}
