package app.viewer4;

import com.cynevex.universalfileopener.R;

import browse.BrowseSelectionLambda;
import browse.CompareHeaderLambda;
import app.browse.TextLambda;
import document.ChangedItem;
import app.document3.DiffChange;
import document.DiffDisplayItem;
import app.document3.DiffStats;
import app.document3.EntryChange;
import document.TextRenderingUtil;
import document.TextSpan;
import document.UnchangedRun;
import app.docx.StateUpdateJob;
import app.docx.TextLayoutProjection;
import app.docx.TextSegmenter;
import pages.PageActionContent2;
import app.support.TextSemantics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

/**
 * Holds only static composables and three constants; nothing here keeps state between calls except
 * what Compose remembers in each call's slot table.
 */
public abstract class CompareComposablesKt {

    /**
     * Set to 40 in the static block below; in this file it is read only by LabeledValueRow, as the
     * size argument of its rounded container.
     */
    public static final float MinRowHeight;
    /**
     * In this file it is used only as one of the arguments that build DiffLineRow's monospace line
     * style.
     */
    public static final long ContentPadding = me.u_2.C(12);
    /**
     * Also passed into DiffLineRow's line style, at a later argument position than ContentPadding.
     */
    public static final long GutterWidth = me.u_2.C(17);

    static {
        // Assigned in a static initialiser, so the value is in place before any composable in the
        // class runs.
        MinRowHeight = 40;
    }

