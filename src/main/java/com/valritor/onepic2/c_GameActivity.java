/*
 * Starts the game when the activity is created. After the base setup it loads the saved data, the
 * three fonts and two sounds, then creates the purchase manager and registers every product id
 * that c_Data lists. Finally it opens the language scene when no interface language is set yet,
 * otherwise the title scene.
 */
package com.valritor.onepic2;

class c_GameActivity extends c_MainActivity{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	@Override
	public int p_OnCreate(){
		super.p_OnCreate();
		c_Data.m_loadData();
		// m_Load returns null for a missing or unreadable font, so these globals can be null
		// afterwards.
		bb_.g_comicFont=c_BitmapFont.m_Load("fonts/comic.ttf",false);
		bb_.g_letterFont=c_BitmapFont.m_Load("fonts/letter.ttf",false);
		bb_uigraphics.g_smallFont=c_BitmapFont.m_Load("fonts/small.ttf",false);
		// Every button plays sound 0; a found word plays sound 1.
		bb_director.g_soundManager.p_loadSound(0,"sounds/click.wav");
		bb_director.g_soundManager.p_loadSound(1,"sounds/success.wav");
		// The manager has to exist before products can be added to it.
		bb_.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		bb_.g_purchaseManager.p_addProducts(c_Data.m_getAllSkus(),1);
		// The language is chosen first on the first run.
		if(bb_director.g_uiLanguageId<0){
			bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
		}else{
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}
		return 0;
	}
}
