/*
 * Adapts a set of captured values to a two-argument function for Compose. invoke treats its first
 * argument as the Composer and forwards the fifteen captured fields to
 * AppUtilsKt.FormulaBarLayout, then returns Unit.
 */
package app.viewer;

import document.render.XlsxSelection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ToolbarMenuLambda implements Function2 {
	public final boolean $dismissible;
	public final FindReplaceRequest $request;
	public final RibbonState $state;
	public final AppModule $shape;
	public final boolean $checked;
	public final Function1 $onExpandedChange;
	public final XlsxSelection $selected;
	public final boolean $enabled;
	public final boolean $expanded;
	public final String $title;
	public final String $subtitle;
	public final String $hint;
	public final Function0 $onClick;
	public final Function0 $onLongClick;
	public final Function0 $onDismiss;

	/**
	 * Stores each argument unchanged in the field of the same name, in the order FormulaBarLayout
	 * takes them.
	 */
	public ToolbarMenuLambda(final boolean dismissible, final FindReplaceRequest request, final RibbonState state, final AppModule shape, final boolean checked, final Function1 onExpandedChange, final XlsxSelection selected, final boolean enabled, final boolean expanded, final String title, final String subtitle, final String hint, final Function0 onClick, final Function0 onLongClick, final Function0 onDismiss, final int i) {
		this.$dismissible = dismissible;
		this.$request = request;
		this.$state = state;
		this.$shape = shape;
		this.$checked = checked;
		this.$onExpandedChange = onExpandedChange;
		this.$selected = selected;
		this.$enabled = enabled;
		this.$expanded = expanded;
		this.$title = title;
		this.$subtitle = subtitle;
		this.$hint = hint;
		this.$onClick = onClick;
		this.$onLongClick = onLongClick;
		this.$onDismiss = onDismiss;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final Composer composer = (Composer)o;
		// The change mask passed on is always ComposerKt.changedFlags(1), whatever flags the
		// caller holds.
		final int changedFlags = ComposerKt.changedFlags(1);
		// Arguments are passed by position, so the field order here must match FormulaBarLayout's
		// parameter order.
		AppUtilsKt.FormulaBarLayout(this.$dismissible, this.$request, this.$state, this.$shape, this.$checked, this.$onExpandedChange, this.$selected, this.$enabled, this.$expanded, this.$title, this.$subtitle, this.$hint, this.$onClick, this.$onLongClick, this.$onDismiss, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
