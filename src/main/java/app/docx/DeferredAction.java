/*
 * A no-argument action whose behaviour is chosen by its constructor. Mode 0 writes its two flags
 * into an EditorOverlayState. Mode 1 wraps another Function0 and runs it conditionally. Both modes
 * return Unit.
 */
package app.docx;

import kotlin.jvm.functions.Function0;

import kd.Unit;

public final class DeferredAction implements Function0 {

	public final int mode;

	/**
	 * Holds an EditorOverlayState in mode 0 and a Function0 in mode 1; invoke casts it according
	 * to mode.
	 */
	public final Object target;

	public final boolean firstFlag;

	public final boolean secondFlag;

	public DeferredAction(EditorOverlayState editorOverlayState, boolean z, boolean z2) {
		this.mode = 0;
		this.target = editorOverlayState;
		this.firstFlag = z;
		this.secondFlag = z2;
	}

	public DeferredAction(boolean z, boolean z2, Function0 function0) {
		this.mode = 1;
		this.firstFlag = z;
		this.secondFlag = z2;
		this.target = function0;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0:
				EditorOverlayState editorOverlayState = (EditorOverlayState) this.target;
				// firstFlag goes to flagState and secondFlag to setHovering, in that order.
				editorOverlayState.flagState.setValue(this.firstFlag);
				editorOverlayState.setHovering(this.secondFlag);
				return Unit.INSTANCE;
			default:
				Function0 function0 = (Function0) this.target;
				// Runs the action only when neither flag is set.
				if (!this.firstFlag && !this.secondFlag) {
					function0.invoke();
				}
				return Unit.INSTANCE;
		}
	}
}
