package com.valritor.onepic2;

/**
 * Sends out c_Particle children from its own position while m_emitting is set and fewer than
 * m_maxEmittedParticles have left since the count was last reset. Its settings are per second
 * (rates, speeds, lifespan in seconds); each comes with a variance, the value varying by up to
 * that much either way. Retired particles return through p_recycleParticle and are reused.
 */
class c_Emitter extends c_Node2d{
	c_Image m__image=null;
	c_ArrayList8 m__cache=(new c_ArrayList8()).m_ArrayList_new();
	int m_maxEmittedParticles=0;
	int m_emittedParticleCount=0;
	boolean m_emitting=false;
	// Degrees either side of 0 (pointing right) for the direction, and of 0 for the start angle.
	float m_emissionAngleVar=.0f;
	float m_particleAngleVar=.0f;
	float m__particleSize=1.0f;
	// A fraction of the size.
	float m__particleSizeVar=.0f;
	float m__fadeRate=.0f;
	float m__fadeRateVar=.0f;
	float m__emissionRate=.0f;
	float m__emissionRateVar=.0f;
	float m__speed=.0f;
	float m__speedVar=.0f;
	float m__angularVelocity=.0f;
	float m__angularVelocityVar=.0f;
	float m__growthRate=.0f;
	float m__lifespan=1.0f;
	float m__lifespanVar=.0f;
	// Particles owed by the emission rate but not yet sent out.
	float m__pending=.0f;
	/**
	 * Only the image is used: the game passes null for the other two and always keeps particles
	 * as children of the emitter.
	 */
	public final c_Emitter m_Emitter_new(c_Image t_image,c_Node2d t_unused1,c_Node2d t_unused2,boolean t_unused3){
		super.m_Node2d_new();
		m__image=t_image;
		return this;
	}
	public final void p_setParticleSize(float t_size,float t_variance){
		m__particleSize=t_size;
		m__particleSizeVar=t_variance;
	}
	// Alpha per second; negative fades out.
	public final void p_setFadeRate(float t_rate,float t_variance){
		m__fadeRate=t_rate;
		m__fadeRateVar=t_variance;
	}
	// Particles per second.
	public final void p_setEmissionRate(float t_rate,float t_variance){
		m__emissionRate=t_rate;
		m__emissionRateVar=t_variance;
	}
	// Pixels per second.
	public final void p_setParticleSpeed(float t_speed,float t_variance){
		m__speed=t_speed;
		m__speedVar=t_variance;
	}
	// Degrees per second.
	public final void p_setParticleAngularVelocity(float t_velocity,float t_variance){
		m__angularVelocity=t_velocity;
		m__angularVelocityVar=t_variance;
	}
	// Pixels per second on both sides; negative shrinks.
	public final void p_setParticleGrowthRate2(float t_rate){
		m__growthRate=t_rate;
	}
	// Seconds.
	public final void p_setParticleLifespan(float t_seconds,float t_variance){
		m__lifespan=t_seconds;
		m__lifespanVar=t_variance;
	}
	public final void p_cacheParticles(int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			m__cache.p_Add6((new c_Particle()).m_Particle_new(m__image,this));
		}
	}
	public final void p_recycleParticle(c_Particle t_particle){
		p_removeChild(t_particle);
		m__cache.p_Add6(t_particle);
	}
	// Value plus a random amount within the variance either way.
	public final float p_vary(float t_value,float t_variance){
		return t_value+t_variance*(bb_random.g_Rnd()*2.0f-1.0f);
	}
	public final void p_emitParticle(){
		c_Particle t_p=null;
		if(m__cache.p_Size()>0){
			t_p=m__cache.p_RemoveLast();
		}else{
			t_p=(new c_Particle()).m_Particle_new(m__image,this);
		}
		t_p.m_emitter=this;
		float t_size=m__particleSize*(1.0f+m__particleSizeVar*(bb_random.g_Rnd()*2.0f-1.0f));
		if(t_size<1.0f){
			t_size=1.0f;
		}
		t_p.p_setSize(t_size,t_size,false,false);
		t_p.p_setPosition(.0f,.0f);
		t_p.p_setAngle(p_vary(.0f,m_particleAngleVar));
		t_p.p_setAlpha(1.0f,true);
		t_p.p_visible2(true);
		// c_Particle works per millisecond.
		double t_direction=Math.toRadians(p_vary(.0f,m_emissionAngleVar));
		float t_speed=p_vary(m__speed,m__speedVar)/1000.0f;
		t_p.m_speed.m_x=(float)Math.cos(t_direction)*t_speed;
		t_p.m_speed.m_y=(float)Math.sin(t_direction)*t_speed;
		t_p.m_angularVelocity=p_vary(m__angularVelocity,m__angularVelocityVar)/1000.0f;
		t_p.m_fadeRate=p_vary(m__fadeRate,m__fadeRateVar)/1000.0f;
		t_p.m_growthX=m__growthRate/1000.0f;
		t_p.m_growthY=m__growthRate/1000.0f;
		t_p.m_lifeSpan=(int)(p_vary(m__lifespan,m__lifespanVar)*1000.0f);
		t_p.m_elapsed=0;
		p_addChild(t_p);
		m_emittedParticleCount+=1;
	}
	public void p_update(int t_dt){
		super.p_update(t_dt);
		if(!m_emitting || m_emittedParticleCount>=m_maxEmittedParticles){
			m__pending=.0f;
			return;
		}
		m__pending+=p_vary(m__emissionRate,m__emissionRateVar)*t_dt/1000.0f;
		while(m__pending>=1.0f && m_emittedParticleCount<m_maxEmittedParticles){
			p_emitParticle();
			m__pending-=1.0f;
		}
	}
}
