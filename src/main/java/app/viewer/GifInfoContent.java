/*
 * Composes a scrollable settings column: a range slider between two formatted labels, a labelled
 * row of frame-rate chips, a labelled row of longest-side chips, then a summary or status line, an
 * optional refusal line and a help line. The slider reports changes through a remembered
 * RangeChangeHandler built from selectedFramesState, minBytes and maxBytes. Each chip click goes
 * through a remembered SetStateAction holding its preset, its own state, the same two bounds and
 * selectedFramesState. Values read from the four MutableState fields during composition subscribe
 * this content to them, so storing new values recomposes it.
 */
package app.viewer;

import app.document2.Formatters;
import app.labels.OptionChipLabel;
import com.cynevex.universalfileopener.R;

import java.util.Iterator;

/**
 * Every plain field is fixed at construction; only the four MutableState fields carry values that
 * change between invocations.
 */
public final class GifInfoContent implements kotlin.jvm.functions.Function2 {
    /**
     * Null switches the summary to a status message and suppresses the refusal line; otherwise its
     * first and second values are inserted into the summary.
     */
    public final kotlin.Pair gifInfo;
    public final long sourceSize;
    public final long fileSize;
    public final int frameCount;
    public final long minBytes;
    /**
     * Consulted only when gifInfo is non-null; false then adds the budget-refused line under the
     * summary.
     */
    public final boolean withinBudget;
    public final long maxBytes;
    /**
     * Passed to the slider and to every chip, so false disables all inputs together.
     */
    public final boolean enabled;
    /**
     * Must hold a ClosedFloatingPointRange of Float; the cast during composition throws if
     * anything else is stored.
     */
    public final androidx.compose.runtime.MutableState selectedFramesState;
    /**
     * This and selectedSizeState hold Numbers compared by intValue with each preset; a value equal
     * to no preset leaves every chip in that row unselected.
     */
    public final androidx.compose.runtime.MutableState selectedFrameRateState;
    public final androidx.compose.runtime.MutableState selectedSizeState;
    /**
     * Holds a Pair whose first element is read as a Boolean only while gifInfo is null.
     */
    public final androidx.compose.runtime.MutableState budgetState;

