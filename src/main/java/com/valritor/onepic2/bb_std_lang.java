package com.valritor.onepic2;

/**
 * The language runtime the translated code calls: casts, array lengths and Monkey's string helpers.
 */
class bb_std_lang{
	static int[] emptyIntArray=new int[0];
	static String[] emptyStringArray=new String[0];
	/**
	 * Monkey's checked cast: null when the object is not of that class, instead of throwing.
	 */
	static <T> T as(Class<T> t_class,Object t_obj){
		if(t_class.isInstance(t_obj)){
			return t_class.cast(t_obj);
		}
		return null;
	}
	static int length(Object[] t_a){
		return t_a==null ? 0 : t_a.length;
	}
	static int length(int[] t_a){
		return t_a==null ? 0 : t_a.length;
	}
	static int length(float[] t_a){
		return t_a==null ? 0 : t_a.length;
	}
	/**
	 * Splits at every literal occurrence of the separator and keeps empty pieces, so "a::" gives
	 * three; an empty separator gives one piece per character.
	 */
	static String[] split(String t_str,String t_sep){
		if(t_sep.length()==0){
			String[] t_bits=new String[t_str.length()];
			for(int t_i=0;t_i<t_str.length();t_i=t_i+1){
				t_bits[t_i]=String.valueOf(t_str.charAt(t_i));
			}
			return t_bits;
		}
		java.util.ArrayList<String> t_bits=new java.util.ArrayList<String>();
		int t_i=0;
		int t_j=t_str.indexOf(t_sep);
		while(t_j!=-1){
			t_bits.add(t_str.substring(t_i,t_j));
			t_i=t_j+t_sep.length();
			t_j=t_str.indexOf(t_sep,t_i);
		}
		t_bits.add(t_str.substring(t_i));
		return t_bits.toArray(new String[t_bits.size()]);
	}
	/**
	 * Monkey slicing: negative indexes count from the end, both ends are clamped, and an empty
	 * range gives "" rather than an error.
	 */
	static String slice(String t_str,int t_from,int t_term){
		int t_len=t_str.length();
		t_from=t_from<0 ? Math.max(t_from+t_len,0) : Math.min(t_from,t_len);
		t_term=t_term<0 ? Math.max(t_term+t_len,0) : Math.min(t_term,t_len);
		if(t_term<=t_from){
			return "";
		}
		return t_str.substring(t_from,t_term);
	}
	/**
	 * One UTF-16 unit per element, the reverse of toChars.
	 */
	static String fromChars(int[] t_chars){
		char[] t_c=new char[t_chars.length];
		for(int t_i=0;t_i<t_chars.length;t_i=t_i+1){
			t_c[t_i]=(char)t_chars[t_i];
		}
		return new String(t_c);
	}
	static int[] toChars(String t_str){
		int[] t_chars=new int[t_str.length()];
		for(int t_i=0;t_i<t_chars.length;t_i=t_i+1){
			t_chars[t_i]=t_str.charAt(t_i);
		}
		return t_chars;
	}
	/**
	 * Monkey strings are never null, so a new array is filled with "".
	 */
	static String[] stringArray(int t_n){
		String[] t_a=new String[t_n];
		java.util.Arrays.fill(t_a,"");
		return t_a;
	}
	static void print(String t_str){
		System.out.println(t_str);
	}
}
