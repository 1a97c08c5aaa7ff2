/*
 * Touch and key queries forwarded to the c_InputDevice held in g_device, where the index picks
 * which touch is asked about.
 */
package com.valritor.onepic2;

class bb_input{
	static c_InputDevice g_device;
	public static int g_KeyHit(int t_key){
		return g_device.p_KeyHit(t_key);
	}
	// A phone has no joystick.
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	public static int g_TouchHit(int t_index){
		return g_device.p_TouchHit(t_index);
	}
	public static int g_TouchDown(int t_index){
		return g_device.p_TouchDown(t_index);
	}
	public static float g_TouchX(int t_index){
		return g_device.p_TouchX(t_index);
	}
	public static float g_TouchY(int t_index){
		return g_device.p_TouchY(t_index);
	}
}
