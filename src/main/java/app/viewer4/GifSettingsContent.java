/*
 * Composes the GIF export settings panel. A vertically scrollable column holds a clip-range row,
 * frame-rate chips, size chips, a summary line, an optional budget warning and a help text. The
 * range slider writes to budgetState through a remembered FileSelectionHandler. Each chip writes
 * its option through a remembered StateResetAction2 that also receives budgetState, maxClipLength
 * and videoDuration, so changing the frame rate or size can also touch the clip range. The other
 * fields are snapshot values from the caller and are only displayed. Every startReusableNode is
 * closed by an endNode in nesting order.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.Iterator;

public final class GifSettingsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Output width and height as first and second. It is null while the size is unknown; that
     * switches the summary to a status message and suppresses the budget warning.
     */
    public final kotlin.Pair outputSize;
    public final long clipEnd;
    public final long clipStart;
    public final int frameCount;
    public final long maxClipLength;
    /**
     * Only consulted when outputSize is known; false shows the budget refusal text.
     */
    public final boolean withinBudget;
    public final long videoDuration;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState budgetState;
    public final androidx.compose.runtime.MutableState frameRateState;
    public final androidx.compose.runtime.MutableState sizeState;
    /**
     * Holds a Pair whose first element, when true, selects the decode-refused message while
     * outputSize is null.
     */
    public final androidx.compose.runtime.MutableState gifDecodeState;

    public GifSettingsContent(kotlin.Pair outputSize, long clipEnd, long clipStart, int frameCount, long maxClipLength,
            boolean withinBudget, long videoDuration, boolean enabled, androidx.compose.runtime.MutableState budgetState, androidx.compose.runtime.MutableState frameRateState,
            androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState gifDecodeState) {
        this.outputSize = outputSize;
        this.clipEnd = clipEnd;
        this.clipStart = clipStart;
        this.frameCount = frameCount;
        this.maxClipLength = maxClipLength;
        this.withinBudget = withinBudget;
        this.videoDuration = videoDuration;
        this.enabled = enabled;
        this.budgetState = budgetState;
        this.frameRateState = frameRateState;
        this.sizeState = sizeState;
        this.gifDecodeState = gifDecodeState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
        // Compose may skip the body when the two low bits of changed equal 2; bit 0 is passed as
        // the force flag, so a forced recomposition still runs it.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // When execution is skipped, skipToGroupEnd keeps the composer's slot position in step
        // with the previous composition.
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            // Combines the base modifier with scrollState; the result becomes the column's
            // modifier, so the column content scrolls vertically.
            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(modifier, scrollState, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, scrollModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // Node emission pattern: a layout node is created on first composition (while
            // inserting) and reused afterwards. The setters that follow push the measure policy,
            // composition locals, key hash and modifier into the node, and a matching endNode
            // closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, columnLocals, setLocals);
            Integer columnHashValue = columnHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, columnHashValue, setKeyHash);
            v2.e_2 reusableUpdate = v2.h_2.h;
            f1.t_2.N(composer, reusableUpdate);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, columnModifier, setModifier);
            // The slider row fills the full width and centres its children vertically.
            androidx.compose.ui.Modifier fillWidth = y.n2_2.e(modifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy sliderRowPolicy = y.i2_2.a(startArrangement, centerAlignment, composer, 48);
            int sliderRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap sliderRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier sliderRowModifier = me.j_2.u0(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, sliderRowPolicy, setMeasurePolicy);
            f1.t_2.R(composer, sliderRowLocals, setLocals);
            // Performs the same key-hash and update steps as the column does, but through one
            // helper call.
            db.b3_2.r(sliderRowHash, composer, setKeyHash, composer, reusableUpdate);
            f1.t_2.R(composer, sliderRowModifier, setModifier);
            long clipStart = this.clipStart;
            String startText = app.document3.ArchiveTextUtil.formatDuration(clipStart);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle startStyle = ((b1.ic_2) composer.consume(localTypography)).n;
            // Both time labels get a fixed width of 56, so the slider's share of the row does not
            // change as the formatted text changes.
            float labelWidth = 56;
            sc.x_2.a(startText, y.n2_2.s(modifier, labelWidth), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, startStyle, composer, 48, 0, 65532);
            androidx.compose.runtime.MutableState budgetState = this.budgetState;
            fe.f_2 range = (fe.f_2) budgetState.getValue();
            long videoDuration = this.videoDuration;
            // The slider spans 0 to videoDuration, converted to float.
            kotlin.ranges.ClosedFloatingPointRange<Float> valueRange = kotlin.ranges.RangesKt.rangeTo(0.0F, videoDuration);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 weight = new y.p1_2(1.0F, true);
            long maxClipLength = this.maxClipLength;
            // The non-short-circuit | registers both values with the composer on every pass. With
            // || the second changed call would be skipped whenever the first returned true, and
            // the slot table would fall out of step.
            boolean rangeInputsChanged = composer.changed(maxClipLength) | composer.changed(videoDuration);
            Object onRangeChange = composer.rememberedValue();
            Object emptyValue = f1.m_2.a;
            // The handler is rebuilt when either key changes or when rememberedValue returns the
            // empty marker (nothing remembered yet); otherwise the same instance is reused across
            // recompositions.
            if (rangeInputsChanged || onRangeChange == emptyValue) {
                FileSelectionHandler handler = new FileSelectionHandler(budgetState, maxClipLength, videoDuration, 0);
                composer.updateRememberedValue(handler);
                onRangeChange = handler;
            }
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) onRangeChange;
            boolean enabled = this.enabled;
            // The range read from budgetState is the current selection; edits flow back only
            // through onValueChange.
            b1.v9_2.b(range, onValueChange, weight, enabled, valueRange, null, composer, 0);
            long clipEnd = this.clipEnd;
            String endText = app.document3.ArchiveTextUtil.formatDuration(clipEnd);
            androidx.compose.ui.text.TextStyle endStyle = ((b1.ic_2) composer.consume(localTypography)).n;
            sc.x_2.a(endText, y.n2_2.s(modifier, labelWidth), 0L, 0L, null, null, null, 0L, null, new r3.k_2(6), 0L, 0,
                    false, 0, 0, null, endStyle, composer, 48, 0, 65020);
            // Closes the slider row; the column is still open.
            composer.endNode();
            String frameRateLabel = b4.d_2.k0(R.string.media_frame_rate, composer);
            androidx.compose.ui.text.TextStyle frameRateStyle = ((b1.ic_2) composer.consume(localTypography)).n;
            // spacing serves both as the top padding of the frame-rate label and as the trailing
            // gap after each chip.
            float spacing = 8;
            sc.x_2.a(frameRateLabel, y.x1_2.A(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, frameRateStyle, composer, 48, 0, 65532);
            androidx.compose.ui.layout.MeasurePolicy frameRateRowPolicy = y.i2_2.a(startArrangement, rowAlignment, composer, 0);
            int frameRateRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap frameRateRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier frameRateRowModifier = me.j_2.u0(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, frameRateRowPolicy, setMeasurePolicy);
            f1.t_2.R(composer, frameRateRowLocals, setLocals);
            db.b3_2.r(frameRateRowHash, composer, setKeyHash, composer, reusableUpdate);
            f1.t_2.R(composer, frameRateRowModifier, setModifier);
            // A replace group with a fixed key wraps the loop, so the changing number of chips is
            // tracked as one unit.
            composer.startReplaceGroup(1047831034);
            Iterator iterator = FileOverlayKt.frameRateOptions.iterator();
            while (iterator.hasNext()) {
                int option = ((Number) iterator.next()).intValue();
                androidx.compose.runtime.MutableState frameRateState = this.frameRateState;
                // A chip is selected when frameRateState holds exactly its option value.
                boolean selected = ((Number) frameRateState.getValue()).intValue() == option;
                androidx.compose.ui.Modifier chipModifier = y.x1_2.A(modifier, 0.0F, 0.0F, spacing, 0.0F, 11);
                // The key includes option, so each chip keeps its own action even though all chips
                // share this call site.
                boolean optionChanged = composer.changed(option) | composer.changed(maxClipLength) | composer.changed(videoDuration);
                Object onClick = composer.rememberedValue();
                if (optionChanged || onClick == emptyValue) {
                    // The final 0 makes the action act on frameRateState; the size loop passes 1
                    // together with sizeState.
                    StateResetAction2 action = new StateResetAction2(option, frameRateState, maxClipLength,
                            videoDuration, budgetState, 0);
                    composer.updateRememberedValue(action);
                    onClick = action;
                }
                // The chip label comes from p1.l_2.d over hb.k_2 built with the option value;
                // every chip uses the panel's enabled flag.
                b1.w1_2.e(selected, (kotlin.jvm.functions.Function0) onClick, p1.l_2.d(1361050644, new hb.k_2(option, 14, (byte) 0), composer),
                        chipModifier, enabled, null, null, null, null, null, composer, 3456, 4064);
            }
            composer.endReplaceGroup();
            // Closes the frame-rate row.
            composer.endNode();
            String sizeLabel = b4.d_2.k0(R.string.media_size_longest_side, composer);
            androidx.compose.ui.text.TextStyle sizeStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).n;
            sc.x_2.a(sizeLabel, y.x1_2.A(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, sizeStyle, composer, 48, 0, 65532);
            // The size row has the same layout as the frame-rate row, but it sets its node
            // properties directly instead of through the locals held earlier.
            androidx.compose.ui.layout.MeasurePolicy sizeRowPolicy = y.i2_2.a(y.k_2.a, rowAlignment, composer, 0);
            int sizeRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap sizeRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier sizeRowModifier = me.j_2.u0(composer, modifier);
            v2.i_2.e.getClass();
            v2.g_2 sizeRowFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sizeRowFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, sizeRowPolicy, v2.h_2.f);
            f1.t_2.R(composer, sizeRowLocals, v2.h_2.e);
            f1.t_2.R(composer, sizeRowHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, sizeRowModifier, v2.h_2.d);
            // A different fixed key from the frame-rate loop keeps the two chip groups apart in
            // the slot table.
            composer.startReplaceGroup(704947264);
            Iterator sizeIterator = FileOverlayKt.sizeOptions.iterator();
            while (sizeIterator.hasNext()) {
                int option = ((Number) sizeIterator.next()).intValue();
                androidx.compose.runtime.MutableState sizeState = this.sizeState;
                boolean selected = ((Number) sizeState.getValue()).intValue() == option;
                androidx.compose.ui.Modifier chipModifier = y.x1_2.A(modifier, 0.0F, 0.0F, spacing, 0.0F, 11);
                boolean optionChanged = composer.changed(option) | composer.changed(maxClipLength) | composer.changed(videoDuration);
                Object onClick = composer.rememberedValue();
                if (optionChanged || onClick == emptyValue) {
                    StateResetAction2 action = new StateResetAction2(option, sizeState, maxClipLength, videoDuration,
                            budgetState, 1);
                    composer.updateRememberedValue(action);
                    onClick = action;
                }
                b1.w1_2.e(selected, (kotlin.jvm.functions.Function0) onClick, p1.l_2.d(1119353331, new hb.k_2(option, 15, (byte) 0), composer),
                        chipModifier, enabled, null, null, null, null, null, composer, 3456, 4064);
            }
            composer.endReplaceGroup();
            composer.endNode();
            kotlin.Pair outputSize = this.outputSize;
            String summary;
            // Each branch opens a group with its own key, so switching between the status text and
            // the summary replaces content instead of reusing slots that no longer match.
            if (outputSize == null) {
                composer.startReplaceGroup(-1641629024);
                // Example: with outputSize null and gifDecodeState holding a pair whose first is
                // true, the result is media_gif_decode_refused; with first false, it is
                // media_tools_reading_video_size.
                summary = b4.d_2.k0(((Boolean) ((kotlin.Pair) this.gifDecodeState.getValue()).getFirst()).booleanValue()
                        ? R.string.media_gif_decode_refused : R.string.media_tools_reading_video_size, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1641454959);
                // Format arguments in order: clip length, frameCount, width, height and the
                // maximum clip length. For example, clipStart 2000 and clipEnd 7000 pass 5000 to
                // formatDuration.
                summary = b4.d_2.l0(R.string.media_gif_summary,
                        new Object[]{app.document3.ArchiveTextUtil.formatDuration(clipEnd - clipStart), frameCount, outputSize.getFirst(),
                                outputSize.getSecond(), app.document3.ArchiveTextUtil.formatDuration(maxClipLength)},
                        composer);
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.ProvidableCompositionLocal summaryTypography = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle summaryStyle = ((b1.ic_2) composer.consume(summaryTypography)).n;
            float summarySpacing = 6;
            sc.x_2.a(summary, y.x1_2.A(modifier, 0.0F, summarySpacing, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 48, 0, 65532);
            // The warning needs a known size; with outputSize null it is never shown, whatever
            // withinBudget holds.
            if (outputSize != null && !withinBudget) {
                composer.startReplaceGroup(1055441454);
                sc.x_2.a(b4.d_2.k0(R.string.media_gif_budget_refused, composer), null,
                        ((b1.z1_2) composer.consume(b1.b2_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the group structure parallel to the warning branch.
                composer.startReplaceGroup(-1640941816);
                composer.endReplaceGroup();
            }
            String helpText = b4.d_2.k0(R.string.media_gif_help, composer);
            androidx.compose.ui.text.TextStyle helpStyle = ((b1.ic_2) composer.consume(summaryTypography)).o;
            // The help colour is computed by c2.v_2.c from the factor 0.62 and the q colour of the
            // consumed b1.b2_2.a local; the text uses typography style o rather than n.
            long helpColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q);
            sc.x_2.a(helpText, y.x1_2.A(modifier, 0.0F, summarySpacing, 0.0F, 0.0F, 13), helpColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, helpStyle, composer, 48, 0, 65528);
            // Closes the scrollable column opened at the top.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
