/*
 * Holds five independent Compose mutable states: first, third and fourth start as null, and second
 * and fifth start as false.
 */
package app.viewer3;

import androidx.compose.runtime.MutableState;
import app.compose.runtime.ComposerKt;

public final class EditStateHolder {

	public final MutableState first;
	public final MutableState second;
	public final MutableState third;
	public final MutableState fourth;
	public final MutableState fifth;

	public EditStateHolder() {
		this.first = ComposerKt.mutableStateOf( null );
		// One Boolean.FALSE reference serves as the initial value of both boolean states.
		Boolean falseValue = Boolean.FALSE;
		this.second = ComposerKt.mutableStateOf( falseValue );
		this.third = ComposerKt.mutableStateOf( null );
		this.fourth = ComposerKt.mutableStateOf( null );
		this.fifth = ComposerKt.mutableStateOf( falseValue );
	}

}
