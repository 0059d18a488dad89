/*
 * Draws the Compose interface for comparing two texts line by line, and computes the data that
 * view needs. compareDiffDialog turns a list of DiffRow values into change counts, an optional
 * collapsed list with hidden-line gaps, block start positions and a line-number width, remembers
 * them, and hands them with its scroll and selection state to CompareDiffScreen. diffLine draws
 * one row with marker, two line numbers, a sign and highlighted text, which flows through diffText
 * into either diffTextLine or chunkedDiffText. Renderers supplied through composition locals
 * replace the default text and toggle drawing when present. Every function records its inputs in a
 * change mask and registers a restart lambda with the same arguments.
 */
package app.viewer;

import app.alert.ChipComponents;
import app.alert.InviteDialogs;
import odf.RenderLambda;
import app.components.WidthMeasureLambda;
import app.document2.ChangeStats;
import app.document2.DiffRow;
import app.document2.DiffStatus;
import app.document2.FileFormatUtils;
import app.document2.HiddenGap;
import app.document2.LineItem;
import app.document2.ListRenderItem;
import app.document2.TextRange;
import app.strings.AccessibilityStrings;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.strings.StringKeys;
import app.support.ComposeCheck;
import app.text.BuilderAppender;
import app.textutil.StringUtils;
import app.viewer.ActionLambda6;
import app.ui.LayoutCallbackAdapter;
import app.ui.SwitchingCallbackAdapter;
import app.ui2.RibbonKt;
import app.viewer3.ActionButtons;
import app.viewer3.ViewerUiKt;
import document.render.RenderCells;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Abstract with only static members, so it serves as a namespace for these composables and the
 * style constants shared by diffLine and toggleChip.
 */
public abstract class DiffPanels {
    /**
     * Text size handed to diffLine's lineStyle; together with LINE_HEIGHT it fixes the text
     * metrics of the rows diffLine draws.
     */
    public static final long TEXT_SIZE = o7.r_2.k0(12);
    public static final long LINE_HEIGHT = o7.r_2.k0(17);
    /**
     * Height given to the fallback surface in toggleChip; assigned once in the static initializer
     * below.
     */
    public static final float TOGGLE_HEIGHT;

    static {
        TOGGLE_HEIGHT = (float)40;
    }