    /**
     * Draws the summary column and, when changeCount is positive, a navigation row with the
     * 1-based position and previous and next buttons. The truncation flags and their open
     * callbacks are not used directly here; they are captured, with both localized count strings
     * and both colours, by CompareRowContent.
     */
    public static final void ChangeSummary(DiffStats summary, boolean leftTruncated, kotlin.jvm.functions.Function0 onOpenOriginal,
            boolean rightTruncated, kotlin.jvm.functions.Function0 onOpenModified, int changeCount, int currentChangeIndex,
            kotlin.jvm.functions.Function0 onPreviousChange, kotlin.jvm.functions.Function0 onNextChange, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(31940843);
        // Each parameter owns a 3-bit slot in the flags: a changed value puts 4 in its slot and an
        // unchanged one puts 2. For example, summary contributes 4 or 2, leftTruncated 32 or 16,
        // and onNextChange 67108864 or 33554432. The caller's own bits in i are OR-ed in first.
        int i2 = i | (composer.changedInstance(summary) ? 4 : 2) | (composer.changed(leftTruncated) ? 32 : 16)
                | (composer.changed(rightTruncated) ? 2048 : 1024) | (composer.changed(changeCount) ? 131072 : 65536)
                | (composer.changed(currentChangeIndex) ? 1048576 : 524288)
                | (composer.changedInstance(onPreviousChange) ? 8388608 : 4194304)
                | (composer.changedInstance(onNextChange) ? 67108864 : 33554432);
        // The body is skipped only when every masked slot holds the unchanged pattern 38347922 and
        // the force bit 0 is clear. Any changed parameter makes the first argument true.
        if (composer.shouldExecute((i2 & 0x2492493) != 38347922, i2 & 1)) {
            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
            // accent comes from the colour-scheme local; it later colours the position label at
            // factor 0.62.
            long accent = ((b1.z1_2) composer.consume(localColors)).o;
            // Dark backgrounds get the lighter green/red variants
            boolean darkTheme = c2.e0_2.w(((b1.z1_2) composer.consume(localColors)).n) < 0.5F;
            // Each colour is picked from a pair by darkTheme. solidColor goes to CompareRowContent
            // next to the added text, and solidColor2 next to the removed text. DiffLineRow uses
            // the same two pairs.
            long solidColor = c2.e0_2.d(darkTheme ? 4289058471L : 4279983648L);
            long solidColor2 = c2.e0_2.d(darkTheme ? 4293892762L : 4290190364L);
            Object[] addedArgs = new Object[1];
            int added = summary.added;
            addedArgs[0] = added;
            // The count is passed twice: once as the plural quantity that selects the wording and
            // once as the format argument. A count of 1 and a count of 5 can therefore pick
            // different forms and still show the number.
            String quantityText = b4.d_2.T(R.plurals.a11y_compare_lines_added, added, addedArgs, composer);
            Object[] removedArgs = new Object[1];
            int removed = summary.removed;
            removedArgs[0] = removed;
            String quantityText2 = b4.d_2.T(R.plurals.a11y_compare_lines_removed, removed, removedArgs, composer);
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier fillWidth = y.n2_2.e(companion, 1.0F);
            float smallSpacing = 4;
            androidx.compose.ui.Modifier padded = y.x1_2.x(fillWidth, 16, smallSpacing);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier layoutModifier = me.j_2.u0(composer, padded);
            v2.g_2 constructor = v2.h_2.b;
            // The layout node is created on first composition and reused on later ones. It stays
            // open until the endNode at the end of the if branch, so everything emitted in between
            // becomes its child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 setNoArg = v2.h_2.h;
            f1.t_2.N(composer, setNoArg);
            v2.f_2 setLayout = v2.h_2.d;
            f1.t_2.R(composer, layoutModifier, setLayout);
            // CompareRowContent is the only consumer of onOpenOriginal and onOpenModified in this
            // method. It captures the values as they are at this composition.
            y.x1_2.e(null, y.k_2.h(12), y.k_2.h(smallSpacing), null, 0, 0,
                    p1.l_2.d(580095216, new CompareRowContent(summary, quantityText, solidColor, quantityText2,
                    solidColor2, leftTruncated, onOpenOriginal, rightTruncated, onOpenModified), composer),
                    composer, 1573296, 57);
            // The navigation row exists only when changeCount is positive. The empty replace group
            // in the else branch gives each branch its own group key, so going from 0 changes to
            // some, or back, swaps the groups cleanly.
            if (changeCount > 0) {
                composer.startReplaceGroup(-959164443);
                androidx.compose.ui.Modifier rowModifier = y.n2_2.e(companion, 1.0F);
                androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.b, centerVertically, composer, 54);
                int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier layoutModifier2 = me.j_2.u0(composer, rowModifier);
                // This inner row node reuses the constructor captured for the column and is closed
                // by the first of the two endNode calls below.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                f1.t_2.R(composer, localMap2, setLocalMap);
                pb.g8_2.l(keyHash2, composer, setKeyHash, composer, setNoArg);
                f1.t_2.R(composer, layoutModifier2, setLayout);
                // currentChangeIndex is 0-based while the label is 1-based. For example, index 0
                // with 5 changes passes 1, " / " and 5.
                String position = db.b3_2.h(currentChangeIndex + 1, " / ", changeCount);
                androidx.compose.ui.text.TextStyle labelStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).n;
                sc.x_2.a(position, null, c2.v_2.c(0.62F, accent), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, labelStyle, composer, 0, 0, 65530);
                float buttonSize = 48;
                // onPreviousChange's change bits sit in slot 7 (bits 22 to 24). Shifting by 21 and
                // masking with 0xe moves them to the callee's slot 0, so 8388608 becomes 4. Both
                // buttons get buttonSize through the same call.
                w7.u_2.b(onPreviousChange, y.n2_2.o(companion, buttonSize), false, null, null,
                        PageActionContent.previousChangeIcon, composer, i2 >> 21 & 0xe | 0x180030, 60);
                // Same remapping for onNextChange from slot 8: 67108864 shifted right by 24 gives
                // 4.
                w7.u_2.b(onNextChange, y.n2_2.o(companion, buttonSize), false, null, null,
                        PageActionContent.nextChangeIcon, composer, i2 >> 24 & 0xe | 0x180030, 60);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-958070515);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // On skip, everything emitted last time is kept as it is.
            composer.skipToGroupEnd();
        }
        // A scope comes back only when Compose may need to rerun this call. The registered block
        // is built from the original flags i, not i2, so a restart computes the change bits
        // afresh.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateW = composer.endRestartGroup();
        if (scopeUpdateW != null) {
            scopeUpdateW.updateScope(new sc.d0_2(summary, leftTruncated, onOpenOriginal, rightTruncated, onOpenModified,
                    changeCount, currentChangeIndex, onPreviousChange, onNextChange, i));
        }
    }

    /**
     * Draws a padded row with a weighted column, holding the localized title and the two file
     * names, followed by the back button as the row's last child.
     */
    public static final void CompareHeader(String aName, String bName, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-881038999);
        // Three slots are tracked: aName as 4 or 2, bName as 32 or 16, and onBack as 256 or 128.
        // The skip test below compares against 146 = 2 + 16 + 128, the all-unchanged pattern.
        int i2 = i | (composer.changed(aName) ? 4 : 2) | (composer.changed(bName) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier fillWidth = y.n2_2.e(v1.o_2.h, 1.0F);
            float smallPadding = 4;
            androidx.compose.ui.Modifier padded = y.x1_2.z(fillWidth, 16, 8, smallPadding, smallPadding);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier layoutModifier = me.j_2.u0(composer, padded);
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 setNoArg = v2.h_2.h;
            f1.t_2.N(composer, setNoArg);
            v2.f_2 setLayout = v2.h_2.d;
            f1.t_2.R(composer, layoutModifier, setLayout);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 weight = new y.p1_2(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier layoutModifier2 = me.j_2.u0(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            f1.t_2.R(composer, localMap2, setLocalMap);
            pb.g8_2.l(keyHash2, composer, setKeyHash, composer, setNoArg);
            f1.t_2.R(composer, layoutModifier2, setLayout);
            // The title style is typography entry h copied with only the weight set to SemiBold;
            // the names line below uses entry l at factor 0.62 of the scheme colour.
            String title = b4.d_2.k0(R.string.compare_title, composer);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
            sc.x_2.a(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    g3.s0_2.a(((b1.ic_2) composer.consume(localTypography)).h, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null,
                    null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 65534);
            // aName, the separator and bName are passed in that order, so the original document is
            // always named first.
            String names = x0.a_2.b(aName, "  \u2194  ", bName);
            androidx.compose.ui.text.TextStyle namesStyle = ((b1.ic_2) composer.consume(localTypography)).l;
            sc.x_2.a(names, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o), 0L, null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, namesStyle, composer, 0, 3120, 55290);
            // Closes the title column. The back button is then emitted directly into the row, and
            // the second endNode closes the row.
            composer.endNode();
            // onBack's bits move from slot 2 to slot 0: 256 shifted right by 6 gives 4.
            w7.u_2.b(onBack, null, false, null, null, PageActionContent.backIcon, composer, i2 >> 6 & 0xe | 0x180000,
                    62);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateW = composer.endRestartGroup();
        if (scopeUpdateW != null) {
            scopeUpdateW.updateScope(new CompareHeaderLambda(aName, bName, onBack, i, 3));
        }
    }

    /**
     * Draws one diff line's text. Text of at most 2048 characters that
     * TextSegmenter.exceedsLineLimit does not flag is drawn in one call. Anything longer, or
     * flagged, goes through DiffTextLayout. For example, a 3000-character line takes the layout
     * path without exceedsLineLimit being called.
     */
    public static final void DiffText(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.Modifier modifier2, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-1298271477);
        int i2 = i | (composer.changed(text) ? 4 : 2) | (composer.changed(textStyle) ? 32 : 16)
                | (composer.changed(modifier2) ? 256 : 128);
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateW;
        DiffTextLayoutHolder restart;
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            String strT = text.getText();
            if (strT.length() <= 2048) {
                Pattern pattern = TextSegmenter.PATTERN;
                if (!TextSegmenter.exceedsLineLimit(strT)) {
                    // Short, simple lines are drawn as a single text
                    composer.startReplaceGroup(-624870007);
                    // Change bits are remapped for the callee: text stays in slot 0, and the
                    // modifier's slot moves down by 3 bits, so 256 becomes 32. textStyle's slot is
                    // shifted up by 21 bits into the following flags argument.
                    b1.pb_2.c(text, modifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, textStyle, composer, i2 & 0xe | i2 >> 3 & 0x70, i2 << 21 & 0xe000000 | 0xc00,
                            253948);
                    composer.endReplaceGroup();
                    // The fast path closes the restart group itself and returns. The shared ending
                    // after the outer if is reached only by the layout path and the skip path.
                    // Each exit registers a restart holder with its own final number.
                    scopeUpdateW = composer.endRestartGroup();
                    if (scopeUpdateW != null) {
                        restart = new DiffTextLayoutHolder(text, textStyle, modifier2, i, 0);
                        scopeUpdateW.updateScope(restart);
                        return;
                    }
                    return;
                }
            }
            composer.startReplaceGroup(-624764297);
            composer.endReplaceGroup();
            // The layout path sits in a movable group keyed by the text. State remembered inside
            // DiffTextLayout stays attached to the same string even if its position among siblings
            // changes.
            composer.startMovableGroup(-2098360504, strT);
            // Mask 0x3fe forwards the three parameter slots (bits 1 to 9) and drops bit 0.
            DiffTextLayout(text, textStyle, modifier2, composer, i2 & 0x3fe);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateW = composer.endRestartGroup();
        if (scopeUpdateW == null) {
            return;
        }
        restart = new DiffTextLayoutHolder(text, textStyle, modifier2, i, 1);
        scopeUpdateW.updateScope(restart);
    }

    /**
     * Draws a long line as several text pieces taken from a TextLayoutProjection. Each run in runs
     * becomes one text in a top-aligned row. One extra notice from text_layout_run_unavailable is
     * added when omitted is not empty.
     */
    public static final void DiffTextLayout(androidx.compose.ui.text.AnnotatedString aString, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.Modifier modifier2, androidx.compose.runtime.Composer composer,
            int i) {
        composer.startRestartGroup(-291087833);
        int i2 = i | (composer.changed(aString) ? 4 : 2) | (composer.changed(textStyle) ? 32 : 16)
                | (composer.changed(modifier2) ? 256 : 128);
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateW;
        DiffTextLayoutHolder restart;
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            String strT = aString.getText();
            // zH is true when the caller marked aString as changed (4 in slot 0). The remembered
            // StateUpdateJob is then replaced, so a job for the new string is used.
            boolean zH = (i2 & 0xe) == 4;
            Object objT = composer.rememberedValue();
            if (zH || objT == f1.m_2.a) {
                objT = new StateUpdateJob(aString, null, 1);
                composer.updateRememberedValue(objT);
            }
            // The projection is read from a call that receives the plain text and the remembered
            // job.
            TextLayoutProjection textLayoutProjection =
                    (TextLayoutProjection) f1.t_2.K(null, strT, (kotlin.jvm.functions.Function2) objT, composer, 6).getValue();
            // Nothing is drawn until the layout runs have been produced
            if (textLayoutProjection == null) {
                scopeUpdateW = composer.endRestartGroup();
                if (scopeUpdateW != null) {
                    restart = new DiffTextLayoutHolder(aString, textStyle, modifier2, i, 2);
                    scopeUpdateW.updateScope(restart);
                    return;
                }
                return;
            }
            androidx.compose.ui.Alignment.Vertical alignmentTop = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, alignmentTop, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier layoutModifier = me.j_2.u0(composer, modifier2);
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowPolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, layoutModifier, v2.h_2.d);
            composer.startReplaceGroup(-705823594);
            // Runs are inclusive ranges, so the end passed to subSequence is getLast() + 1. A run
            // 0..99 yields characters 0 through 99, 100 characters in all.
            Iterator iterator = textLayoutProjection.runs.iterator();
            while (iterator.hasNext()) {
                kotlin.ranges.IntProgression run = (kotlin.ranges.IntRange) iterator.next();
                b1.pb_2.c(aString.subSequence(run.getFirst(), run.getLast() + 1), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, textStyle, composer, 0, i2 << 21 & 0xe000000 | 0xc00, 253950);
            }
            composer.endReplaceGroup();
            // Only one notice is drawn, however many entries omitted holds.
            if (!textLayoutProjection.omitted.isEmpty()) {
                composer.startReplaceGroup(-405441600);
                sc.x_2.a(b4.d_2.k0(R.string.text_layout_run_unavailable, composer), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0,
                        i2 << 15 & 0x380000 | 0xc00, 57342);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-405348073);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateW = composer.endRestartGroup();
        if (scopeUpdateW == null) {
            return;
        }
        restart = new DiffTextLayoutHolder(aString, textStyle, modifier2, i, 3);
        scopeUpdateW.updateScope(restart);
    }

    /**
     * Draws a clickable rounded element showing label, filled with the theme colour j when
     * selected and outlined with a thin border otherwise. leftValue, rightValue and selected feed
     * the remembered TextSemantics. value is used only on the inner container's modifier.
     * TextLambda receives selected, j and label.
     */
    public static final void LabeledValueRow(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, String leftValue,
            String rightValue, String value, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-880579811);
        int i3 = i | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changed(leftValue) ? 2048 : 1024) | (composer.changed(rightValue) ? 16384 : 8192);
        if (composer.shouldExecute((0x12493 & i3) != 74898, i3 & 1)) {
            long j = ((b1.z1_2) composer.consume(b1.b2_2.a)).o;
            // The same shape object goes into both the click modifier chain and the container, so
            // both use the same corners.
            androidx.compose.foundation.shape.RoundedCornerShape shapeHolderA = g0.e_2.a(999);
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier clickableModifier = q.o_2.l(z1.g_2.a(y.n2_2.g(companion, 48), shapeHolderA), false, null, null,
                    onClick, 15);
            // Semantics are rebuilt when the caller's bits mark leftValue (2048 in slot 3),
            // selected (32 in slot 1) or rightValue (16384 in slot 4) as changed. A change to
            // label or onClick alone keeps the remembered object.
            boolean semanticsChanged = (i3 & 0x1c00) == 2048 | (i3 & 0x70) == 32 | (i3 & 0xe000) == 16384;
            Object objT = composer.rememberedValue();
            if (semanticsChanged || objT == f1.m_2.a) {
                objT = new TextSemantics(1, leftValue, rightValue, selected);
                composer.updateRememberedValue(objT);
            }
            androidx.compose.ui.Modifier semanticsModifier = d3.s_2.b(clickableModifier, false, (kotlin.jvm.functions.Function1) objT);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier layoutModifier = me.j_2.u0(composer, semanticsModifier);
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, boxPolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, layoutModifier, v2.h_2.d);
            // Selected rows get j as fill and no border. Unselected rows use c2.v_2.i as fill and
            // a border of width 1 from j at factor 0.18.
            long containerColor = selected ? j : c2.v_2.i;
            androidx.compose.foundation.BorderStroke border = selected ? null : q.o_2.a(1, c2.v_2.c(0.18F, j));
            b1.ea_2.a(w2.x2.L(y.n2_2.g(companion, CompareComposablesKt.MinRowHeight), value), shapeHolderA,
                    containerColor, 0L, 0.0F, 0.0F, border,
                    p1.l_2.d(30245916, new TextLambda(selected, j, label), composer), composer, 12582912, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateW = composer.endRestartGroup();
        if (scopeUpdateW != null) {
            scopeUpdateW.updateScope(new b1.e9_2(label, selected, onClick, leftValue, rightValue, value, i, 7));
        }
    }

    /**
     * Derives everything the compare screen needs from the raw change list and passes it, with
     * onClose, to CompareResultsContent. Each derived value is remembered and recomputed only when
     * its own input reports changed. The values are built in a fixed order: stats, collapse flag,
     * display list, navigation, then the per-list states and line-number width.
     */
    public static final void CompareContent(String aName, String bName, ArrayList changes, boolean loadFullDocuments,
            kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(604041675);
        int i3 = i | (composer.changed(aName) ? 4 : 2) | (composer.changed(bName) ? 32 : 16) | (composer.changedInstance(changes) ? 256 : 128)
                | (composer.changed(loadFullDocuments) ? 2048 : 1024) | (composer.changedInstance(onClose) ? 16384 : 8192);
        if (composer.shouldExecute((i3 & 0x2493) != 9362, i3 & 1)) {
            // Stats depend only on changes, not on the collapse flag, so toggling collapse keeps
            // the same counts.
            boolean zH = composer.changed(changes);
            Object objT = composer.rememberedValue();
            Object emptyMarker = f1.m_2.a;
            if (zH || objT == emptyMarker) {
                // Counts added and removed lines and the number of contiguous change blocks
                Iterator it = changes.iterator();
                int added = 0;
                int removed = 0;
                int changedBlockCount = 0;
                boolean previousChanged = false;
                while (it.hasNext()) {
                    // Ordinal 0 ends the current block. Ordinals 1 and 2 add to removed and added,
                    // and each starts a new block when it follows an ordinal-0 entry or the start
                    // of the list. For example, kinds 0,2,2,0,1,0,2 give added 3, removed 1 and 3
                    // blocks.
                    int ordinal = ((DiffChange) it.next()).kind.ordinal();
                    if (ordinal == 0) {
                        previousChanged = false;
                        continue;
                    }
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any other ordinal stops the computation with an exception instead of
                            // being counted.
                            throw new b3.e_2(0);
                        }
                        added++;
                    } else {
                        removed++;
                    }
                    if (!previousChanged) {
                        changedBlockCount++;
                    }
                    previousChanged = true;
                }
                DiffStats stats = new DiffStats(added, removed, changedBlockCount);
                composer.updateRememberedValue(stats);
                objT = stats;
            }
            DiffStats diffStats = (DiffStats) objT;
            Object objT2 = composer.rememberedValue();
            // The collapse flag is remembered once, with no key. It starts true only when the
            // first stats have at least one block, and it keeps its value when changes is later
            // replaced.
            if (objT2 == emptyMarker) {
                objT2 = f1.t_2.F(diffStats.changeBlocks > 0);
                composer.updateRememberedValue(objT2);
            }
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) objT2;
            // Both the flag's own change and the changes list key the display list built below.
            boolean collapsed = (Boolean) mutableState.getValue();
            boolean changesChanged = composer.changed(changes);
            boolean zI = composer.changed(collapsed) | changesChanged;
            Object objT3 = composer.rememberedValue();
            EntryChange same = EntryChange.Same;
            if (zI || objT3 == emptyMarker) {
                if ((Boolean) mutableState.getValue()) {
                    if (changes.isEmpty()) {
                        objT3 = ld.v_2.h;
                    } else {
                        // Keep three lines of context around every change, fold the rest into runs
                        boolean[] zArr = new boolean[changes.size()];
                        // For each entry whose kind is not Same, indices from k-3 to k+3, clamped
                        // to the list, are marked. i7 doubles as the window end but is restored
                        // from i8 at the bottom, so every index is still visited once. With 20
                        // entries and one change at 10, indices 7 to 13 are marked.
                        int i7 = 0;
                        for (Object obj : changes) {
                            int i8 = i7 + 1;
                            if (i7 < 0) {
                                w7.u_2.t0();
                                throw null;
                            }
                            if (((DiffChange) obj).kind != same) {
                                int i9 = i7 - 3;
                                if (i9 < 0) {
                                    i9 = 0;
                                }
                                i7 += 3;
                                int i11 = changes.size() - 1;
                                if (i7 > i11) {
                                    i7 = i11;
                                }
                                if (i9 <= i7) {
                                    while (true) {
                                        zArr[i9] = true;
                                        if (i9 == i7) {
                                            break;
                                        }
                                        i9++;
                                    }
                                }
                            }
                            i7 = i8;
                        }
                        // Each marked entry becomes one ChangedItem, and each maximal unmarked
                        // stretch becomes one UnchangedRun of its length. The 20-entry example
                        // gives UnchangedRun(7), seven ChangedItems, then UnchangedRun(6).
                        ArrayList arrayList = new ArrayList<>();
                        int i12 = 0;
                        while (i12 < changes.size()) {
                            if (zArr[i12]) {
                                arrayList.add(new ChangedItem((DiffChange) changes.get(i12)));
                                i12++;
                                continue;
                            }
                            int i13 = i12;
                            while (i13 < changes.size() && !zArr[i13]) {
                                i13++;
                            }
                            arrayList.add(new UnchangedRun(i13 - i12));
                            i12 = i13;
                        }
                        objT3 = arrayList;
                    }
                } else {
                    // Expanded mode wraps every entry, Same ones included, so the display list has
                    // exactly changes.size() items in the original order.
                    ArrayList arrayList2 = new ArrayList<>(ld.p_2.y0(changes, 10));
                    for (DiffChange change : (ArrayList<DiffChange>) changes) {
                        arrayList2.add(new ChangedItem(change));
                    }
                    objT3 = arrayList2;
                }
                composer.updateRememberedValue(objT3);
            }
            List list2 = (List) objT3;
            // Navigation is keyed by the display list itself, so toggling collapse recomputes
            // block positions for the new item indices.
            boolean zH2 = composer.changed(list2);
            Object objT4 = composer.rememberedValue();
            if (zH2 || objT4 == emptyMarker) {
                // Start positions of change blocks, and the block index of every displayed item
                ArrayList arrayList3 = new ArrayList<>();
                ArrayList arrayList4 = new ArrayList<>(list2.size());
                Iterator it3 = list2.iterator();
                int changedBlockCounter = -1;
                int i14 = 0;
                boolean previousChange = false;
                while (it3.hasNext()) {
                    Object next = it3.next();
                    int i15 = i14 + 1;
                    if (i14 < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    DiffDisplayItem item = (DiffDisplayItem) next;
                    // A block is a maximal stretch of consecutive ChangedItems whose kind is not
                    // Same; context items and UnchangedRuns both end it. For the sequence
                    // UnchangedRun(7), three Same items, two changed items, one Same item,
                    // changeStarts is [4] and the per-item list is null, null, null, null, 0, 0,
                    // null.
                    boolean isChange = item instanceof ChangedItem && ((ChangedItem) item).change.kind != same;
                    if (isChange && !previousChange) {
                        changedBlockCounter++;
                        arrayList3.add(Integer.valueOf(i14));
                    }
                    // Non-change items store null instead of an index, so only change rows carry
                    // their block number.
                    Integer blockIndex = changedBlockCounter;
                    if (!isChange) {
                        blockIndex = null;
                    }
                    arrayList4.add(blockIndex);
                    previousChange = isChange;
                    i14 = i15;
                }
                CompareChangeNavigation navigation = new CompareChangeNavigation(arrayList3, arrayList4);
                composer.updateRememberedValue(navigation);
                objT4 = navigation;
            }
            CompareChangeNavigation nav = (CompareChangeNavigation) objT4;
            ArrayList list3 = nav.changeStarts;
            boolean zH3 = composer.changed(list3);
            Object objT5 = composer.rememberedValue();
            // A new int state is taken whenever changeStarts reports changed or none was
            // remembered; otherwise the remembered one is reused.
            androidx.compose.runtime.MutableIntState mutableIntStateF = (androidx.compose.runtime.MutableIntState) (zH3 || objT5 == emptyMarker ? lf.b_2.f(0, composer) : objT5);
            androidx.compose.foundation.lazy.LazyListState listState = a0.q0_2.a(0, composer, 3);
            Object objT6 = composer.rememberedValue();
            // The coroutine scope is remembered once with no key, so the same scope is passed on
            // every recomposition.
            if (objT6 == emptyMarker) {
                objT6 = f1.t_2.q(composer);
                composer.updateRememberedValue(objT6);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) objT6;
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            Object objT7 = composer.rememberedValue();
            // This Boolean state starts TRUE, is remembered once, and is only passed on to
            // CompareResultsContent here.
            if (objT7 == emptyMarker) {
                objT7 = f1.t_2.F(Boolean.TRUE);
                composer.updateRememberedValue(objT7);
            }
            androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) objT7;
            boolean zH4 = composer.changed(list2);
            Object objT8 = composer.rememberedValue();
            // The second int state follows the display list the same way the first follows
            // changeStarts.
            androidx.compose.runtime.MutableIntState mutableIntStateF2 = (androidx.compose.runtime.MutableIntState) (zH4 || objT8 == emptyMarker ? lf.b_2.f(0, composer) : objT8);
            boolean zH5 = composer.changed(scrollState);
            Object objT9 = composer.rememberedValue();
            if (zH5 || objT9 == emptyMarker) {
                objT9 = new BrowseSelectionLambda(1, null, scrollState);
                composer.updateRememberedValue(objT9);
            }
            // The remembered lambda built around scrollState is rebuilt only when scrollState
            // reports changed. It is passed together with the display list.
            f1.t_2.g(composer, list2, (kotlin.jvm.functions.Function2) objT9);
            boolean zH6 = composer.changed(changes);
            Object objT10 = composer.rememberedValue();
            if (zH6 || objT10 == emptyMarker) {
                // Line number column width: digits of the largest line number, at least two
                ListIterator listIterator = changes.listIterator(changes.size());
                Object lastWithOld;
                do {
                    if (!listIterator.hasPrevious()) {
                        lastWithOld = null;
                        break;
                    }
                    lastWithOld = listIterator.previous();
                } while (((DiffChange) lastWithOld).oldLine == null);
                DiffChange diffChange = (DiffChange) lastWithOld;
                Integer previousLineNumber;
                int iIntValue;
                if (diffChange != null && (previousLineNumber = diffChange.oldLine) != null) {
                    iIntValue = previousLineNumber;
                } else {
                    iIntValue = 0;
                }
                ListIterator listIterator2 = changes.listIterator(changes.size());
                Object lastWithNew;
                do {
                    if (!listIterator2.hasPrevious()) {
                        lastWithNew = null;
                        break;
                    }
                    lastWithNew = listIterator2.previous();
                } while (((DiffChange) lastWithNew).newLine == null);
                DiffChange diffChange2 = (DiffChange) lastWithNew;
                Integer newLineNumber;
                int iIntValue2;
                if (diffChange2 != null && (newLineNumber = diffChange2.newLine) != null) {
                    iIntValue2 = newLineNumber;
                } else {
                    iIntValue2 = 0;
                }
                // Scanning backward, the first entry with a non-null oldLine and the first with a
                // non-null newLine supply the numbers. With 987 and 1042 the largest is 1042,
                // giving width 4. An empty list, or one without numbers, gives max(0, 0, 1) = 1,
                // which is raised to the minimum of 2.
                int length = String.valueOf(Math.max(iIntValue, Math.max(iIntValue2, 1))).length();
                objT10 = length < 2 ? 2 : length;
                composer.updateRememberedValue(objT10);
            }
            int iIntValue4 = ((Number) objT10).intValue();
            // onClose's bits move from slot 4 to slot 0, so 16384 shifted right by 12 gives 4.
            // They are OR-ed with the fixed flags 0x1b0.
            pb.o7_2.a(onClose, w3.u_2.create(3, false, false),
                    p1.l_2.d(369909218,
                    new CompareResultsContent(aName, bName, onClose, diffStats, list3, mutableIntStateF,
                    coroutineScope, listState, loadFullDocuments, changes, scrollState, list2, iIntValue4,
                    mutableIntStateF2, nav, mutableState, mutableState3, 0), composer), composer,
                    i3 >> 12 & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateW = composer.endRestartGroup();
        if (scopeUpdateW != null) {
            scopeUpdateW.updateScope(new b1.f3_2(aName, bName, changes, loadFullDocuments, onClose, i));
        }
    }

    /**
     * Draws one diff entry as a row with a marker, old and new line numbers, a sign and the text
     * inside a weighted box whose scroll state the caller may share. Colours, sign and
     * accessibility text are all chosen by kind ordinal: 0 is unchanged, 1 removed, 2 added, and
     * any other ordinal throws.
     */
    public static final void DiffLineRow(int index, DiffChange diffChange, int lineNumberWidth,
            androidx.compose.foundation.ScrollState flingBehavior, int verticalPaddingInPx, kotlin.jvm.functions.Function1 onLongClick, boolean surfaceInChangedGroup,
            boolean surfaceCurrentChange, androidx.compose.runtime.Composer composer, int i) {
        int i2;
        composer.startRestartGroup(740383698);
        // Each slot is computed only when the caller left it at 0. When the caller already
        // supplied bits, for example (i & 6) != 0 for index, they are used as given.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(index) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(diffChange) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(lineNumberWidth) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(flingBehavior) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changed(verticalPaddingInPx) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.changedInstance(onLongClick) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composer.changed(surfaceInChangedGroup) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer.changed(surfaceCurrentChange) ? 8388608 : 4194304;
        }
        // The body is skipped only when all eight slots hold the unchanged pattern 4793490 and bit
        // 0 is clear.
        if (composer.shouldExecute((i2 & 0x492493) != 4793490, i2 & 1)) {
            boolean darkTheme = c2.e0_2.w(((b1.z1_2) composer.consume(b1.b2_2.a)).n) < 0.5F;
            long solidColor = c2.e0_2.d(darkTheme ? 4289058471L : 4279983648L);
            long solidColor2 = c2.e0_2.d(darkTheme ? 4293892762L : 4290190364L);
            // accent is a third theme-dependent colour, used only for the marker of rows in a
            // changed group.
            long accent = c2.e0_2.d(darkTheme ? 4294956367L : 4279060385L);
            EntryChange kind = diffChange.kind;
            List changedSpans = diffChange.changedSpans;
            String lineText = diffChange.text;
            Integer newLine = diffChange.newLine;
            Integer oldLine = diffChange.oldLine;
            int ordinal = kind.ordinal();
            long background;
            // Unchanged lines get c2.v_2.i as background. Removed and added lines get their colour
            // at factor 0.12, and the highlight below uses the same colours at 0.3 for changed
            // spans.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new b3.e_2(0);
                    }
                    background = c2.v_2.c(0.12F, solidColor);
                } else {
                    background = c2.v_2.c(0.12F, solidColor2);
                }
            } else {
                background = c2.v_2.i;
            }
            int ordinal1 = kind.ordinal();
            long highlight;
            if (ordinal1 != 0) {
                if (ordinal1 != 1) {
                    if (ordinal1 != 2) {
                        throw new b3.e_2(0);
                    }
                    highlight = c2.v_2.c(0.3F, solidColor);
                } else {
                    highlight = c2.v_2.c(0.3F, solidColor2);
                }
            } else {
                highlight = c2.v_2.i;
            }
            // The annotated text is rebuilt only when the text, the spans or the highlight colour
            // report changed. Because highlight is included, a theme switch recolours the
            // remembered text.
            boolean textChanged = composer.changed(lineText) | composer.changed(changedSpans) | composer.changed(highlight);
            Object objT = composer.rememberedValue();
            Object emptyMarker = f1.m_2.a;
            if (textChanged || objT == emptyMarker) {
                // Very long lines are cut at a boundary no further than 20000 chars and end in an ellipsis
                int limit = w7.u_2.A(20000, 0, lineText.length());
                int end;
                if (limit != lineText.length()) {
                    int next;
                    // end walks from 0 through successive boundaries and stops at the last one not
                    // past limit. For example, with boundaries at 19998 and then 20003 and a limit
                    // of 20000, end is 19998. When the text already fits, limit equals the length
                    // and no walk happens.
                    for (end = 0; end < limit; end = next) {
                        next = TextRenderingUtil.nextBoundary(end, lineText);
                        if (next > limit) {
                            break;
                        }
                    }
                } else {
                    end = lineText.length();
                }
                // The text is shortened and given an ellipsis only when end falls short of the
                // full length.
                if (end < lineText.length()) {
                    String head = lineText.substring(0, end);
                    lineText = head.concat("\u2026");
                }
                if (changedSpans.isEmpty()) {
                    objT = g3.AnnotatedStrings.create(lineText);
                } else {
                    androidx.compose.ui.text.font.FontWeight spanWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                    androidx.compose.ui.text.SpanStyle spanStyle = g3.SpanStyles.create(0L, 0L, spanWeight, null, null, null, null, 0L, null, null, null,
                            highlight, null, null, 63483);
                    StringBuilder builder = new StringBuilder(16);
                    new ArrayList<>();
                    ArrayList spanRanges = new ArrayList<>();
                    new ArrayList<>();
                    builder.append(lineText);
                    for (TextSpan span : (List<TextSpan>) changedSpans) {
                        // Spans are clamped to the range 0 to end of the kept text, so they never
                        // cover the added ellipsis. A span 19990..20010 with end 19998 becomes
                        // 19990..19998, and spans left empty are dropped.
                        int spanStart = w7.u_2.A(span.start, 0, end);
                        int spanEnd = w7.u_2.A(span.end, spanStart, end);
                        if (spanStart < spanEnd) {
                            spanRanges.add(new g3.c_2(spanStyle, spanStart, spanEnd, 8));
                        }
                    }
                    String built = builder.toString();
                    ArrayList ranges = new ArrayList<>(spanRanges.size());
                    int size = spanRanges.size();
                    for (int k = 0; k < size; k++) {
                        ranges.add(((g3.c_2) spanRanges.get(k)).a(builder.length()));
                    }
                    objT = g3.AnnotatedStrings.create(built, ranges);
                }
                composer.updateRememberedValue(objT);
            }
            androidx.compose.ui.text.AnnotatedString annotatedString = (androidx.compose.ui.text.AnnotatedString) objT;
            // The accessibility text uses the possibly shortened annotated text, and a missing
            // line number is formatted as 0 instead of being left out.
            int ordinal2 = kind.ordinal();
            String formattedString;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        throw a0.t_2.i(-1455799458, composer, false);
                    }
                    composer.startReplaceGroup(-1455798219);
                    formattedString = b4.d_2.l0(R.string.a11y_compare_added_line,
                            new Object[]{newLine != null ? newLine.intValue() : 0, annotatedString.getText()}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1455792841);
                    formattedString = b4.d_2.l0(R.string.a11y_compare_removed_line,
                            new Object[]{oldLine != null ? oldLine.intValue() : 0, annotatedString.getText()}, composer);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1455787467);
                formattedString = b4.d_2.l0(R.string.a11y_compare_unchanged_line,
                        new Object[]{oldLine != null ? oldLine.intValue() : 0, newLine != null ? newLine.intValue() : 0,
                        annotatedString.getText()}, composer);
                composer.endReplaceGroup();
            }
            String stringRes = b4.d_2.k0(R.string.a11y_compare_current_change, composer);
            int ordinal3 = kind.ordinal();
            // The sign and marker both default to a space, so unchanged rows and rows outside a
            // group keep the same column width in the monospace style.
            String marker = " ";
            String str;
            if (ordinal3 != 0) {
                if (ordinal3 != 1) {
                    if (ordinal3 != 2) {
                        throw new b3.e_2(0);
                    }
                    str = "+";
                } else {
                    str = "\u2212";
                }
            } else {
                str = " ";
            }
            int ordinal4 = kind.ordinal();
            long signColor;
            if (ordinal4 != 0) {
                if (ordinal4 != 1) {
                    if (ordinal4 != 2) {
                        throw new b3.e_2(0);
                    }
                    signColor = solidColor;
                } else {
                    signColor = solidColor2;
                }
            } else {
                signColor = c2.v_2.i;
            }
            // lineStyle takes typography entry l and sets a monospace family, passing
            // ContentPadding and GutterWidth as two of its arguments. The marker and sign styles
            // are copies of it with Bold weight.
            androidx.compose.ui.text.TextStyle lineStyle = g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).l, 0L, CompareComposablesKt.ContentPadding,
                    null, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), null, 0L, null, null, null, 0, CompareComposablesKt.GutterWidth, null, null, 0,
                    16646109);
            long jC = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o);
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            // flingBehavior, a ScrollState, replaces the row's own remembered state when it is
            // non-null.
            if (flingBehavior != null) {
                scrollState = flingBehavior;
            }
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            int extraPadding;
            // extraPadding counts only with a shared state and a non-negative value; a null state
            // or a negative verticalPaddingInPx gives 0. iY0 adds it to density.y0(endSpacing) and
            // goes to OffsetLambda below.
            if (flingBehavior != null && verticalPaddingInPx >= 0) {
                extraPadding = verticalPaddingInPx;
            } else {
                extraPadding = 0;
            }
            float endSpacing = 12;
            int iY0 = density.y0(endSpacing) + extraPadding;
            androidx.compose.ui.Alignment.Vertical alignmentTop = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier backgroundModifier = q.o_2.e(y.n2_2.e(companion, 1.0F), background, c2.e0_2.b);
            // Semantics are rebuilt when the description, the current-change wording or the
            // caller's bit for surfaceCurrentChange (8388608 in slot 7) changes.
            boolean semanticsChanged = composer.changed(formattedString) | (i2 & 0x1c00000) == 8388608
                    | composer.changed(stringRes);
            Object objT2 = composer.rememberedValue();
            if (semanticsChanged || objT2 == emptyMarker) {
                objT2 = new TextSemantics(formattedString, stringRes, surfaceCurrentChange);
                composer.updateRememberedValue(objT2);
            }
            androidx.compose.ui.Modifier rowModifier = d3.s_2.a(backgroundModifier, (kotlin.jvm.functions.Function1) objT2);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(arrangementStart, alignmentTop, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier layoutModifier = me.j_2.u0(composer, rowModifier);
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 setNoArg = v2.h_2.h;
            f1.t_2.N(composer, setNoArg);
            v2.f_2 setLayout = v2.h_2.d;
            f1.t_2.R(composer, layoutModifier, setLayout);
            // The current-change marker takes precedence, so a row that is both current and in a
            // changed group shows it. The marker colour depends only on surfaceInChangedGroup:
            // c2.v_2.i outside a group and accent inside one.
            if (surfaceCurrentChange) {
                marker = "\u25b6";
            } else if (surfaceInChangedGroup) {
                marker = "\u2502";
            }
            androidx.compose.ui.text.font.FontWeight boldWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            androidx.compose.ui.text.TextStyle markerStyle = g3.s0_2.a(lineStyle, 0L, 0L, boldWeight, null, null, null, 0L, null, null, null, 0,
                    0L, null, null, 0, 16777211);
            long markerColor = !surfaceInChangedGroup ? c2.v_2.i : accent;
            sc.x_2.a(marker, y.x1_2.A(companion, 4, 0.0F, 0.0F, 0.0F, 14), markerColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, markerStyle, composer, 48, 0, 65528);
            String oldText;
            // A null line number becomes the empty string and still goes through the same call
            // with lineNumberWidth and a space, like a real number.
            if (oldLine == null || (oldText = String.valueOf(oldLine.intValue())) == null) {
                oldText = "";
            }
            sc.x_2.a(ie.m_2.A1(oldText, lineNumberWidth, ' '), y.x1_2.A(companion, 8, 0.0F, 0.0F, 0.0F, 14), jC, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineStyle, composer, 48, 0, 65528);
            String newText;
            if (newLine == null || (newText = String.valueOf(newLine.intValue())) == null) {
                newText = "";
            }
            String paddedNewText = ie.m_2.A1(newText, lineNumberWidth, ' ');
            float numberPadding = 6;
            sc.x_2.a(paddedNewText, y.x1_2.A(companion, numberPadding, 0.0F, 0.0F, 0.0F, 14), jC, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, lineStyle, composer, 48, 0, 65528);
            androidx.compose.ui.text.TextStyle signStyle = g3.s0_2.a(lineStyle, 0L, 0L, boldWeight, null, null, null, 0L, null, null, null, 0,
                    0L, null, null, 0, 16777211);
            // index appears only in the two strings built in this method, one for the sign and one
            // for the text, giving each row its own pair.
            sc.x_2.a(str, w2.x2.L(y.x1_2.y(companion, numberPadding, 0.0F, 2), "compare-diff-gutter-" + index),
                    signColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, signStyle, composer, 0, 0,
                    65528);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The boolean passed here is true only when no shared scroll state was given.
            androidx.compose.ui.Modifier scrollModifier = q.o_2.o(new y.p1_2(1.0F, true), scrollState, flingBehavior == null, 12);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier layoutModifier2 = me.j_2.u0(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
            f1.t_2.R(composer, localMap2, setLocalMap);
            pb.g8_2.l(keyHash2, composer, setKeyHash, composer, setNoArg);
            f1.t_2.R(composer, layoutModifier2, setLayout);
            androidx.compose.ui.Modifier offsetModifier = t2.h0_2.i(companion, new OffsetLambda(iY0, 0));
            androidx.compose.ui.layout.MeasurePolicy rowPolicy2 = y.i2_2.a(arrangementStart, alignmentTop, composer, 48);
            int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier layoutModifier3 = me.j_2.u0(composer, offsetModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowPolicy2, setMeasurePolicy);
            f1.t_2.R(composer, localMap3, setLocalMap);
            pb.g8_2.l(keyHash3, composer, setKeyHash, composer, setNoArg);
            f1.t_2.R(composer, layoutModifier3, setLayout);
            // The remembered object built from onLongClick is rebuilt only when the caller marks
            // onLongClick as changed (131072 in slot 5).
            boolean callbackChanged = (i2 & 0x70000) == 131072;
            Object objT3 = composer.rememberedValue();
            if (callbackChanged || objT3 == emptyMarker) {
                objT3 = new b1.f9_2(9, onLongClick);
                composer.updateRememberedValue(objT3);
            }
            // Flags 0 make DiffText compute all of its change bits itself. A long line may be
            // split into runs there.
            DiffText(annotatedString, lineStyle,
                    w2.x2.L(t2.d0_2.j(companion, (kotlin.jvm.functions.Function1) objT3), "compare-diff-text-" + index), composer, 0);
            // The last child is built with endSpacing. The three endNode calls that follow close
            // the inner row, the scroll box and the outer row, in that order.
            y.x1_2.i(composer, y.n2_2.s(companion, endSpacing));
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateW = composer.endRestartGroup();
        if (scopeUpdateW != null) {
            scopeUpdateW.updateScope(new DiffLineRowLambda(index, diffChange, lineNumberWidth, flingBehavior,
                    verticalPaddingInPx, onLongClick, surfaceInChangedGroup, surfaceCurrentChange, i));
        }
    }

    /**
     * Draws one full-width line stating a number of folded lines, with a background from the
     * scheme colour at factor 0.04 and the text at factor 0.62.
     */
    public static final void UnchangedLinesNotice(int lines, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-191958044);
        int i2 = i | (composer.changed(lines) ? 4 : 2);
        // Only one parameter is tracked, so (i2 & 3) != 2 holds when lines changed or bit 0 is
        // set.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // lines is passed both as the plural quantity and as the format argument, like the
            // counts in ChangeSummary.
            String quantityText = b4.d_2.T(R.plurals.compare_unchanged_lines, lines, new Object[]{lines}, composer);
            androidx.compose.ui.text.TextStyle style = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
            long color = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColors)).o);
            sc.x_2.a(quantityText,
                    y.x1_2.y(q.o_2.e(y.n2_2.e(v1.o_2.h, 1.0F), c2.v_2.c(0.04F, ((b1.z1_2) composer.consume(localColors)).o),
                    c2.e0_2.b), 0.0F, 6, 1), color, 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65016);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateW = composer.endRestartGroup();
        if (scopeUpdateW != null) {
            // The restart block is built from lines and the original flags i.
            scopeUpdateW.updateScope(new PageActionContent2(lines, i));
        }
    }

}
