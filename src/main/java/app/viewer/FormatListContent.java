/*
 * Fills a LazyColumn in one of two layouts chosen by kind, with the fields $query and $listState
 * holding different types for each. Kind 0 adds one section with an item per entry of $shown, each
 * drawn by LinkListItem. Kind 1 builds a format page: introduction, search field, one row per
 * shown entry and a footer always appear. Popular formats and the all-extensions card appear only
 * while the query text is blank, and an extra item appears when the list is empty.
 */
package app.viewer;

import app.async.GroupBuilder;
import app.home.CardComponents;
import app.home.HomeSectionLambda;
import app.strings.LocalizedStrings2;
import androidx.compose.runtime.internal.ComposableLambda;
import docx.model.ItemMapper;
import document.render.ListItemMapper;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.runtime.MutableState;
import text3.StringUtils;

public final class FormatListContent implements Function1 {
    public final int kind;
    public final int $count;
    /**
     * Holds a Function1 for kind 0 and a LinkedHashMap passed to each row for kind 1.
     */
    public final Object $listState;
    public final Function1 $onFormat;
    /**
     * Holds a ResetActionLambda for kind 0 and the MutableState with the query text for kind 1.
     */
    public final Object $query;
    public final List $shown;
    public final LocalizedStrings2 $strings;

    /**
     * Kind 0 setup: every captured value is forwarded unchanged to LinkListItem.
     */
    public FormatListContent(List list, int i, ResetActionLambda resetActionLambda, LocalizedStrings2 localizedStrings2, Function1 function1, Function1 function12) {
        this.kind = 0;
        this.$shown = list;
        this.$count = i;
        this.$query = resetActionLambda;
        this.$strings = localizedStrings2;
        this.$onFormat = function1;
        this.$listState = function12;
    }

    /**
     * Kind 1 setup: the query state is read on each invocation to decide which optional items
     * appear.
     */
    public FormatListContent(List list, LocalizedStrings2 localizedStrings2, int i, MutableState mutableState, Function1 function1, LinkedHashMap linkedHashMap) {
        this.kind = 1;
        this.$shown = list;
        this.$strings = localizedStrings2;
        this.$count = i;
        this.$query = mutableState;
        this.$onFormat = function1;
        this.$listState = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ResetActionLambda resetActionLambda = (ResetActionLambda) this.$query;
                Function1 function1 = (Function1) this.$listState;
                GroupBuilder groupBuilder = (GroupBuilder) obj;
                Intrinsics.checkNotNullParameter(groupBuilder, "$this$LazyColumn");
                // The section size equals the current list size, so one LinkListItem slot exists
                // per shown entry.
                GroupBuilder.addSection$default(groupBuilder, this.$shown.size(), null, p1.ComposableLambdas.of(new LinkListItem(this.$shown, this.$count, resetActionLambda, this.$strings, this.$onFormat, function1), true, -355015894), 6);
                return unit;
            }
            default: {
                MutableState query = (MutableState) this.$query;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.$listState;
                GroupBuilder groupBuilder2 = (GroupBuilder) obj;
                Intrinsics.checkNotNullParameter(groupBuilder2, "$this$LazyColumn");
                PageLabelContent pageLabelContent = new PageLabelContent(this.$strings, this.$count, 3);
                // Fixed string keys give these single items a stable identity across list updates.
                GroupBuilder.addItem$default(groupBuilder2, "format-introduction", p1.ComposableLambdas.of(pageLabelContent, true, 2080150257), 2);
                // The query value is read at build time, so a blank query adds the popular-formats
                // item ahead of the search field.
                if (StringUtils.isBlank((String) query.getValue())) {
                    GroupBuilder.addItem$default(groupBuilder2, "popular-formats", p1.ComposableLambdas.of(new HomeSectionLambda(2, this.$onFormat), true, -203401738), 2);
                }
                GroupBuilder.addItem$default(groupBuilder2, "format-search", p1.ComposableLambdas.of(new ContentSlot2(27, query), true, -1466384486), 2);
                ItemMapper itemMapper = new ItemMapper(24);
                List list = this.$shown;
                // Rows are keyed through ListItemMapper over the same list whose size is passed,
                // so keys and row count stay aligned.
                groupBuilder2.insertGroup(list.size(), new ListItemMapper(3, itemMapper, list), new RowAccessor(list, 29), p1.ComposableLambdas.of(new ContentLambda7(8, linkedHashMap, this.$onFormat, list), true, 802480018));
                if (StringUtils.isBlank((String) query.getValue())) {
                    GroupBuilder.addItem$default(groupBuilder2, "all-extensions", CardComponents.allExtensionsItem, 2);
                }
                if (list.isEmpty()) {
                    // Shown only when no entry matches, with access to the query state and the
                    // format callback.
                    GroupBuilder.addItem$default(groupBuilder2, null, p1.ComposableLambdas.of(new MenuBuilder(this.$onFormat, query, 3), true, 791936126), 3);
                }
                // The footer is added on every path, so it is always the last item.
                GroupBuilder.addItem$default(groupBuilder2, null, CardComponents.footerItem, 3);
                return unit;
            }
        }
    }
}