    /**
     * Draws the summary area: a padded column holding ContentSection, with the localized added and
     * removed counts in their colors plus the two toggles, and, only when changeCount is positive,
     * a row with a position counter and previous and next buttons. currentChange is treated as a
     * zero-based index.
     */
    public static final void diffSummaryBar(ChangeStats stats, boolean firstToggle, kotlin.jvm.functions.Function0 onFirstToggle, boolean secondToggle,
            kotlin.jvm.functions.Function0 onSecondToggle, int changeCount, int currentChange, kotlin.jvm.functions.Function0 onPrevious, kotlin.jvm.functions.Function0 onNext, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(31940843);
        // Each parameter owns a three-bit slot of dirty, starting at bit 1 for stats: the lower
        // code (2, 16, 1024 and so on) means unchanged and the doubled code (4, 32, 2048 and so
        // on) means changed.
        int dirty = changed | (composer.changedInstance(stats) ? 4 : 2) | (composer.changed(firstToggle) ? 32 : 16) | (composer.changed(secondToggle) ? 2048 : 1024)
                | (composer.changed(changeCount) ? 131072 : 65536) | (composer.changed(currentChange) ? 1048576 : 524288)
                | (composer.changedInstance(onPrevious) ? 8388608 : 4194304) | (composer.changedInstance(onNext) ? 67108864 : 33554432);
        // The body runs unless every tested slot has its low bit set, the unchanged code, and bit
        // 0 is clear; otherwise skipToGroupEnd keeps what the previous pass emitted.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
            long onBackground = ((b1.a2_2) composer.consume(colorSchemeLocal)).o;
            // darkBackground selects which of two fixed constants addedColor and removedColor
            // take; diffLine repeats the same choice, so keep both places in step when changing
            // colors.
            boolean darkBackground = c2.e0_2.w(((b1.a2_2) composer.consume(colorSchemeLocal)).n) < 0.5F;
            long addedColor = c2.e0_2.d(darkBackground ? 4289058471L : 4279983648L);
            long removedColor = c2.e0_2.d(darkBackground ? 4293892762L : 4290190364L);
            StringKey addedKey = AccessibilityStrings.ADDED_COUNT;
            Object[] addedArgs = new Object[1];
            int added = stats.added;
            addedArgs[0] = added;
            // The added count is both the plural selector and the single format argument, so a
            // count of 1 and a count of 3 can pick different plural forms of ADDED_COUNT.
            String addedText = LocalizedStrings.plural(addedKey, added, addedArgs, composer);
            StringKey removedKey = AccessibilityStrings.REMOVED_COUNT;
            Object[] removedArgs = new Object[1];
            int removed = stats.removed;
            removedArgs[0] = removed;
            String removedText = LocalizedStrings.plural(removedKey, removed, removedArgs, composer);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier fillWidth = y.q2_2.e(modifier, 1.0F);
            float verticalPadding = 4;
            androidx.compose.ui.Modifier padded = y.a2_2.x(fillWidth, 16, verticalPadding);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, padded);
            v2.g_2 nodeFactory = v2.h_2.b;
            // Node emission pattern used throughout: create the layout node when the composer is
            // inserting, otherwise reuse the existing one, then set measure policy, composition
            // locals, key hash and modifier, and close it later with endNode. startReusableNode
            // and endNode must stay balanced, or later siblings attach to the wrong parent.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 applyNode = v2.h_2.h;
            f1.r_2.N(composer, applyNode);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            // ContentSection receives stats, the two localized strings with their colors, and both
            // toggle states with their callbacks, so the section itself needs no further lookups.
            y.a2_2.d(null, y.k_2.g(12), y.k_2.g(verticalPadding), null, 0, 0,
                    p1.k_2.d(580095216, new ContentSection(stats, addedText, addedColor, removedText, removedColor, firstToggle,
                    onFirstToggle, secondToggle, onSecondToggle), composer), composer, 1573296, 57);
            // The counter and navigation only appear with at least one change; the two branches
            // open replace groups with different keys, so switching between zero and a positive
            // count swaps whole groups instead of mismatching slots.
            if (changeCount > 0) {
                composer.startReplaceGroup(-959195257);
                androidx.compose.ui.Modifier rowModifier = y.q2_2.e(modifier, 1.0F);
                androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.b, centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                f1.r_2.R(composer, rowLocalMap, setLocalMap);
                ComposeCheck.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyNode);
                f1.r_2.R(composer, rowMaterialized, setModifier);
                // The counter is built from currentChange + 1, changeCount and " / ", so with
                // currentChange 0 and changeCount 5 the first change is reported as position 1 of
                // 5.
                String counter = BuilderAppender.formatCounter(currentChange + 1, changeCount, " / ");
                androidx.compose.ui.text.TextStyle counterStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
                ViewerUiKt.text(counter, null, c2.v_2.c(0.62F, onBackground), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, counterStyle, composer, 0, 0, 65530);
                androidx.compose.ui.graphics.vector.ImageVector previousIcon = r7.k_2.y();
                String previousDescription = LocalizedStrings.string(AccessibilityStrings.PREVIOUS_CHANGE, new Object[0], composer);
                float buttonSize = 48;
                // dirty >> 15 & 0x380 moves onPrevious's slot (bits 22 to 24, codes 4194304 and
                // 8388608) down to bits 7 to 9, the slot of iconButton's third argument; 8388608
                // >> 15 is 256, the changed code there. 0x6c00 fills the slots of the next two
                // arguments.
                ActionButtons.iconButton(previousIcon, previousDescription, onPrevious, y.q2_2.o(modifier, buttonSize), 24, composer,
                        dirty >> 15 & 0x380 | 0x6c00, 0);
                // The next button mirrors the previous one; shifting by 18 brings onNext's slot
                // from bits 25 to 27 into the same third-argument slot.
                ActionButtons.iconButton(o7.t_2.F(), LocalizedStrings.string(AccessibilityStrings.NEXT_CHANGE, new Object[0], composer),
                        onNext, y.q2_2.o(modifier, buttonSize), 24, composer, dirty >> 18 & 0x380 | 0x6c00, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // The empty group keeps this branch's group shape distinct from the counter
                // branch.
                composer.startReplaceGroup(-958441523);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures every argument so the runtime can rerun this function alone
        // when state it read changes; it is registered only when a scope exists.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BillingContent(stats, firstToggle, onFirstToggle, secondToggle, onSecondToggle, changeCount, currentChange,
                    onPrevious, onNext, changed));
        }
    }

    /**
     * Draws a header row: a weighted column with the localized compare title above the two names
     * joined by a double arrow, followed by a close button that calls onClose.
     */
    public static final void compareHeader(String firstName, String secondName, kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-881038999);
        // Three slots: firstName at bits 1 to 3, secondName at 4 to 6 and onClose at 7 to 9; 0x93
        // tests their low bits plus bit 0 against 146, the all-unchanged pattern.
        int dirty = changed | (composer.changed(firstName) ? 4 : 2) | (composer.changed(secondName) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
            androidx.compose.ui.Modifier fillWidth = y.q2_2.e(v1.o_2.g, 1.0F);
            float smallPadding = 4;
            androidx.compose.ui.Modifier padded = y.a2_2.z(fillWidth, 16, 8, smallPadding, smallPadding);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, padded);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 applyNode = v2.h_2.h;
            f1.r_2.N(composer, applyNode);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The column gets a weight of 1.0, so the close button placed after it keeps its own
            // size while the column takes the rest of the row.
            y.s1_2 weight = new y.s1_2(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            f1.r_2.R(composer, columnLocalMap, setLocalMap);
            ComposeCheck.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, applyNode);
            f1.r_2.R(composer, columnMaterialized, setModifier);
            String title = LocalizedStrings.string(StringKeys.COMPARE_TITLE, new Object[0], composer);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
            ViewerUiKt.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    g3.p0_2.a(((b1.oc_2) composer.consume(typographyLocal)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null,
                    0, 0L, null, null, 0, 16777211), composer, 0, 0, 65534);
            // Both names go into StringUtils.join around the separator "  ↔  ", two spaces on each
            // side of the arrow, and are drawn in the body style with the 0.62 secondary color.
            String names = StringUtils.join(firstName, "  ↔  ", secondName);
            androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2) composer.consume(typographyLocal)).l;
            ViewerUiKt.text(names, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 3120, 55290);
            // This endNode closes the column, so the close button becomes the row's last child
            // rather than part of the column.
            composer.endNode();
            // dirty & 0x380 keeps onClose's slot in place because onClose is also the third
            // argument of iconButton; 0x6000 fills the following slot.
            ActionButtons.iconButton(qf.c_2.s(), LocalizedStrings.string(AccessibilityStrings.CLOSE, new Object[0], composer), onClose,
                    null, 24, composer, dirty & 0x380 | 0x6000, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderRestartLambda(changed, 0, firstName, secondName, onClose));
        }
    }

    /**
     * Chooses how to draw a possibly large annotated text: text of at most 2048 characters with
     * fewer than 128 lines goes through diffTextLine in one piece, anything else through
     * chunkedDiffText. Each exit registers DiffTextContent with its own last argument, 0 or 1.
     */
    public static final void diffText(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1298271477);
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(style) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // lineCount starts at 1 because a text without breaks is one line.
        int lineCount = 1;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String content = text.getText();
            // Long texts or texts with many lines are rendered in chunks
            chunked: {
                if (content.length() <= 2048) {
                    if (content.length() <= 8192) {
                        int length = content.length();
                        for (int position = 0; position < length; position++) {
                            char ch = content.charAt(position);
                            // Each of \n, \r, U+2028 and U+2029 counts as a break, so a \r\n pair
                            // adds two; reaching 128 stops the scan and leaves the block, for
                            // example a 300-character text with 127 breaks is chunked.
                            if ((ch == '\n' || ch == '\r' || ch == '\u2028' || ch == '\u2029') && ++lineCount >= 128) {
                                break chunked;
                            }
                        }
                        composer.startReplaceGroup(-624871402);
                        // dirty & 0x3fe forwards the three parameter slots, bits 1 to 9, and drops
                        // bit 0, because diffTextLine takes its arguments in the same order.
                        diffTextLine(text, style, modifier, composer, dirty & 0x3fe);
                        composer.endReplaceGroup();
                        // This path ends the restart group itself and returns, so it never reaches
                        // the shared endRestartGroup below, which would close the group a second
                        // time.
                        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.updateScope(new DiffTextContent(text, style, modifier, changed, 0));
                            return;
                        }
                        return;
                    }
                }
            }
            // The empty replace group pairs with the one on the single-piece path, and the movable
            // group keyed by content ties whatever chunkedDiffText remembers to this exact text.
            composer.startReplaceGroup(-624808937);
            composer.endReplaceGroup();
            composer.startMovableGroup(-2098361944, content);
            chunkedDiffText(text, style, modifier, composer, dirty & 0x3fe);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DiffTextContent(text, style, modifier, changed, 1));
        }
    }

    /**
     * Draws text in chunks described by a RenderCells value produced from the text: each IntRange
     * chunk becomes its own diffTextLine, and a truncation notice follows when cells.overflow is
     * not empty. Until a RenderCells value is available nothing is emitted.
     */
    public static final void chunkedDiffText(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-291087833);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(style) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        androidx.compose.runtime.ScopeUpdateScope scope;
        DiffTextContent restart;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String content = text.getText();
            // The text slot reads 4 only when the caller reported text as changed, which forces a
            // new StateUpdateJob below.
            boolean textChanged = (dirty & 0xe) == 4;
            Object producer = composer.rememberedValue();
            // The producer is rebuilt when the text changed or nothing is remembered yet; it is
            // passed with content to f1.r_2.K, whose returned state supplies cells.
            if (textChanged || producer == f1.l_2.a) {
                producer = new StateUpdateJob(text, null, 0);
                composer.updateRememberedValue(producer);
            }
            RenderCells cells = (RenderCells) f1.r_2.K(null, content, (kotlin.jvm.functions.Function2) producer, composer, 6).getValue();
            // A null value means the chunks are not ready; the restart group is closed here with
            // DiffTextContent variant 2 and the function returns before any node is started.
            if (cells == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new DiffTextContent(text, style, modifier, changed, 2);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            androidx.compose.ui.Alignment.Vertical top = v1.b_2.p;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, top, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowPolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            composer.startReplaceGroup(-705823681);
            // Chunks are IntRange values with inclusive ends, which is why the subSequence end
            // below is getLast() + 1.
            ArrayList chunks = cells.chunks;
            int size = chunks.size();
            int position = 0;
            while (position < size) {
                Object item = chunks.get(position);
                position++;
                kotlin.ranges.IntProgression range = (kotlin.ranges.IntRange) item;
                // Example: a range 0..2047 becomes subSequence(0, 2048), the first 2048
                // characters. Each chunk gets a bare modifier; dirty & 0x70 passes the style slot
                // and 0x180 marks the modifier slot so diffTextLine skips comparing it.
                diffTextLine(text.subSequence(range.getFirst(), range.getLast() + 1), style, v1.o_2.g, composer, dirty & 0x70 | 0x180);
            }
            composer.endReplaceGroup();
            // A non-empty overflow list adds the localized CONTENT_TRUNCATED line in the same
            // style after the chunks; dirty << 15 & 0x380000 moves the style slot from bits 4 to 6
            // up to bits 19 to 21 of that call.
            if (!cells.overflow.isEmpty()) {
                composer.startReplaceGroup(-405528059);
                ViewerUiKt.text(LocalizedStrings.string(ActionKeys.CONTENT_TRUNCATED, new Object[0], composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 0, dirty << 15 & 0x380000 | 0xc00, 57342);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-405439337);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The normal path ends here and registers variant 3; variant 2 belongs to the early return
        // for missing cells.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new DiffTextContent(text, style, modifier, changed, 3);
        scope.updateScope(restart);
    }

    /**
     * Draws one annotated text piece: a renderer provided through
     * ActionButtons.LOCAL_TEXT_RENDERER takes precedence, otherwise b1.ub_2.c draws it with the
     * given style and modifier.
     */
    public static final void diffTextLine(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-702695305);
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(style) ? 32 : 16);
        // Callers such as chunkedDiffText may set bits 7 and 8 of changed to declare the modifier
        // fixed; only when those bits are zero is the modifier compared.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The local holds a five-argument function receiving text, style, modifier, composer
            // and the forwarded change bits, so it sees the same inputs as the default path.
            kotlin.jvm.functions.Function5 textRenderer = (kotlin.jvm.functions.Function5) composer.consume(ActionButtons.LOCAL_TEXT_RENDERER);
            if (textRenderer != null) {
                composer.startReplaceGroup(-980317132);
                textRenderer.invoke(text, style, modifier, composer, dirty & 0x3fe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-980315834);
                // The default path remaps slots to this call's parameter order: text stays in bits
                // 1 to 3, dirty >> 3 & 0x70 moves the modifier from bits 7 to 9 to bits 4 to 6,
                // and dirty << 21 & 0xe000000 moves style into bits 25 to 27 of the second mask.
                b1.ub_2.c(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, style, composer,
                        dirty & 0xe | dirty >> 3 & 0x70, dirty << 21 & 0xe000000 | 0xc00, 253948);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher(changed, text, style, modifier, 3));
        }
    }

    /**
     * Draws a selectable toggle. Three paths apply in order of precedence: a Function7 from
     * ActionButtons.LOCAL_TOGGLE_RENDERER, ChipComponents.chip when InviteDialogs.LOCAL_USE_CHIP
     * is true, and otherwise a clickable box holding a surface whose fill and border follow
     * selected. testTag is applied on the chip and surface paths, the two descriptions only feed
     * the surface path's semantics, and each path registers OverlayContent3 with its own last
     * argument 0, 1 or 2.
     */
    public static final void toggleChip(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, String selectedDescription,
            String unselectedDescription, String testTag, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-880579811);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changed(selectedDescription) ? 2048 : 1024) | (composer.changed(unselectedDescription) ? 16384 : 8192);
        // 0x12493 tests the low bits of all six slots, label through testTag, plus bit 0;
        // testTag's slot is taken as the caller gave it in changed and is not compared here.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            kotlin.jvm.functions.Function7 toggleRenderer = (kotlin.jvm.functions.Function7) composer.consume(ActionButtons.LOCAL_TOGGLE_RENDERER);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            if (toggleRenderer != null) {
                composer.startReplaceGroup(307322474);
                // Bits are shifted into the renderer's parameter order: label stays in bits 1 to
                // 3, dirty << 3 & 0x380 moves selected to the third slot and dirty << 6 & 0xe000
                // moves onClick to the fifth; 0xc30 fills the slots of the null second argument
                // and the modifier.
                toggleRenderer.invoke(label, null, selected, y.q2_2.g(modifier, 48), onClick, composer,
                        dirty & 0xe | 0xc30 | dirty << 3 & 0x380 | dirty << 6 & 0xe000);
                composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new OverlayContent3(label, selected, onClick, selectedDescription, unselectedDescription, testTag, changed, 0));
                    return;
                }
                return;
            }
            // Empty replace groups between the paths keep each path's group sequence distinct.
            composer.startReplaceGroup(307409925);
            composer.endReplaceGroup();
            boolean useChip = (Boolean) composer.consume(InviteDialogs.LOCAL_USE_CHIP);
            Object empty = f1.l_2.a;
            if (useChip) {
                composer.startReplaceGroup(307525648);
                androidx.compose.ui.Modifier chipModifier = y.q2_2.g(modifier, 48);
                d3.m_2 role = new d3.m_2(2);
                // (dirty & 0x380) == 256 holds when onClick's slot carries the changed code; only
                // then, or on first use, is the wrapper rebuilt.
                boolean clickChanged = (dirty & 0x380) == 256;
                Object onToggle = composer.rememberedValue();
                if (clickChanged || onToggle == empty) {
                    // ActionLambda6 adapts onClick into the Function1 handed to f0.c_2.e together
                    // with selected and the role.
                    onToggle = new ActionLambda6(11, onClick);
                    composer.updateRememberedValue(onToggle);
                }
                // The chip's modifier combines the remembered handler, selected and role and is
                // then given testTag; its content is ButtonRowContent with the label and selected
                // state.
                ChipComponents.chip(w2.x2.M(f0.c_2.e(chipModifier, selected, false, role, (kotlin.jvm.functions.Function1) onToggle, 10), testTag), y.k_2.g(8),
                        p1.k_2.d(88732090, new ButtonRowContent(label, selected), composer), composer, 432, 0);
                composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new OverlayContent3(label, selected, onClick, selectedDescription, unselectedDescription, testTag, changed, 1));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(308345381);
            composer.endReplaceGroup();
            long onBackground = ((b1.a2_2) composer.consume(b1.c2_2.a)).o;
            // One RoundedCornerShape instance is used both in the clickable modifier chain and for
            // the surface drawn below, so both follow the same outline.
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(999);
            androidx.compose.ui.Modifier clickable = q.o_2.l(z1.g_2.a(y.q2_2.g(modifier, 48), shape), false, null, null, onClick, 15);
            // The semantics lambda is rebuilt when selected, selectedDescription or
            // unselectedDescription is reported changed: 32, 2048 and 16384 are their changed
            // codes in bits 4 to 6, 10 to 12 and 13 to 15.
            boolean semanticsChanged = (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384;
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                // SemanticsConfigurator variant 0 receives the flag and both descriptions;
                // diffLine uses variants 1 and 2 of the same class.
                semantics = new SemanticsConfigurator(selected, selectedDescription, unselectedDescription, 0);
                composer.updateRememberedValue(semantics);
            }
            androidx.compose.ui.Modifier boxModifier = d3.s_2.b(clickable, false, (kotlin.jvm.functions.Function1) semantics);
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.k, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, boxModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, boxPolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            // A selected toggle fills the surface with onBackground and has no border; an
            // unselected one uses c2.v_2.i as fill with a border of width 1 built from
            // onBackground and 0.18.
            long containerColor = selected ? onBackground : c2.v_2.i;
            androidx.compose.foundation.BorderStroke border;
            if (selected) {
                border = null;
            } else {
                border = q.o_2.a(1, c2.v_2.c(0.18F, onBackground));
            }
            // The surface is sized with TOGGLE_HEIGHT and tagged with testTag, and ButtonContent2
            // draws the label from selected and onBackground.
            b1.fa_2.a(w2.x2.M(y.q2_2.g(modifier, DiffPanels.TOGGLE_HEIGHT), testTag), shape, containerColor, 0L, 0.0F, 0.0F, border,
                    p1.k_2.d(30245916, new ButtonContent2(selected, onBackground, label), composer), composer, 12582912, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayContent3(label, selected, onClick, selectedDescription, unselectedDescription, testTag, changed, 2));
        }
    }

    /**
     * Builds the comparison dialog for rows. Derived values are remembered: change statistics and
     * the line-number digit count per rows, the display list per rows and collapsed flag, block
     * positions per display list, and a current block and focused row that reset when their source
     * list changes. The collapsed flag, expanded flag and coroutine scope are created once. All of
     * it goes into CompareDiffScreen, shown through rb.k_2.d with onClose.
     */
    public static final void compareDiffDialog(String aName, String otherName, ArrayList rows, boolean enabled, kotlin.jvm.functions.Function0 onClose,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(604041675);
        int dirty = changed | (composer.changed(aName) ? 4 : 2) | (composer.changed(otherName) ? 32 : 16) | (composer.changedInstance(rows) ? 256 : 128)
                | (composer.changed(enabled) ? 2048 : 1024) | (composer.changedInstance(onClose) ? 16384 : 8192);
        // 0x2493 tests the low bits of five slots, aName through onClose, plus bit 0 against 9362.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // composer.changed(rows) is asked again before each value keyed on rows, since each
            // such call uses its own slot.
            boolean rowsChanged = composer.changed(rows);
            Object rememberedStats = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (rowsChanged || rememberedStats == empty) {
                int size = rows.size();
                int added = 0;
                int position = 0;
                int removed = 0;
                int blocks = 0;
                // Consecutive changed rows form one block; unchanged rows end a block
                counting: while (true) {
                    boolean inBlock = false;
                    while (position < size) {
                        Object item = rows.get(position);
                        position++;
                        int ordinal = ((DiffRow) item).status.ordinal();
                        // Ordinal 1 counts as removed, ordinal 2 as added, any other value throws.
                        // Example with ordinals 0, 1, 2, 0, 2: removed 1, added 2, blocks 2,
                        // because the adjacent removed and added rows share one block.
                        if (ordinal == 0) {
                            continue counting;
                        }
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new b3.e_2(0);
                            }
                            added++;
                            if (!inBlock) {
                                blocks++;
                            }
                        } else {
                            removed++;
                            if (!inBlock) {
                                blocks++;
                            }
                        }
                        inBlock = true;
                    }
                    // The inner loop ends only after the last row has been read; the stats are
                    // stored and the outer loop is left.
                    ChangeStats stats = new ChangeStats(added, removed, blocks);
                    composer.updateRememberedValue(stats);
                    rememberedStats = stats;
                    break;
                }
            }
            ChangeStats stats = (ChangeStats) rememberedStats;
            // Created only on first composition, starting collapsed when there is at least one
            // change block; later changes to rows keep whatever value the flag holds.
            Object collapsedState = composer.rememberedValue();
            if (collapsedState == empty) {
                collapsedState = f1.r_2.F(stats.blocks > 0);
                composer.updateRememberedValue(collapsedState);
            }
            androidx.compose.runtime.MutableState collapsed = (androidx.compose.runtime.MutableState) collapsedState;
            boolean collapsedValue = (Boolean) collapsed.getValue();
            // The display list depends on both rows and the collapsed value, so toggling or new
            // rows rebuilds it.
            boolean rowsChangedForDisplay = composer.changed(rows);
            boolean displayChanged = composer.changed(collapsedValue) | rowsChangedForDisplay;
            Object displayItems = composer.rememberedValue();
            DiffStatus same = DiffStatus.Same;
            if (displayChanged || displayItems == empty) {
                if ((Boolean) collapsed.getValue()) {
                    // Empty rows in collapsed mode yield vd.v_2.g instead of a new list.
                    if (rows.isEmpty()) {
                        displayItems = vd.v_2.g;
                    } else {
                        // Keep three rows of context around each changed row
                        boolean[] visible = new boolean[rows.size()];
                        int size = rows.size();
                        int position = 0;
                        int cursor = 0;
                        // Each changed row marks a window of up to three rows on each side,
                        // clamped to the list. Example: 10 rows where only row 5 differs from
                        // DiffStatus.Same mark rows 2 to 8; a change at row 1 marks rows 0 to 4.
                        while (cursor < size) {
                            Object item = rows.get(cursor);
                            cursor++;
                            int next = position + 1;
                            if (position < 0) {
                                o7.s_2.N();
                                throw null;
                            }
                            if (((DiffRow) item).status != same) {
                                int from = position - 3;
                                if (from < 0) {
                                    from = 0;
                                }
                                int to = position + 3;
                                int last = rows.size() - 1;
                                if (to > last) {
                                    to = last;
                                }
                                if (from <= to) {
                                    while (true) {
                                        visible[from] = true;
                                        if (from == to) {
                                            break;
                                        }
                                        from++;
                                    }
                                }
                            }
                            position = next;
                        }
                        // Visible rows become LineItem entries and each run of hidden rows one
                        // HiddenGap with its length; the 10-row example gives HiddenGap(2), seven
                        // LineItems, HiddenGap(1).
                        ArrayList items = new ArrayList<>();
                        int start = 0;
                        while (start < rows.size()) {
                            if (visible[start]) {
                                items.add(new LineItem((DiffRow) rows.get(start)));
                                start++;
                                continue;
                            }
                            int end;
                            // Scans forward to the next visible row or the end; the run has at
                            // least one row because start itself is hidden.
                            for (end = start; end < rows.size() && !visible[end]; end++) {}
                            items.add(new HiddenGap(end - start));
                            start = end;
                        }
                        displayItems = items;
                    }
                } else {
                    // Expanded mode wraps every row as a LineItem, with no gaps.
                    ArrayList items = new ArrayList<>(vd.p_2.R(rows, 10));
                    int size = rows.size();
                    int position = 0;
                    while (position < size) {
                        Object item = rows.get(position);
                        position++;
                        DiffRow row = (DiffRow) item;
                        items.add(new LineItem(row));
                    }
                    displayItems = items;
                }
                composer.updateRememberedValue(displayItems);
            }
            List display = (List) displayItems;
            boolean displayListChanged = composer.changed(display);
            Object rememberedInfo = composer.rememberedValue();
            if (displayListChanged || rememberedInfo == empty) {
                ArrayList blockStarts = new ArrayList<>();
                ArrayList blockIndexes = new ArrayList<>(display.size());
                Iterator iterator = display.iterator();
                int blockIndex = -1;
                int position = 0;
                boolean previousChanged = false;
                // An item is a change when it is a LineItem whose row is not DiffStatus.Same; a
                // change after a non-change opens a block and records its position in blockStarts,
                // and blockIndexes holds the block number for changes and null otherwise. Example:
                // same, changed, changed, gap, changed gives blockStarts [1, 4] and blockIndexes
                // [null, 0, 0, null, 1].
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int next = position + 1;
                    if (position < 0) {
                        o7.s_2.N();
                        throw null;
                    }
                    ListRenderItem renderItem = (ListRenderItem) item;
                    boolean isChange = renderItem instanceof LineItem && ((LineItem) renderItem).row.status != same;
                    if (isChange && !previousChanged) {
                        blockIndex++;
                        blockStarts.add(Integer.valueOf(position));
                    }
                    Integer value = blockIndex;
                    if (!isChange) {
                        value = null;
                    }
                    blockIndexes.add(value);
                    previousChanged = isChange;
                    position = next;
                }
                DrawingInfo info = new DrawingInfo(blockStarts, blockIndexes);
                composer.updateRememberedValue(info);
                rememberedInfo = info;
            }
            DrawingInfo info = (DrawingInfo) rememberedInfo;
            ArrayList blockStarts = info.blockStarts;
            boolean blockStartsChanged = composer.changed(blockStarts);
            Object rememberedBlock = composer.rememberedValue();
            // The current block index restarts at 0 whenever blockStarts is a different list.
            androidx.compose.runtime.MutableIntState currentBlock = (androidx.compose.runtime.MutableIntState) (blockStartsChanged || rememberedBlock == empty ? n2.a_2.e(0, composer) : rememberedBlock);
            // listState and horizontalScroll are handed to CompareDiffScreen; horizontalScroll is
            // also the key for rebuilding BranchCoroutine below.
            androidx.compose.foundation.lazy.LazyListState listState = a0.q0_2.a(0, composer, 3);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = f1.r_2.q(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
            androidx.compose.foundation.ScrollState horizontalScroll = q.o_2.r(composer);
            Object rememberedExpanded = composer.rememberedValue();
            if (rememberedExpanded == empty) {
                rememberedExpanded = f1.r_2.F(Boolean.TRUE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) rememberedExpanded;
            boolean displayChangedForRow = composer.changed(display);
            Object rememberedRow = composer.rememberedValue();
            // focusedRow goes back to 0 whenever the display list changes, for example after
            // collapsing or expanding.
            androidx.compose.runtime.MutableIntState focusedRow = (androidx.compose.runtime.MutableIntState) (displayChangedForRow || rememberedRow == empty ? n2.a_2.e(0, composer) : rememberedRow);
            boolean scrollChanged = composer.changed(horizontalScroll);
            Object resetScroll = composer.rememberedValue();
            // BranchCoroutine, holding horizontalScroll, is rebuilt when that scroll state changes
            // and passed to f1.r_2.g with display as the key argument.
            if (scrollChanged || resetScroll == empty) {
                resetScroll = new BranchCoroutine(0, horizontalScroll, null);
                composer.updateRememberedValue(resetScroll);
            }
            f1.r_2.g(composer, display, (kotlin.jvm.functions.Function2) resetScroll);
            boolean rowsChangedForDigits = composer.changed(rows);
            Object rememberedDigits = composer.rememberedValue();
            // Line-number width is recomputed only when rows change. Each backward scan stops at
            // the last row carrying that kind of line number and takes its number, or 0 when no
            // row has one.
            if (rowsChangedForDigits || rememberedDigits == empty) {
                ListIterator iterator = rows.listIterator(rows.size());
                Object lastWithOld;
                do {
                    if (!iterator.hasPrevious()) {
                        lastWithOld = null;
                        break;
                    }
                    lastWithOld = iterator.previous();
                } while (((DiffRow) lastWithOld).oldLine == null);
                DiffRow lastOldRow = (DiffRow) lastWithOld;
                Integer oldLine;
                int maxOldLine;
                if (lastOldRow != null && (oldLine = lastOldRow.oldLine) != null) {
                    maxOldLine = oldLine;
                } else {
                    maxOldLine = 0;
                }
                ListIterator newIterator = rows.listIterator(rows.size());
                Object lastWithNew;
                do {
                    if (!newIterator.hasPrevious()) {
                        lastWithNew = null;
                        break;
                    }
                    lastWithNew = newIterator.previous();
                } while (((DiffRow) lastWithNew).newLine == null);
                DiffRow lastNewRow = (DiffRow) lastWithNew;
                Integer newLine;
                int maxNewLine;
                if (lastNewRow != null && (newLine = lastNewRow.newLine) != null) {
                    maxNewLine = newLine;
                } else {
                    maxNewLine = 0;
                }
                int length = String.valueOf(Math.max(maxOldLine, Math.max(maxNewLine, 1))).length();
                rememberedDigits = length < 2 ? 2 : length;
                composer.updateRememberedValue(rememberedDigits);
            }
            int digits = ((Number) rememberedDigits).intValue();
            // dirty >> 12 & 0xe moves onClose's slot from bits 13 to 15 down to bits 1 to 3,
            // because onClose is the first argument here; 0x1b0 fills the next two slots.
            rb.k_2.d(onClose, w3.u_2.create(3, false, false),
                    p1.k_2.d(369909218,
                    new CompareDiffScreen(aName, otherName, onClose, stats, blockStarts, currentBlock, coroutineScope, listState, enabled,
                    rows, horizontalScroll, display, digits, focusedRow, info, collapsed, expandedState, 0), composer), composer,
                    dirty >> 12 & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchingCallbackAdapter(aName, otherName, rows, enabled, onClose, changed));
        }
    }

    /**
     * Draws one diff row: a marker, the old and new line numbers, a sign, and the row text with
     * its changed spans highlighted inside a scroll area. Rows given the same sharedScroll use
     * that one scroll state and scrollOffset widens their content; otherwise the row uses its own
     * scroll state. index only feeds the test tags and the restart lambda.
     */
    public static final void diffLine(int index, DiffRow row, int numberWidth, androidx.compose.foundation.ScrollState sharedScroll, int scrollOffset,
            kotlin.jvm.functions.Function1 onTextLayout, boolean inCurrentBlock, boolean isCurrent, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(740383698);
        int dirty;
        // Each parameter is compared only when the caller left its slot zero in changed; a caller
        // that already knows a slot keeps its bits and no comparison is spent.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(row) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(numberWidth) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(sharedScroll) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(scrollOffset) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onTextLayout) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(inCurrentBlock) ? 1048576 : 524288;
        }
        int dirtyAll = (changed & 0xc00000) == 0 ? dirty | (composer.changed(isCurrent) ? 8388608 : 4194304) : dirty;
        // 0x492493 covers bit 0 and the low bits of all eight slots, index through isCurrent;
        // 4793490 is the same pattern without bit 0.
        if (composer.shouldExecute((dirtyAll & 0x492493) != 4793490, dirtyAll & 1)) {
            // The added, removed and marker colors each pick one of two constants by
            // darkBackground, the same choice diffSummaryBar makes for added and removed.
            boolean darkBackground = c2.e0_2.w(((b1.a2_2) composer.consume(b1.c2_2.a)).n) < 0.5F;
            long addedColor = c2.e0_2.d(darkBackground ? 4289058471L : 4279983648L);
            long removedColor = c2.e0_2.d(darkBackground ? 4293892762L : 4290190364L);
            long markerColor = c2.e0_2.d(darkBackground ? 4294956367L : 4279060385L);
            DiffStatus status = row.status;
            List changedSpans = row.changedSpans;
            String text = row.text;
            Integer newLine = row.newLine;
            Integer oldLine = row.oldLine;
            int ordinal = status.ordinal();
            // Background and highlight both follow the status: ordinal 0 gets c2.v_2.i, ordinal 1
            // the removed color and ordinal 2 the added color, with 0.12 for the row background
            // and 0.3 for span highlights; other ordinals throw.
            long background;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new b3.e_2(0);
                    }
                    background = c2.v_2.c(0.12F, addedColor);
                } else {
                    background = c2.v_2.c(0.12F, removedColor);
                }
            } else {
                background = c2.v_2.i;
            }
            int highlightOrdinal = status.ordinal();
            long highlight;
            if (highlightOrdinal != 0) {
                if (highlightOrdinal != 1) {
                    if (highlightOrdinal != 2) {
                        throw new b3.e_2(0);
                    }
                    highlight = c2.v_2.c(0.3F, addedColor);
                } else {
                    highlight = c2.v_2.c(0.3F, removedColor);
                }
            } else {
                highlight = c2.v_2.i;
            }
            // The annotated text is rebuilt only when the text, the span list or the highlight
            // color changes; highlight is part of the key because it is baked into the span style.
            boolean textChanged = composer.changed(text) | composer.changed(changedSpans) | composer.changed(highlight);
            Object rememberedText = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (textChanged || rememberedText == empty) {
                // Very long lines are cut at a character boundary and end with an ellipsis
                int limit = o7.t_2.t(20000, 0, text.length());
                int cut;
                // When limit equals the text length the whole text is kept. Otherwise boundaries
                // from FileFormatUtils.nextBoundary are walked from 0 and cut stays at the last
                // boundary not beyond limit, so a character straddling limit is dropped whole.
                if (limit != text.length()) {
                    int next;
                    for (cut = 0; cut < limit; cut = next) {
                        next = FileFormatUtils.nextBoundary(cut, text);
                        if (next > limit) {
                            break;
                        }
                    }
                } else {
                    cut = text.length();
                }
                // Only a shortened text gets the … suffix, making its length cut plus one
                // character.
                if (cut < text.length()) {
                    String head = text.substring(0, cut);
                    text = head.concat("…");
                }
                // Without changed spans the plain text is used; otherwise each span's start goes
                // through o7.t_2.t with bounds 0 and cut, its end with bounds start and cut, and
                // only pairs with start < end become highlight ranges.
                if (changedSpans.isEmpty()) {
                    rememberedText = g3.AnnotatedStrings.create(text);
                } else {
                    androidx.compose.ui.text.font.FontWeight weight = k3.d0_2.m;
                    androidx.compose.ui.text.SpanStyle highlightStyle = g3.SpanStyles.create(0L, 0L, weight, null, null, null, null, 0L, null, null, null, highlight, null,
                            null, 63483);
                    StringBuilder builder = new StringBuilder(16);
                    new ArrayList<>();
                    ArrayList ranges = new ArrayList<>();
                    new ArrayList<>();
                    builder.append(text);
                    for (TextRange span : (List<TextRange>) changedSpans) {
                        int start = o7.t_2.t(span.start, 0, cut);
                        int end = o7.t_2.t(span.end, start, cut);
                        if (start < end) {
                            ranges.add(new g3.c_2(highlightStyle, start, end, 8));
                        }
                    }
                    String annotated = builder.toString();
                    ArrayList spanStyles = new ArrayList<>(ranges.size());
                    int size = ranges.size();
                    for (int position = 0; position < size; position++) {
                        // Each range becomes a span style through g3.c_2.a with the builder
                        // length, which is the length of the shown text including any ellipsis.
                        spanStyles.add(((g3.c_2) ranges.get(position)).a(builder.length()));
                    }
                    rememberedText = g3.AnnotatedStrings.create(annotated, spanStyles);
                }
                composer.updateRememberedValue(rememberedText);
            }
            androidx.compose.ui.text.AnnotatedString displayText = (androidx.compose.ui.text.AnnotatedString) rememberedText;
            // The spoken description names the line number for its side, 0 when that number is
            // null, and the shown text, so a truncated line is read with its ellipsis.
            int descriptionOrdinal = status.ordinal();
            String description;
            if (descriptionOrdinal != 0) {
                if (descriptionOrdinal != 1) {
                    if (descriptionOrdinal != 2) {
                        throw a0.t_2.g(-1455799473, composer, false);
                    }
                    composer.startReplaceGroup(-1455798224);
                    description = LocalizedStrings.string(AccessibilityStrings.LINE_ADDED,
                            new Object[]{newLine != null ? newLine.intValue() : 0, displayText.getText()}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1455793006);
                    description = LocalizedStrings.string(AccessibilityStrings.LINE_REMOVED,
                            new Object[]{oldLine != null ? oldLine.intValue() : 0, displayText.getText()}, composer);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1455787792);
                description = LocalizedStrings.string(AccessibilityStrings.LINE_UNCHANGED,
                        new Object[]{oldLine != null ? oldLine.intValue() : 0, newLine != null ? newLine.intValue() : 0, displayText.getText()},
                        composer);
                composer.endReplaceGroup();
            }
            // currentDescription is read on every pass and handed to the semantics configurator
            // together with isCurrent.
            String currentDescription = LocalizedStrings.string(AccessibilityStrings.CURRENT_CHANGE, new Object[0], composer);
            int signOrdinal = status.ordinal();
            String sign;
            if (signOrdinal != 0) {
                if (signOrdinal != 1) {
                    if (signOrdinal != 2) {
                        throw new b3.e_2(0);
                    }
                    sign = "+";
                } else {
                    // Removed rows use U+2212, the minus sign, rather than a hyphen; unchanged
                    // rows get a space.
                    sign = "−";
                }
            } else {
                sign = " ";
            }
            // signColor starts as addedColor, which ordinal 2 keeps; ordinal 1 switches it to
            // removedColor and ordinal 0 to c2.v_2.i.
            int signColorOrdinal = status.ordinal();
            long signColor = addedColor;
            if (signColorOrdinal != 0) {
                if (signColorOrdinal != 1) {
                    if (signColorOrdinal != 2) {
                        throw new b3.e_2(0);
                    }
                } else {
                    signColor = removedColor;
                }
            } else {
                signColor = c2.v_2.i;
            }
            // Built from typography entry l with TEXT_SIZE and LINE_HEIGHT; the marker and sign
            // styles below copy it with weight k3.d0_2.n.
            androidx.compose.ui.text.TextStyle lineStyle = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).l, 0L, DiffPanels.TEXT_SIZE, null, null, k3.r_2.j, null, 0L,
                    null, null, 0L, null, 0, DiffPanels.LINE_HEIGHT, null, null, 0, 16646109);
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
            long numberColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).o);
            androidx.compose.foundation.ScrollState ownScroll = q.o_2.r(composer);
            // ownScroll is obtained on every pass, even when sharedScroll is used, so this call
            // keeps its slot either way; scroll is the state actually attached.
            androidx.compose.foundation.ScrollState scroll = sharedScroll != null ? sharedScroll : ownScroll;
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            // Example: with a shared scroll and scrollOffset 40, minWidth is what density.w0
            // returns for the 12 end spacing plus 40; without a shared scroll, or with a negative
            // offset, nothing is added.
            int offset = sharedScroll != null && scrollOffset >= 0 ? scrollOffset : 0;
            float endSpacing = 12;
            int minWidth = density.w0(endSpacing) + offset;
            androidx.compose.ui.Alignment.Vertical top = v1.b_2.p;
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier rowBackground = q.o_2.e(y.q2_2.e(modifier, 1.0F), background, c2.e0_2.b);
            androidx.compose.runtime.ProvidableCompositionLocal textRendererLocal = ActionButtons.LOCAL_TEXT_RENDERER;
            androidx.compose.ui.Modifier semantics;
            // With a custom text renderer, configurator variant 1 goes through d3.s_2.b with
            // false, otherwise variant 2 through d3.s_2.a. Both rebuild when description,
            // isCurrent (changed code 8388608 in bits 22 to 24) or currentDescription changes.
            if (composer.consume(textRendererLocal) != null) {
                composer.startReplaceGroup(-1455734197);
                boolean semanticsChanged = composer.changed(description) | (dirtyAll & 0x1c00000) == 8388608 | composer.changed(currentDescription);
                Object configure = composer.rememberedValue();
                if (semanticsChanged || configure == empty) {
                    configure = new SemanticsConfigurator(description, isCurrent, currentDescription, 1);
                    composer.updateRememberedValue(configure);
                }
                semantics = d3.s_2.b(modifier, false, (kotlin.jvm.functions.Function1) configure);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1455725831);
                boolean semanticsChanged = composer.changed(description) | (dirtyAll & 0x1c00000) == 8388608 | composer.changed(currentDescription);
                Object configure = composer.rememberedValue();
                if (semanticsChanged || configure == empty) {
                    configure = new SemanticsConfigurator(description, isCurrent, currentDescription, 2);
                    composer.updateRememberedValue(configure);
                }
                semantics = d3.s_2.a(modifier, (kotlin.jvm.functions.Function1) configure);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier rowModifier = rowBackground.then(semantics);
            androidx.compose.foundation.layout.Arrangement.Horizontal start = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(start, top, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, rowModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 applyNode = v2.h_2.h;
            f1.r_2.N(composer, applyNode);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            // The current row shows ▶, other rows of the current block │, all others a space;
            // markerColor is used only inside the current block, so a row that is current but
            // outside the block is tinted c2.v_2.i.
            String marker = isCurrent ? "▶" : inCurrentBlock ? "│" : " ";
            androidx.compose.ui.text.font.FontWeight bold = k3.d0_2.n;
            androidx.compose.ui.text.TextStyle markerStyle = g3.p0_2.a(lineStyle, 0L, 0L, bold, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0,
                    16777211);
            long markerTint = !inCurrentBlock ? c2.v_2.i : markerColor;
            ViewerUiKt.text(marker, y.a2_2.A(modifier, 4, 0.0F, 0.0F, 0.0F, 14), markerTint, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, markerStyle, composer, 48, 0, 65528);
            String oldText;
            // A missing line number becomes an empty string and is still passed to te.n_2.Z0 with
            // a space and numberWidth, like any present number.
            if (oldLine == null || (oldText = String.valueOf(oldLine.intValue())) == null) {
                oldText = "";
            }
            ViewerUiKt.text(te.n_2.Z0(' ', numberWidth, oldText), y.a2_2.A(modifier, 8, 0.0F, 0.0F, 0.0F, 14), numberColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineStyle, composer, 48, 0, 65528);
            String newText;
            if (newLine == null || (newText = String.valueOf(newLine.intValue())) == null) {
                newText = "";
            }
            String paddedNew = te.n_2.Z0(' ', numberWidth, newText);
            float numberPadding;
            float signPadding = numberPadding = 6;
            ViewerUiKt.text(paddedNew, y.a2_2.A(modifier, numberPadding, 0.0F, 0.0F, 0.0F, 14), numberColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, lineStyle, composer, 48, 0, 65528);
            androidx.compose.ui.text.TextStyle signStyle = g3.p0_2.a(lineStyle, 0L, 0L, bold, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0,
                    16777211);
            // index builds the tags compare-diff-gutter-N here and compare-diff-text-N on the
            // text, so each row's gutter and text can be found separately.
            ViewerUiKt.text(sign, w2.x2.M(y.a2_2.y(modifier, signPadding, 0.0F, 2), "compare-diff-gutter-" + index), signColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, signStyle, composer, 0, 0, 65528);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The scroll area gets weight 1.0 and the chosen scroll state; the third argument is
            // true only when the row owns its scroll, that is when sharedScroll is null.
            androidx.compose.ui.Modifier scrollArea = RibbonKt.horizontalScroll(new y.s1_2(1.0F, true), scroll, sharedScroll == null, composer, 4);
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = o7.s_2.B(composer, scrollArea);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
            f1.r_2.R(composer, boxLocalMap, setLocalMap);
            ComposeCheck.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, applyNode);
            f1.r_2.R(composer, boxMaterialized, setModifier);
            // The inner row's modifier passes minWidth, the end spacing plus any shared offset, to
            // WidthMeasureLambda through t2.h0_2.i.
            androidx.compose.ui.Modifier minWidthModifier = t2.h0_2.i(modifier, new WidthMeasureLambda(minWidth, 2));
            androidx.compose.ui.layout.MeasurePolicy innerRowPolicy = y.l2_2.a(start, top, composer, 48);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = o7.s_2.B(composer, minWidthModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, innerRowPolicy, setMeasurePolicy);
            f1.r_2.R(composer, innerLocalMap, setLocalMap);
            ComposeCheck.applyKeyHash(innerKeyHash, composer, setKeyHash, composer, applyNode);
            f1.r_2.R(composer, innerMaterialized, setModifier);
            // With a custom text renderer the style is copied with a value from c2.e0_2.m applied
            // to the row background and scheme color n; the default renderer keeps lineStyle. Both
            // branches open a group closed by the shared endReplaceGroup after them.
            if (composer.consume(textRendererLocal) != null) {
                composer.startReplaceGroup(-1765297619);
                lineStyle = g3.p0_2.a(lineStyle, 0L, 0L, null, null, null, null, 0L, null, null,
                        c2.e0_2.m(background, ((b1.a2_2) composer.consume(colorSchemeLocal)).n), null, 0, 0L, null, null, 0, 16775167);
            } else {
                composer.startReplaceGroup(-1765295160);
            }
            composer.endReplaceGroup();
            // The callback wrapping onTextLayout is rebuilt when onTextLayout's slot, bits 16 to
            // 18, reports the changed code 131072.
            boolean layoutCallbackChanged = (dirtyAll & 0x70000) == 131072;
            Object onPlaced = composer.rememberedValue();
            if (layoutCallbackChanged || onPlaced == empty) {
                onPlaced = new LayoutCallbackAdapter(3, onTextLayout);
                composer.updateRememberedValue(onPlaced);
            }
            // diffText gets changed 0, so it compares text, style and modifier itself; the
            // modifier carries the layout callback and the text test tag.
            diffText(displayText, lineStyle, w2.x2.M(t2.d0_2.j(modifier, (kotlin.jvm.functions.Function1) onPlaced), "compare-diff-text-" + index), composer, 0);
            // Adds the element sized by endSpacing after the text, the same 12 counted into
            // minWidth.
            y.a2_2.i(composer, y.q2_2.s(modifier, endSpacing));
            composer.endNode();
            composer.endNode();
            // Three endNode calls close the inner row, the box and the outer row, in reverse order
            // of opening.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeKeyed2(index, row, numberWidth, sharedScroll, scrollOffset, onTextLayout, inCurrentBlock, isCurrent,
                    changed));
        }
    }

    /**
     * Draws a full-width caption row with a faint background and the localized HIDDEN_LINES text,
     * where count is both the plural selector and the format argument.
     */
    public static final void hiddenLinesRow(int count, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-191958044);
        int dirty = changed | (composer.changed(count) ? 4 : 2);
        // Only one slot, count at bits 1 to 3, so mask 3 tests bit 0 and that slot's low bit
        // against 2.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String label = LocalizedStrings.plural(StringKeys.HIDDEN_LINES, count, new Object[]{count}, composer);
            androidx.compose.ui.text.TextStyle captionStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
            long textColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).o);
            // The background uses onBackground with 0.04 and the text onBackground with 0.62, the
            // same 0.62 used for the header names, the counter and the line numbers.
            ViewerUiKt.text(label,
                    y.a2_2.y(q.o_2.e(y.q2_2.e(v1.o_2.g, 1.0F), c2.v_2.c(0.04F, ((b1.a2_2) composer.consume(colorSchemeLocal)).o), c2.e0_2.b),
                    0.0F, 6, 1), textColor, 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, captionStyle,
                    composer, 0, 0, 65016);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RenderLambda reruns this row with the same count and changed bits.
            scope.updateScope(new RenderLambda(count, changed));
        }
    }
}
