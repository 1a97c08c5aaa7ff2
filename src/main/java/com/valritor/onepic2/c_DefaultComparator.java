/*
 * Orders two boxed values: a pair of c_IntObject, c_FloatObject or c_StringObject values is
 * compared by value. Other pairs fall back to identity and null checks, with null sorting first.
 */
package com.valritor.onepic2;

class c_DefaultComparator extends c_IComparator{
	public final c_DefaultComparator m_DefaultComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	public final int p_Compare3(Object t_lhs,Object t_rhs){
		if(bb_std_lang.as(c_IntObject.class, t_lhs)!=null && bb_std_lang.as(c_IntObject.class, t_rhs)!=null){
			if(bb_std_lang.as(c_IntObject.class, t_lhs).m_value<bb_std_lang.as(c_IntObject.class, t_rhs).m_value){
				return -1;
			}
			if(bb_std_lang.as(c_IntObject.class, t_lhs).m_value>bb_std_lang.as(c_IntObject.class, t_rhs).m_value){
				return 1;
			}
			return 0;
		}
		if(bb_std_lang.as(c_FloatObject.class, t_lhs)!=null && bb_std_lang.as(c_FloatObject.class, t_rhs)!=null){
			if(bb_std_lang.as(c_FloatObject.class, t_lhs).m_value<bb_std_lang.as(c_FloatObject.class, t_rhs).m_value){
				return -1;
			}
			if(bb_std_lang.as(c_FloatObject.class, t_lhs).m_value>bb_std_lang.as(c_FloatObject.class, t_rhs).m_value){
				return 1;
			}
			return 0;
		}
		if(bb_std_lang.as(c_StringObject.class, t_lhs)!=null && bb_std_lang.as(c_StringObject.class, t_rhs)!=null){
			if(bb_std_lang.as(c_StringObject.class, t_lhs).m_value.compareTo( bb_std_lang.as(c_StringObject.class, t_rhs).m_value)<0){
				return -1;
			}
			if(bb_std_lang.as(c_StringObject.class, t_lhs).m_value.compareTo( bb_std_lang.as(c_StringObject.class, t_rhs).m_value)>0){
				return 1;
			}
			return 0;
		}
		// Two different non-null objects whose types do not match as a pair are treated as equal
		// and return 0.
		if(t_lhs==t_rhs){
			return 0;
		}else if(t_lhs==null){
			return -1;
		}else if(t_rhs==null){
			return 1;
		}
		return 0;
	}
}
