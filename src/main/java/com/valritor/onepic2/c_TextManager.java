/*
 * Static text tables that screens index by bb_director.g_uiLanguageId, as c_TextPopup does with
 * m_ok. Each table is null until it is assigned. On the first run g_uiLanguageId is -1 until a
 * language is picked, so no text can be read before then.
 */
package com.valritor.onepic2;

/**
 * Interface texts, one entry per UI language (English, French, Russian, Spanish, Portuguese, German).
 * bb_.bbInit assigns every table.
 */
class c_TextManager{
	static String[] m_language;
	static String[] m_play;
	static String[] m_soundOff;
	static String[] m_turn;
	static String[] m_soundOn;
	static String[] m_reset;
	static String[] m_eraseWarning;
	static String[] m_cancel;
	static String[] m_languageLabel;
	static String[] m_chooseLevel;
	static String[] m_level;
	static String[] m_locked;
	/**
	 * Tables declared String[][] need a second index besides the language one.
	 */
	static String[][] m_category;
	static String[] m_nextLevelUnlocked;
	static String[] m_nxt;
	static String[] m_help;
	static String[][] m_hbBigText;
	static String[][] m_hbSmallText;
	static String[] m_free;
	static String[] m_get;
	static String[] m_getCoins;
	static String[][] m_pbBigText;
	static String[] m_pbPricePrefix;
	static String[] m_photo;
	static String[] m_publicDomain;
	static String[][] m_bravoText;
	static String[] m_word;
	static String[] m_of;
	static String[] m_rules;
	static String[] m_helpText;
	static String[] m_ok;
	static String[] m_bonus;
	static String[] m_rateInvitationStart;
	static String[] m_rateInvitationWithCoins;
	static String[] m_rateInvitationFree;
	static String[] m_rate;
	static String[] m_close;
	static String[] m_success;
	static String[][] m_iapMsg;
}
