/*
 * Supplies the body of a LazyRow-style list. When invoked with a LazyListScope receiver, it hands
 * that scope the size of the items list, two helper lambdas that capture the same list, and a
 * composable that wraps a RecentCardItem built from every stored field. The constructor only
 * stores values, and invoke reads them.
 */
package app.ui5;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui4.ListGetAction;

public final class LazyChipRowContent implements kotlin.jvm.functions.Function1 {
	public final List items;
	public final long nowMillis;
	public final Set unsavedIds;
	public final kotlin.jvm.functions.Function1 onOpen;
	public final kotlin.jvm.functions.Function2 onMenu;
	public final kotlin.jvm.functions.Function1 onRemove;
	public final androidx.compose.runtime.MutableState modifier;
	public final float spacingDp;
	public final String name;
	public final String path;
	public final kotlin.jvm.functions.Function2 thumbnail;
	public final kotlin.jvm.functions.Function1 onContextMenu;
	public final kotlin.jvm.functions.Function1 onRename;

	/**
	 * Assigns each argument to its field in order without copying or checking, so the list and set
	 * stay shared with the caller.
	 */
	public LazyChipRowContent(List list, long j, Set set, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, androidx.compose.runtime.MutableState mutableState, float f, String str, String str2, kotlin.jvm.functions.Function2 twoArgFunction2, kotlin.jvm.functions.Function1 oneArgFunction3, kotlin.jvm.functions.Function1 oneArgFunction4) {
		this.items = list;
		this.nowMillis = j;
		this.unsavedIds = set;
		this.onOpen = oneArgFunction;
		this.onMenu = twoArgFunction;
		this.onRemove = oneArgFunction2;
		this.modifier = mutableState;
		this.spacingDp = f;
		this.name = str;
		this.path = str2;
		this.thumbnail = twoArgFunction2;
		this.onContextMenu = oneArgFunction3;
		this.onRename = oneArgFunction4;
	}

	@Override
	public final Object invoke(Object obj) {
		androidx.compose.foundation.lazy.LazyListScope composeBuilder = (androidx.compose.foundation.lazy.LazyListScope) obj;
		// A null scope fails here with an exception naming the receiver, before any lambda is
		// built.
		Intrinsics.checkNotNullParameter(composeBuilder, "$this$LazyRow");
		KeyedItemLambdas keyedItemLambdas = new KeyedItemLambdas(8);
		List<Object> list = this.items;
		// The count is taken from list.size() at this call, and every entry's card gets the same
		// nowMillis and unsavedIds values.
		composeBuilder.r(list.size(), new c1.b0_2(16, keyedItemLambdas, list), new ListGetAction(list, 5), p1.ComposableLambdas.of(new RecentCardItem(list, nowMillis, unsavedIds, onOpen, onMenu, onRemove, modifier, spacingDp, name, path, thumbnail, onContextMenu, onRename), true, 802480018));
		return Unit.INSTANCE;
	}
}
