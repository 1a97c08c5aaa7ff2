/*
 * Declares one method that maps four floats to one float.
 */
package com.valritor.onepic2;

interface c_Tweener{
	float p_Do(float t_t,float t_b,float t_c,float t_d);
}
