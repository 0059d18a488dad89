/*
 * Composes the body of a trim dialog into a column node tied to a ScrollState: an optional video
 * preview, a row with start and end fields showing the label states, a slider row, a summary line
 * and up to three notes. hasPreview chooses between two layouts: with it the preview can appear
 * and the precision note is shown, without it the slider row is shown instead. The four
 * MutableStates are read here and handed to remembered callbacks, so boundsState, positionState
 * and the two label states are the state the parts share. Every optional part opens a replace
 * group with its own key, including the empty branches, so the group structure changes predictably
 * when a flag flips.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import app.document2.AdmissionDigests;
import app.document2.Boundary;
import app.document2.DurationFormats;
import app.document2.TimeSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VideoTrimContent implements Function2 {
    /**
     * hasPreview also keys the remembered preview and slider callbacks, so flipping it rebuilds
     * them.
     */
    public final boolean hasPreview;
    public final File sourceFile;
    /**
     * Upper end of the slider's full range, and the input to both the six-hour preview check and
     * the remaining time in remove mode.
     */
    public final long totalDurationMs;
    /**
     * Passed to the preview, to both fields and to the slider.
     */
    public final boolean showThumbnails;
    public final boolean removeMode;
    public final boolean showSummary;
    /**
     * trimStartMs and trimEndMs feed only the printed times and the summary; the slider reads
     * boundsState instead, so the slider and the printed times draw on different sources.
     */
    public final long trimStartMs;
    public final long trimEndMs;
    public final boolean isMp3;
    public final boolean keyframeMode;
    public final boolean transcoding;
    /**
     * Shown only while transcoding is true, as a whole percent.
     */
    public final float transcodeProgress;
    public final androidx.compose.runtime.MutableState boundsState;
    public final androidx.compose.runtime.MutableState positionState;
    public final androidx.compose.runtime.MutableState startLabelState;
    public final androidx.compose.runtime.MutableState endLabelState;

    public VideoTrimContent(boolean z, File file, long j, boolean z2, boolean z3, boolean z4, long j2, long j3, boolean z5, boolean z6, boolean z7, float f, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        this.hasPreview = z;
        this.sourceFile = file;
        this.totalDurationMs = j;
        this.showThumbnails = z2;
        this.removeMode = z3;
        this.showSummary = z4;
        this.trimStartMs = j2;
        this.trimEndMs = j3;
        this.isMp3 = z5;
        this.keyframeMode = z6;
        this.transcoding = z7;
        this.transcodeProgress = f;
        this.boundsState = mutableState;
        this.positionState = mutableState2;
        this.startLabelState = mutableState3;
        this.endLabelState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Example: changed = 2 makes shouldCompose false and changedBit 0; any other value in the
        // low two bits makes shouldCompose true, and composer.shouldExecute decides from both
        // whether the body runs.
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, changedBit)) {
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(modifier, scrollState, false, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            // The key hash is read again before the fields row and the slider row instead of
            // reusing this value.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, scrollModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // The column, the fields row and the slider row all repeat this opening sequence with
            // the same nodeFactory and setters. Each is matched by a later composer.endNode(), and
            // the column's comes last.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, columnLocals, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, columnKeyHashValue, setKeyHash);
            v2.e_2 applyNode = v2.h_2.h;
            f1.r_2.N(composer, applyNode);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, columnModifier, setModifier);
            boolean hasPreview = this.hasPreview;
            long totalDurationMs = this.totalDurationMs;
            boolean showThumbnails = this.showThumbnails;
            boolean removeMode = this.removeMode;
            androidx.compose.runtime.MutableState boundsState = this.boundsState;
            androidx.compose.runtime.MutableState positionState = this.positionState;
            androidx.compose.runtime.MutableState startLabelState = this.startLabelState;
            androidx.compose.runtime.MutableState endLabelState = this.endLabelState;
            // A remembered value equal to this marker means nothing has been remembered yet in
            // that slot, which is when the callbacks below are first created.
            Object emptyMarker = f1.l_2.a;
            if (hasPreview) {
                File sourceFile = this.sourceFile;
                // The preview is only shown for durations up to six hours.
                if (sourceFile != null && 1L <= totalDurationMs && totalDurationMs < 21600001L) {
                    composer.startReplaceGroup(-1773737385);
                    // bounds and position are read during composition, so a write to boundsState
                    // or positionState recomposes this content.
                    TimeSelection bounds = (TimeSelection) boundsState.getValue();
                    Boundary position = (Boundary) positionState.getValue();
                    boolean previewChanged = composer.changed(hasPreview);
                    Object onPreviewChange = composer.rememberedValue();
                    // The preview callback captures hasPreview, so it is rebuilt when hasPreview
                    // changes as well as on first composition; otherwise the same instance is
                    // reused.
                    if (previewChanged || onPreviewChange == emptyMarker) {
                        onPreviewChange = new b1.l3_2(positionState, boundsState, hasPreview, startLabelState, endLabelState, 11);
                        composer.updateRememberedValue(onPreviewChange);
                    }
                    VideoEditPreviewKt.VideoEditPreview(sourceFile, totalDurationMs, bounds, position, showThumbnails, removeMode, (Function2) onPreviewChange, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Reached when sourceFile is null or the duration is 0, negative or above
                    // 21,600,000 ms; it shares key 849069563 with the branch for hasPreview false.
                    composer.startReplaceGroup(849069563);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(849069563);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier fieldsRowSize = y.q2_2.e(modifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy fieldsRowPolicy = y.l2_2.a(rowArrangement, v1.b_2.p, composer, 0);
            int fieldsRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap fieldsRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier fieldsRowModifier = o7.s_2.B(composer, fieldsRowSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, fieldsRowPolicy, setMeasurePolicy);
            f1.r_2.R(composer, fieldsRowLocals, setLocals);
            ff.f_2.q(fieldsRowKeyHash, composer, setKeyHash, composer, applyNode);
            f1.r_2.R(composer, fieldsRowModifier, setModifier);
            String startLabel = (String) startLabelState.getValue();
            // checkNotNullExpressionValue throws if the state holds null, so startLabelState must
            // hold a String here; the end label is checked the same way.
            Intrinsics.checkNotNullExpressionValue(startLabel, "TrimDialog$lambda$8(...)");
            androidx.compose.foundation.layout.RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier startWeight = rowScope.weight(modifier, 1.0F, true);
            // fieldGap is reused as a padding argument for the start field, the end field and the
            // summary text.
            float fieldGap = 4;
            androidx.compose.ui.Modifier startFieldModifier = w2.x2.M(y.a2_2.A(startWeight, 0.0F, 0.0F, fieldGap, 0.0F, 11), "video-edit-start");
            Object onStartChange = composer.rememberedValue();
            // Unlike the preview callback, no key is checked here, so this StateUpdater is built
            // once per slot and keeps the startLabelState and positionState it was first given.
            if (onStartChange == emptyMarker) {
                onStartChange = new StateUpdater(19, startLabelState, positionState);
                composer.updateRememberedValue(onStartChange);
            }
            b1.p6_2.a(startLabel, (Function1) onStartChange, startFieldModifier, showThumbnails, null, ArchiveFilesKt.seventeenthFlag, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, composer, 1572912, 12582912, 0, 8257456);
            String endLabel = (String) endLabelState.getValue();
            Intrinsics.checkNotNullExpressionValue(endLabel, "TrimDialog$lambda$11(...)");
            androidx.compose.ui.Modifier endFieldModifier = w2.x2.M(y.a2_2.A(rowScope.weight(modifier, 1.0F, true), fieldGap, 0.0F, 0.0F, 0.0F, 14), "video-edit-end");
            Object onEndChange = composer.rememberedValue();
            if (onEndChange == emptyMarker) {
                // Built once per slot like the start callback, with kind 20 where the start
                // callback uses 19.
                onEndChange = new StateUpdater(20, endLabelState, positionState);
                composer.updateRememberedValue(onEndChange);
            }
            b1.p6_2.a(endLabel, (Function1) onEndChange, endFieldModifier, showThumbnails, null, ArchiveFilesKt.eighteenthFlag, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, composer, 1572912, 12582912, 0, 8257456);
            // Closes the fields row before the slider row opens, so the two rows are siblings in
            // the column instead of nested.
            composer.endNode();
            long trimStartMs = this.trimStartMs;
            long trimEndMs = this.trimEndMs;
            // The slider row replaces the preview when hasPreview is false; the time labels on
            // each side use AdmissionDigests.formatDuration, the same formatter as the summary
            // without a preview.
            if (!hasPreview) {
                composer.startReplaceGroup(-1773692480);
                androidx.compose.ui.Modifier sliderRowSize = y.q2_2.e(modifier, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy sliderRowPolicy = y.l2_2.a(rowArrangement, v1.b_2.q, composer, 48);
                int sliderRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap sliderRowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier sliderRowModifier = o7.s_2.B(composer, sliderRowSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, sliderRowPolicy, setMeasurePolicy);
                f1.r_2.R(composer, sliderRowLocals, setLocals);
                ff.f_2.q(sliderRowKeyHash, composer, setKeyHash, composer, applyNode);
                f1.r_2.R(composer, sliderRowModifier, setModifier);
                String startText = AdmissionDigests.formatDuration(trimStartMs);
                androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
                androidx.compose.ui.text.TextStyle startTextStyle = ((b1.oc_2) composer.consume(typographyLocal)).n;
                float timeLabelWidth = 56;
                zc.x_2.b(startText, y.q2_2.s(modifier, timeLabelWidth), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, startTextStyle,
                        composer, 48, 0, 65532);
                // Both ends are read from boundsState during composition, so any write to it
                // recomposes the slider.
                float rangeStart = ((TimeSelection) boundsState.getValue()).startMs;
                float rangeEnd = ((TimeSelection) boundsState.getValue()).endMs;
                kotlin.ranges.ClosedFloatingPointRange<Float> selectedRange = kotlin.ranges.RangesKt.rangeTo(rangeStart, rangeEnd);
                // totalDurationMs is converted to float, which holds whole numbers exactly only up
                // to 16,777,216; for example 21,600,001 becomes 21,600,000, because floats between
                // 2^24 and 2^25 are 2 apart.
                kotlin.ranges.ClosedFloatingPointRange<Float> fullRange = kotlin.ranges.RangesKt.rangeTo(0.0F, totalDurationMs);
                androidx.compose.ui.Modifier sliderWeight = rowScope.weight(modifier, 1.0F, true);
                // Inside this branch hasPreview is false, but the callback is still keyed on it in
                // the same way as the preview callback.
                boolean previewChanged = composer.changed(hasPreview);
                Object onRangeChange = composer.rememberedValue();
                if (previewChanged || onRangeChange == emptyMarker) {
                    onRangeChange = new RangeSliderUpdater(boundsState, hasPreview, startLabelState, endLabelState);
                    composer.updateRememberedValue(onRangeChange);
                }
                // selectedRange comes from boundsState and fullRange runs from 0 to the total
                // duration; the Function1 argument is the remembered RangeSliderUpdater, which
                // also holds both label states.
                b1.w9_2.b(selectedRange, (Function1) onRangeChange, sliderWeight, showThumbnails, fullRange, null, composer, 0);
                String endText = AdmissionDigests.formatDuration(trimEndMs);
                androidx.compose.ui.text.TextStyle endTextStyle = ((b1.oc_2) composer.consume(typographyLocal)).n;
                zc.x_2.b(endText, y.q2_2.s(modifier, timeLabelWidth), 0L, 0L, null, null, null, 0L, null, new r3.k_2(6), 0L, 0, false, 0, 0,
                        null, endTextStyle, composer, 48, 0, 65020);
                // endNode closes the slider row before endReplaceGroup, which keeps the node
                // inside the group that created it.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(851300571);
                composer.endReplaceGroup();
            }
            // The summary text is chosen first by hasPreview and then by removeMode.
            if (this.showSummary) {
                composer.startReplaceGroup(851352806);
                String summary;
                if (hasPreview) {
                    composer.startReplaceGroup(-1773651106);
                    // Start and end use DurationFormats.format; the third value is a duration in
                    // remove mode and a number of seconds with three decimals in keep mode.
                    int summaryRes = removeMode ? R.string.video_edit_remove_summary : R.string.video_edit_keep_summary;
                    String startText = DurationFormats.format(trimStartMs);
                    String endText = DurationFormats.format(trimEndMs);
                    String resultText;
                    if (removeMode) {
                        composer.startReplaceGroup(-1773642479);
                        composer.endReplaceGroup();
                        // Remove mode reports what is left after cutting the selection: total
                        // 60,000, start 10,000 and end 25,000 give 45,000; a result below 0 is
                        // shown as 0.
                        long remainingMs = totalDurationMs - (trimEndMs - trimStartMs);
                        resultText = DurationFormats.format(remainingMs >= 0L ? remainingMs : 0L);
                    } else {
                        composer.startReplaceGroup(-1773639597);
                        Locale locale = o7.r_2.B0(composer);
                        // Keep mode reports the selection length in seconds: start 10,000 and end
                        // 25,500 give 15,500 ms, printed as 15.500, or as 15,500 under a locale
                        // with a decimal comma; a negative length prints 0.000.
                        long keptMs = trimEndMs - trimStartMs;
                        resultText = String.format(locale, "%.3f",
                                Arrays.copyOf(new Object[]{Double.valueOf((keptMs >= 0L ? keptMs : 0L) / 1000.0)}, 1));
                        composer.endReplaceGroup();
                    }
                    summary = ne.b_2.e0(summaryRes, new Object[]{startText, endText, resultText}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1773637203);
                    // Without a preview, the summary shows the kept length and the total, both
                    // through AdmissionDigests.formatDuration; removeMode does not affect this
                    // text.
                    summary = ne.b_2.e0(R.string.media_keeps_of, new Object[]{AdmissionDigests.formatDuration(trimEndMs - trimStartMs), AdmissionDigests.formatDuration(totalDurationMs)}, composer);
                    composer.endReplaceGroup();
                }
                androidx.compose.ui.text.TextStyle summaryStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
                zc.x_2.b(summary, w2.x2.M(y.a2_2.A(modifier, 0.0F, fieldGap, 0.0F, 0.0F, 13), "video-edit-summary"), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 48, 0, 65532);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(852111035);
                composer.endReplaceGroup();
            }
            // The MP3 note depends only on isMp3, so it appears in both layouts.
            if (this.isMp3) {
                composer.startReplaceGroup(852141632);
                String mp3Note = ne.b_2.d0(R.string.media_mp3_trim_note, composer);
                androidx.compose.ui.text.TextStyle mp3NoteStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).l;
                zc.x_2.b(mp3Note, y.a2_2.A(modifier, 0.0F, 6, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, mp3NoteStyle, composer, 48, 0, 65532);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(852290587);
                composer.endReplaceGroup();
            }
            if (hasPreview) {
                composer.startReplaceGroup(852360058);
                boolean keyframeMode = this.keyframeMode;
                // keyframeMode together with removeMode picks video_edit_keyframe_note_middle,
                // keyframeMode alone picks video_edit_keyframe_note_trim, and without keyframeMode
                // the precision note is shown whatever removeMode is.
                String precisionNote = ne.b_2.d0(keyframeMode && removeMode ? R.string.video_edit_keyframe_note_middle
                        : keyframeMode ? R.string.video_edit_keyframe_note_trim : R.string.video_edit_precision_note, composer);
                androidx.compose.ui.text.TextStyle precisionNoteStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                // This is the only note given a computed colour, from 0.62 and a colour read from
                // a composition local; the other texts pass 0L in that position.
                long precisionNoteColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
                zc.x_2.b(precisionNote, y.a2_2.A(modifier, 0.0F, 6, 0.0F, 0.0F, 13), precisionNoteColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, precisionNoteStyle, composer, 48, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(852932411);
                composer.endReplaceGroup();
            }
            if (this.transcoding) {
                composer.startReplaceGroup(-1773600197);
                // The int cast truncates the scaled value, so 45.67 becomes 45, not 46.
                zc.x_2.b(ne.b_2.e0(R.string.video_transcode_progress,
                        new Object[]{(int) (o7.t_2.s(this.transcodeProgress, 0.0F, 1.0F) * 100)}, composer),
                        y.a2_2.A(modifier, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 48, 0, 131068);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(853110971);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // When the body does not run, the composer jumps past this group and keeps the nodes
            // and remembered callbacks from the last run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
