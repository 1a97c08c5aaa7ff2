package com.valritor.onepic2;

class c_XORCipher{
	static String m_keyq;
	/**
	 * Key characters are used from the last one backwards and wrap to the end. Encoding twice with
	 * the same key restores the input.
	 */
	public static int[] m_encode(int[] t_a,String t_kb){
		int[] t_res=new int[bb_std_lang.length(t_a)];
		int t_kl=t_kb.length();
		for(int t_i=0;t_i<bb_std_lang.length(t_a);t_i=t_i+1){
			t_kl-=1;
			t_res[t_i]=t_a[t_i]^t_kb.charAt(t_kl);
			if(t_kl==0){
				t_kl=t_kb.length();
			}
		}
		return t_res;
	}
	public static int[] m_encode2(int[] t_a){
		return m_encode(t_a,m_keyq);
	}
	public static int[] m_decode(int[] t_a){
		return m_encode2(t_a);
	}
	public static int[] m_decode2(int[] t_a,String t_kb){
		return m_encode(t_a,t_kb);
	}
}
