/*
 * Draws the deck reader screen as one column each time Compose calls it with a Composer and a
 * change mask. Inside the column it stacks, in order: an optional header, up to four notice
 * banners chosen by flags, loadState and two MutableStates, a search result row, a list of slides,
 * the page content built from DeckPageContent, and the footer. showControls gates the header, the
 * search row, the slide list and the footer, so with it false only the banners and the page
 * content remain. Click handlers and the list content are remembered in composer slots and rebuilt
 * only when their inputs change.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-argument composable lambda. Every field is set once in the constructor and read on each
 * invocation, while the MutableState fields can hold different values from one invocation to the
 * next.
 */
public final class DeckScreenContent implements kotlin.jvm.functions.Function2 {
    public final boolean showControls;
    public final String title;
    /**
     * Slides of the deck. Its size goes to the header, and the list itself is handed to the
     * header, to both search step handlers, to the slide list and to the page content.
     */
    public final ArrayList items;
    public final Bitmap2 flags;
    public final pb.p0_2 loadState;
    public final String searchQuery;
    public final boolean hideList;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.pager.PagerState listState;
    public final androidx.compose.foundation.lazy.LazyListState scrollState;
    public final int pageIndex;
    public final androidx.compose.runtime.MutableState warningState;
    public final MarkdownEditAction editAction;
    public final androidx.compose.runtime.internal.ComposableLambda footer;
    public final int matchIndex;
    /**
     * Read twice per run. Together with warningState it can raise the warning banner, and it must
     * also be true for the slide list to appear.
     */
    public final androidx.compose.runtime.MutableState listVisible;
    public final List matches;
    public final float scale;
    public final androidx.compose.runtime.MutableState primaryState;
    public final androidx.compose.runtime.MutableState secondaryState;
    public final int mode;
    public final kotlin.jvm.functions.Function3 content;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final androidx.compose.runtime.MutableState extraState;

    public DeckScreenContent(boolean showControls, String title, ArrayList items, Bitmap2 flags, pb.p0_2 loadState,
            String searchQuery, boolean hideList, kotlinx.coroutines.CoroutineScope scope, d0.b_2 listState, androidx.compose.foundation.lazy.LazyListState scrollState, int pageIndex,
            androidx.compose.runtime.MutableState warningState, MarkdownEditAction editAction, androidx.compose.runtime.internal.ComposableLambda footer, int matchIndex, androidx.compose.runtime.MutableState listVisible,
            List matches, float scale, androidx.compose.runtime.MutableState primaryState, androidx.compose.runtime.MutableState secondaryState, int mode, kotlin.jvm.functions.Function3 content,
            kotlin.jvm.functions.Function1 onEvent, androidx.compose.runtime.MutableState extraState) {
        this.showControls = showControls;
        this.title = title;
        this.items = items;
        this.flags = flags;
        this.loadState = loadState;
        this.searchQuery = searchQuery;
        this.hideList = hideList;
        this.scope = scope;
        this.listState = listState;
        this.scrollState = scrollState;
        this.pageIndex = pageIndex;
        this.warningState = warningState;
        this.editAction = editAction;
        this.footer = footer;
        this.matchIndex = matchIndex;
        this.listVisible = listVisible;
        this.matches = matches;
        this.scale = scale;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.mode = mode;
        this.content = content;
        this.onEvent = onEvent;
        this.extraState = extraState;
    }

