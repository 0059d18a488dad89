/*
 * Emits a scrollable column whose layout nodes are built by hand. Each node is opened with
 * startReusableNode, created on first insert or reused afterwards, given its measure policy,
 * composition locals, composite key and modifier, and closed with endNode. Inside come the
 * optional video preview, the row of start and end fields, a slider row for media without video,
 * and the summary, MP3, precision and transcoding texts. Each optional part opens a replace group
 * with its own key and, when absent, an empty group with a different key, so the group sequence
 * stays consistent across recompositions.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.document3.TimeFormat;
import app.document3.TrimHandle;
import app.document3.TrimRange;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

/**
 * Body of the trim dialog, laid out as a column. It holds an optional video preview, a row with
 * start and end fields, a range row for non-video media, and optional summary, MP3, precision and
 * transcoding texts. Every flag and number is fixed when the object is built. Values that change
 * are read from the androidx.compose.runtime.MutableState holders passed in.
 */
public final class TrimDialogBody implements kotlin.jvm.functions.Function2 {
    public final File $file;
    public final boolean $hasVideo;
    public final boolean $isMp3;
    public final boolean $isTranscoding;
    public final boolean $showSummary;
    public final androidx.compose.runtime.MutableState $startHandleState;
    public final androidx.compose.runtime.MutableState $startLabelState;
    public final androidx.compose.runtime.MutableState $rangeState;
    public final boolean $enabled;
    public final boolean $removeMode;
    public final long $durationMs;
    public final androidx.compose.runtime.MutableState $endLabelState;
    public final long $startMs;
    public final long $endMs;
    public final float $transcodeProgress;

