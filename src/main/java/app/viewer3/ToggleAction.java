/*
 * Builds a no-argument callback that resets a SwipeRevealState controller. Mode 0 flips flag and
 * any other mode sets it false. Both paths pass visibleState and false to
 * ViewerHelpers.setBoolean, set controller.visible to TRUE and zero its offset.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;


public final class ToggleAction implements Function0 {

	public final SwipeRevealState controller;
	public final androidx.compose.runtime.MutableState flag;
	
	public final MutableState visibleState;
	public final int mode;

	public ToggleAction(SwipeRevealState controller, androidx.compose.runtime.MutableState flag, androidx.compose.runtime.MutableState visibleState, int mode ) {
		this.mode=mode;
		this.controller=controller;
		this.flag=flag;
		this.visibleState=visibleState;
	}

	@Override public final Object invoke() {
		final SwipeRevealState owner;
		switch(mode) {
		// flag must hold a non-null Boolean: the cast and negation unbox it, so a null throws
		// NullPointerException and another type throws ClassCastException; true becomes false.
		case 0: {flag.setValue(!(Boolean)flag.getValue());ViewerHelpers.setBoolean(visibleState,false);owner=this.controller;owner.visible.setValue(Boolean.TRUE); owner.offset = (float)0;break;}
		default: {flag.setValue(Boolean.FALSE);ViewerHelpers.setBoolean(visibleState,false);owner=this.controller;owner.visible.setValue(Boolean.TRUE);owner.offset = (float)0;}
		}
		return Unit.INSTANCE;
	}
		

}
