package com.valritor.onepic2;

/**
 * Sound effects by id and the music switches. The sound setting is kept in the shared
 * preferences ("sound_enabled"), which c_MainActivity.p_OnCreate reads back.
 */
class c_SoundManager extends Object{
	c_Sound[] m__sounds=new c_Sound[8];
	boolean m__soundEnabled=true;
	boolean m__musicEnabled=true;
	float m__soundVolume=1.0f;
	boolean m__musicWasPlaying=false;
	// Channels 0..7 are handed out in turn when the caller asks for any channel.
	int m__nextChannel=0;
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	public final void p_soundEnabled(boolean t_enabled){
		m__soundEnabled=t_enabled;
		if(bb_director.g_sharedPreferences!=null){
			bb_director.g_sharedPreferences.p_AddPrim("sound_enabled",t_enabled);
			bb_director.g_sharedPreferences.p_commit();
		}
	}
	public final boolean p_soundEnabled2(){
		return m__soundEnabled;
	}
	public final void p_musicEnabled(boolean t_enabled){
		m__musicEnabled=t_enabled;
		if(!t_enabled){
			bb_audio.g_StopMusic();
		}
	}
	public final void p_masterSoundVolume(float t_volume){
		m__soundVolume=t_volume;
	}
	public final void p_masterMusicVolume(float t_volume){
		bb_audio.g_SetMusicVolume(t_volume);
	}
	// Remembers whether music is playing, so p_resumeMusic only restarts what a pause stopped.
	public final void p_syncMusicState(){
		m__musicWasPlaying=bb_audio.g_MusicState()==1;
	}
	public final void p_pauseMusic(){
		bb_audio.g_PauseMusic();
	}
	public final void p_resumeMusic(){
		if(m__musicEnabled && m__musicWasPlaying){
			bb_audio.g_ResumeMusic();
		}
	}
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
		m__musicWasPlaying=false;
	}
	public final void p_loadSound(int t_id,String t_path){
		if(t_id>=m__sounds.length){
			c_Sound[] t_sounds=new c_Sound[t_id+1];
			System.arraycopy(m__sounds,0,t_sounds,0,m__sounds.length);
			m__sounds=t_sounds;
		}
		m__sounds[t_id]=bb_audio.g_LoadSound(t_path);
	}
	/**
	 * Plays sound id on the channel (-1: the next of channels 0..7) at volume times the master
	 * volume. Nothing happens while sound is off or when the sound did not load.
	 */
	public final void p_playSound(int t_id,int t_channel,float t_volume){
		if(!m__soundEnabled || t_id<0 || t_id>=m__sounds.length || m__sounds[t_id]==null){
			return;
		}
		if(t_channel<0){
			t_channel=m__nextChannel;
			m__nextChannel=(m__nextChannel+1)%8;
		}
		bb_audio.g_SetChannelVolume(t_channel,t_volume*m__soundVolume);
		bb_audio.g_PlaySound(m__sounds[t_id],t_channel,0);
	}
}
