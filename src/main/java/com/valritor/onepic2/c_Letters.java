package com.valritor.onepic2;

/**
 * Random filler letters drawn by how often each letter occurs in the language.
 */
class c_Letters{
	static float[] m_freqEN;
	static float[] m_freqRU;
	static final String m_LETTERS_EN="ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	// Ё comes last: only in this order do the gaps of m_freqRU match Russian letter shares (О the
	// largest, Ё 0.04%); with Ё after Е every later letter would get its neighbour's share.
	static final String m_LETTERS_RU="АБВГДЕЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯЁ";
	/**
	 * lang is "ru" for Russian, anything else gives English. upper picks capitals, as the word
	 * tiles show them.
	 */
	public static String m_getRandomLetter(String t_lang,boolean t_upper){
		float[] t_freq=m_freqEN;
		String t_letters=m_LETTERS_EN;
		if(t_lang.equals("ru")){
			t_freq=m_freqRU;
			t_letters=m_LETTERS_RU;
		}
		float t_r=bb_random.g_Rnd();
		// Letter i owns [freq[i], freq[i+1]); a value past the table's end goes to the last letter.
		int t_i=0;
		while(t_i<t_letters.length()-1 && t_r>=t_freq[t_i+1]){
			t_i+=1;
		}
		String t_letter=bb_std_lang.slice(t_letters,t_i,t_i+1);
		return t_upper ? t_letter : t_letter.toLowerCase(java.util.Locale.ROOT);
	}
}
