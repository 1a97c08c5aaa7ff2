/*
 * Sized slot node. When built for a single tile it adds an empty-tile sprite that fills its bounds
 * at z-order 1, plus a shadow 7% of the width larger on each axis that is added at the default
 * order, both centered.
 */
package com.valritor.onepic2;

class c_Place extends c_Node2d{
	c_Tile m_tile=null;
	public final c_Place m_Place_new(float t_Width,float t_Height,boolean t_oneTile){
		super.m_Node2d_new();
		p_setSize(t_Width,t_Height,true,true);
		if(t_oneTile){
			c_Sprite t_spr=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("empty_tile.png",1));
			t_spr.p_setSize(t_Width,t_Height,true,true);
			float t_x=t_Width*0.5f;
			float t_y=t_Height*0.5f;
			t_spr.p_setPosition(t_x,t_y);
			p_addChild2(t_spr,1);
			c_Sprite t_shadow=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("shadow_square.png",1));
			// E.g. a 100x100 place gets a 107x107 shadow.
			float t_shadowGrowth=0.07f*t_Width;
			t_shadow.p_setSize(t_Width+t_shadowGrowth,t_Height+t_shadowGrowth,true,true);
			t_shadow.p_setPosition(t_x,t_y);
			p_addChild(t_shadow);
		}
		return this;
	}
	public final c_Place m_Place_new2(){
		super.m_Node2d_new();
		return this;
	}
}
