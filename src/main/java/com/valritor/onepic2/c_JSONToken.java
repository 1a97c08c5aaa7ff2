package com.valritor.onepic2;

/**
 * One token of JSON text: its type and, for strings and numbers, its value.
 */
class c_JSONToken{
	static final int m_TOKEN_OPEN_CURLY=0;
	static final int m_TOKEN_CLOSE_CURLY=1;
	static final int m_TOKEN_OPEN_SQUARE=2;
	static final int m_TOKEN_CLOSE_SQUARE=3;
	static final int m_TOKEN_COMMA=4;
	static final int m_TOKEN_COLON=5;
	static final int m_TOKEN_STRING=6;
	static final int m_TOKEN_INTEGER=7;
	static final int m_TOKEN_FLOAT=8;
	static final int m_TOKEN_TRUE=9;
	static final int m_TOKEN_FALSE=10;
	static final int m_TOKEN_NULL=11;
	static final int m_TOKEN_END=12;
	static c_JSONToken m_reusableToken;
	int m_tokenType=-1;
	Object m_value=null;
	public final c_JSONToken m_JSONToken_new(int t_tokenType,Object t_value){
		m_tokenType=t_tokenType;
		m_value=t_value;
		return this;
	}
	/**
	 * The reader takes a token's fields before asking for the next, so one shared token is
	 * refilled instead of creating one per token.
	 */
	static c_JSONToken m_CreateToken(int t_tokenType,Object t_value){
		if(m_reusableToken==null){
			m_reusableToken=new c_JSONToken();
		}
		return m_reusableToken.m_JSONToken_new(t_tokenType,t_value);
	}
}
