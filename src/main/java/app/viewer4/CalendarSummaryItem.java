/*
 * Renders one list item that summarizes a CalendarResult. It first builds a counts string from the
 * number of events and tasks. It then emits a column that holds a header made of the calendar name
 * and the counts, a tap-to-copy hint, a note when the result is truncated, and a match note when a
 * filter is set. The four constructor values are fixed per instance, and invoke is the composable
 * body, called with the list scope, the Composer and the changed flags. Every conditional branch
 * opens its own replace group, even when the branch is empty, so the group layout stays matched
 * between recompositions.
 */
package app.viewer4;

import app.compose.color.Color3;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.layout.Arrangement;
import app.compose.layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.layout.Padding;
import app.compose.layout.SizeKt;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import node.NodeFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.text.TextStyle2;
import app.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.document3.CalendarResult;
import kotlin.jvm.functions.Function3;
import app.kotlin.Unit;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.layout.ListItemScope;
import app.text.StringUtils;
import app.ui.AppTypography;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.util4.MutableStringList;
import app.util5.ResultUtils;
import app.viewer.ViewerUtils;
import app.viewer3.StyledText;
import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Used as the item content lambda. filter decides whether a match note appears, while matchCount
 * and filterText fill in that note.
 */
public final class CalendarSummaryItem implements Function3 {
    public final CalendarResult summary;
    public final String filter;
    public final int matchCount;
    public final String filterText;

    public CalendarSummaryItem(CalendarResult summary, String filter, int matchCount, String filterText) {
        this.summary = summary;
        this.filter = filter;
        this.matchCount = matchCount;
        this.filterText = filterText;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        ListItemScope item = (ListItemScope) obj;
        Composer composer = (Composer) obj1;
        int dirty = (Integer) obj2;
        Intrinsics.g(item, "$this$item");
        // When (dirty & 17) equals 16, meaning bit 4 is set and bit 0 is clear, the composer may
        // skip the body and keep the previous output through skipToGroupEnd; any other value
        // composes it.
        if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
            composer.startReplaceGroup(1743143030);
            MutableStringList parts = ResultUtils.N();
            CalendarResult summary = this.summary;
            List events = summary.events;
            ArrayList tasks = summary.tasks;
            // Each non-empty collection adds one plural string. For example, 3 events and no tasks
            // give a single part, built with quantity 3 and format argument 3. When both
            // collections are empty, no part is added.
            if (!events.isEmpty()) {
                composer.startReplaceGroup(845313031);
                parts.add(ViewerUtils.T(R.plurals.calendar_event_count, events.size(), new Object[]{Integer.valueOf(events.size())}, composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(845438922);
                composer.endReplaceGroup();
            }
            if (!tasks.isEmpty()) {
                composer.startReplaceGroup(845487530);
                parts.add(ViewerUtils.T(R.plurals.calendar_task_count, tasks.size(), new Object[]{Integer.valueOf(tasks.size())}, composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(845610538);
                composer.endReplaceGroup();
            }
            MutableStringList builtParts = ResultUtils.p(parts);
            composer.endReplaceGroup();
            // The collected parts and the " · " separator go to ListUtils.h1; the header below
            // uses the same separator.
            String counts = ListUtils.h1(builtParts, " \u00b7 ", null, null, null, 62);
            MeasurePolicy columnPolicy = ColumnLayout.a(Arrangement.c, Alignment.t, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            androidx.compose.ui.Modifier materialized = BatchActions.u0(composer, modifier);
            ComposeNode.e.getClass();
            NodeFactory factory = ComposeNodeCompanion.b;
            // startReusableNode pairs with endNode at the end of the body, so the header, hint and
            // notes composed in between become children of this column node.
            composer.startReusableNode();
            // Branches on composer.getInserting() to choose between m(factory) and t0(); the properties set
            // afterwards are the same on both paths.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Writes the column measure policy, the current composition locals, the composite key
            // hash and the materialized modifier onto the node. This happens the same way whether
            // the node was created or reused.
            ComposerKt.R(composer, columnPolicy, ComposeNodeCompanion.f);
            ComposerKt.R(composer, localMap, ComposeNodeCompanion.e);
            ComposerKt.R(composer, hashCode, ComposeNodeCompanion.g);
            ComposerKt.N(composer, ComposeNodeCompanion.h);
            ComposerKt.R(composer, materialized, ComposeNodeCompanion.d);
            // The header combines the calendar name and the counts string with the same separator,
            // and is passed to StringUtils.h2 together with 5000.
            String header = StringUtils.h2(5000, ListUtils.h1(ArrayUtils.B0(new String[]{summary.name, counts}), " \u00b7 ", null, null, null, 62));
            ProvidableCompositionLocal typography = LocalTheme.a;
            // headerStyle is derived from the typography's n style with FontWeight.n. The header
            // and the hint both get the same Color3.c(0.62F, ...) color taken from the consumed
            // local.
            androidx.compose.ui.text.TextStyle headerStyle = TextStyle2.a(((AppTypography) composer.consume(typography)).n, 0L, 0L, FontWeight.n, null, null, null, 0L, null, null, null,
                    0, 0L, null, null, 0, 16777211);
            ProvidableCompositionLocal colors = app.ui.LocalTypography.a;
            StyledText.a(header, null, Color3.c(0.62F, ((app.ui.Typography) composer.consume(colors)).o), 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 60, 0, null, headerStyle, composer, 0, 3120, 55290);
            String tapToCopy = ViewerUtils.k0(R.string.viewer_tap_to_copy, composer);
            androidx.compose.ui.text.TextStyle hintStyle = ((AppTypography) composer.consume(typography)).o;
            StyledText.a(tapToCopy, null, Color3.c(0.62F, ((app.ui.Typography) composer.consume(colors)).o), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
            // A truncated result adds a note after a 6-unit height spacer, with 2000 passed as the
            // note's format argument. Otherwise an empty group keeps the slots aligned.
            if (summary.truncated) {
                composer.startReplaceGroup(-1092172208);
                Padding.i(composer, SizeKt.g(modifier, 6));
                ViewerNote.Note(ViewerUtils.l0(R.string.note_large_calendar, new Object[]{2000}, composer), null, null, composer, 0, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1092009799);
                composer.endReplaceGroup();
            }
            // A null filter means no match note is shown. Otherwise matchCount picks the text: 0
            // gives the no-matches string built from filterText and the value 80, while 4 gives
            // the plural string with quantity 4 and argument 4.
            if (this.filter != null) {
                composer.startReplaceGroup(-1091949628);
                Padding.i(composer, SizeKt.g(modifier, 6));
                int matchCount = this.matchCount;
                String matchText;
                if (matchCount == 0) {
                    composer.startReplaceGroup(-1091831208);
                    matchText = ViewerUtils.l0(R.string.calendar_no_matches, new Object[]{StringUtils.h2(80, StringUtils.l2(this.filterText).toString())},
                            composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1091697195);
                    matchText = ViewerUtils.T(R.plurals.calendar_match_count, matchCount, new Object[]{matchCount}, composer);
                    composer.endReplaceGroup();
                }
                ViewerNote.Note(matchText, null, null, composer, 0, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1091529671);
                composer.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode, after all of its children have
            // been emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
