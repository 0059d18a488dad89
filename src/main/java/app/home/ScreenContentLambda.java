/*
 * Holds up to three captured values and a kind, and when Compose calls it with a scope, a composer
 * and change flags, draws one of seven blocks: an info card, a document-context dropdown, a
 * recent-file thumbnail, a pair of chips, a tools button, a back button or a finding row. Each
 * block first tests the change flags and skips to the group end when Compose allows it. Click
 * handlers are remembered in the composition and rebuilt only when their captured inputs change.
 */
package app.home;

import app.alert.ComponentsKt;
import app.data.RecentEntry;
import app.document2.FindingEntry;
import app.document2.PassportFinding;
import app.document6.LibraryScreens;
import app.strings.CapabilityStrings;
import app.strings.StringResources;
import app.viewer.ValueCallbackAction;
import app.viewer3.ChainedRunnable;
import app.viewer3.ToolbarKt;
import app.viewer3.ViewerUiKt;
import b1.oc_2;
import b1.pc_2;
import b1.ub_2;
import com.cynevex.universalfileopener.R;
import java.util.Iterator;
import postscript.ActionDispatcher;
import text2.HashUtils;

/* Composable content blocks of the home screen; "kind" selects which block runs. */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Kinds 0 to 5 pick the matching case; any other value draws the finding row.
     */
    public final int kind;
    /**
     * The three captured values; their types depend on kind and are cast in invoke, so a mismatch
     * fails there with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 2 and stores the arguments out of parameter order: type goes to first, the
     * thumbnail state to second and the entry to third, which is how case 2 reads them.
     */
    public ScreenContentLambda(androidx.compose.runtime.State thumbnail, RecentEntry entry, String type) {
        this.kind = 2;
        this.second = thumbnail;
        this.third = entry;
        this.first = type;
    }

    /**
     * Callers must place in each slot the type that the chosen kind casts it to.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                String title = (String) this.first;
                String noneDetected = (String) this.second;
                String str = (String) this.third;
                androidx.compose.foundation.layout.ColumnScope card = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                le.k_2.g(card, "$this$OrbitCard");
                // Runs the body unless the flags masked with 17 equal exactly 16, the case where
                // Compose lets the composer skip; the receiver-scoped cases below repeat this
                // test.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ub_2.b(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.p0_2.a(((oc_2) composer.consume(pc_2.a)).i, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                    y.a2_2.i(composer, y.q2_2.g(v1.o_2.g, 4));
                    ub_2.b(noneDetected, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((oc_2) composer.consume(pc_2.a)).l, composer, 0, 0, 131066);
                    // The third value is only tested for null and never shown: when non-null, the
                    // capabilities heading is added after the two texts.
                    if (str != null) {
                        // Each branch opens its own keyed group, even when empty, so Compose can
                        // tell the two layouts apart when the value turns null or back.
                        composer.startReplaceGroup(-1969770423);
                        y.a2_2.i(composer, y.q2_2.g(v1.o_2.g, 8));
                        String heading = StringResources.stringFor(CapabilityStrings.capabilitiesWhatYouCanDo, new Object[0], composer);
                        androidx.compose.ui.text.TextStyle textStyle = ((oc_2) composer.consume(pc_2.a)).n;
                        androidx.compose.ui.text.font.FontWeight fontWeight = k3.d0_2.m;
                        ub_2.b(heading, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).a, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.p0_2.a(textStyle, 0L, 0L, fontWeight, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1969474435);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 1:
                final kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.first;
                final androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.second;
                final DocumentContext documentContext = (DocumentContext) this.third;
                androidx.compose.foundation.layout.ColumnScope dropdownMenu = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                le.k_2.g(dropdownMenu, "$this$DropdownMenu");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Walks every DocumentContext entry in its declared order; each remember call
                    // below is matched by position, so that order must stay the same between
                    // compositions.
                    Iterator<DocumentContext> it = ((Iterable<DocumentContext>) DocumentContext.entries).iterator();
                    while (it.hasNext()) {
                        final DocumentContext type = it.next();
                        // The row label and the trailing mark are composable lambdas; the mark
                        // receives both this entry and the context captured in third.
                        androidx.compose.runtime.internal.ComposableLambda rememberKeyedState = p1.k_2.d(-52466539, new SectionTitle(type, 1), composer2);
                        // Keyed on the callback and the entry's ordinal, so each entry keeps its
                        // own handler and a new callback rebuilds all of them.
                        boolean h = composer2.changed(function1) | composer2.changed(type.ordinal());
                        Object rememberedValue = composer2.rememberedValue();
                        // Rebuilt when a key changed or when the slot still holds the marker
                        // meaning nothing has been remembered yet.
                        if (h || rememberedValue == f1.l_2.a) {
                            // The handler captures the callback, this entry and the shared state
                            // together.
                            rememberedValue = new ActionDispatcher(function1, type, mutableState, 13);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        b1.r_2.b(rememberKeyedState, (kotlin.jvm.functions.Function0) rememberedValue, null, null, p1.k_2.d(-969616367, new SelectionMark(0, type, documentContext), composer2), false, null, null, composer2, 24582, 492);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 2:
                androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.State) this.second;
                final RecentEntry entry = (RecentEntry) this.third;
                final String type2 = (String) this.first;
                y.v_2 fileTypeBadge = (y.v_2) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                le.k_2.g(fileTypeBadge, "$this$FileTypeBadge");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Until the state yields a non-null value the badge draws only an empty group;
                    // because the state is read here, each new value recomposes this block.
                    Object value = resourcesState.getValue();
                    if (value == null) {
                        composer3.startReplaceGroup(976651276);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(976651277);
                        // The renderer comes from the composition local
                        // DefaultStoreHolder.defaultStore, so it is whatever the nearest provider
                        // supplied.
                        ActionSafety actionSafety = (ActionSafety) composer3.consume(DefaultStoreHolder.defaultStore);
                        // Key is built from the content hash, e.g. hash abc gives
                        // recent-thumb:abc, so entries with equal content share one key.
                        String i = HashUtils.concat("recent-thumb:", entry.contentHash);
                        // Exact, case-sensitive match: only the type string PDF takes the first
                        // alignment, while pdf or any other type takes the second.
                        androidx.compose.ui.Alignment horizontalAlignment = type2.equals("PDF") ? v1.b_2.h : v1.b_2.k;
                        androidx.compose.ui.Modifier modifier = y.q2_2.c;
                        // Built from the display name, e.g. report gives home-preview-report, so
                        // two entries with the same name get the same string.
                        StringBuilder sb = new StringBuilder("home-preview-");
                        sb.append(entry.displayName);
                        androidx.compose.ui.Modifier tagged = w2.x2.M(modifier, sb.toString());
                        // The same 8 goes to the inner call and to the outer call's last argument,
                        // so the two stay in step.
                        float f = 8;
                        float f2 = (float) 0.5;
                        androidx.compose.ui.Modifier framed = q.o_2.g(z1.g_2.a(tagged, g0.e_2.a(f)), f2, c2.v_2.c(0.12F, ((b1.a2_2) composer3.consume(b1.c2_2.a)).o), g0.e_2.a(f));
                        actionSafety.render(value, i, horizontalAlignment, framed, composer3, 0);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 3:
                final androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.first;
                final kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.second;
                final androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.foundation.layout.RowScope flowRow = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                le.k_2.g(flowRow, "$this$FlowRow");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // The first chip's handler depends on both the state and the callback, so it
                    // is rebuilt if either changes.
                    boolean h2 = composer4.changed(mutableState2) | composer4.changed(function12);
                    Object rememberedValue2 = composer4.rememberedValue();
                    // One marker read serves both remember checks below.
                    Object emptyMarker = f1.l_2.a;
                    if (h2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new ValueCallbackAction(function12, mutableState2, 21);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    ComponentsKt.clickableItem((kotlin.jvm.functions.Function0) rememberedValue2, LibraryScreens.primaryChipLabel, null, false, LibraryScreens.primaryChipIcon, composer4, 24624);
                    // The second chip needs only its state: StateSetter kind 12 sets it to true
                    // when tapped.
                    boolean h3 = composer4.changed(mutableState3);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (h3 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new StateSetter(12, mutableState3);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    ComponentsKt.clickableItem((kotlin.jvm.functions.Function0) rememberedValue3, LibraryScreens.secondaryChipLabel, null, false, LibraryScreens.secondaryChipIcon, composer4, 24624);
                } else {
                    composer4.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 4:
                String help = (String) this.first;
                kotlin.jvm.functions.Function0 onToolClick = (kotlin.jvm.functions.Function0) this.second;
                androidx.compose.ui.Modifier contentModifier = (androidx.compose.ui.Modifier) this.third;
                androidx.compose.ui.Modifier tileModifier = (androidx.compose.ui.Modifier) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                le.k_2.g(tileModifier, "tileModifier");
                // When the caller left the tileModifier bits at 0, the lambda asks the composer
                // itself, storing 4 if the modifier changed and 2 if not.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.changed(tileModifier) ? 4 : 2;
                }
                // Example: incoming flags 16 with an unchanged modifier become 18, and 18 & 19 is
                // 18, so the composer may skip; a changed modifier gives 20, masked to 16, so the
                // body runs.
                if (composer5.shouldExecute((intValue5 & 19) != 18, intValue5 & 1)) {
                    // help fills both of the first two arguments, and the tile modifier is chained
                    // before the captured content modifier, then passed along with the string
                    // viewer-tools.
                    ToolbarKt.ToolButton(help, help, qf.c_2.x(), true, onToolClick, w2.x2.M(tileModifier.then(contentModifier), "viewer-tools"), false, false, true, composer5, 100666368, 192);
                } else {
                    composer5.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 5:
                String description = (String) this.first;
                String label = (String) this.second;
                kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) this.third;
                androidx.compose.ui.Modifier tileModifier2 = (androidx.compose.ui.Modifier) obj;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                le.k_2.g(tileModifier2, "tileModifier");
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer6.changed(tileModifier2) ? 4 : 2;
                }
                if (composer6.shouldExecute((intValue6 & 19) != 18, intValue6 & 1)) {
                    // Shifting by 15 and masking with 458752 moves flag bits 1 to 3, this lambda's
                    // tileModifier state, to bits 16 to 18, the slot Compose gives ToolButton's
                    // sixth parameter, so ToolButton can skip on an unchanged modifier; case 4
                    // forwards no such bits because it passes a newly combined modifier.
                    ToolbarKt.ToolButton(description, label, r3.n_2.o(), true, onBackClick, tileModifier2, false, false, true, composer6, ((intValue6 << 15) & 458752) | 100666368, 192);
                } else {
                    composer6.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                FindingEntry row = (FindingEntry) this.first;
                kotlin.jvm.functions.Function1 onFinding = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) this.third;
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                le.k_2.g(item, "$this$item");
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // The row becomes tappable only when both the finding callback and the row's
                    // finding are non-null; otherwise onClick stays null.
                    PassportFinding finding = row.finding;
                    kotlin.jvm.functions.Function0 onClick;
                    if (onFinding != null && finding != null) {
                        composer7.startReplaceGroup(-1006246024);
                        // Keyed on both callbacks and on the finding instance, so a change to any
                        // of the three rebuilds the handler.
                        boolean changed = composer7.changed(onOpen) | composer7.changed(onFinding) | composer7.changedInstance(finding);
                        Object rememberedValue4 = composer7.rememberedValue();
                        if (changed || rememberedValue4 == f1.l_2.a) {
                            rememberedValue4 = new ChainedRunnable(onOpen, onFinding, finding, 0);
                            composer7.updateRememberedValue(rememberedValue4);
                        }
                        onClick = (kotlin.jvm.functions.Function0) rememberedValue4;
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(-1006133215);
                        composer7.endReplaceGroup();
                        onClick = null;
                    }
                    androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                    androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                    androidx.compose.ui.Modifier fillWidth = y.q2_2.e(modifierCompanion, 1.0F);
                    androidx.compose.ui.Modifier clickModifier;
                    // The click modifier, labelled with the common_open string resource, is
                    // applied only when there is a handler, so rows without one are not clickable.
                    if (onClick != null) {
                        composer7.startReplaceGroup(-1005734958);
                        clickModifier = q.o_2.l(z1.g_2.a(modifierCompanion, g0.e_2.a(8)), false, ne.b_2.d0(R.string.common_open, composer7), new d3.m_2(0), onClick, 9);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(-1005215739);
                        composer7.endReplaceGroup();
                        clickModifier = modifierCompanion;
                    }
                    androidx.compose.ui.Modifier combined = fillWidth.then(clickModifier);
                    float gap = 6;
                    androidx.compose.ui.Modifier padded = y.a2_2.A(combined, 0.0F, gap, 0.0F, 0.0F, 13);
                    // The row is laid out by emitting its layout node directly: the measure
                    // policy, composite key hash, current composition locals and materialized
                    // modifier are gathered first and then pushed into the node.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer7, 48);
                    int compositeKeyHash = Long.hashCode(composer7.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer7.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = o7.s_2.B(composer7, padded);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer7.startReusableNode();
                    // A new node is created only while the composer is inserting; later passes
                    // reuse the existing node.
                    if (composer7.getInserting()) {
                        composer7.createNode(nodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    f1.r_2.R(composer7, rowPolicy, v2.h_2.f);
                    f1.r_2.R(composer7, localMap, v2.h_2.e);
                    f1.r_2.R(composer7, compositeKeyHash, v2.h_2.g);
                    f1.r_2.N(composer7, v2.h_2.h);
                    f1.r_2.R(composer7, materialized, v2.h_2.d);
                    String rowLabel = row.label;
                    androidx.compose.ui.text.TextStyle labelStyle = g3.p0_2.a(((oc_2) composer7.consume(pc_2.a)).k, 0L, 0L, k3.d0_2.l, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    ViewerUiKt.BodyText(rowLabel, new y.s1_2(1.0F, false), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer7, 0, 0, 65532);
                    // The trailing icon is drawn only when onClick exists, so it appears only on
                    // rows where a tap does something.
                    if (onClick != null) {
                        composer7.startReplaceGroup(1039922931);
                        b1.r3_2.b(ra.d_2.r(), null, y.q2_2.o(y.a2_2.A(modifierCompanion, gap, 0.0F, 0.0F, 0.0F, 14), 14), ((b1.a2_2) composer7.consume(b1.c2_2.a)).a, composer7, 432, 0);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(1040343849);
                        composer7.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
