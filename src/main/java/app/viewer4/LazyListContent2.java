/*
 * Builds the content of a lazy list when invoked with a LazyListScope, using data captured once at
 * construction. Composable lambdas for a summary, for the items and for the sections are handed
 * with the scope to helper calls, the last two along with their list sizes. The section part is
 * added only when sections is non-empty.
 */
package app.viewer4;

import android.content.Context;
import app.opener.MenuContentLambda;
import app.document3.CalendarResult;

import java.util.List;

public final class LazyListContent2 implements kotlin.jvm.functions.Function1 {
	public final List items;
	public final List sections;
	public final CalendarResult config;
	public final String title;
	public final int pageCount;
	public final String subtitle;
	public final Context context;
	public final boolean showEmpty;

	public LazyListContent2(List items, List sections, CalendarResult config, String title, int pageCount, String subtitle, Context context, boolean showEmpty) {
		this.items = items;
		this.sections = sections;
		this.config = config;
		this.title = title;
		this.pageCount = pageCount;
		this.subtitle = subtitle;
		this.context = context;
		this.showEmpty = showEmpty;
	}

	@Override
	public final Object invoke(Object receiver) {
		// The receiver is cast without a check, so anything other than a LazyListScope throws
		// ClassCastException.
		androidx.compose.foundation.lazy.LazyListScope StructuredLazyColumn = (androidx.compose.foundation.lazy.LazyListScope) receiver;
		ae.l_2.g(StructuredLazyColumn, "$this$StructuredLazyColumn");
		a0.l_2.q(StructuredLazyColumn, null, p1.ComposableLambdas.of(new CalendarSummaryItem(this.config, this.title, this.pageCount, this.subtitle), true, -842877921), 3);
		// items.size() is passed as the count next to a lambda that holds the same items list, so
		// both read one list.
		a0.l_2.s(StructuredLazyColumn, this.items.size(), null, p1.ComposableLambdas.of(new DateHeaderItems(this.items, this.context, this.showEmpty), true, 1755119158), 6);
		// An empty sections list skips both the fixed lambda and the per-section lambda.
		if (!this.sections.isEmpty()) {
			a0.l_2.q(StructuredLazyColumn, null, PreviewUtils.composableLambda2, 3);
			a0.l_2.s(StructuredLazyColumn, this.sections.size(), null, p1.ComposableLambdas.of(new MenuContentLambda(1, this.sections, this.context), true, -1437359301), 6);
		}
		return kd.o_2.a;
	}
}
