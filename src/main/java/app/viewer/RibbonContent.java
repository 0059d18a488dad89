/*
 * Holds the values for one of three composable bodies and, when invoked with a scope, a composer
 * and a changed mask, runs the body that variant selects. Each constructor fixes variant and
 * stores its arguments in the shared fields subject, detail, number and payload, whose types
 * differ per variant. invoke casts those fields back to the matching types. Variant 0 draws a
 * text-button label, variant 1 draws a calendar summary column as a lazy-list item, and variant 2
 * draws an outlined-button label for a track position. Each body returns the same ud.o_2.a value,
 * and each calls skipToGroupEnd when its skip test fails.
 */
package app.viewer;

import app.document2.CalendarQueryResult;
import app.document2.DecodedPayload;
import app.strings.BrowseStrings2;
import app.strings.CapabilityStrings;
import app.strings.LocalizedStrings;
import app.strings.MediaAndNoteStrings;
import app.strings.ViewerMiscStrings;
import document.render.TrackEditorScreen;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * variant is final and set only by the constructors, which also choose what each shared field
 * holds, so the casts in invoke always match the variant's field types.
 */
public final class RibbonContent implements kotlin.jvm.functions.Function3 {
    /**
     * A String id in variant 0, the search term in variant 1 (null means no match caption is
     * drawn), and the DecodedPayload in variant 2.
     */
    public final Object subject;
    /**
     * The label text in variant 0, the query text in variant 1, and the label map passed to
     * TrackEditorScreen.labelFor in variant 2.
     */
    public final Object detail;
    /**
     * Passed into the label call through r3.k_2 in variant 0, the match count in variant 1 (0
     * selects the no-matches text), and a zero-based position in variant 2 that is shown plus one.
     */
    public final int number;
    /**
     * A TextStyle in variant 0, the CalendarQueryResult in variant 1, and in variant 2 a
     * MutableState whose value is cast to Boolean.
     */
    public final Object payload;
    // Selects which of the three composable bodies runs.
    public final int variant;

    /**
     * Variant 1 puts the result in payload and the search term in subject; invoke reads them back
     * from those same fields.
     */
    public RibbonContent(CalendarQueryResult payload, String subject, int number, String detail) {
        this.variant = 1;
        this.payload = payload;
        this.subject = subject;
        this.number = number;
        this.detail = detail;
    }

    /**
     * Variant 2 stores the state in payload; invoke reads its value with a Boolean cast, so the
     * state must hold a Boolean.
     */
    public RibbonContent(DecodedPayload subject, int number, Map detail, androidx.compose.runtime.MutableState payload) {
        this.variant = 2;
        this.subject = subject;
        this.number = number;
        this.detail = detail;
        this.payload = payload;
    }

    /**
     * Variant 0: the id is used only to build the modifier key, while the label is the text that
     * is drawn.
     */
    public RibbonContent(String subject, String detail, int number, androidx.compose.ui.text.TextStyle payload) {
        this.variant = 0;
        this.subject = subject;
        this.detail = detail;
        this.number = number;
        this.payload = payload;
    }

