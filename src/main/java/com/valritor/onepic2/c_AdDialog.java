package com.valritor.onepic2;

// Nothing creates an ad dialog (c_WordScene.p_showAdDialog answers false); the type lets the scene compile.
class c_AdDialog extends c_Popup{
}
