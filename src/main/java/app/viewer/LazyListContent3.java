/*
 * Fills a LazyColumn with one section holding an entry for each element of the captured list. When
 * invoked with the list builder, it passes the current list size, a MultiLambda3 built over the
 * list, and a ListItemContent that receives the list plus every other captured value. That content
 * is wrapped as a composable lambda before being handed to GroupBuilder.addSection.
 */
package app.viewer;

import app.async.GroupBuilder;
import app.document2.PageResult;
import app.document2.Palette;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;

public final class LazyListContent3 implements Function1 {
    public final List $items;
    public final PageResult $deps;
    public final Set $docExtScope;
    public final JsonTreeSearchResult $accountScope;
    public final Integer $cacheExtScope;
    public final Palette $activityScope;
    public final float $creatureScope;
    public final String $worldScope;
    public final MutableState $cacheScope;
    public final MutableState $itemsAreVisible;
    public final Function2 $menuContent;
    public final String $deltaMsToInitFinish;
    public final String $manager;

    public LazyListContent3(List list, PageResult pageResult, Set set, JsonTreeSearchResult jsonTreeSearchResult, Integer num, Palette palette, float f, String str, MutableState mutableState, MutableState mutableState2, Function2 function2, String str2, String str3) {
        this.$items = list;
        this.$deps = pageResult;
        this.$docExtScope = set;
        this.$accountScope = jsonTreeSearchResult;
        this.$cacheExtScope = num;
        this.$activityScope = palette;
        this.$creatureScope = f;
        this.$worldScope = str;
        this.$cacheScope = mutableState;
        this.$itemsAreVisible = mutableState2;
        this.$menuContent = function2;
        this.$deltaMsToInitFinish = str2;
        this.$manager = str3;
    }

    @Override
    public final Object invoke(Object obj) {
        GroupBuilder LazyColumn = (GroupBuilder) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List list = this.$items;
        // The size is read when invoke runs, so the section count matches the list as it is at
        // that moment.
        int size = list.size();
        MultiLambda3 multiLambda3 = new MultiLambda3(list, 5);
        // The captured values are passed on in the order this class received them, with the list
        // first.
        ListItemContent itemContent = new ListItemContent(list, this.$deps, this.$docExtScope, this.$accountScope, this.$cacheExtScope, this.$activityScope, this.$creatureScope, this.$worldScope, this.$cacheScope, this.$itemsAreVisible, this.$menuContent, this.$deltaMsToInitFinish, this.$manager);
        // The item content is wrapped through ComposableLambdas.of with true and a fixed key; the
        // trailing 4 is passed to addSection as given.
        GroupBuilder.addSection(LazyColumn, size, multiLambda3, p1.ComposableLambdas.of(itemContent, true, -1941858144), 4);
        return Unit.INSTANCE;
    }
}