    /**
     * Variant 2 has no case of its own and runs through the default branch.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                String id = (String) this.subject;
                String label = (String) this.detail;
                androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) this.payload;
                y.n2_2 scope = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                le.k_2.g(scope, "$this$TextButton");
                // When neither 2 nor 4 is set in changed, the composer is asked whether scope
                // changed. It then adds 4 if so and 2 if not, so the skip test below works from a
                // known value.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }

                // The body runs unless the bits under 19 equal exactly 18. For example, changed 18
                // skips and reuses the earlier output, while changed 20 masks to 16 and runs.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The modifier gets the key "epub-bar-" + id + "-label"; for id "toc" that is
                    // "epub-bar-toc-label". number and style are passed further along in the same
                    // call.
                    zc.x_2.b(label, w2.x2.M(scope.a(1.0F, v1.o_2.g, true), "epub-bar-" + id + "-label"), 0L, 0L, null,
                            null, null, 0L, null, new r3.k_2(this.number), 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            65020);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }
            case 1: {
                CalendarQueryResult result = (CalendarQueryResult) this.payload;
                String searchTerm = (String) this.subject;
                String queryText = (String) this.detail;
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                le.k_2.g(itemScope, "$this$item");
                // This body has no scope check: it runs unless the bits under 17 equal 16. For
                // example, changed 16 skips, while 17 runs.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // This outer group wraps only the building of the count parts and closes
                    // before the layout node opens.
                    composer.startReplaceGroup(-1782843546);
                    java.util.List parts = o7.s_2.j();
                    List events = result.events;
                    ArrayList todos = result.todos;
                    if (!events.isEmpty()) {
                        // Each branch opens a group with its own key, even when it draws nothing,
                        // so the composer can tell which branch ran last time when a list becomes
                        // empty or fills.
                        composer.startReplaceGroup(-549080394);
                        parts.add(LocalizedStrings.getPluralString(BrowseStrings2.calendarEventCount, events.size(),
                                new Object[]{events.size()}, composer));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-548972762);
                        composer.endReplaceGroup();
                    }

                    if (!todos.isEmpty()) {
                        composer.startReplaceGroup(-548924743);
                        parts.add(LocalizedStrings.getPluralString(CapabilityStrings.calendarTaskCount, todos.size(),
                                new Object[]{todos.size()}, composer));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-548819994);
                        composer.endReplaceGroup();
                    }

                    java.util.List builtParts = o7.s_2.d(parts);
                    composer.endReplaceGroup();
                    String summary = vd.o_2.A0(builtParts, " \u00b7 ", null, null, null, 62);

                    // Column layout node, emitted inline.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    // The composite key hash, the current locals and the materialized modifier are
                    // all read before startReusableNode, and each is applied to the node below.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                    androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, modifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // While inserting, a new node is made from the factory; otherwise the existing
                    // node is reused. Everything emitted up to endNode goes inside this node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // The measure policy, locals, key hash and modifier are each paired with a
                    // v2.h_2 member. This happens only after the node has been created or reused.
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, localMap, v2.h_2.e);
                    f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materializedModifier, v2.h_2.d);

                    // The header combines calendarName with the count summary, using the same
                    // separator, and the result goes through te.n_2.H1 with 5000.
                    String header = te.n_2.H1(5000, vd.o_2.A0(vd.l_2.n1(new String[]{result.calendarName, summary}),
                            " \u00b7 ", null, null, null, 62));
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
                    androidx.compose.ui.text.TextStyle headerStyle = g3.p0_2.a(((b1.oc_2) composer.consume(typographyLocal)).n, 0L, 0L, k3.d0_2.m,
                            null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
                    ViewerComposeKt.LabelText(header, null,
                            c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).o), headerStyle, false, 60, 2,
                            composer, 1769472, 18);
                    // A tap-to-copy hint follows the header in the same faded color, but uses the
                    // typography's o style instead of the adjusted n style.
                    String hint = LocalizedStrings.getString(ViewerMiscStrings.tapToCopy, new Object[0], composer);
                    androidx.compose.ui.text.TextStyle hintStyle = ((b1.oc_2) composer.consume(typographyLocal)).o;
                    ViewerComposeKt.LabelText(hint, null,
                            c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).o), hintStyle, false, 0, 0,
                            composer, 0, 114);
                    // A truncated result adds a 6-unit spacer and a caption from
                    // noteLargeCalendar, formatted with the argument 2000.
                    if (result.truncated) {
                        composer.startReplaceGroup(-1590103139);
                        y.a2_2.i(composer, y.q2_2.g(modifier, 6));
                        EditorKt.Caption(LocalizedStrings.getString(MediaAndNoteStrings.noteLargeCalendar,
                                new Object[]{2000}, composer), null, null, composer, 0, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1589955145);
                        composer.endReplaceGroup();
                    }

                    // A non-null term always adds a caption. A count of 0 shows calendarNoMatches
                    // with the query text passed through te.n_2.L1 and te.n_2.H1 with 80. Any
                    // other count uses the plural match string; for example, 4 gives
                    // calendarMatchCount with 4.
                    if (searchTerm != null) {
                        composer.startReplaceGroup(-1589896028);
                        y.a2_2.i(composer, y.q2_2.g(modifier, 6));
                        int matchCount = this.number;
                        String matchText;
                        if (matchCount == 0) {
                            composer.startReplaceGroup(-1589777019);
                            matchText = LocalizedStrings.getString(BrowseStrings2.calendarNoMatches,
                                    new Object[]{te.n_2.H1(80, te.n_2.L1(queryText).toString())}, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1589658010);
                            matchText = LocalizedStrings.getPluralString(BrowseStrings2.calendarMatchCount, matchCount,
                                    new Object[]{matchCount}, composer);
                            composer.endReplaceGroup();
                        }

                        EditorKt.Caption(matchText, null, null, composer, 0, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1589508745);
                        composer.endReplaceGroup();
                    }

                    // Closes the node opened by startReusableNode. It runs after every branch
                    // above, so each path leaves the node balanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }
            default: {
                DecodedPayload decodedPayload = (DecodedPayload) this.subject;
                Map labels = (Map) this.detail;
                androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) this.payload;
                y.n2_2 scope = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                le.k_2.g(scope, "$this$OutlinedButton");
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }

                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    String text;
                    // An empty values list shows the readonly label instead of a position, so the
                    // text never reads "1 / 0". For example, number 0 with 3 values gives the
                    // track label followed by "1 / 3".
                    if (decodedPayload.values.isEmpty()) {
                        text = TrackEditorScreen.labelFor("readonly", labels);
                    } else {
                        text = TrackEditorScreen.labelFor("track", labels) + " " + (this.number + 1) + " / "
                                + decodedPayload.values.size();
                    }

                    b1.ub_2.b(text, scope.a(1.0F, v1.o_2.g, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 262140);
                    // The expanded flag is read from the state during composition, so a change to
                    // it recomposes this button content.
                    b1.d3_2.a.a((Boolean) expandedState.getValue(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }
        }
    }
}
