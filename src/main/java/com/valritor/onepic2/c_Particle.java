package com.valritor.onepic2;

//Description: Graphical particle for use in a particle effect.<br/>
//A group of one or more particles represents a particle system.<br/>
class c_Particle extends c_Sprite
{
	//The particle emitter that this particle belongs to
	c_Emitter m_emitter=null;
	//When set to true (default), the particle can wander outside of parent emitter<br/>
	//When set to false, the particle will be destroyed if it tries to do so. Set boundaries with setBoundaries().
	boolean m_canBeOutsideBoundaries=true;
	/**
	 * These bounds are checked against the particle position after each move, and only while
	 * m_canBeOutsideBoundaries is false.
	 */
	float m_boundTop=.0f;
	float m_boundBottom=.0f;
	float m_boundLeft=.0f;
	float m_boundRight=.0f;
	//Horizontal growth rate, measured in pixels per millisecond
	float m_growthX=.0f;
	//Vertical growth rate, measured in pixels per millisecond
	float m_growthY=.0f;
	//Internal variable representing the time elapsed since creation of particle
	int m_elapsed=0;
	//Time this particle lives in ms
	int m_lifeSpan=0;
	//Rate of rotation, degrees per millisecond.
	float m_angularVelocity=.0f;
	//Speed of fading, from -1.0 to 1.0<br/>
	//Negative values fade, positive values reappear. Value is added to alpha permillisecond.
	float m_fadeRate=.0f;
	//Horizontal acceleration, measured in pixels per ms per ms
	float m_accelX=.0f;
	//Vertical acceleration, measured in pixels per ms per ms
	float m_accelY=.0f;
	//Speed decay factor, applied per millisecond<br/>
	//A value of 0.0 or less disables any deceleration.
	float m_friction=.0f;
	
	//Constructor
	public final c_Particle m_Particle_new(c_Image image,c_Emitter emitter){
		super.m_Sprite_new(image);
		m_emitter=emitter;
		return this;
	}
	public final c_Particle m_Particle_new2(){
		super.m_Sprite_new3();
		return this;
	}
	//<summary>
	//Defines boundaries outside of which the particle will be retired immediately<br/>
	//Also disables canBeOutsideBoundaries
	//</summary>
	public final void p_setBoundaries(float t_Top,float t_Bottom,float t_Left,float t_Right){
		// Calling this switches boundary checks on; nothing in this class switches them back off.
		m_canBeOutsideBoundaries=false;
		m_boundTop=t_Top;
		m_boundBottom=t_Bottom;
		m_boundLeft=t_Left;
		m_boundRight=t_Right;
	}
	//Hides the particle and returns it to its emitter for reuse
	public final void p_retire(){
		p_visible2(false);
		m_emitter.p_recycleParticle(this);
	}
	//Updates the particle
	public final void p_update(int millisecs){
		// The base update runs first; a retired particle is hidden, so the check below stops it
		// from ageing or moving any further.
		super.p_update(millisecs);
		//Destroyed?
		if((!p_visible())){
			return;
		}
		//Advance time
		m_elapsed+=millisecs;
		//Time to die?
		if(m_elapsed>m_lifeSpan){
			p_retire();
			return;
		}
		//Growth?
		if(m_growthX!=0.0f || m_growthY!=0.0f){
			float t_newWidth=p_width()+m_growthX*millisecs;
			float t_newHeight=p_height()+m_growthY*millisecs;
			// Growth that would bring either side to zero or below retires the particle instead of
			// applying that size.
			if(t_newWidth<=0.0f || t_newHeight<=0.0f){
				p_retire();
				return;
			}
			p_setSize(t_newWidth,t_newHeight,true,true);
		}
		//Rotation?
		if(m_angularVelocity!=0.0f){
			p_setAngle((p_angle()+m_angularVelocity*millisecs));
		}
		//Fading?
		if(m_fadeRate!=0.0f){
			float t_newAlpha=p_alpha()+m_fadeRate*millisecs;
			// Fading to zero or below retires the particle rather than setting that alpha.
			if(t_newAlpha<=0.0f){
				p_retire();
				return;
			}
			p_setAlpha(t_newAlpha,true);
		}
		//Acceleration?
		m_speed.m_x=m_speed.m_x+m_accelX*millisecs;
		m_speed.m_y+=m_accelY*millisecs;
		//Friction?
		if(m_friction>0){
			// Scales speed by (1 - friction*millisecs): friction 0.01 over 16 ms keeps 84% of the
			// speed.
			m_speed.m_x-=m_friction*m_speed.m_x*millisecs;
			m_speed.m_y-=m_friction*m_speed.m_y*millisecs;
		}
		//Move particle
		p_setPosition(p_x()+m_speed.m_x*millisecs,p_y()+m_speed.m_y*millisecs);
		//Outside of boundaries?
		if(!m_canBeOutsideBoundaries && (p_x()<m_boundLeft || p_x()>m_boundRight || p_y()<m_boundTop || p_y()>m_boundBottom)){
			//Remove immediately
			p_retire();
		}
	}
}
