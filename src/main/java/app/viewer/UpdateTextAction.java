/*
 * Adapts an eight-argument callback to a nine-argument editor by putting the stored index first
 * and passing the other eight arguments through in order. It always returns Unit.
 */
package app.viewer;

import checks.Intrinsics;
import app.document2.TextTypeface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import lang.Unit;
import kotlin.ranges.IntRange;

public final class UpdateTextAction implements Function8 {

	public final Function9 editor;
	/**
	 * Passed as the editor's first argument on every call; it may be null, since no check is made.
	 */
	public final Integer index;

	public UpdateTextAction(Function9 editor, Integer index) {
		this.editor = editor;
		this.index = index;
	}

	@Override
	public final Object invoke(Object firstValue, Object secondValue, Object textValue, Object sizeValue, Object colorValue, Object rangeValue, Object typefaceValue, Object callbackValue) {
		Integer first = (Integer) firstValue;
		Integer second = (Integer) secondValue;
		String newText = (String) textValue;
		Float size = (Float) sizeValue;
		// Dereferences size so that a null size fails here with NullPointerException before the
		// editor is called.
		size.getClass();
		float[] color = (float[])colorValue;
		IntRange range = (IntRange) rangeValue;
		TextTypeface textFlags = (TextTypeface) typefaceValue;
		Function1 text = (Function1) callbackValue;
		// Only newText and size are checked for null; the color, range, typeface and callback
		// arguments may be null when passed to the editor.
		Intrinsics.checkNotNullParameter(newText, "newText");
		this.editor.invoke(this.index, first, second, newText, size, color, range, textFlags, text);
		return Unit.INSTANCE;
	}
}
