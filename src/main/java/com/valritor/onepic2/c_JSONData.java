/*
 * Parses JSON text by recursive descent and holds the options shared by every writer. m_ReadJSON
 * creates a reader over the text; p_NextToken skips whitespace and scans one token, advancing
 * m_pos, and p_ReadValue turns a token into an item, recursing through p_ReadObject and
 * p_ReadArray for nested values. Every error goes through p_Fail, which throws with the current
 * position. The static fields are global to all writing, so m_tabCount carries the nesting depth
 * across the containers' p_WriteJSON calls.
 */
package com.valritor.onepic2;

/**
 * JSON reading, plus the writing options. An instance is the reader's position in one text.
 */
class c_JSONData{
	/**
	 * When set, writers start each item on a new indented line, and objects put a space after the
	 * colon.
	 */
	static boolean m_humanReadable;
	/**
	 * Each container adds one on opening and takes it back before its closing bracket, so a
	 * finished write leaves it where it began.
	 */
	static int m_tabCount;
	static boolean m_escapeUnicode;
	static boolean m_escapeForwardSlash;
	String m_text="";
	/**
	 * Index of the next unread character; error messages report it.
	 */
	int m_pos=0;
	public final c_JSONData m_JSONData_new(String t_text){
		m_text=t_text;
		m_pos=0;
		return this;
	}
	/**
	 * Parses one JSON value; bad text throws an IllegalArgumentException.
	 */
	public static c_JSONDataItem m_ReadJSON(String t_jsonString){
		c_JSONData t_reader=new c_JSONData().m_JSONData_new(t_jsonString);
		c_JSONDataItem t_item=t_reader.p_ReadValue(t_reader.p_NextToken());
		// Only whitespace may follow the value: "1 2" reads 1, then finds the number 2 and fails
		// at position 3.
		if(t_reader.p_NextToken().m_tokenType!=c_JSONToken.m_TOKEN_END){
			t_reader.p_Fail("text after the value");
		}
		return t_item;
	}
	/**
	 * In human-readable output, starts a new line indented by the current depth.
	 */
	static void m_NewLine(StringBuilder t_out){
		if(m_humanReadable){
			t_out.append('\n');
			for(int t_i=0;t_i<m_tabCount;t_i=t_i+1){
				t_out.append('\t');
			}
		}
	}
	final void p_Fail(String t_what){
		// IllegalArgumentException is unchecked, so parse errors pass through every reader method
		// without declarations.
		throw new IllegalArgumentException(t_what+" at "+String.valueOf(m_pos));
	}
	final c_JSONDataItem p_ReadValue(c_JSONToken t_token){
		switch(t_token.m_tokenType){
		case c_JSONToken.m_TOKEN_OPEN_CURLY:
			return p_ReadObject();
		case c_JSONToken.m_TOKEN_OPEN_SQUARE:
			return p_ReadArray();
		case c_JSONToken.m_TOKEN_STRING:
			return new c_JSONString().m_JSONString_new((String)t_token.m_value);
		case c_JSONToken.m_TOKEN_INTEGER:
			return new c_JSONInteger().m_JSONInteger_new((Integer)t_token.m_value);
		case c_JSONToken.m_TOKEN_FLOAT:
			return new c_JSONFloat().m_JSONFloat_new((Float)t_token.m_value);
		case c_JSONToken.m_TOKEN_TRUE:
			return new c_JSONBool().m_JSONBool_new(true);
		case c_JSONToken.m_TOKEN_FALSE:
			return new c_JSONBool().m_JSONBool_new(false);
		case c_JSONToken.m_TOKEN_NULL:
			return new c_JSONNull().m_JSONNull_new();
		}
		// Closing brackets, commas, colons and the end land here; p_Fail always throws, and the
		// return only satisfies the compiler.
		p_Fail("value expected");
		return null;
	}
	final c_JSONObject p_ReadObject(){
		c_JSONObject t_object=new c_JSONObject().m_JSONObject_new();
		c_JSONToken t_token=p_NextToken();
		if(t_token.m_tokenType==c_JSONToken.m_TOKEN_CLOSE_CURLY){
			return t_object;
		}
		while(true){
			// This also rejects a trailing comma: in {"a":1,} the token after the comma is '}',
			// not a name.
			if(t_token.m_tokenType!=c_JSONToken.m_TOKEN_STRING){
				p_Fail("name expected");
			}
			String t_name=(String)t_token.m_value;
			if(p_NextToken().m_tokenType!=c_JSONToken.m_TOKEN_COLON){
				p_Fail("':' expected");
			}
			// A name that appears twice keeps the later value, because p_AddItem replaces it.
			t_object.p_AddItem(t_name,p_ReadValue(p_NextToken()));
			t_token=p_NextToken();
			if(t_token.m_tokenType==c_JSONToken.m_TOKEN_CLOSE_CURLY){
				return t_object;
			}
			if(t_token.m_tokenType!=c_JSONToken.m_TOKEN_COMMA){
				p_Fail("',' or '}' expected");
			}
			t_token=p_NextToken();
		}
	}
	final c_JSONArray p_ReadArray(){
		c_JSONArray t_array=new c_JSONArray().m_JSONArray_new();
		c_JSONToken t_token=p_NextToken();
		if(t_token.m_tokenType==c_JSONToken.m_TOKEN_CLOSE_SQUARE){
			return t_array;
		}
		while(true){
			// A trailing comma as in [1,] hands ']' to p_ReadValue, which fails with "value
			// expected".
			t_array.p_AddItem(p_ReadValue(t_token));
			t_token=p_NextToken();
			if(t_token.m_tokenType==c_JSONToken.m_TOKEN_CLOSE_SQUARE){
				return t_array;
			}
			if(t_token.m_tokenType!=c_JSONToken.m_TOKEN_COMMA){
				p_Fail("',' or ']' expected");
			}
			t_token=p_NextToken();
		}
	}
	final c_JSONToken p_NextToken(){
		// Character.isWhitespace accepts more than JSON's four whitespace characters, form feed
		// and vertical tab among them.
		while(m_pos<m_text.length() && Character.isWhitespace(m_text.charAt(m_pos))){
			m_pos+=1;
		}
		if(m_pos>=m_text.length()){
			// At the end every further call returns another end token.
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_END,null);
		}
		char t_c=m_text.charAt(m_pos);
		switch(t_c){
		case '{':
			m_pos+=1;
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_OPEN_CURLY,null);
		case '}':
			m_pos+=1;
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_CLOSE_CURLY,null);
		case '[':
			m_pos+=1;
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_OPEN_SQUARE,null);
		case ']':
			m_pos+=1;
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_CLOSE_SQUARE,null);
		case ',':
			m_pos+=1;
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_COMMA,null);
		case ':':
			m_pos+=1;
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_COLON,null);
		case '"':
			// p_ReadString consumes everything from the opening quote through the closing one.
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_STRING,p_ReadString());
		}
		// A leading '+' or '.' does not start a number: ".5" falls through to the word scan, finds
		// an empty word and fails.
		if(t_c=='-' || (t_c>='0' && t_c<='9')){
			return p_ReadNumber();
		}
		int t_start=m_pos;
		// The scan takes letters only, so "nulls" forms one word and fails instead of being read
		// as null.
		while(m_pos<m_text.length() && Character.isLetter(m_text.charAt(m_pos))){
			m_pos+=1;
		}
		String t_word=m_text.substring(t_start,m_pos);
		if(t_word.equals("true")){
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_TRUE,null);
		}
		if(t_word.equals("false")){
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_FALSE,null);
		}
		if(t_word.equals("null")){
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_NULL,null);
		}
		// Moving back makes the error position point at the start of the bad word.
		m_pos=t_start;
		p_Fail("unexpected character");
		return null;
	}
	/**
	 * Reads a quoted string from the opening quote on, undoing every JSON escape.
	 */
	final String p_ReadString(){
		StringBuilder t_out=new StringBuilder();
		// Steps past the opening quote.
		m_pos+=1;
		while(true){
			if(m_pos>=m_text.length()){
				p_Fail("unterminated string");
			}
			char t_c=m_text.charAt(m_pos);
			m_pos+=1;
			if(t_c=='"'){
				return t_out.toString();
			}
			// Any other character is copied as it stands, control characters included.
			if(t_c!='\\'){
				t_out.append(t_c);
				continue;
			}
			if(m_pos>=m_text.length()){
				p_Fail("unterminated string");
			}
			t_c=m_text.charAt(m_pos);
			m_pos+=1;
			switch(t_c){
			case '"':
			case '\\':
			case '/':
				t_out.append(t_c);
				break;
			case 'b':
				t_out.append('\b');
				break;
			case 'f':
				t_out.append('\f');
				break;
			case 'n':
				t_out.append('\n');
				break;
			case 'r':
				t_out.append('\r');
				break;
			case 't':
				t_out.append('\t');
				break;
			case 'u':
				// The 'u' must be followed by four characters.
				if(m_pos+4>m_text.length()){
					p_Fail("short \\u escape");
				}
				// parseInt would take a sign, which is not a hex digit here.
				String t_hex=m_text.substring(m_pos,m_pos+4);
				if(t_hex.indexOf('+')!=-1 || t_hex.indexOf('-')!=-1){
					p_Fail("bad \\u escape");
				}
				// Each escape yields one UTF-16 unit, so a surrogate pair arrives as two
				// consecutive escapes. A non-hex digit makes parseInt throw NumberFormatException,
				// a subclass of IllegalArgumentException, but without the position.
				t_out.append((char)Integer.parseInt(t_hex,16));
				m_pos+=4;
				break;
			default:
				p_Fail("bad escape");
			}
		}
	}
	/**
	 * Whole numbers that fit an int become ints; the rest become floats.
	 */
	final c_JSONToken p_ReadNumber(){
		int t_start=m_pos;
		// The scan takes any run of these characters without checking its form, so "1-2" is read
		// as one token and rejected by both parsers below.
		while(m_pos<m_text.length() && "+-0123456789.eE".indexOf(m_text.charAt(m_pos))!=-1){
			m_pos+=1;
		}
		String t_num=m_text.substring(t_start,m_pos);
		// "1.0" becomes a float even though its value is whole.
		boolean t_isFloat=t_num.indexOf('.')!=-1 || t_num.indexOf('e')!=-1 || t_num.indexOf('E')!=-1;
		// A whole number outside the int range, such as 3000000000, fails Integer.valueOf and is
		// read as the float 3.0E9 instead.
		if(!t_isFloat){
			try{
				return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_INTEGER,Integer.valueOf(t_num));
			}catch(NumberFormatException t_e){
			}
		}
		// Float.valueOf throws NumberFormatException for a malformed run such as "-" alone.
		return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_FLOAT,Float.valueOf(t_num));
	}
}
