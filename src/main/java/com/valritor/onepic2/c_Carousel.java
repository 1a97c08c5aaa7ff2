/*
 * A one-axis scrolling strip: tiles are added end to end on a scroll layer, and each added tile
 * recomputes how far that layer may move. p_receiveInput runs on each input poll and follows one
 * touch. A touch inside the carousel starts a gesture, and movement past the director's scroll
 * threshold drags the layer. On release, a fast enough swipe starts the friction action; a touch
 * that never moved reports the tile under the finger to the callback. Arrow visibility follows the
 * scroll position, both after direct moves and when the friction action completes.
 */
package com.valritor.onepic2;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	boolean m_isVertical=false;
	int m_id=0;
	c_ICarouselCallback m_callback=null;
	c_Node2d m_scrollLayer=null;
	c_AccelerateAction m_friction=null;
	float m_speedThreshold=.0f;
	c_ArrayList4 m_tiles=(new c_ArrayList4()).m_ArrayList_new();
	/**
	 * Extra margin past both ends of the content, added to both scroll limits; it stays 0 unless
	 * set elsewhere.
	 */
	float m_scrollLimitExtension=.0f;
	float m_forwardScrollLimit=.0f;
	float m_backScrollLimit=.0f;
	c_Sprite m_backArrow=null;
	c_Sprite m_forwardArrow=null;
	boolean m_enabled=true;
	boolean m_hadTouch=false;
	float m_downX=.0f;
	float m_downY=.0f;
	int m_downMs=0;
	float m_lastDownX=.0f;
	float m_lastDownY=.0f;
	float m_prevDownX=.0f;
	float m_prevDownY=.0f;
	int m_lastDownMs=0;
	int m_prevDownMs=0;
	boolean m_moveDetected=false;
	float m_scrollLayerPos=.0f;
	/**
	 * Seconds a fling takes to slow from its start speed to zero.
	 */
	float m_slowdownTime=1.5f;
	public final c_Carousel m_Carousel_new(int t_id,c_ICarouselCallback t_callback,float t_width,float t_height,boolean t_vertical){
		super.m_Node2d_new();
		m_isVertical=t_vertical;
		m_id=t_id;
		m_callback=t_callback;
		p_setSize(t_width,t_height,true,true);
		m_scrollLayer=(new c_Node2d()).m_Node2d_new();
		m_scrollLayer.p_setSize(1.0f,1.0f,true,true);
		m_scrollLayer.p_setAnchorPoint(.0f,.0f);
		m_scrollLayer.p_setPosition(.0f,.0f);
		p_addChild(m_scrollLayer);
		m_friction=(new c_AccelerateAction()).m_AccelerateAction_new(.0f,.0f,this);
		// Minimum release speed for a fling, 5% of the screen diagonal per second; on 1280x720 the
		// diagonal is about 1468.6, so the threshold is about 73.4 px/s.
		m_speedThreshold=(float)Math.sqrt((float)(bb_app.g_DeviceHeight()*bb_app.g_DeviceHeight()+bb_app.g_DeviceWidth()*bb_app.g_DeviceWidth()))*.05f;
		return this;
	}
	public final c_Carousel m_Carousel_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * t_range is one tile's length along the scroll axis. Example: viewport width 800 with five
	 * 200-wide tiles gives a back limit of -200, so the layer x runs from -200 to 0; with three
	 * tiles, 800-600=200 exceeds the forward limit of 0 and is cut back to it, so there is no
	 * scrolling.
	 */
	public final void p_updateScrollLimits(float t_range){
		m_forwardScrollLimit=m_scrollLimitExtension;
		if(m_isVertical){
			m_backScrollLimit=p_height()-t_range*m_tiles.p_Size()-m_scrollLimitExtension;
		}else{
			m_backScrollLimit=p_width()-t_range*m_tiles.p_Size()-m_scrollLimitExtension;
		}
		if(m_backScrollLimit>m_forwardScrollLimit){
			m_backScrollLimit=m_forwardScrollLimit;
		}
	}
	/**
	 * Tile n is placed at n times this tile's length, so the layout assumes every tile has the
	 * same size along the axis.
	 */
	public final void p_addTile(c_Node2d t_tile){
		t_tile.p_setAnchorPoint(.0f,.0f);
		if(m_isVertical){
			t_tile.p_setPosition(.0f,t_tile.p_height()*m_tiles.p_Size());
		}else{
			t_tile.p_setPosition(t_tile.p_width()*m_tiles.p_Size(),.0f);
		}
		m_tiles.p_Add2(t_tile);
		m_scrollLayer.p_addChild(t_tile);
		if(m_isVertical){
			p_updateScrollLimits(t_tile.p_height());
		}else{
			p_updateScrollLimits(t_tile.p_width());
		}
	}
	public final float p_getScrollPosition(){
		if(m_isVertical){
			return m_scrollLayer.p_y();
		}else{
			return m_scrollLayer.p_x();
		}
	}
	/**
	 * The back arrow shows once the layer has moved off its start, and the forward arrow shows
	 * while more content remains beyond the back limit.
	 */
	public final void p_setArrowVisibility(float t_pos){
		if(m_backArrow!=null){
			m_backArrow.p_visible2(t_pos<m_forwardScrollLimit);
		}
		if(m_forwardArrow!=null){
			m_forwardArrow.p_visible2(t_pos>m_backScrollLimit);
		}
	}
	public final void p_setScrollPosition(float t_pos){
		float t_cPos=bb_math.g_Clamp2(t_pos,m_backScrollLimit,m_forwardScrollLimit);
		// Any running fling is stopped so it does not fight the position set here.
		m_scrollLayer.p_removeAllActions();
		if(m_isVertical){
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(),t_cPos);
		}else{
			m_scrollLayer.p_setPosition(t_cPos,m_scrollLayer.p_y());
		}
		p_setArrowVisibility(t_cPos);
	}
	public final void p_returnTileTap(c_Node2d t_tile,float t_x,float t_y){
		if(m_callback!=null){
			m_callback.p_onCarouselTileTap(m_id,t_tile,t_x,t_y);
		}
	}
	/**
	 * Returns true when this carousel takes the input: a touch starting inside it, a drag already
	 * under way, or a tap on a tile.
	 */
	public final boolean p_receiveInput(){
		if(!p_visible() || !m_enabled){
			return false;
		}
		float t_x=bb_input.g_TouchX(0);
		float t_y=bb_input.g_TouchY(0);
		if(bb_input.g_TouchHit(0)!=0){
			if(!p_containsPoint(t_x,t_y)){
				return false;
			}
			m_hadTouch=true;
			m_downX=t_x;
			m_downY=t_y;
			m_downMs=bb_app.g_Millisecs();
			// Both velocity samples start at the down point, so a release right after the
			// threshold still has a sample to measure from.
			m_lastDownX=m_downX;
			m_lastDownY=m_downY;
			m_prevDownX=m_downX;
			m_prevDownY=m_downY;
			m_lastDownMs=m_downMs;
			m_prevDownMs=m_downMs;
			m_moveDetected=false;
			m_scrollLayer.p_removeAllActions();
			if(m_isVertical){
				// The layer position at touch-down; drags are applied relative to it.
				m_scrollLayerPos=m_scrollLayer.p_y();
			}else{
				m_scrollLayerPos=m_scrollLayer.p_x();
			}
			return true;
		}
		if(m_hadTouch){
			if(bb_input.g_TouchDown(0)!=0){
				float t_dx=t_x-m_downX;
				float t_dy=t_y-m_downY;
				// Only movement along the scroll axis counts. Once set, the flag stays true until
				// the next touch starts.
				if(!m_moveDetected && (!m_isVertical && bb_math.g_Abs2(t_dx)>bb_director.g_scrollThreshold || m_isVertical && bb_math.g_Abs2(t_dy)>bb_director.g_scrollThreshold)){
					m_moveDetected=true;
				}
				if(m_moveDetected){
					if(m_isVertical){
						// The new position is the start position plus the total finger travel,
						// clamped by p_setScrollPosition. The two latest samples shift, so prev
						// always holds the sample before the most recent one.
						p_setScrollPosition(m_scrollLayerPos+t_dy);
						m_prevDownY=m_lastDownY;
						m_prevDownMs=m_lastDownMs;
						m_lastDownY=t_y;
						m_lastDownMs=bb_app.g_Millisecs();
					}else{
						p_setScrollPosition(m_scrollLayerPos+t_dx);
						m_prevDownX=m_lastDownX;
						m_prevDownMs=m_lastDownMs;
						m_lastDownX=t_x;
						m_lastDownMs=bb_app.g_Millisecs();
					}
				}
				// Before the threshold is crossed, the touch is not taken, so other receivers can
				// still act on it.
				return m_moveDetected;
			}else{
				if(m_moveDetected){
					// t_dt covers the whole gesture and sets the fling's start speed; t_dt2 covers
					// only the time since the prev sample and decides whether the finger was still
					// moving fast at release.
					float t_dt=(bb_app.g_Millisecs()-m_downMs)/1000.0f;
					float t_dt2=(bb_app.g_Millisecs()-m_prevDownMs)/1000.0f;
					if(m_isVertical){
						if(bb_math.g_Abs2(t_y-m_prevDownY)/t_dt2>m_speedThreshold){
							m_scrollLayer.m_speed.m_x=.0f;
							m_scrollLayer.m_speed.m_y=(t_y-m_downY)/t_dt;
							// A deceleration of speed/m_slowdownTime brings the speed to zero
							// after m_slowdownTime seconds. Example: 600 px/s gives -400 px/s².
							m_friction.p_init3(.0f,-m_scrollLayer.m_speed.m_y/m_slowdownTime);
							// The speed bound on the scroll axis is one-sided, so the friction can
							// slow the layer to zero but never reverse it. The ±2000000 values
							// leave the other sides practically open.
							m_friction.p_setSpeedBounds(-2000000.0f,m_scrollLayer.m_speed.m_y<=.0f ? -2000000.0f : .0f,2000000.0f,m_scrollLayer.m_speed.m_y>.0f ? 2000000.0f : .0f);
							// The position bounds keep the fling inside the scroll limits on the
							// moving axis only.
							m_friction.p_setPositionBounds(-2000000.0f,m_backScrollLimit,2000000.0f,m_forwardScrollLimit);
							m_scrollLayer.p_addAction(m_friction);
						}
					}else{
						if(bb_math.g_Abs2(t_x-m_prevDownX)/t_dt2>m_speedThreshold){
							m_scrollLayer.m_speed.m_x=(t_x-m_downX)/t_dt;
							m_scrollLayer.m_speed.m_y=.0f;
							m_friction.p_init3(-m_scrollLayer.m_speed.m_x/m_slowdownTime,.0f);
							m_friction.p_setSpeedBounds(m_scrollLayer.m_speed.m_x<=.0f ? -2000000.0f : .0f,-2000000.0f,m_scrollLayer.m_speed.m_x>.0f ? 2000000.0f : .0f,2000000.0f);
							m_friction.p_setPositionBounds(m_backScrollLimit,-2000000.0f,m_forwardScrollLimit,2000000.0f);
							m_scrollLayer.p_addAction(m_friction);
						}
					}
				}else{
					// A touch that never moved is a tap. The first tile containing the release
					// point gets it, which ends the gesture.
					if(p_containsPoint(m_downX,m_downY)){
						for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
							c_Node2d t_tile=m_tiles.p_Get2(t_i);
							if(t_tile.p_containsPoint(t_x,t_y)){
								p_returnTileTap(t_tile,t_x,t_y);
								m_hadTouch=false;
								return true;
							}
						}
					}
				}
				// Any release ends the gesture. A fling or a tap outside every tile returns false.
				m_hadTouch=false;
			}
		}
		return false;
	}
	/**
	 * Runs when the friction action ends. The fling moves the layer without going through
	 * p_setScrollPosition, so the arrows are refreshed here from the final position on the scroll
	 * axis.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		float t_pos=m_scrollLayer.p_x();
		if(m_isVertical){
			t_pos=m_scrollLayer.p_y();
		}
		p_setArrowVisibility(t_pos);
	}
}
