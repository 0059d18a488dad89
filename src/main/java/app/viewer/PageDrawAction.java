/*
 * Replays a call to DocumentViewKt.render. The constructor stores its arguments, and invoke, given
 * a Composer, passes them back with two flag words and returns Unit. The first flag word is always
 * the constant 513 run through updateChangedFlags. Only the second flag word, built from count,
 * varies between instances.
 */
package app.viewer;

import document.render.DocumentEditor;
import document.render.SelectionToolbarStrings;
import document.render.StringResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class PageDrawAction implements Function2 {

	public final ZoomState host;
	public final float scale;
	public final DocumentEditor outline;
	public final StringResources layoutState;
	public final SelectionToolbarStrings state;
	public final Function0 onAccept;
	public final Function1 onSelect;
	public final Modifier modifier;
	public final Function1 navState;
	public final boolean showRecycler;
	public final Function0 onDone;
	public final boolean rightToLeft;
	public final int count;

	public PageDrawAction(ZoomState host, float scale, DocumentEditor outline, StringResources layoutState, SelectionToolbarStrings state, Function0 onAccept, Function1 onSelect, Modifier modifier, Function1 navState, boolean showRecycler,
			Function0 onDone, boolean rightToLeft, int defaultFlags, int count) {
		this.host = host;
		this.scale = scale;
		this.outline = outline;
		this.layoutState = layoutState;
		this.state = state;
		this.onAccept = onAccept;
		this.onSelect = onSelect;
		this.modifier = modifier;
		this.navState = navState;
		this.showRecycler = showRecycler;
		this.onDone = onDone;
		this.rightToLeft = rightToLeft;
		this.count = count;
	}

	@Override
	public final Object invoke(Object composerObject, Object changedObject) {
		// The first argument must be a Composer; the second is never read.
		Composer composer = (Composer)composerObject;
		int changed = ComposerKt.updateChangedFlags(513);
		// count goes through updateChangedFlags as given, with no bit forced on, unlike the fixed
		// 513 above.
		int countFlags = ComposerKt.updateChangedFlags(this.count);
		DocumentViewKt.render(this.host, this.scale, this.outline, this.layoutState, this.state, this.onAccept,
				this.onSelect, this.modifier, this.navState, this.showRecycler, this.onDone, this.rightToLeft, composer, changed, countFlags);
		return Unit.INSTANCE;
	}

}
