package app.viewer3;

import app.compose.runtime.BooleanState;
import app.compose.runtime.ComposerKt;

/**
 * Five observable states. first, third and fourth start as null, while second and fifth start as
 * false.
 */
public final class EditStateHolder {

	public final BooleanState first;
	public final BooleanState second;
	public final BooleanState third;
	public final BooleanState fourth;
	public final BooleanState fifth;

	public EditStateHolder() {
		this.first = ComposerKt.mutableStateOf( null );
		Boolean falseValue = Boolean.FALSE;
		this.second = ComposerKt.mutableStateOf( falseValue );
		this.third = ComposerKt.mutableStateOf( null );
		this.fourth = ComposerKt.mutableStateOf( null );
		this.fifth = ComposerKt.mutableStateOf( falseValue );
	}

}
