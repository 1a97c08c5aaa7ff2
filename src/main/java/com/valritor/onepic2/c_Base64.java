/*
 * Encodes byte values held in an int array as Base64 text and decodes such text back. Encoding
 * packs each group of up to three bytes into a 24-bit number and emits four alphabet characters,
 * padding a short last group with '='. Decoding builds a 128-entry reverse table on first use,
 * then feeds 6 bits per character into an accumulator and takes out a byte every time at least 8
 * bits are held.
 */
package com.valritor.onepic2;

/**
 * Base64 over an int array whose elements are byte values (below 256), one byte each.
 */
class c_Base64{
	static String m_ALPHABET;
	static int[] m_toInt;
	public static String m_encode(int[] t_b){
		int t_len=bb_std_lang.length(t_b);
		StringBuilder t_out=new StringBuilder();
		for(int t_i=0;t_i<t_len;t_i=t_i+3){
			// The first byte sits in bits 16..23; a missing second or third byte leaves its bits
			// zero.
			int t_n=(t_b[t_i]&0xff)<<16;
			if(t_i+1<t_len){
				t_n|=(t_b[t_i+1]&0xff)<<8;
			}
			if(t_i+2<t_len){
				t_n|=t_b[t_i+2]&0xff;
			}
			t_out.append(m_ALPHABET.charAt((t_n>>18)&63));
			t_out.append(m_ALPHABET.charAt((t_n>>12)&63));
			// A last group of one byte yields two characters and "=="; a group of two bytes yields
			// three characters and "=".
			t_out.append(t_i+1<t_len ? m_ALPHABET.charAt((t_n>>6)&63) : '=');
			t_out.append(t_i+2<t_len ? m_ALPHABET.charAt(t_n&63) : '=');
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
		// Upper bound on the output: every four characters carry at most three bytes, and skipped
		// or padding characters only lower the count, so the copy at the end trims the spare.
		int[] t_chars=new int[t_s.length()*3/4];
		int t_n=0;
		int t_bits=0;
		int t_count=0;
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			char t_c=t_s.charAt(t_i);
			if(t_c=='='){
				break;
			}
			// The table covers only 0..127, so higher characters are skipped before indexing.
			if(t_c>=128 || m_toInt[t_c]<0){
				continue;
			}
			t_bits=(t_bits<<6)|m_toInt[t_c];
			t_count+=6;
			if(t_count>=8){
				t_count-=8;
				// Example: indices 19 then 22 give bits 19*64+22=1238 and count 12; count drops to
				// 4 and the byte is (1238>>4)&0xff=77, with the low 4 bits kept for the next
				// character.
				t_chars[t_n]=(t_bits>>t_count)&0xff;
				t_n+=1;
			}
		}
		return java.util.Arrays.copyOf(t_chars,t_n);
	}
}