    public TrimDialogBody(boolean hasVideo, File file, long durationMs, boolean enabled, boolean removeMode, boolean showSummary, long startMs, long endMs, boolean isMp3, boolean isTranscoding, float transcodeProgress, androidx.compose.runtime.MutableState rangeState, androidx.compose.runtime.MutableState startHandleState, androidx.compose.runtime.MutableState startLabelState, androidx.compose.runtime.MutableState endLabelState) {
        this.$hasVideo = hasVideo;
        this.$file = file;
        this.$durationMs = durationMs;
        this.$enabled = enabled;
        this.$removeMode = removeMode;
        this.$showSummary = showSummary;
        this.$startMs = startMs;
        this.$endMs = endMs;
        this.$isMp3 = isMp3;
        this.$isTranscoding = isTranscoding;
        this.$transcodeProgress = transcodeProgress;
        this.$rangeState = rangeState;
        this.$startHandleState = startHandleState;
        this.$startLabelState = startLabelState;
        this.$endLabelState = endLabelState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int changed = (Integer) p1;
        // When the low two bits of changed equal 2 (for example changed = 2), shouldCompose is
        // false. Bit 0 is passed separately as forced. If shouldExecute then returns false, the
        // whole body is skipped at skipToGroupEnd.
        boolean shouldCompose = (changed & 3) != 2;
        int forced = changed & 1;
        if (composer.shouldExecute(shouldCompose, forced)) {
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            // The column's base modifier is built from the plain Modifier companion and the
            // ScrollState obtained just above. It is then materialized against the composer before
            // being set on the node.
            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(modifier, scrollState, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The composite key hash is a long; Long.hashCode folds it into the int that is boxed
            // and stored on the node through setCompositeKey.
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, scrollModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // Opens the column node. The matching endNode is the last step of the body, after all
            // children have been emitted inside it.
            composer.startReusableNode();
            // On first composition getInserting is true and a new node is made from nodeFactory.
            // On later passes the existing node is reused, so the setters below apply in either
            // case.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setter objects are kept in locals and reused for both row nodes below, so the
            // column and the rows are configured through the same setters.
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, columnLocals, setLocals);
            Integer columnKeyValue = columnKey;
            v2.f_2 setCompositeKey = v2.h_2.g;
            f1.t_2.R(composer, columnKeyValue, setCompositeKey);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.t_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, columnModifier, setModifier);
            boolean hasVideo = this.$hasVideo;
            long durationMs = this.$durationMs;
            boolean enabled = this.$enabled;
            boolean removeMode = this.$removeMode;
            androidx.compose.runtime.MutableState rangeState = this.$rangeState;
            androidx.compose.runtime.MutableState startHandleState = this.$startHandleState;
            androidx.compose.runtime.MutableState startLabelState = this.$startLabelState;
            androidx.compose.runtime.MutableState endLabelState = this.$endLabelState;
            // Sentinel for remembered slots. When rememberedValue returns this object, nothing has
            // been stored yet, so a callback is created and saved with updateRememberedValue.
            Object empty = f1.m_2.a;
            if (hasVideo) {
                File file = this.$file;
                // The video preview is shown only for durations from 1 ms up to six hours
                if (file != null && 1L <= durationMs && durationMs < 21600001L) {
                    // Group key for the preview branch. Both branches without a preview open an
                    // empty group under one shared different key.
                    composer.startReplaceGroup(-146748677);
                    TrimRange range = (TrimRange) rangeState.getValue();
                    TrimHandle handle = (TrimHandle) startHandleState.getValue();
                    // The preview callback is rebuilt only when hasVideo differs from the last
                    // composition or nothing is stored yet; otherwise the stored instance is
                    // passed again.
                    boolean videoChanged = composer.changed(hasVideo);
                    Object onPreviewChange = composer.rememberedValue();
                    if (videoChanged || onPreviewChange == empty) {
                        onPreviewChange = new b1.f3_2(startHandleState, rangeState, hasVideo, startLabelState, endLabelState, 18);
                        composer.updateRememberedValue(onPreviewChange);
                    }
                    // The range and start handle are read from their states during composition, so
                    // a change to either holder makes this body compose again with the new values.
                    TrimVideoPreview.render(file, durationMs, range, handle, enabled, removeMode, (kotlin.jvm.functions.Function2) onPreviewChange, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-253888041);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-253888041);
                composer.endReplaceGroup();
            }
            // The row holds the start and end fields side by side. Each field is weighted 1, so
            // they split the row's width evenly.
            androidx.compose.ui.Modifier fieldRowModifier = y.n2_2.e(modifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy fieldRowPolicy = y.i2_2.a(rowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int fieldRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap fieldRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier fieldRowMaterialized = me.j_2.u0(composer, fieldRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, fieldRowPolicy, setMeasurePolicy);
            f1.t_2.R(composer, fieldRowLocals, setLocals);
            // db.b3_2.r receives the row key together with setCompositeKey and applyKeyHash,
            // taking the place of the two separate calls made for the column.
            db.b3_2.r(fieldRowKey, composer, setCompositeKey, composer, applyKeyHash);
            f1.t_2.R(composer, fieldRowMaterialized, setModifier);
            String startText = (String) startLabelState.getValue();
            androidx.compose.foundation.layout.RowScope rowScope = y.l2_2.a;
            androidx.compose.ui.Modifier startWeighted = y.y0.weight(rowScope, modifier, 1.0F);
            // The same gap of 4 is passed into the start field, end field and summary modifiers.
            float gap = 4;
            androidx.compose.ui.Modifier startFieldModifier = w2.x2.L(y.x1_2.A(startWeighted, 0.0F, 0.0F, gap, 0.0F, 11), "video-edit-start");
            Object onStartChange = composer.rememberedValue();
            // No key is compared here, so the callback is built on first composition only and
            // keeps the holders it captured then. The end field's callback follows the same rule.
            if (onStartChange == empty) {
                onStartChange = new gc.k_2(27, startLabelState, startHandleState);
                composer.updateRememberedValue(onStartChange);
            }
            // The field shows startLabelState's current text and is passed enabled. Its changes go
            // to onStartChange.
            b1.o6_2.a(startText, (kotlin.jvm.functions.Function1) onStartChange, startFieldModifier, enabled, null, TrimLabels.startLabel, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257456);
            String endText = (String) endLabelState.getValue();
            androidx.compose.ui.Modifier endFieldModifier = w2.x2.L(y.x1_2.A(y.y0.weight(rowScope, modifier, 1.0F), gap, 0.0F, 0.0F, 0.0F, 14), "video-edit-end");
            Object onEndChange = composer.rememberedValue();
            if (onEndChange == empty) {
                // Apart from the label state it gets, this callback differs from the start field's
                // only in its first argument, 28 instead of 27.
                onEndChange = new gc.k_2(28, endLabelState, startHandleState);
                composer.updateRememberedValue(onEndChange);
            }
            b1.o6_2.a(endText, (kotlin.jvm.functions.Function1) onEndChange, endFieldModifier, enabled, null, TrimLabels.endLabel, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257456);
            // Closes the field row; the column node stays open.
            composer.endNode();
            long startMs = this.$startMs;
            long endMs = this.$endMs;
            // Only media without video get the slider row. Video media get the preview instead,
            // and only when its file and duration checks pass.
            if (!hasVideo) {
                composer.startReplaceGroup(-146703772);
                androidx.compose.ui.Modifier sliderRowModifier = y.n2_2.e(modifier, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy sliderRowPolicy = y.i2_2.a(rowArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
                int sliderRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap sliderRowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier sliderRowMaterialized = me.j_2.u0(composer, sliderRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, sliderRowPolicy, setMeasurePolicy);
                f1.t_2.R(composer, sliderRowLocals, setLocals);
                db.b3_2.r(sliderRowKey, composer, setCompositeKey, composer, applyKeyHash);
                f1.t_2.R(composer, sliderRowMaterialized, setModifier);
                String startTime = TimeFormat.formatDuration(startMs);
                androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
                androidx.compose.ui.text.TextStyle startTimeStyle = ((b1.ic_2) composer.consume(localTypography)).n;
                // Both time labels get this fixed width, so the weighted slider between them keeps
                // the same space as the texts change.
                float timeLabelWidth = 56;
                sc.x_2.a(startTime, y.n2_2.s(modifier, timeLabelWidth), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, startTimeStyle,
                        composer, 48, 0, 65532);
                // The slider value runs from the range's start to its end. The bounds run from 0
                // to durationMs as a float, so durationMs = 90000 gives a slider spanning 0.0 to
                // 90000.0.
                float rangeStart = ((TrimRange) rangeState.getValue()).start;
                float rangeEnd = ((TrimRange) rangeState.getValue()).end;
                kotlin.ranges.ClosedFloatingPointRange<Float> sliderValue = kotlin.ranges.RangesKt.rangeTo(rangeStart, rangeEnd);
                kotlin.ranges.ClosedFloatingPointRange<Float> sliderBounds = kotlin.ranges.RangesKt.rangeTo(0.0F, durationMs);
                androidx.compose.ui.Modifier sliderModifier = y.y0.weight(rowScope, modifier, 1.0F);
                boolean videoChanged = composer.changed(hasVideo);
                Object onRangeChange = composer.rememberedValue();
                // Rebuilt when hasVideo changes, like the preview callback; on this branch
                // hasVideo is always false.
                if (videoChanged || onRangeChange == empty) {
                    onRangeChange = new TrimRangeChange(rangeState, hasVideo, startLabelState, endLabelState);
                    composer.updateRememberedValue(onRangeChange);
                }
                b1.v9_2.b(sliderValue, (kotlin.jvm.functions.Function1) onRangeChange, sliderModifier, enabled, sliderBounds, null, composer, 0);
                // The end label uses endMs from the constructor, not the range state, so its text
                // shows the value fixed when this object was built. The start label works the same
                // way.
                String endTime = TimeFormat.formatDuration(endMs);
                androidx.compose.ui.text.TextStyle endTimeStyle = ((b1.ic_2) composer.consume(localTypography)).n;
                sc.x_2.a(endTime, y.n2_2.s(modifier, timeLabelWidth), 0L, 0L, null, null, null, 0L, null, new r3.k_2(6), 0L, 0, false, 0, 0,
                        null, endTimeStyle, composer, 48, 0, 65020);
                // endNode closes the slider row before its replace group ends, keeping node and
                // group nesting in order.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-251657033);
                composer.endReplaceGroup();
            }
            if (this.$showSummary) {
                composer.startReplaceGroup(-251604798);
                String summary;
                if (hasVideo) {
                    composer.startReplaceGroup(-146662398);
                    // The video summary picks the remove or keep string. It is filled with the
                    // precise start, the precise end and the resulting length.
                    int summaryRes = removeMode ? R.string.video_edit_remove_summary : R.string.video_edit_keep_summary;
                    String startPrecise = TimeFormat.formatPrecise(startMs);
                    String endPrecise = TimeFormat.formatPrecise(endMs);
                    String resultLength;
                    if (removeMode) {
                        composer.startReplaceGroup(-146653771);
                        composer.endReplaceGroup();
                        // Remove mode reports what remains after cutting the selection, floored at
                        // zero. Duration 60000, start 10000 and end 25000 give 45000, formatted
                        // precisely.
                        long remaining = durationMs - (endMs - startMs);
                        resultLength = TimeFormat.formatPrecise(remaining >= 0L ? remaining : 0L);
                    } else {
                        composer.startReplaceGroup(-146650889);
                        Locale locale = b4.d_2.V(composer);
                        // Keep mode reports the kept span in seconds with three decimals, in the
                        // composer's locale, floored at zero. Start 10000 and end 25000 give
                        // 15.000, or 15,000 in a locale that uses a decimal comma.
                        long kept = endMs - startMs;
                        resultLength = String.format(locale, "%.3f",
                                Arrays.copyOf(new Object[]{Double.valueOf((kept >= 0L ? kept : 0L) / 1000.0)}, 1));
                        composer.endReplaceGroup();
                    }
                    summary = b4.d_2.l0(summaryRes, new Object[]{startPrecise, endPrecise, resultLength}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-146648495);
                    // Media without video show the kept length and the total length through
                    // formatDuration. This difference is taken as is, without a floor at zero.
                    summary = b4.d_2.l0(R.string.media_keeps_of, new Object[]{TimeFormat.formatDuration(endMs - startMs), TimeFormat.formatDuration(durationMs)}, composer);
                    composer.endReplaceGroup();
                }
                androidx.compose.ui.text.TextStyle summaryStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).n;
                sc.x_2.a(summary, w2.x2.L(y.x1_2.A(modifier, 0.0F, gap, 0.0F, 0.0F, 13), "video-edit-summary"), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 48, 0, 65532);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-250846569);
                composer.endReplaceGroup();
            }
            // The MP3 note appears whenever isMp3 is set, whether or not the media has video.
            if (this.$isMp3) {
                composer.startReplaceGroup(-250815972);
                String mp3Note = b4.d_2.k0(R.string.media_mp3_trim_note, composer);
                androidx.compose.ui.text.TextStyle mp3NoteStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).l;
                sc.x_2.a(mp3Note, y.x1_2.A(modifier, 0.0F, 6, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, mp3NoteStyle, composer, 48, 0, 65532);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-250667017);
                composer.endReplaceGroup();
            }
            if (hasVideo) {
                composer.startReplaceGroup(-250605327);
                // The precision note is shown for all video media, independent of the summary
                // flag.
                String precisionNote = b4.d_2.k0(R.string.video_edit_precision_note, composer);
                androidx.compose.ui.text.TextStyle precisionNoteStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
                // Its color comes from c2.v_2.c, given 0.62 and a color read from the b1.b2_2.a
                // local. The other texts pass 0L in that position.
                long noteColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q);
                sc.x_2.a(precisionNote, y.x1_2.A(modifier, 0.0F, 6, 0.0F, 0.0F, 13), noteColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, precisionNoteStyle, composer, 48, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-250274185);
                composer.endReplaceGroup();
            }
            if (this.$isTranscoding) {
                composer.startReplaceGroup(-146619521);
                // Progress is clamped to 0..1 and shown as a whole percentage
                sc.x_2.a(b4.d_2.l0(R.string.video_transcode_progress,
                        new Object[]{(int) (w7.u_2.z(this.$transcodeProgress, 0.0F, 1.0F) * 100)}, composer),
                        y.x1_2.A(modifier, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 48, 0, 131068);
                // With progress 0.457 the text gets 45, because the int cast truncates. A progress
                // of 1.3 gives 100 and -0.2 gives 0.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-250095625);
                composer.endReplaceGroup();
            }
            // Closes the column node opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
