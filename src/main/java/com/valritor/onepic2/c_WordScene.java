/*
 * Runs one word-puzzle screen. The constructor lays out the header, picture, word and tile areas
 * along with hidden dialogs, and p_initWith loads a given level and word into them from c_Data.
 * p_receiveInput sends a touch or back key to the topmost visible popup first, then to the areas
 * in a fixed order. Dialog buttons return through p_onButtonPressed, which spends coins, starts
 * purchases or moves on, and store results arrive in p_onPurchaseComplete. Word progress is
 * written to c_Data on solve, on skip and on leave, and m_wordStatusSaved stops leaving from
 * writing it a second time.
 */
package com.valritor.onepic2;

class c_WordScene extends c_Scene implements c_IDialogCallback,c_IPurchaseListener{
	c_HeaderArea m_headerArea=null;
	c_PicArea m_picArea=null;
	c_WordArea m_wordArea=null;
	c_TileArea m_tileArea=null;
	/**
	 * Holds a single emitter, so 0 is the only valid index for p_fireEmitter.
	 */
	c_Emitter[] m_starEmitters=new c_Emitter[1];
	c_PictureHelpDialog m_helpDialog=null;
	c_PurchaseDialog m_purchaseDialog=null;
	int m_level=0;
	int m_wordIndex=0;
	boolean m_isRevisiting=false;
	String m_word="";
	/**
	 * Set once the current word's status has been written by a solve or a skip, so p_exitScene2
	 * does not overwrite it; p_initWith clears it for each new word.
	 */
	boolean m_wordStatusSaved=false;
	c_TextPopup m_helpPopup=null;
	c_TextPopup m_msgPopup=null;
	c_RateUsDialog m_rateUsDialog=null;
	c_AdDialog m_adDialog=null;
	public final c_WordScene m_WordScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg.jpg",1));
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		t_bg.p_setSize(p_width(),p_height(),true,true);
		p_addChild(t_bg);
		m_headerArea=new c_HeaderArea().m_HeaderArea_new(p_width(),p_height()*0.075f);
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		p_addChild2(m_headerArea,1);
		// The picture area is a square whose side is the smaller of 55% of the height and the full
		// width, centred in a band 55% of the height tall below the header. On a 1080x1920 screen,
		// 0.55*1920=1056 is less than 1080, so the side is 1056.
		m_picArea=new c_PicArea().m_PicArea_new(bb_math.g_Min2(p_height()*0.55f,p_width()));
		m_picArea.p_setPosition(p_width()*0.5f,m_headerArea.p_bottom()+p_height()*0.55f*0.5f);
		p_addChild(m_picArea);
		m_wordArea=new c_WordArea().m_WordArea_new(p_width(),p_height()*0.12f);
		m_wordArea.p_setAnchorPoint(0.0f,0.0f);
		m_wordArea.p_setPosition(0.0f,m_headerArea.p_bottom()+p_height()*0.55f);
		p_addChild(m_wordArea);
		// The tile area fills whatever height is left below the word area and takes the word
		// area's tile height so both areas use the same tile size.
		m_tileArea=new c_TileArea().m_TileArea_new(p_width(),p_height()-m_wordArea.p_bottom(),m_wordArea.m_tileHeight);
		m_tileArea.p_setAnchorPoint(0.0f,0.0f);
		m_tileArea.p_setPosition(0.0f,m_wordArea.p_bottom());
		p_addChild(m_tileArea);
		for(int t_i=0;t_i<bb_std_lang.length(m_starEmitters);t_i=t_i+1){
			m_starEmitters[t_i]=new c_Emitter().m_Emitter_new(c_ImageManager.m_getCached("star.png",1),null,null,true);
			m_starEmitters[t_i].p_setParticleSize(m_headerArea.p_height()*0.4f,0.5f);
			m_starEmitters[t_i].p_setFadeRate(-0.5f,0.1f);
			// A rate of 2000 per second with a cap of 15 particles gives a short burst;
			// p_fireEmitter resets the count to start another one.
			m_starEmitters[t_i].p_setEmissionRate(2000.0f,0.0f);
			m_starEmitters[t_i].m_maxEmittedParticles=15;
			m_starEmitters[t_i].m_emissionAngleVar=180.0f;
			m_starEmitters[t_i].p_setParticleSpeed(m_headerArea.p_height()*2.0f,m_headerArea.p_height());
			m_starEmitters[t_i].p_setParticleAngularVelocity(180.0f,180.0f);
			m_starEmitters[t_i].p_setParticleGrowthRate2(-m_headerArea.p_height()*0.4f);
			m_starEmitters[t_i].p_setParticleLifespan(1.0f,0.0f);
			m_starEmitters[t_i].m_particleAngleVar=180.0f;
			p_addChild2(m_starEmitters[t_i],10);
			m_starEmitters[t_i].p_cacheParticles(15);
		}
		// The dialogs are 0.85*0.9 of the picture height wide, centred on the picture and hidden
		// until shown; layer 2 puts them above the areas and below the emitters on layer 10.
		m_helpDialog=new c_PictureHelpDialog().m_PictureHelpDialog_new(m_picArea.p_height()*0.85f*0.9f,m_picArea.p_height(),c_TextManager.m_help[bb_director.g_uiLanguageId],this);
		m_helpDialog.p_setPosition(p_width()*0.5f,m_picArea.p_centerY());
		m_helpDialog.p_visible2(false);
		p_addChild2(m_helpDialog,2);
		m_purchaseDialog=new c_PurchaseDialog().m_PurchaseDialog_new(m_picArea.p_height()*0.85f*0.9f,m_picArea.p_height(),c_TextManager.m_getCoins[bb_director.g_uiLanguageId],this);
		m_purchaseDialog.p_setPosition(p_width()*0.5f,m_picArea.p_centerY());
		m_purchaseDialog.p_visible2(false);
		p_addChild2(m_purchaseDialog,2);
		return this;
	}
	/**
	 * Loads word t_wordIndex of level t_levelId into c_Data.m_wordData and sets up all four areas
	 * from it; p_startNextWord calls it again to move to the next word within the same scene.
	 */
	public final void p_initWith(int t_levelId,int t_wordIndex,boolean t_isRevisiting){
		this.m_level=t_levelId;
		this.m_wordIndex=t_wordIndex;
		this.m_isRevisiting=t_isRevisiting;
		c_Data.m_loadWordData(t_levelId,t_wordIndex);
		m_word=c_Data.m_wordData.p_Get("word");
		// The slice count defaults to the value for the level's category, and the word's optional
		// "slices" entry overrides it; a non-numeric entry makes parseInt throw
		// NumberFormatException.
		int t_sliceCount=c_Data.m_SLICE_COUNT[c_Data.m_categoryId[t_levelId]];
		if(c_Data.m_wordData.p_Contains2("slices")){
			t_sliceCount=Integer.parseInt((c_Data.m_wordData.p_Get("slices")).trim());
		}
		m_picArea.p_initWith2(m_word,c_Data.m_wordData.p_Get("folder")+"1.jpg",c_Data.m_wordData.p_Get("c"),t_sliceCount);
		m_picArea.m_picture.p_setRevealed(c_Data.m_getRevealedTiles(t_levelId,t_wordIndex));
		int t_tapsLeft=c_Data.m_getTapsLeft(t_levelId,t_wordIndex);
		// A negative saved count means no taps have been stored yet, so the level maximum is used,
		// or the word's own "taps" entry when it has one.
		if(t_tapsLeft<0){
			t_tapsLeft=c_Data.m_getMaxTaps(t_levelId);
			if(c_Data.m_wordData.p_Contains2("taps")){
				t_tapsLeft=Integer.parseInt((c_Data.m_wordData.p_Get("taps")).trim());
			}
		}
		m_picArea.m_picture.m_tapsLeft=t_tapsLeft;
		m_wordArea.p_initWith3(m_word);
		m_tileArea.p_initWith3(m_word);
		m_headerArea.p_init4(t_levelId,t_wordIndex);
		m_headerArea.p_setTapsLeft(t_tapsLeft);
		m_wordStatusSaved=false;
		// The costs are ordered remove, reveal, add taps, then 0 for the fourth item, which
		// matches button indices 0 to 3 in p_onButtonPressed, where 3 skips the word at no cost.
		m_helpDialog.p_setItemCosts(new int[]{c_Data.m_removeCost[t_levelId],c_Data.m_revealCost[t_levelId],c_Data.m_addTapsCost[t_levelId],0});
		m_helpDialog.p_updateButtonStatus();
		// The rules popup appears only for the first word of the first level, and a new one is
		// created each time that word loads; it is given no callback.
		if(t_levelId==0 && t_wordIndex==0){
			m_helpPopup=new c_TextPopup().m_TextPopup_new(m_picArea.p_height()*0.8f,m_picArea.p_height()*0.8f,c_TextManager.m_rules[bb_director.g_uiLanguageId],c_TextManager.m_helpText[bb_director.g_uiLanguageId],null,0.1f);
			m_helpPopup.p_setPosition(p_width()*0.5f,m_picArea.p_centerY());
			m_helpPopup.p_visible2(true);
			m_helpPopup.p_setAngle(-1.0f);
			p_addChild2(m_helpPopup,2);
			m_helpPopup.p_show(true);
		}
	}
	public final void p_exitScene2(boolean t_showAd){
		if(t_showAd){
			// p_showAdDialog returns false, so the exit always carries on past this point.
			if(p_showAdDialog()){
				return;
			}
		}
		// Progress is saved only on a first visit, and only if a solve or a skip has not already
		// written it.
		if(!m_isRevisiting && !m_wordStatusSaved){
			c_Data.m_updateWordStatus(m_level,m_wordIndex,m_wordArea.m_status,m_picArea.m_picture.m_revealed,m_picArea.m_picture.m_tapsLeft);
			c_Data.m_saveData();
		}
		bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
	}
	public final void p_startNextWord(){
		// When revisiting, words are stepped through in order; otherwise c_Data supplies the next
		// unsolved word after the current one.
		int t_nextWord=m_wordIndex;
		if(m_isRevisiting){
			t_nextWord+=1;
		}else{
			t_nextWord=c_Data.m_getNextUnsolved(m_level,m_wordIndex);
		}
        // With 10 words and a revisit of index 9, the next index is 10, which is not less than 10,
        // so the end-of-level branch runs.
        if(t_nextWord<c_Data.m_getWordCount(m_level)){
			p_initWith(m_level,t_nextWord,m_isRevisiting);
		}else{
            // The rate dialog is offered only when both store strings are non-empty and the player
            // has not rated yet; otherwise the scene exits and may show an ad.
            if(bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0 && c_Data.m_hasRated()==false){
                m_rateUsDialog=new c_RateUsDialog().m_RateUsDialog_new(m_picArea.p_height()*0.85f*0.9f,m_picArea.p_height()*0.85f,c_TextManager.m_bonus[bb_director.g_uiLanguageId],this);
                m_rateUsDialog.p_setPosition(p_width()*0.5f,m_picArea.p_centerY());
                m_rateUsDialog.p_visible2(false);
                p_addChild2(m_rateUsDialog,2);
                m_rateUsDialog.p_show(true);
            }else{
                p_exitScene2(true);
            }
		}
	}
	public final boolean p_receiveInput(){
		// The first visible popup, in the order message, rules, help, purchase, rate, ad, takes
		// the input on its own, so a message shown over the help dialog is answered first.
		if(m_msgPopup!=null && m_msgPopup.p_visible()){
			return m_msgPopup.p_receiveInput();
		}
		if(m_helpPopup!=null && m_helpPopup.p_visible()){
			return m_helpPopup.p_receiveInput();
		}
		if(m_helpDialog.p_visible()){
			return m_helpDialog.p_receiveInput();
		}
		if(m_purchaseDialog!=null && m_purchaseDialog.p_visible()){
			return m_purchaseDialog.p_receiveInput();
		}
		if(m_rateUsDialog!=null && m_rateUsDialog.p_visible()){
			return m_rateUsDialog.p_receiveInput();
		}
		if(m_adDialog!=null && m_adDialog.p_visible()){
			return m_adDialog.p_receiveInput();
		}
		// Key code 27 or joystick button 6 leaves the scene without an ad; the word's state is
		// still saved there if needed.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0){
			p_exitScene2(false);
			return true;
		}
		// A touch goes to the header, picture, tiles and word in that order, and the first area
		// that handles it ends the search.
		if(bb_input.g_TouchHit(0)!=0){
			if(m_headerArea.p_receiveInput()){
				return true;
			}
			if(m_picArea.p_receiveInput()){
				return true;
			}
			if(m_tileArea.p_receiveInput()){
				return true;
			}
			if(m_wordArea.p_receiveInput()){
				return true;
			}
		}
		return false;
	}
	public final boolean p_showAdDialog(){
		return false;
	}
	/**
	 * t_count changes the stored balance, while the label moves by t_addLabelValue, so the two can
	 * differ; the help dialog is then refreshed to show which items the player can now afford.
	 */
	public final void p_addCoins(int t_count,int t_addLabelValue){
		c_Data.m_addCoins(t_count);
		m_headerArea.m_coinCounter.p_value(m_headerArea.m_coinCounter.p_value2()+t_addLabelValue);
		m_helpDialog.p_updateButtonStatus();
	}
	public final void p_addCoins2(int t_count){
		p_addCoins(t_count,t_count);
	}
	public final void p_initPurchaseRequest(int t_coinCountIndex){
		String t_sku=c_Data.m_getSku(t_coinCountIndex);
		bb_.g_purchaseManager.p_sendPurchaseRequest(t_sku);
	}
	/**
	 * Decides what to do from which dialog sent the press. For the help dialog, -1 closes it, 0
	 * removes extra letters, 1 reveals a letter, 2 adds taps and 3 skips the word. Each paid item
	 * checks the balance first and opens the purchase dialog when the player is short.
	 */
	public final void p_onButtonPressed(c_Popup t_dialog,int t_buttonPressed){
		if(t_dialog==m_helpDialog){
			if(t_buttonPressed==-1){
				m_headerArea.p_showHelpButton(true);
			}else if(t_buttonPressed==0){
				if(c_Data.m_getCoinCount()>=c_Data.m_removeCost[m_level]){
					p_addCoins2(-c_Data.m_removeCost[m_level]);
					c_Data.m_saveData();
					m_tileArea.p_hideExtraLetters();
					m_headerArea.p_showHelpButton(true);
				}else{
					m_purchaseDialog.p_show(true);
				}
			}else if(t_buttonPressed==1){
				if(c_Data.m_getCoinCount()>=c_Data.m_revealCost[m_level]){
					p_addCoins2(-c_Data.m_revealCost[m_level]);
					c_Data.m_saveData();
					m_wordArea.p_sendWrongTilesHome();
					m_tileArea.p_revealOneLetter();
					m_headerArea.p_showHelpButton(true);
				}else{
					m_purchaseDialog.p_show(true);
				}
			}else if(t_buttonPressed==2){
				if(c_Data.m_getCoinCount()>=c_Data.m_addTapsCost[m_level]){
					p_addCoins2(-c_Data.m_addTapsCost[m_level]);
					// Adds twice the level's tap maximum, so a maximum of 5 gives +10; the status
					// is written straight away, even while revisiting.
					m_picArea.m_picture.m_tapsLeft+=c_Data.m_getMaxTaps(m_level)*2;
					m_headerArea.p_setTapsLeft(m_picArea.m_picture.m_tapsLeft);
					c_Data.m_updateWordStatus(m_level,m_wordIndex,m_wordArea.m_status,m_picArea.m_picture.m_revealed,m_picArea.m_picture.m_tapsLeft);
					c_Data.m_saveData();
					m_headerArea.p_showHelpButton(true);
				}else{
					m_purchaseDialog.p_show(true);
				}
			}else if(t_buttonPressed==3){
				// A skip saves progress on a first visit and marks it saved before moving on, so
				// the later exit does not write it again.
				if(!m_isRevisiting){
					c_Data.m_updateWordStatus(m_level,m_wordIndex,m_wordArea.m_status,m_picArea.m_picture.m_revealed,m_picArea.m_picture.m_tapsLeft);
					c_Data.m_saveData();
					m_wordStatusSaved=true;
				}
				p_startNextWord();
			}
		}else if(t_dialog==m_rateUsDialog){
			// Button 0 marks the game rated and grants 100 coins before opening the store page;
			// any button then exits without an ad.
			if(t_buttonPressed==0){
				c_Data.m_setRated(true);
				p_addCoins2(100);
				c_Data.m_saveData();
				if(bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0){
					bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_packageId[1]);
				}
			}
			p_exitScene2(false);
		}else if(t_dialog==m_adDialog){
			if(t_buttonPressed==0){
				bb_.g_adManager.p_setAdClicked();
				// Coins are granted and saved only when the ad offers a positive amount.
				if(bb_.g_adManager.p_adCoins()>0){
					p_addCoins2(bb_.g_adManager.p_adCoins());
					c_Data.m_saveData();
				}
				String t_urlBase=bb_.g_marketUriBase[1];
				bb_utilities.g_launchBrowser(t_urlBase+bb_.g_adManager.p_appId());
			}else if(t_buttonPressed==1){
				bb_.g_adManager.p_snoozeAd();
			}
			p_exitScene2(false);
		}else if(t_dialog==m_purchaseDialog){
			// A non-negative button index is the coin-pack index used to look up the SKU; a
			// negative one means the dialog was closed.
			if(t_buttonPressed>=0){
				p_initPurchaseRequest(t_buttonPressed);
			}else{
				m_headerArea.p_showHelpButton(true);
			}
		}else if(t_dialog==m_msgPopup){
			// Closing the message popup returns the player to the help dialog.
			m_helpDialog.p_show(true);
		}
	}
	/**
	 * One message popup is created on first use and reused afterwards; it gets this scene as its
	 * callback so that closing it reaches p_onButtonPressed. The header's help button stays hidden
	 * while it shows.
	 */
	public final void p_showPopup(String t_title,String t_msg){
		if(m_msgPopup!=null){
			m_msgPopup.p_setMsg(t_title,t_msg);
		}else{
			m_msgPopup=new c_TextPopup().m_TextPopup_new(m_picArea.p_height()*0.8f,m_picArea.p_height()*0.6f,t_title,t_msg,this,0.15f);
			m_msgPopup.p_setPosition(p_width()*0.5f,m_picArea.p_centerY());
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,2);
		}
		m_msgPopup.p_show(true);
		m_headerArea.p_showHelpButton(false);
	}
	public final void p_onPurchaseComplete(int t_resCode,c_Product t_product,int t_userData,String t_errorMessage){
		// On success the coin label is reset from the stored balance rather than changed by a
		// delta. Codes 2 and 3 show a cancelled message, 1 shows nothing, and any other code uses
		// message index 4.
		if(t_resCode==0){
			p_showPopup(c_TextManager.m_success[bb_director.g_uiLanguageId],c_TextManager.m_iapMsg[bb_director.g_uiLanguageId][t_resCode]);
			m_headerArea.m_coinCounter.p_value(c_Data.m_getCoinCount());
		}else if(t_resCode==3){
			p_showPopup(c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_resCode]);
		}else if(t_resCode==1){
			// no popup for this result
		}else if(t_resCode==2){
			p_showPopup(c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_resCode]);
		}else{
			p_showPopup(c_UIText.m_error[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4]);
		}
		m_helpDialog.p_updateButtonStatus();
	}
	public final void p_onRestorePurchasesComplete(int t_resCode,c_Product[] t_products){
	}
	/**
	 * Moving the emitter and zeroing its count lets it emit up to 15 particles again at the new
	 * spot.
	 */
	public final void p_fireEmitter(int t_emitterIndex,float t_x,float t_y){
		m_starEmitters[t_emitterIndex].p_setPosition(t_x,t_y);
		m_starEmitters[t_emitterIndex].m_emittedParticleCount=0;
		m_starEmitters[t_emitterIndex].m_emitting=true;
	}
	/**
	 * Called once the word has been solved. On a first visit it records the solve with no revealed
	 * tiles and 0 taps, awards the level's points, fires stars at the coin counter and checks
	 * whether the next level unlocks, then shows the next button and plays the solve sound.
	 */
	public final void p_onWordFound(){
		m_picArea.m_picture.p_sendAllTilesHome();
		m_headerArea.p_showHelpButton(false);
		boolean t_isNewLevelUnlocked=false;
		if(!m_isRevisiting){
			c_Data.m_updateWordStatus(m_level,m_wordIndex,m_wordArea.m_status,null,0);
			p_addCoins(c_Data.m_points[m_level],c_Data.m_points[m_level]);
			// The counter's centre is converted to scene coordinates because the emitter is a
			// child of the scene, not of the header.
			c_Point t_starPos=m_headerArea.m_coinCounter.p_toScene(m_headerArea.m_coinCounter.p_width()*0.5f,m_headerArea.m_coinCounter.p_height()*0.5f);
			p_fireEmitter(0,t_starPos.m_x,t_starPos.m_y);
			int t_remaining=c_Data.m_getWordCount(m_level)-c_Data.m_getDoneCount(m_level);
			// With 20 words, 17 done and a threshold of 3, the 3 remaining words meet the
			// threshold, so level m_level+1 is unlocked.
			if(t_remaining<=c_Data.m_UNLOCK_THRESHOLD[m_level]){
				boolean t_unlocked=c_Data.m_unlockLevel(m_level+1);
				// On the last level the unlock result is ignored, so the next button never gets
				// the unlock flag.
				if(m_level<c_Data.m_getLevelCount()-1){
					t_isNewLevelUnlocked=t_unlocked;
				}
			}
			c_Data.m_saveData();
			m_wordStatusSaved=true;
		}
		m_tileArea.p_hideLeftovers();
		m_tileArea.p_showNextButton(true,t_isNewLevelUnlocked);
		bb_director.g_soundManager.p_playSound(1,-1,1.0f);
	}
}
