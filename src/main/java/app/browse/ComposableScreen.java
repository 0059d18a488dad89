/*
 * Packs two unrelated lambdas into one Function2, chosen by mode, and each constructor stores its
 * arguments in the shared Object fields. Mode 0 comes from the constructor taking MutableState
 * values and runs as composable content given a Composer and change flags, choosing between two
 * layouts by whether the selected set is empty. Mode 1 comes from the constructor taking the codec
 * and muxer. It receives a start and end time and encodes each frame of every clip segment that
 * overlaps that range, advancing a shared frame counter and reporting progress. Both modes return
 * the same Unit value.
 */
package app.browse;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaMuxer;

import app.document3.Admitted;
import app.compose.lambdas.SwitchLambda;
import app.editor.ThemeColors;
import app.opener.BatchActionContent;
import app.ui.SwitchedComposable;
import app.ui5.CallbackAdapter;
import hwpx.DelegatingAction;

import codec.ClipSegment;
import app.document3.ClipSpec;
import app.document3.ContentParser;
import app.document3.InputSurface;
import app.document3.RangePair;
import app.document3.TimeRange;
import app.document3.ViewportRender;

import java.io.File;
import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ComposableScreen implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the composable branch and any other value the encoding branch; only the two
     * constructors set it, to 0 and to 1.
     */
    public final int mode;
    /**
     * Fields are typed Object so both modes can share them, and what each holds depends on the
     * constructor: pageState, for example, holds a MutableState in mode 0 but a flag holder in
     * mode 1.
     */
    public final Object selectedItems;
    public final List segments;
    public final Object viewModel;
    public final Object titleState;
    public final Object subtitleState;
    public final Object focusState;
    public final Serializable locale;
    public final Object contextState;
    public final Object progressState;
    public final Object mediaFile;
    public final Object codec;
    public final Object context;
    public final Object onClick;
    public final Object onDismiss;
    public final Object bufferInfo;
    public final Object trackState;
    public final Object exportOptions;
    public final Object pageState;

    /**
     * Mode 1 constructor. Its arguments are spread across fields whose names fit mode 0, and
     * invoke's default branch casts each field back to the type stored here, so the two mappings
     * must change together.
     */
    public ComposableScreen(List list, ae.w_2 frameIndex, ClipSpec clipSpec, InputSurface inputSurface, Admitted admitted, CallbackAdapter callbackAdapter, DelegatingAction delegatingAction, MediaCodec mediaCodec, MediaCodec.BufferInfo bufferInfo, ae.w_2 trackRef, ae.s_2 pageFlag, ae.v_2 indexRef, MediaMuxer mediaMuxer, ae.w_2 timeRef, File file, ae.x_2 resultRef, ae.w_2 dismissRef, ae.s_2 exportFlag) {
        this.mode = 1;
        this.segments = list;
        this.selectedItems = frameIndex;
        this.titleState = clipSpec;
        this.subtitleState = inputSurface;
        this.contextState = admitted;
        this.progressState = callbackAdapter;
        this.mediaFile = delegatingAction;
        this.codec = mediaCodec;
        this.bufferInfo = bufferInfo;
        this.trackState = trackRef;
        this.pageState = pageFlag;
        this.viewModel = indexRef;
        this.focusState = mediaMuxer;
        this.locale = timeRef;
        this.context = file;
        this.onClick = resultRef;
        this.onDismiss = dismissRef;
        this.exportOptions = exportFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every field is copied to a local first, and each branch then casts only the locals it
        // needs.
        int mode = this.mode;
        kotlin.Unit unit = kd.o_2.a;
        Object exportOptions = this.exportOptions;
        Object onDismiss = this.onDismiss;
        Object onClick = this.onClick;
        Object context = this.context;
        Serializable locale = this.locale;
        Object focusState = this.focusState;
        Object viewModel = this.viewModel;
        Object pageState = this.pageState;
        Object trackState = this.trackState;
        Object bufferInfo = this.bufferInfo;
        Object codec = this.codec;
        Object mediaFile = this.mediaFile;
        Object progressState = this.progressState;
        Object contextState = this.contextState;
        Object subtitleState = this.subtitleState;
        Object titleState = this.titleState;
        Object selectedItems = this.selectedItems;
        switch (mode) {
            case 0: {
                androidx.compose.runtime.MutableState selected = (androidx.compose.runtime.MutableState) selectedItems;
                DiagramBase diagramBase = (DiagramBase) viewModel;
                androidx.compose.runtime.MutableState title = (androidx.compose.runtime.MutableState) titleState;
                androidx.compose.runtime.MutableState subtitle = (androidx.compose.runtime.MutableState) subtitleState;
                androidx.compose.runtime.State focus = (androidx.compose.runtime.State) focusState;
                Locale currentLocale = (Locale) locale;
                androidx.compose.runtime.MutableState contextValue = (androidx.compose.runtime.MutableState) contextState;
                androidx.compose.runtime.MutableState progress = (androidx.compose.runtime.MutableState) progressState;
                androidx.compose.runtime.MutableState mediaFileValue = (androidx.compose.runtime.MutableState) mediaFile;
                androidx.compose.runtime.MutableState codecValue = (androidx.compose.runtime.MutableState) codec;
                Context androidContext = (Context) context;
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) onClick;
                kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) onDismiss;
                androidx.compose.runtime.MutableState bufferInfoValue = (androidx.compose.runtime.MutableState) bufferInfo;
                androidx.compose.runtime.MutableState track = (androidx.compose.runtime.MutableState) trackState;
                StyleRef styleRef = (StyleRef) exportOptions;
                androidx.compose.runtime.MutableState page = (androidx.compose.runtime.MutableState) pageState;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the flags equal 2 when nothing changed, and the composer
                // then decides whether the body can be skipped. In that case skipToGroupEnd keeps
                // the earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A non-empty selection shows the layout built from the segments list and the
                    // selection states. An empty one shows the layout built from the codec,
                    // context and click and dismiss callbacks.
                    if (!((Collection) (Set) selected.getValue()).isEmpty()) {
                        // Each branch opens a group with its own key, so the composer treats the
                        // two layouts as distinct and does not reuse one layout's slots for the
                        // other.
                        composer.startReplaceGroup(1299535574);
                        float f = b1.fc_2.a;
                        b1.ec_2 colors = b1.fc_2.b(ThemeColors.current(composer), composer);
                        List list = this.segments;
                        // Both branches pass the same trailing arguments, 3462 and 178, and the
                        // same colors derived from the current theme; only the three content
                        // lambdas differ.
                        b1.w_2.b(p1.l_2.d(-1699339526, new BatchActionContent(list, 3), composer), null, p1.l_2.d(643077816, new SwitchedComposable(4, selected), composer), p1.l_2.d(777531375, new ColumnBuilder(list, diagramBase, selected, title, subtitle, focus, currentLocale, contextValue, progress, mediaFileValue), composer), 0.0f, null, colors, composer, 3462, 178);
                    } else {
                        composer.startReplaceGroup(1303968233);
                        float f = b1.fc_2.a;
                        b1.ec_2 colors = b1.fc_2.b(ThemeColors.current(composer), composer);
                        b1.w_2.b(p1.l_2.d(-1998976445, new SwitchLambda(14, codecValue, androidContext), composer), null, p1.l_2.d(-463579775, new SwitchLambda(17, diagramBase, clickAction), composer), p1.l_2.d(1364088, new PresenterLabels(dismissAction, bufferInfoValue, contextValue, diagramBase, codecValue, focus, track, styleRef, page), composer), 0.0f, null, colors, composer, 3462, 178);
                    }
                    // Closes whichever group the branch opened; each startReplaceGroup above must
                    // be matched here, or the composer's group stack goes out of step.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Encoding branch, reached for mode 1; obj and obj2 are the start and end of the
            // requested time range.
            default: {
                ae.w_2 frameIndex = (ae.w_2) selectedItems;
                ClipSpec clipSpec = (ClipSpec) titleState;
                InputSurface inputSurface = (InputSurface) subtitleState;
                Admitted admitted = (Admitted) contextState;
                CallbackAdapter progressCallback = (CallbackAdapter) progressState;
                DelegatingAction delegatingAction = (DelegatingAction) mediaFile;
                MediaCodec mediaCodec = (MediaCodec) codec;
                MediaCodec.BufferInfo info = (MediaCodec.BufferInfo) bufferInfo;
                ae.w_2 trackRef = (ae.w_2) trackState;
                ae.s_2 pageFlag = (ae.s_2) pageState;
                ae.v_2 indexRef = (ae.v_2) viewModel;
                MediaMuxer mediaMuxer = (MediaMuxer) focusState;
                ae.w_2 timeRef = (ae.w_2) locale;
                File file = (File) context;
                ae.x_2 resultRef = (ae.x_2) onClick;
                ae.w_2 dismissRef = (ae.w_2) onDismiss;
                ae.s_2 exportFlag = (ae.s_2) exportOptions;
                long rangeStart = (Long) obj;
                long rangeEnd = (Long) obj2;
                // Segments that do not intersect the range are skipped, and for the rest only the
                // overlapping output interval is encoded.
                for (ClipSegment segment : (List<ClipSegment>) this.segments) {
                    RangePair overlap = ContentParser.overlap(segment, new TimeRange(rangeStart, rangeEnd));
                    if (overlap == null) {
                        continue;
                    }
                    TimeRange output = overlap.output;
                    // Called once for each overlapping segment with the overlap's start, before
                    // that segment's frame loop.
                    ContentParser.renderFrames(frameIndex, clipSpec, inputSurface, delegatingAction, mediaCodec, info, trackRef, pageFlag, indexRef, mediaMuxer, timeRef, file, resultRef, dismissRef, exportFlag, output.start);
                    long frameCount = clipSpec.frameCount;
                    // frameIndex.h is shared across segments and across calls, so frames already
                    // encoded are not repeated. The loop stops at the last frame, or at the first
                    // frame whose timestamp reaches the overlap end, which is excluded.
                    while (frameIndex.h < frameCount && ContentParser.toTimestampUs(clipSpec, frameIndex.h) < output.end) {
                        // The encoder is drained, with false as the last argument, before each new
                        // frame is drawn into the input surface.
                        ContentParser.drainEncoder(delegatingAction, mediaCodec, info, trackRef, pageFlag, indexRef, mediaMuxer, timeRef, file, clipSpec, resultRef, dismissRef, exportFlag, false);
                        // Each frame is drawn at its own timestamp, using the timeline layout's
                        // transform, width and height.
                        inputSurface.drawFrame(ContentParser.toTimestampUs(clipSpec, frameIndex.h), admitted.timeline.layout.transform, admitted.timeline.layout.width, admitted.timeline.layout.height, new ViewportRender(delegatingAction, 1));
                        // The counter is incremented before dividing, and the double cast avoids
                        // integer division. With 300 frames, going from frame 149 to 150 reports
                        // 150 / 300 = 0.5.
                        progressCallback.invoke((float) ((double) (frameIndex.h += 1L) / frameCount));
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Mode 0 constructor: stores the composable's states and callbacks, and the list lands in the
     * same segments field that mode 1 iterates.
     */
    public ComposableScreen(androidx.compose.runtime.MutableState mutableState, List list, DiagramBase diagramBase, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState subtitleState, androidx.compose.runtime.MutableState focusState, Locale locale, androidx.compose.runtime.MutableState contextState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState mediaFile, androidx.compose.runtime.MutableState codec, Context context, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.MutableState bufferInfo, androidx.compose.runtime.MutableState trackState, StyleRef styleRef, androidx.compose.runtime.MutableState pageState) {
        this.mode = 0;
        this.selectedItems = mutableState;
        this.segments = list;
        this.viewModel = diagramBase;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.focusState = focusState;
        this.locale = locale;
        this.contextState = contextState;
        this.progressState = progressState;
        this.mediaFile = mediaFile;
        this.codec = codec;
        this.context = context;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.bufferInfo = bufferInfo;
        this.trackState = trackState;
        this.exportOptions = styleRef;
        this.pageState = pageState;
    }
}
