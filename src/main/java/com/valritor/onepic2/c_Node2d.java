package com.valritor.onepic2;

/**
 * A node of the scene tree. Its position is in the parent's space and marks the anchor point
 * (default the centre); its local space has the origin at its top-left corner, unscaled. Children
 * are kept ordered by z (stable), drawn low to high. Actions run on each update.
 */
class c_Node2d extends Object{
	float m__x=.0f;
	float m__y=.0f;
	float m__width=.0f;
	float m__height=.0f;
	float m__anchorX=.5f;
	float m__anchorY=.5f;
	float m__angle=.0f;
	float m__alpha=1.0f;
	int[] m__color=new int[]{255,255,255};
	boolean m__visible=true;
	int m__zOrder=0;
	c_Node2d m__parent=null;
	c_Scene m__scene=null;
	c_ArrayList4 m__children=(new c_ArrayList4()).m_ArrayList_new();
	c_ArrayList3 m__actions=(new c_ArrayList3()).m_ArrayList_new();
	c_Point m_speed=(new c_Point()).m_Point_new();
	// Must not call p_setPosition or p_setScene: c_Viewport overrides them and needs a scene.
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final float p_x(){
		return m__x;
	}
	public final float p_y(){
		return m__y;
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_height(){
		return m__height;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
	}
	public final void p_setAnchorPoint(float t_ax,float t_ay){
		m__anchorX=t_ax;
		m__anchorY=t_ay;
	}
	// The edges are in the parent's space and ignore rotation.
	public final float p_left(){
		return m__x-m__anchorX*m__width;
	}
	public final float p_right(){
		return p_left()+m__width;
	}
	public final float p_top(){
		return m__y-m__anchorY*m__height;
	}
	public final float p_bottom(){
		return p_top()+m__height;
	}
	public final float p_centerY(){
		return p_top()+m__height*.5f;
	}
	/**
	 * scaleChildren resizes every child by the same factors (and theirs in turn);
	 * repositionChildren moves every child's position by them. A side that was 0 gives factor 1.
	 */
	public void p_setSize(float t_w,float t_h,boolean t_scaleChildren,boolean t_repositionChildren){
		float t_fx=1.0f;
		float t_fy=1.0f;
		if(m__width!=.0f){
			t_fx=t_w/m__width;
		}
		if(m__height!=.0f){
			t_fy=t_h/m__height;
		}
		m__width=t_w;
		m__height=t_h;
		if(t_scaleChildren || t_repositionChildren){
			for(int t_i=0;t_i<m__children.p_Size();t_i=t_i+1){
				c_Node2d t_child=m__children.p_Get2(t_i);
				if(t_scaleChildren){
					t_child.p_setSize(t_child.p_width()*t_fx,t_child.p_height()*t_fy,true,true);
				}
				if(t_repositionChildren){
					t_child.p_setPosition(t_child.p_x()*t_fx,t_child.p_y()*t_fy);
				}
			}
		}
	}
	public final void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_repositionChildren){
		p_setSize(m__width*t_factor,m__height*t_factor,t_scaleChildren,t_repositionChildren);
	}
	public final float p_angle(){
		return m__angle;
	}
	// Degrees, clockwise on screen.
	public final void p_setAngle(float t_angle){
		m__angle=t_angle;
	}
	public final float p_alpha(){
		return m__alpha;
	}
	public final void p_setAlpha(float t_alpha,boolean t_toChildren){
		m__alpha=t_alpha;
		if(t_toChildren){
			for(int t_i=0;t_i<m__children.p_Size();t_i=t_i+1){
				m__children.p_Get2(t_i).p_setAlpha(t_alpha,true);
			}
		}
	}
	public final void p_setColor2(int[] t_rgb){
		m__color=new int[]{t_rgb[0],t_rgb[1],t_rgb[2]};
	}
	public final boolean p_visible(){
		return m__visible;
	}
	public final void p_visible2(boolean t_visible){
		m__visible=t_visible;
	}
	public final c_Node2d p_parent2(){
		return m__parent;
	}
	public final c_Scene p_scene(){
		return m__scene;
	}
	/**
	 * Sets the scene on this node and on all its descendants.
	 */
	public void p_setScene(c_Scene t_scene){
		m__scene=t_scene;
		for(int t_i=0;t_i<m__children.p_Size();t_i=t_i+1){
			m__children.p_Get2(t_i).p_setScene(t_scene);
		}
	}
	public final void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	/**
	 * Adds the child after the children of the same or lower z. When this node is in a scene, the
	 * child (and its subtree) joins that scene.
	 */
	public final void p_addChild2(c_Node2d t_child,int t_z){
		if(t_child.m__parent!=null){
			t_child.m__parent.p_removeChild(t_child);
		}
		t_child.m__parent=this;
		t_child.m__zOrder=t_z;
		int t_index=m__children.p_Size();
		while(t_index>0 && m__children.p_Get2(t_index-1).m__zOrder>t_z){
			t_index-=1;
		}
		if(t_index==m__children.p_Size()){
			m__children.p_Add2(t_child);
		}else{
			m__children.p_Insert2(t_index,t_child);
		}
		if(m__scene!=null){
			t_child.p_setScene(m__scene);
		}
	}
	public final void p_removeChild(c_Node2d t_child){
		if(t_child!=null && t_child.m__parent==this){
			m__children.p_Remove3(t_child);
			// The scene stays set: nothing reuses a removed node elsewhere, and c_Viewport cannot
			// take a null scene.
			t_child.m__parent=null;
		}
	}
	public final void p_setZOrder(int t_z){
		m__zOrder=t_z;
		if(m__parent!=null){
			m__parent.p_sortChildren();
		}
	}
	// Stable insertion sort by z: children of equal z keep their order.
	public final void p_sortChildren(){
		for(int t_i=1;t_i<m__children.p_Size();t_i=t_i+1){
			c_Node2d t_node=m__children.p_Get2(t_i);
			int t_j=t_i;
			while(t_j>0 && m__children.p_Get2(t_j-1).m__zOrder>t_node.m__zOrder){
				t_j-=1;
			}
			if(t_j!=t_i){
				m__children.p_RemoveAt(t_i);
				m__children.p_Insert2(t_j,t_node);
			}
		}
	}
	/**
	 * Adds the action unless it is already running here, and activates it.
	 */
	public final void p_addAction(c_Action t_action){
		if(t_action==null || m__actions.p_Contains4(t_action)){
			return;
		}
		m__actions.p_Add(t_action);
		t_action.p_onActivated(this);
	}
	public final void p_removeAction(c_Action t_action){
		if(t_action!=null){
			m__actions.p_Remove2(t_action);
		}
	}
	public final void p_removeAllActions(){
		m__actions.p_Clear();
	}
	/**
	 * Runs the actions, then updates the children. Hidden nodes are updated too: their actions
	 * (a popup's closing scale, a timer) must still finish.
	 */
	public void p_update(int t_dt){
		if(m__actions.p_Size()>0){
			// Callbacks may add or remove actions, the running one included, so the loop works on
			// a copy and skips what has been removed meanwhile.
			c_Action[] t_actions=new c_Action[m__actions.p_Size()];
			for(int t_i=0;t_i<t_actions.length;t_i=t_i+1){
				t_actions[t_i]=m__actions.p_Get2(t_i);
			}
			for(int t_i=0;t_i<t_actions.length;t_i=t_i+1){
				c_Action t_action=t_actions[t_i];
				if(!m__actions.p_Contains4(t_action)){
					continue;
				}
				t_action.p_doStep(this,t_dt);
				if(t_action.p_isDone(this,t_dt) && m__actions.p_Contains4(t_action)){
					m__actions.p_Remove2(t_action);
				}
			}
		}
		if(m__children.p_Size()>0){
			c_Node2d[] t_children=new c_Node2d[m__children.p_Size()];
			for(int t_i=0;t_i<t_children.length;t_i=t_i+1){
				t_children[t_i]=m__children.p_Get2(t_i);
			}
			for(int t_i=0;t_i<t_children.length;t_i=t_i+1){
				c_Node2d t_child=t_children[t_i];
				if(t_child.m__parent==this){
					t_child.p_update(t_dt);
				}
			}
		}
	}
	/**
	 * Draws this node and its children under the current matrix. Hidden nodes draw nothing, their
	 * children neither.
	 */
	public void p_draw(){
		if(!m__visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m__x,m__y);
		if(m__angle!=.0f){
			bb_graphics.g_Rotate(m__angle);
		}
		bb_graphics.g_Translate(-m__anchorX*m__width,-m__anchorY*m__height);
		bb_graphics.g_SetColor(m__color[0],m__color[1],m__color[2]);
		bb_graphics.g_SetAlpha(bb_math.g_Clamp2(m__alpha,.0f,1.0f));
		p_onDraw();
		for(int t_i=0;t_i<m__children.p_Size();t_i=t_i+1){
			m__children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Draws the node itself in its local space (origin top-left, size width x height), with its
	 * colour and alpha already set. Subclasses that show something override it.
	 */
	public void p_onDraw(){
	}
	// Local point to the parent's space.
	public final c_Point p_toParent(float t_x,float t_y){
		float t_dx=t_x-m__anchorX*m__width;
		float t_dy=t_y-m__anchorY*m__height;
		if(m__angle!=.0f){
			double t_r=Math.toRadians(m__angle);
			float t_c=(float)Math.cos(t_r);
			float t_s=(float)Math.sin(t_r);
			float t_rx=t_c*t_dx-t_s*t_dy;
			float t_ry=t_s*t_dx+t_c*t_dy;
			t_dx=t_rx;
			t_dy=t_ry;
		}
		return (new c_Point()).m_Point_new2(m__x+t_dx,m__y+t_dy);
	}
	// Point of the parent's space to local.
	public final c_Point p_fromParent(float t_x,float t_y){
		float t_dx=t_x-m__x;
		float t_dy=t_y-m__y;
		if(m__angle!=.0f){
			double t_r=Math.toRadians(m__angle);
			float t_c=(float)Math.cos(t_r);
			float t_s=(float)Math.sin(t_r);
			float t_rx=t_c*t_dx+t_s*t_dy;
			float t_ry=-t_s*t_dx+t_c*t_dy;
			t_dx=t_rx;
			t_dy=t_ry;
		}
		return (new c_Point()).m_Point_new2(t_dx+m__anchorX*m__width,t_dy+m__anchorY*m__height);
	}
	/**
	 * Local point to the space of the tree's root (the scene), through every ancestor. The root's
	 * own transform is not applied: a scene sits at 0,0.
	 */
	public final c_Point p_toScene(float t_x,float t_y){
		c_Point t_p=(new c_Point()).m_Point_new2(t_x,t_y);
		c_Node2d t_node=this;
		while(t_node!=null && t_node.m__parent!=null){
			t_p=t_node.p_toParent(t_p.m_x,t_p.m_y);
			t_node=t_node.m__parent;
		}
		return t_p;
	}
	public final c_Point p_toLocal(float t_x,float t_y){
		if(m__parent==null){
			return (new c_Point()).m_Point_new2(t_x,t_y);
		}
		c_Point t_p=m__parent.p_toLocal(t_x,t_y);
		return p_fromParent(t_p.m_x,t_p.m_y);
	}
	/**
	 * Whether a point in scene (touch) coordinates lies on the node. Visibility is not checked.
	 */
	public final boolean p_containsPoint(float t_x,float t_y){
		c_Point t_p=p_toLocal(t_x,t_y);
		return t_p.m_x>=.0f && t_p.m_x<=m__width && t_p.m_y>=.0f && t_p.m_y<=m__height;
	}
}
