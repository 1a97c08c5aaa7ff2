package com.valritor.onepic2;

/**
 * Text in a c_BitmapFont. The node's size is the text's size at the font's base size times the
 * scale, so resizing the node scales the text. With a wrap width the text is broken into lines
 * that fit it and each line is aligned within it (1 left, 2 centre, 3 right).
 */
class c_Label extends c_Node2d{
	String m__text="";
	c_BitmapFont m__font=null;
	int m__align=1;
	// Wrap width at the font's base size; 0 keeps the lines as given.
	float m__wrapWidth=.0f;
	String[] m__lines=new String[0];
	// Size of the text block at the font's base size.
	float m__baseWidth=.0f;
	float m__baseHeight=.0f;
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_align,boolean t_unused1,boolean t_unused2,float t_wrapWidth,float t_unused3,String t_unused4){
		super.m_Node2d_new();
		m__font=t_font;
		m__align=t_align;
		if(t_wrapWidth>.0f && t_scale>.0f){
			// The wrap width is given in the label's pixels at the given scale.
			m__wrapWidth=t_wrapWidth/t_scale;
		}
		p_layoutText(t_text);
		p_setSize(m__baseWidth*t_scale,m__baseHeight*t_scale,false,false);
		return this;
	}
	public final String p_text(){
		return m__text;
	}
	/**
	 * Replaces the text at the current scale (height over the lines' height); the width follows
	 * the new text.
	 */
	public void p_setText(String t_text,String t_unused){
		float t_scale=1.0f;
		if(m__baseHeight>.0f){
			t_scale=p_height()/m__baseHeight;
		}
		p_layoutText(t_text);
		p_setSize(m__baseWidth*t_scale,m__baseHeight*t_scale,false,false);
	}
	public final float p_fontHeight(){
		if(m__font==null){
			return 1.0f;
		}
		return m__font.p_GetFontHeight();
	}
	public final float p_textWidth(String t_text){
		if(m__font==null){
			return .0f;
		}
		return m__font.p_GetTxtWidth(t_text);
	}
	// Splits the text into lines (at '\n', and at spaces to fit the wrap width) and measures them.
	public final void p_layoutText(String t_text){
		if(t_text==null){
			t_text="";
		}
		m__text=t_text;
		java.util.ArrayList<String> t_lines=new java.util.ArrayList<String>();
		String[] t_paragraphs=t_text.split("\n",-1);
		for(int t_i=0;t_i<t_paragraphs.length;t_i=t_i+1){
			String t_par=t_paragraphs[t_i];
			if(m__wrapWidth<=.0f){
				t_lines.add(t_par);
				continue;
			}
			String[] t_words=t_par.split(" ");
			String t_line="";
			for(int t_j=0;t_j<t_words.length;t_j=t_j+1){
				String t_word=t_words[t_j];
				if(t_word.length()==0){
					continue;
				}
				if(t_line.length()==0){
					t_line=t_word;
				}else if(p_textWidth(t_line+" "+t_word)<=m__wrapWidth){
					t_line=t_line+" "+t_word;
				}else{
					// A word wider than the wrap width gets a line of its own.
					t_lines.add(t_line);
					t_line=t_word;
				}
			}
			t_lines.add(t_line);
		}
		m__lines=t_lines.toArray(new String[0]);
		float t_width=.0f;
		for(int t_k=0;t_k<m__lines.length;t_k=t_k+1){
			t_width=Math.max(t_width,p_textWidth(m__lines[t_k]));
		}
		if(m__wrapWidth>.0f){
			t_width=m__wrapWidth;
		}
		m__baseWidth=t_width;
		m__baseHeight=p_fontHeight()*m__lines.length;
	}
	public void p_onDraw(){
		if(m__font==null || m__baseWidth<=.0f || m__baseHeight<=.0f){
			return;
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(p_width()/m__baseWidth,p_height()/m__baseHeight);
		float t_x=.0f;
		if(m__align==2){
			t_x=m__baseWidth*.5f;
		}else if(m__align==3){
			t_x=m__baseWidth;
		}
		int t_align=m__align;
		if(t_align!=2 && t_align!=3){
			t_align=1;
		}
		float t_lineHeight=p_fontHeight();
		for(int t_i=0;t_i<m__lines.length;t_i=t_i+1){
			m__font.p_DrawText(m__lines[t_i],t_x,t_lineHeight*t_i,t_align);
		}
		bb_graphics.g_PopMatrix();
	}
}
