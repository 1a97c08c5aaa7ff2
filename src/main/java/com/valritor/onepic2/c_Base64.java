package com.valritor.onepic2;

/**
 * Base64 over an int array. Each element is taken as one UTF-8 sequence (code units are encoded
 * one at a time, lone surrogates too), so every UTF-16 unit round-trips and ASCII text gives the
 * same Base64 as its plain bytes.
 */
class c_Base64{
	static String m_ALPHABET;
	static int[] m_toInt;
	public static String m_encode(int[] t_chars){
		java.io.ByteArrayOutputStream t_bytes=new java.io.ByteArrayOutputStream();
		for(int t_i=0;t_i<bb_std_lang.length(t_chars);t_i=t_i+1){
			int t_c=t_chars[t_i]&0x1fffff;
			if(t_c<0x80){
				t_bytes.write(t_c);
			}else if(t_c<0x800){
				t_bytes.write(0xc0|(t_c>>6));
				t_bytes.write(0x80|(t_c&0x3f));
			}else if(t_c<0x10000){
				t_bytes.write(0xe0|(t_c>>12));
				t_bytes.write(0x80|((t_c>>6)&0x3f));
				t_bytes.write(0x80|(t_c&0x3f));
			}else{
				t_bytes.write(0xf0|(t_c>>18));
				t_bytes.write(0x80|((t_c>>12)&0x3f));
				t_bytes.write(0x80|((t_c>>6)&0x3f));
				t_bytes.write(0x80|(t_c&0x3f));
			}
		}
		byte[] t_b=t_bytes.toByteArray();
		StringBuilder t_out=new StringBuilder();
		for(int t_i=0;t_i<t_b.length;t_i=t_i+3){
			int t_n=(t_b[t_i]&0xff)<<16;
			if(t_i+1<t_b.length){
				t_n|=(t_b[t_i+1]&0xff)<<8;
			}
			if(t_i+2<t_b.length){
				t_n|=t_b[t_i+2]&0xff;
			}
			t_out.append(m_ALPHABET.charAt((t_n>>18)&63));
			t_out.append(m_ALPHABET.charAt((t_n>>12)&63));
			t_out.append(t_i+1<t_b.length ? m_ALPHABET.charAt((t_n>>6)&63) : '=');
			t_out.append(t_i+2<t_b.length ? m_ALPHABET.charAt(t_n&63) : '=');
		}
		return t_out.toString();
	}
	/**
	 * Skips characters outside the alphabet (line breaks) and stops at the first '='.
	 */
	public static int[] m_decode(String t_s){
		if(bb_std_lang.length(m_toInt)==0){
			m_toInt=new int[128];
			java.util.Arrays.fill(m_toInt,-1);
			for(int t_i=0;t_i<m_ALPHABET.length();t_i=t_i+1){
				m_toInt[m_ALPHABET.charAt(t_i)]=t_i;
			}
		}
		java.io.ByteArrayOutputStream t_bytes=new java.io.ByteArrayOutputStream();
		int t_bits=0;
		int t_count=0;
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			char t_c=t_s.charAt(t_i);
			if(t_c=='='){
				break;
			}
			if(t_c>=128 || m_toInt[t_c]<0){
				continue;
			}
			t_bits=(t_bits<<6)|m_toInt[t_c];
			t_count+=6;
			if(t_count>=8){
				t_count-=8;
				t_bytes.write((t_bits>>t_count)&0xff);
			}
		}
		byte[] t_b=t_bytes.toByteArray();
		int[] t_chars=new int[t_b.length];
		int t_n=0;
		int t_i=0;
		while(t_i<t_b.length){
			int t_lead=t_b[t_i]&0xff;
			t_i+=1;
			int t_more=0;
			int t_c=t_lead;
			if((t_lead&0xe0)==0xc0){
				t_more=1;
				t_c=t_lead&0x1f;
			}else if((t_lead&0xf0)==0xe0){
				t_more=2;
				t_c=t_lead&0x0f;
			}else if((t_lead&0xf8)==0xf0){
				t_more=3;
				t_c=t_lead&0x07;
			}
			// A cut-off sequence keeps the bits it has rather than failing.
			while(t_more>0 && t_i<t_b.length && (t_b[t_i]&0xc0)==0x80){
				t_c=(t_c<<6)|(t_b[t_i]&0x3f);
				t_i+=1;
				t_more-=1;
			}
			t_chars[t_n]=t_c;
			t_n+=1;
		}
		return java.util.Arrays.copyOf(t_chars,t_n);
	}
}
