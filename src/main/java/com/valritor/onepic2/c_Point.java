package com.valritor.onepic2;

//Description: A 2D point.
class c_Point extends Object{
	//The horizontal coordinate
	float m_x=.0f;
	//The vertical coordinate
	float m_y=.0f;
	//Constructor with coordinates
	public final c_Point m_Point_new2(float t_x,float t_y){
		this.m_x=t_x;
		this.m_y=t_y;
		return this;
	}
	//Basic constructor
	public final c_Point m_Point_new(){
		return this;
	}
}