    /**
     * The same ud.o_2.a object is returned whether the body runs or is skipped.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed equal 2 only when the caller reports no change. In that
        // case, unless bit 0 forces a run, the composer may skip the whole body and jump to the
        // group end in the else branch.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Outer column node.
            androidx.compose.ui.Modifier columnModifier = w2.x2.M(y.q2_2.c, "deck-native-reader");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            // Long.hashCode folds the 64-bit composite key hash into an int by XOR of its upper
            // and lower halves. That int is later applied to the node through the key setter.
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, columnModifier);
            v2.g_2 nodeConstructor = v2.h_2.b;
            composer.startReusableNode();
            // On first composition the composer is inserting and builds a fresh node with
            // nodeConstructor. On recomposition it reuses the node already at this position.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The policy, locals, key and materialized modifier are applied only after the node is
            // created or reused, each paired with its setter. These setters and nodeConstructor
            // stay in locals because the search row reuses them for its own node.
            v2.f_2 setPolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setPolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, columnLocals, setLocals);
            Integer columnKeyValue = columnKey;
            v2.f_2 setKey = v2.h_2.g;
            f1.r_2.R(composer, columnKeyValue, setKey);
            v2.e_2 initNode = v2.h_2.h;
            f1.r_2.N(composer, initNode);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, columnMaterialized, setModifier);

            // Each branch opens a replace group under its own key, so the composer can tell which
            // branch filled the slots. The empty else group keeps the group structure the same
            // shape on both paths.
            if (showControls) {
                composer.startReplaceGroup(553581640);
                int size = items.size();
                zc.g5_2.l(title, size, composer, 0);
                b1.t0_2 header = new b1.t0_2(items, scope, listState, scrollState, matchIndex, title, listVisible, 1);
                zc.g5_2.g(p1.k_2.d(-1178145324, header, composer), composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(554238003);
                composer.endReplaceGroup();
            }

            // Each banner branch opens a group under its own key, and the shared endReplaceGroup
            // after the if closes whichever one was opened. The three flags are checked
            // independently, so any combination of these banners can show.
            if (flags.partial) {
                composer.startReplaceGroup(1957542545);
                NoticeBanner.show(oc.c3_2.c(oc.t1_2.E, new Object[0], composer), null, null, composer, 0, 6);
            } else {
                composer.startReplaceGroup(554309427);
            }
            composer.endReplaceGroup();
            if (flags.simplified) {
                composer.startReplaceGroup(1957544792);
                NoticeBanner.show(oc.c3_2.c(oc.a2_2.y, new Object[0], composer), null, null, composer, 0, 6);
            } else {
                composer.startReplaceGroup(554385811);
            }
            composer.endReplaceGroup();
            if (flags.unsupported) {
                composer.startReplaceGroup(1957547351);
                NoticeBanner.show(oc.c3_2.c(oc.l1_2.N, new Object[0], composer), null, null, composer, 0, 6);
            } else {
                composer.startReplaceGroup(554464179);
            }
            composer.endReplaceGroup();
            // && binds tighter than ||. The warning banner shows when loadState is non-null with b
            // set, or when listVisible and warningState are both true. A null loadState with
            // listVisible true and warningState false shows nothing.
            if (loadState != null && loadState.b
                    || (Boolean) listVisible.getValue() && (Boolean) warningState.getValue()) {
                composer.startReplaceGroup(1957551642);
                NoticeBanner.show(oc.c3_2.c(oc.a2_2.x, new Object[0], composer), null, null, composer, 0, 6);
            } else {
                composer.startReplaceGroup(554600083);
            }
            composer.endReplaceGroup();

            // Each remembered slot below is compared with this value. A slot equal to it is
            // handled like changed inputs, and a new object is stored.
            Object empty = f1.l_2.a;
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            // Search result row: match count plus previous/next buttons.
            if (showControls && !te.n_2.P0(searchQuery)) {
                composer.startReplaceGroup(1957555084);
                androidx.compose.ui.Alignment.Vertical rowAlignment = v1.b_2.q;
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, rowAlignment, composer, 48);
                int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, rowPolicy, setPolicy);
                f1.r_2.R(composer, rowLocals, setLocals);
                ff.f_2.q(rowKey, composer, setKey, composer, initNode);
                f1.r_2.R(composer, rowMaterialized, setModifier);
                app.strings.LocalizedString countKey = oc.s1_2.A;
                Object[] formatArgs = new Object[1];
                // The match count is passed both on its own and as the only format argument. With
                // 3 matches, both values are 3.
                int size = matches.size();
                formatArgs[0] = matches.size();
                String countText = oc.c3_2.b(countKey, size, formatArgs, composer);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                b1.ub_2.b(countText, new y.s1_2(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 262140);
                // The previous handler is rebuilt only when the matches instance or matchIndex
                // changes. Using | instead of || makes both changed calls run every time, because
                // each call reads and updates its own slot in order.
                boolean previousChanged = composer.changedInstance(matches) | composer.changed(matchIndex);
                Object onPrevious = composer.rememberedValue();
                if (previousChanged || onPrevious == empty) {
                    // The final argument, 0 here and 1 for the next handler, is the only
                    // difference between the two handlers.
                    onPrevious = new SearchStepAction(matches, matchIndex, items, scope, listState, scrollState, 0);
                    composer.updateRememberedValue(onPrevious);
                }
                // Whether any match exists is passed along with the handler, so an empty match
                // list reaches the button as false.
                ib.n_2.f((kotlin.jvm.functions.Function0) onPrevious, null, !matches.isEmpty(), null, null, null, SearchNavIcons.previous,
                        composer, 805306368, 506);
                boolean nextChanged = composer.changedInstance(matches) | composer.changed(matchIndex);
                Object onNext = composer.rememberedValue();
                if (nextChanged || onNext == empty) {
                    onNext = new SearchStepAction(matches, matchIndex, items, scope, listState, scrollState, 1);
                    composer.updateRememberedValue(onNext);
                }
                ib.n_2.f((kotlin.jvm.functions.Function0) onNext, null, !matches.isEmpty(), null, null, null, SearchNavIcons.next, composer,
                        805306368, 506);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(555154611);
                composer.endReplaceGroup();
            }

            // The slide list needs controls, listVisible true and hideList false. Its content
            // object is keyed on nine inputs, each checked with | for the same slot-order reason
            // as the search handlers.
            if (showControls && (Boolean) listVisible.getValue() && !hideList) {
                composer.startReplaceGroup(1957573449);
                androidx.compose.ui.Modifier listModifier = y.q2_2.g(modifier, 120);
                boolean listChanged = composer.changedInstance(items) | composer.changedInstance(scope) | composer.changed(listState)
                        | composer.changed(scrollState) | composer.changed(pageIndex) | composer.changedInstance(loadState) | composer.changedInstance(flags)
                        | composer.changed(warningState) | composer.changed(editAction);
                Object listContent = composer.rememberedValue();
                if (listChanged || listContent == empty) {
                    listContent = new SlideListContent(items, scope, listState, scrollState, pageIndex, loadState, flags,
                            warningState, editAction);
                    composer.updateRememberedValue(listContent);
                }
                app.ui2.RibbonKt.RibbonAligned(listModifier, null, null, null, null, false, (kotlin.jvm.functions.Function1) listContent, composer, 6, 126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(555997811);
                composer.endReplaceGroup();
            }

            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // DeckPageContent receives scale, both primary and secondary states, the list states,
            // items, mode, pageIndex, loadState, editAction, content, onEvent, extraState and
            // searchQuery. It is composed on every run, whatever showControls is.
            y.a2_2.a(y.q2_2.e(new y.s1_2(1.0F, true), 1.0F), null,
                    p1.k_2.d(-1819866759,
                            new DeckPageContent(scale, showControls, primaryState, secondaryState, listState,
                                    scrollState, items, mode, pageIndex, loadState, editAction, content, onEvent,
                                    extraState, searchQuery),
                            composer),
                    composer, 3072, 6);
            // The footer runs with a change mask of 0, and only when controls are shown. Its group
            // is closed by the shared endReplaceGroup below.
            if (showControls) {
                composer.startReplaceGroup(1957749789);
                Integer zero = 0;
                footer.invoke(composer, zero);
            } else {
                composer.startReplaceGroup(560714771);
            }
            composer.endReplaceGroup();
            // Closes the outer column node opened by startReusableNode. Every node started in this
            // body must be ended before returning.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
