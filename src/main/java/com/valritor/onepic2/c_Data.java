/*
 * Static store for the saved game state: one JSON object kept in shared preferences, encoded with
 * c_XORCipher and then c_Base64. The object holds the coin count "c", the rated flag "r", the
 * language "l" and one pack "lp_<language>" per language. Each pack holds level unlock flags
 * "l_<n>" and word progress "w_<word>". m_loadData must run first, and m_langPack is only set once
 * a language is known. Changes stay in memory until m_saveData. The static tables are indexed by
 * level or by category id, and m_wordData holds the fields of one word read from its data.txt.
 */
package com.valritor.onepic2;

class c_Data{
	static c_JSONObject m_data;
	static c_JSONObject m_langPack;
	static int[] m_langActive;
	static String[] m_langKey;
	
	static int[] m_categoryId;
	static int[] m_removeCost;
	static int[] m_revealCost;
	static String[] m_seedExceptions;
	static int[] m_MAX_TAPS;
	static int[] m_SLICE_COUNT;
	static int[] m_points;
	static int[] m_UNLOCK_THRESHOLD;
	static String[] m_levelFolder;
	static int[] m_addTapsCost;
	
	static String[][] m_words;
	/**
	 * Creates and stores an empty pack when none exists, so the caller always gets a pack that is
	 * already part of m_data.
	 */
	public static c_JSONObject m_getLangPack(){
		String t_k="lp_"+String.valueOf(bb_director.g_uiLanguageId);
		if(m_data.m_values.p_Contains2(t_k)){
			return bb_std_lang.as(c_JSONObject.class, m_data.p_GetItem(t_k));
		}else{
			c_JSONObject t_langPack=(new c_JSONObject()).m_JSONObject_new();
			m_data.p_AddItem(t_k,(t_langPack));
			return t_langPack;
		}
	}
	public static void m_loadData(){
		String t_s="{}";
		String t_sharedData=bb_director.g_sharedPreferences.p_GetItem2("data","");
		// Loading runs the reverse of m_saveData: c_Base64 decode, then c_XORCipher decode.
		t_sharedData=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(t_sharedData)));
		if(t_sharedData.length()!=0){
			t_s=t_sharedData;
		}
		m_data=(bb_std_lang.as(c_JSONObject.class, c_JSONData.m_ReadJSON(t_s)));
		// -1 means no language has been chosen yet; m_langPack then stays unset until
		// m_setLanguage.
		bb_director.g_uiLanguageId=m_data.p_GetItem3("l",-1);
		if(bb_director.g_uiLanguageId>=0){
			m_langPack=m_getLangPack();
		}
	}
	static String[] m_sku;
	static String[] m_skuPrice;
	static int[] m_skuCoins;
	public static String m_getSku(int t_id){
		return m_sku[t_id];
	}
	public static String[] m_getAllSkus(){
		// The result's length comes from m_skuCoins, so m_sku needs at least that many entries.
		String[] t_result=bb_std_lang.stringArray(bb_std_lang.length(m_skuCoins));
		for(int t_i=0;t_i<bb_std_lang.length(m_skuCoins);t_i=t_i+1){
			t_result[t_i]=m_getSku(t_i);
		}
		return t_result;
	}
	public static int m_getLevelStatus(int t_level){
		// Level 0 always counts as unlocked; other levels count as locked until an "l_<n>" flag of
		// 1 is stored.
		if(t_level==0){
			return 1;
		}
		return m_langPack.p_GetItem3("l_"+String.valueOf(t_level),0);
	}
	public static boolean m_allLevelsUnlocked(){
		for(int t_i=0;t_i<bb_std_lang.length(m_words);t_i=t_i+1){
			if(m_getLevelStatus(t_i)==0){
				return false;
			}
		}
		return true;
	}
	public static void m_setLanguage(int t_id){
		// Ids outside 0 to 5 are ignored and change nothing.
		if(t_id<0 || t_id>5){
			return;
		}
		bb_director.g_uiLanguageId=t_id;
		m_data.p_AddPrim2("l",t_id);
		m_langPack=m_getLangPack();
	}
	public static void m_saveData(){
		String t_data=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(m_data.p_ToJSONString())));
		bb_director.g_sharedPreferences.p_AddPrim4("data",t_data);
		bb_director.g_sharedPreferences.p_commit();
	}
	public static int m_getLevelCount(){
		return bb_std_lang.length(m_words);
	}
	public static c_JSONObject m_getWordData(int t_level,int t_word){
		String t_id="w_"+m_words[t_level][t_word];
		if(m_langPack.m_values.p_Contains2(t_id)){
			return bb_std_lang.as(c_JSONObject.class, m_langPack.p_GetItem(t_id));
		}
		return null;
	}
	public static int m_getWordStatus(c_JSONObject t_wordData){
		return t_wordData.p_GetItem3("s",0);
	}
	public static int m_getDoneCount(int t_level){
		// A locked level reports 0 done words whatever its stored word data says.
		if(m_getLevelStatus(t_level)==0){
			return 0;
		}
		int t_count=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_words[t_level]);t_i=t_i+1){
			c_JSONObject t_wordData=m_getWordData(t_level,t_i);
			if(t_wordData!=null){
				if(m_getWordStatus(t_wordData)==1){
					t_count+=1;
				}
			}
		}
		return t_count;
	}
	public static int m_getWordCount(int t_level){
		return bb_std_lang.length(m_words[t_level]);
	}
	public static void m_eraseData(){
		// Only the current language's pack is replaced; coins, the rated flag and other languages'
		// packs are kept.
		m_langPack=(new c_JSONObject()).m_JSONObject_new();
		m_data.p_AddItem("lp_"+String.valueOf(bb_director.g_uiLanguageId),(m_langPack));
		m_saveData();
	}
	public static int m_getCoinCount(){
		return m_data.p_GetItem3("c",0);
	}
	public static void m_loadWordData(int t_level,int t_word){
		m_wordData.p_Clear();
		String t_name=m_words[t_level][t_word];
		String t_folderPath="images/pics/"+m_levelFolder[m_categoryId[t_level]]+"/"+t_name+"/";
		m_wordData.p_Set6("folder",t_folderPath);
		String t_data=bb_app.g_LoadString(t_folderPath+"data.txt");
		// Each line is "key:value". A line splitting into anything other than exactly two parts is
		// skipped. The key matching the current language's m_langKey becomes "word", in upper
		// case; key "1" is stored as "c"; any other key is stored lowercased. Example: if
		// m_langKey holds "xx", the line "XX : red car" sets word to "RED CAR".
		String[] t_lines=bb_std_lang.split(t_data,"\n");
		for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
			String[] t_keyValue=bb_std_lang.split(t_lines[t_i],":");
			if(bb_std_lang.length(t_keyValue)==2){
				String t_k=t_keyValue[0].trim().toLowerCase();
				if(t_k.compareTo(m_langKey[bb_director.g_uiLanguageId])==0){
					m_wordData.p_Set6("word",t_keyValue[1].trim().toUpperCase());
				}else if(t_k.compareTo("1")==0){
					m_wordData.p_Set6("c",t_keyValue[1].trim());
				}else{
					m_wordData.p_Set6(t_k,t_keyValue[1].trim());
				}
			}
		}
	}
	static c_StringMap4 m_wordData;
	public static c_JSONArray m_getRevealedTiles(int t_level,int t_word){
		c_JSONObject t_wordData=m_getWordData(t_level,t_word);
		// Returns null for a word that was never started, a solved word, or one with no tiles
		// saved.
		if(t_wordData==null){
			return null;
		}
		if(m_getWordStatus(t_wordData)==1){
			return null;
		}
		if(t_wordData.m_values.p_Contains2("t")){
			return bb_std_lang.as(c_JSONArray.class, t_wordData.p_GetItem("t"));
		}
		return null;
	}
	public static int m_getTapsLeft(int t_level,int t_word){
		c_JSONObject t_wordData=m_getWordData(t_level,t_word);
		if(t_wordData==null){
			return -1;
		}
		if(m_getWordStatus(t_wordData)==1){
			return -1;
		}
		return t_wordData.p_GetItem3("tl",-1);
	}
	public static int m_getMaxTaps(int t_level){
		// Level 0 gets double the category's taps. Example: a category limit of 5 gives 10 taps on
		// level 0 and 5 on the others.
		return m_MAX_TAPS[m_categoryId[t_level]]*(1+((t_level==0)?1:0));
	}
	public static String m_getWordNoSpaces(String t_word){
		String t_result="";
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			// 32 is the space character.
			if(t_word.charAt(t_i)!=32){
				t_result+=bb_std_lang.slice(t_word,t_i,t_i+1);
			}
		}
		return t_result;
	}
	public static int m_getSpaceCount(String t_word){
		int t_result=0;
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			if(t_word.charAt(t_i)==32){
				t_result+=1;
			}
		}
		return t_result;
	}
	/**
	 * The seed is the first character's code, or the second one's for words listed in
	 * m_seedExceptions. Example: "CAT" gives 67.
	 */
	public static int m_getSeed(String t_word){
		for(int t_i=0;t_i<bb_std_lang.length(m_seedExceptions);t_i=t_i+1){
			if(t_word.compareTo(m_seedExceptions[t_i])==0){
				return t_word.charAt(1);
			}
		}
		return t_word.charAt(0);
	}
	public static int m_getNextUnsolved(int t_level,int t_currentWord){
		// Words with no saved data count as unsolved. The word count is returned when no unsolved
		// word follows t_currentWord.
		for(int t_i=t_currentWord+1;t_i<bb_std_lang.length(m_words[t_level]);t_i=t_i+1){
			c_JSONObject t_wordData=m_getWordData(t_level,t_i);
			if(t_wordData==null){
				return t_i;
			}
			if(m_getWordStatus(t_wordData)==0){
				return t_i;
			}
		}
		return bb_std_lang.length(m_words[t_level]);
	}
	public static void m_updateWordStatus(int t_level,int t_word,int t_status,c_JSONArray t_tiles,int t_tapsLeft){
		String t_name=m_words[t_level][t_word];
		String t_id="w_"+t_name;
		c_JSONObject t_wordData=m_getWordData(t_level,t_word);
		if(t_wordData==null){
			t_wordData=(new c_JSONObject()).m_JSONObject_new();
		}
		// A solved word stays solved even if a lower status is passed.
		if(t_wordData.p_GetItem3("s",0)==1){
			t_status=1;
		}
		t_wordData.p_AddPrim2("s",t_status);
		// Tiles and remaining taps are kept only for unsolved words and removed once a word is
		// solved.
		if(t_status==0){
			t_wordData.p_AddItem("t",(t_tiles));
			t_wordData.p_AddPrim2("tl",t_tapsLeft);
		}else{
			t_wordData.p_RemoveItem("t");
			t_wordData.p_RemoveItem("tl");
		}
		m_langPack.p_AddItem(t_id,(t_wordData));
	}
	public static boolean m_hasRated(){
		return m_data.p_GetItem5("r",false);
	}
	public static void m_addCoins(int t_number){
		// Not saved until m_saveData is called.
		m_data.p_AddPrim2("c",m_getCoinCount()+t_number);
	}
	public static void m_setRated(boolean t_value){
		m_data.p_AddPrim("r",t_value);
	}
	public static boolean m_unlockLevel(int t_level){
		// Returns false when the level was already unlocked, so callers can tell whether this is a
		// new unlock.
		if(m_getLevelStatus(t_level)==1){
			return false;
		}
		m_langPack.p_AddPrim2("l_"+String.valueOf(t_level),1);
		return true;
	}
	public static int m_getSkuIndex(String t_sku){
		for(int t_i=0;t_i<bb_std_lang.length(m_sku);t_i=t_i+1){
			if(m_sku[t_i].compareTo(t_sku)==0){
				return t_i;
			}
		}
		// -1 means the SKU was not found; m_getSkuCoins then returns 0.
		return -1;
	}
	public static int m_getSkuCoins(String t_sku){
		int t_id=m_getSkuIndex(t_sku);
		if(t_id>=0){
			return m_skuCoins[t_id];
		}
		return 0;
	}
}