    public GifInfoContent(kotlin.Pair gifInfo, long sourceSize, long fileSize, int frameCount, long minBytes, boolean withinBudget, long maxBytes, boolean enabled, androidx.compose.runtime.MutableState selectedFramesState, androidx.compose.runtime.MutableState selectedFrameRateState, androidx.compose.runtime.MutableState selectedSizeState, androidx.compose.runtime.MutableState budgetState) {
        this.gifInfo = gifInfo;
        this.sourceSize = sourceSize;
        this.fileSize = fileSize;
        this.frameCount = frameCount;
        this.minBytes = minBytes;
        this.withinBudget = withinBudget;
        this.maxBytes = maxBytes;
        this.enabled = enabled;
        this.selectedFramesState = selectedFramesState;
        this.selectedFrameRateState = selectedFrameRateState;
        this.selectedSizeState = selectedSizeState;
        this.budgetState = budgetState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        androidx.compose.ui.Alignment.Vertical chipRowAlignment = v1.b_2.p;
        // True unless the two lowest bits of changed equal exactly 2; e.g. changed 2 gives false,
        // letting the composer skip the body, while 0, 1 or 3 give true.
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, changedBit)) {
            // Scrollable column holding the whole summary.
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(modifier, scrollState, false, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, scrollModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // When composer.getInserting() is set, a node is created from nodeFactory. Otherwise the existing
            // node is kept through t0. Each container block below repeats this choice.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Setters run in a fixed order: measure policy, locals, hash, apply hash, modifier.
            // Each container opened this way is closed by a later composer.endNode(), so blocks must
            // stay balanced.
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, columnLocals, setLocals);
            Integer columnHashKey = columnHash;
            v2.f_2 setHash = v2.h_2.g;
            f1.r_2.R(composer, columnHashKey, setHash);
            v2.e_2 applyHash = v2.h_2.h;
            f1.r_2.N(composer, applyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, columnModifier, setModifier);
            // Range slider row with start and end labels.
            androidx.compose.ui.Modifier sliderRowBase = y.q2_2.e(modifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical sliderRowAlignment = v1.b_2.q;
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy sliderRowPolicy = y.l2_2.a(rowArrangement, sliderRowAlignment, composer, 48);
            int sliderRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap sliderRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier sliderRowModifier = o7.s_2.B(composer, sliderRowBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, sliderRowPolicy, setMeasurePolicy);
            f1.r_2.R(composer, sliderRowLocals, setLocals);
            ff.f_2.q(sliderRowHash, composer, setHash, composer, applyHash);
            f1.r_2.R(composer, sliderRowModifier, setModifier);
            // The start label formats fileSize and the end label formats sourceSize, both through
            // Formatters.formatDuration.
            long fileSize = this.fileSize;
            String startText = Formatters.formatDuration(fileSize);
            // typographyLocal is consumed again for each label; every styled text except the help
            // line uses field n, and the refusal line passes no style.
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle startStyle = ((b1.oc_2) composer.consume(typographyLocal)).n;
            float labelWidth = 56;
            zc.x_2.b(startText, y.q2_2.s(modifier, labelWidth), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, startStyle, composer,
                    48, 0, 65532);
            androidx.compose.runtime.MutableState rangeState = selectedFramesState;
            // Read during composition, so storing a new range in selectedFramesState recomposes
            // this content and the slider shows it.
            kotlin.ranges.ClosedFloatingPointRange<Float> range = (kotlin.ranges.ClosedFloatingPointRange<Float>) rangeState.getValue();
            long maxBytes = this.maxBytes;
            // The track runs from 0 to maxBytes as a float and ignores minBytes, e.g. maxBytes
            // 5000 gives 0.0..5000.0 whatever minBytes is.
            kotlin.ranges.ClosedFloatingPointRange<Float> valueRange = kotlin.ranges.RangesKt.rangeTo(0.0F, maxBytes);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.s1_2 sliderWeight = new y.s1_2(1.0F, true);
            long minBytes = this.minBytes;
            // The handler is rebuilt when minBytes or maxBytes changed or the slot is still empty
            // on first composition; the non-short-circuit | makes both changed calls run so each
            // key is recorded.
            boolean handlerKeysChanged = composer.changed(minBytes) | composer.changed(maxBytes);
            Object rangeHandler = composer.rememberedValue();
            Object emptySlot = f1.l_2.a;
            long rememberedMin;
            long rememberedMax;
            // Both branches set the same bounds; the chip actions below reuse rememberedMin and
            // rememberedMax as their own remember keys.
            if (!handlerKeysChanged && rangeHandler != emptySlot) {
                rememberedMin = minBytes;
                rememberedMax = maxBytes;
            } else {
                rememberedMin = minBytes;
                rememberedMax = maxBytes;
                // The handler captures selectedFramesState and the current bounds, so after a
                // bound change an old handler would keep old values; the key check above replaces
                // it.
                RangeChangeHandler handler = new RangeChangeHandler(rangeState, rememberedMin, rememberedMax, 0);
                composer.updateRememberedValue(handler);
                rangeHandler = handler;
            }
            // On reuse the slot's object is cast back to Function1, so anything else stored in
            // that slot would throw here.
            kotlin.jvm.functions.Function1 onRangeChange = (kotlin.jvm.functions.Function1) rangeHandler;
            boolean enabled = this.enabled;
            b1.w9_2.b(range, onRangeChange, sliderWeight, enabled, valueRange, null, composer, 0);
            long sourceSize = this.sourceSize;
            String endText = Formatters.formatDuration(sourceSize);
            androidx.compose.ui.text.TextStyle endStyle = ((b1.oc_2) composer.consume(typographyLocal)).n;
            zc.x_2.b(endText, y.q2_2.s(modifier, labelWidth), 0L, 0L, null, null, null, 0L, null, new r3.k_2(6), 0L, 0, false, 0, 0, null,
                    endStyle, composer, 48, 0, 65020);
            composer.endNode();
            // Frame rate chips.
            String frameRateLabel = ne.b_2.d0(R.string.media_frame_rate, composer);
            androidx.compose.ui.text.TextStyle frameRateStyle = ((b1.oc_2) composer.consume(typographyLocal)).n;
            float spacing = 8;
            zc.x_2.b(frameRateLabel, y.a2_2.A(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, frameRateStyle, composer, 48, 0, 65532);
            androidx.compose.ui.layout.MeasurePolicy frameRatePolicy = y.l2_2.a(rowArrangement, chipRowAlignment, composer, 0);
            int frameRateHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap frameRateLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier frameRateModifier = o7.s_2.B(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, frameRatePolicy, setMeasurePolicy);
            f1.r_2.R(composer, frameRateLocals, setLocals);
            ff.f_2.q(frameRateHash, composer, setHash, composer, applyHash);
            f1.r_2.R(composer, frameRateModifier, setModifier);
            // The fixed group key wraps the loop so a changing number of chips stays inside one
            // replaceable group.
            composer.startReplaceGroup(1047831034);
            Iterator frameRates = PresetOptions.frameRates.iterator();
            while (frameRates.hasNext()) {
                int rate = ((Number) frameRates.next()).intValue();
                androidx.compose.runtime.MutableState frameRateState = this.selectedFrameRateState;
                // A chip is marked selected when the stored value equals its preset, e.g. a stored
                // 15 selects only a chip whose preset is 15.
                boolean selected = ((Number) frameRateState.getValue()).intValue() == rate;
                androidx.compose.ui.Modifier chipModifier = y.a2_2.A(modifier, 0.0F, 0.0F, spacing, 0.0F, 11);
                // Each chip's click action is remembered per iteration and rebuilt when its preset
                // or either bound changes, or on first composition.
                boolean chipKeysChanged = composer.changed(rate) | composer.changed(rememberedMin) | composer.changed(rememberedMax);
                Object onClick = composer.rememberedValue();
                if (chipKeysChanged || onClick == emptySlot) {
                    // The last argument 0 separates this frame-rate action from the size action
                    // built with 1; both also receive selectedFramesState.
                    SetStateAction action = new SetStateAction(rate, frameRateState, rememberedMin, rememberedMax, rangeState, 0);
                    composer.updateRememberedValue(action);
                    onClick = action;
                }
                // OptionChipLabel gets the preset with 4 here and 5 in the size row; the same
                // enabled flag applies to every chip.
                b1.x1_2.e(selected, (kotlin.jvm.functions.Function0) onClick, p1.k_2.d(1361050644, new OptionChipLabel(rate, 4, (byte) 0), composer), chipModifier, enabled,
                        null, null, null, null, null, composer, 3456, 0, 4064);
            }
            // Closes the loop's group and then the frame-rate row, in reverse order of opening.
            composer.endReplaceGroup();
            composer.endNode();
            // Longest side chips.
            String sizeLabel = ne.b_2.d0(R.string.media_size_longest_side, composer);
            androidx.compose.ui.text.TextStyle sizeStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
            zc.x_2.b(sizeLabel, y.a2_2.A(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, sizeStyle, composer, 48, 0, 65532);
            androidx.compose.ui.layout.MeasurePolicy sizePolicy = y.l2_2.a(y.k_2.a, chipRowAlignment, composer, 0);
            int sizeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap sizeLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier sizeModifier = o7.s_2.B(composer, modifier);
            // The size row repeats the column setup but references the v2.h_2 setter fields
            // directly instead of the locals captured earlier; the values are the same.
            v2.i_2.d.getClass();
            v2.g_2 sizeNodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sizeNodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, sizePolicy, v2.h_2.f);
            f1.r_2.R(composer, sizeLocals, v2.h_2.e);
            f1.r_2.R(composer, sizeHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, sizeModifier, v2.h_2.d);
            composer.startReplaceGroup(704947264);
            Iterator sizes = PresetOptions.sizes.iterator();
            while (sizes.hasNext()) {
                int size = ((Number) sizes.next()).intValue();
                androidx.compose.runtime.MutableState sizeState = this.selectedSizeState;
                boolean selected = ((Number) sizeState.getValue()).intValue() == size;
                androidx.compose.ui.Modifier chipModifier = y.a2_2.A(modifier, 0.0F, 0.0F, spacing, 0.0F, 11);
                boolean chipKeysChanged = composer.changed(size) | composer.changed(rememberedMin) | composer.changed(rememberedMax);
                Object onClick = composer.rememberedValue();
                if (chipKeysChanged || onClick == emptySlot) {
                    SetStateAction action = new SetStateAction(size, sizeState, rememberedMin, rememberedMax, rangeState, 1);
                    composer.updateRememberedValue(action);
                    onClick = action;
                }
                b1.x1_2.e(selected, (kotlin.jvm.functions.Function0) onClick, p1.k_2.d(1119353331, new OptionChipLabel(size, 5, (byte) 0), composer), chipModifier, enabled,
                        null, null, null, null, null, composer, 3456, 0, 4064);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Summary text, or a status message while the video size is unknown.
            kotlin.Pair gifInfo = this.gifInfo;
            String summary;
            // With gifInfo null, budgetState's first element picks the text: true shows the
            // decode-refused message, false the reading-video-size message.
            if (gifInfo == null) {
                composer.startReplaceGroup(-1641629024);
                summary = ne.b_2.d0(((Boolean) ((kotlin.Pair) budgetState.getValue()).getFirst()).booleanValue() ? R.string.media_gif_decode_refused
                        : R.string.media_tools_reading_video_size, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1641454959);
                // Arguments in order: formatted sourceSize minus fileSize, frameCount, both parts
                // of gifInfo and formatted rememberedMin; e.g. sourceSize 9000 and fileSize 2000
                // pass 7000 to the formatter.
                summary = ne.b_2.e0(R.string.media_gif_summary, new Object[]{Formatters.formatDuration(sourceSize - fileSize), frameCount, gifInfo.getFirst(), gifInfo.getSecond(), Formatters.formatDuration(rememberedMin)},
                        composer);
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.ProvidableCompositionLocal summaryTypographyLocal = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle summaryStyle = ((b1.oc_2) composer.consume(summaryTypographyLocal)).n;
            float textSpacing = 6;
            zc.x_2.b(summary, y.a2_2.A(modifier, 0.0F, textSpacing, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, summaryStyle, composer, 48, 0, 65532);
            // The refusal line needs gifInfo present and withinBudget false; the else branch opens
            // an empty group under its own key so both paths emit a group.
            if (gifInfo != null && !this.withinBudget) {
                composer.startReplaceGroup(1055441454);
                zc.x_2.b(ne.b_2.d0(R.string.media_gif_budget_refused, composer), null, ((b1.a2_2) composer.consume(b1.c2_2.a)).w, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1640941816);
                composer.endReplaceGroup();
            }
            // The help line is always shown, after the summary and any refusal line.
            String helpText = ne.b_2.d0(R.string.media_gif_help, composer);
            androidx.compose.ui.text.TextStyle helpStyle = ((b1.oc_2) composer.consume(summaryTypographyLocal)).o;
            long helpColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
            zc.x_2.b(helpText, y.a2_2.A(modifier, 0.0F, textSpacing, 0.0F, 0.0F, 13), helpColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, helpStyle, composer, 48, 0, 65528);
            // Closes the column opened at the top; the slider row and both chip rows were closed
            // earlier, so this is the final endNode.
            composer.endNode();
        } else {
            // When skipping, no state is read, so the slider and chips keep what the previous
            // composition produced.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
