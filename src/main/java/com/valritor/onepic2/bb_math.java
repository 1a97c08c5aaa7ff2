/*
 * Small min, max, clamp and absolute-value helpers in int and float forms.
 */
package com.valritor.onepic2;

class bb_math{
	public static int g_Min(int t_x,int t_y){
		return t_x<t_y ? t_x : t_y;
	}
	public static float g_Min(float t_x,float t_y){
		return t_x<t_y ? t_x : t_y;
	}
	public static float g_Min2(float t_x,float t_y){
		return t_x<t_y ? t_x : t_y;
	}
	public static int g_Max(int t_x,int t_y){
		return t_x>t_y ? t_x : t_y;
	}
	public static float g_Max2(float t_x,float t_y){
		return t_x>t_y ? t_x : t_y;
	}
	/**
	 * The lower bound is checked first, so with min above max the result is min for n below min
	 * and max for anything else: min 5, max 3 and n 4 give 5.
	 */
	public static float g_Clamp2(float t_n,float t_min,float t_max){
		if(t_n<t_min){
			return t_min;
		}
		if(t_n>t_max){
			return t_max;
		}
		return t_n;
	}
	public static float g_Abs2(float t_x){
		return t_x<0.0f ? -t_x : t_x;
	}
}
