package com.valritor.onepic2;

class bb_asyncevent{
	static c_Stack2 g__sources;
	static c_IAsyncEventSource g__current;
	/**
	 * Polls the sources present when the pass starts. A source added during the pass (say a store
	 * starting its next request from a callback) is first polled on the next pass, and one removed
	 * during the pass is skipped.
	 */
	public static int g_UpdateAsyncEvents(){
		// A callback that updates again would poll its own source twice.
		if(g__current!=null){
			return 0;
		}
		c_IAsyncEventSource[] t_sources=g__sources.p_ToArray();
		try{
			for(int t_i=0;t_i<t_sources.length;t_i=t_i+1){
				if(g__sources.p_Contains(t_sources[t_i])){
					g__current=t_sources[t_i];
					g__current.p_UpdateAsyncEvents();
				}
			}
		}finally{
			g__current=null;
		}
		return 0;
	}
	public static int g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		if(!g__sources.p_Contains(t_source)){
			g__sources.p_Push(t_source);
		}
		return 0;
	}
	public static int g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.p_RemoveEach(t_source);
		return 0;
	}
}
