/*
 * Acts as the content lambda for a lazy row. When invoked with the row builder, it asks for one
 * item slot per entry in the captured list and passes a ListItemContent holding every captured
 * value as the per-item content.
 */
package app.batch;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.layout.ComposeBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewRowContent implements Function1 {

	/**
	 * The fields hold values captured at construction and are passed on unchanged on each invoke.
	 */
	public final List items;
	public final Function1 keyFn;
	public final boolean enabled;
	public final Map extras;
	public final ConvertMode style;
	public final Set expandedIds;
	public final MutableState selected;
	public final Function1 header;
	public final Function1 footer;
	public final MutableState scrollState;
	public final Function2 onDismiss;

	public ReviewRowContent(List items, Function1 keyFn, boolean enabled, Map extras, ConvertMode style, Set expandedIds, MutableState selected, Function1 header, Function1 footer, MutableState scrollState, Function2 onDismiss) {
		this.items = items;
		this.keyFn = keyFn;
		this.enabled = enabled;
		this.extras = extras;
		this.style = style;
		this.expandedIds = expandedIds;
		this.selected = selected;
		this.header = header;
		this.footer = footer;
		this.scrollState = scrollState;
		this.onDismiss = onDismiss;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object receiver) {
		ComposeBuilder composeBuilder = (ComposeBuilder) receiver;
		// A null receiver throws here before any slots are requested.
		Intrinsics.checkNotNullParameter(composeBuilder, "$this$LazyRow");
		List list = this.items;
		// The list size is the requested item count, so an empty list requests zero slots.
		ComposeBuilder.items$default(composeBuilder, list.size(), null, p1.ComposableLambdas.of(new ListItemContent(list, this.keyFn, this.enabled, this.extras, this.style, this.expandedIds, this.selected, this.header, this.footer, this.scrollState, this.onDismiss), true, 1495703372), 6);
		// Function1 must return an object, so Unit stands in for no result.
		return Unit.INSTANCE;
	}
}
