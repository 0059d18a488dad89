/*
 * Implements a two-argument function whose behavior is fixed by the constructor that ran, as
 * recorded in mode. With mode 0 it is called with a start and end time as Longs. Each timed span
 * in frames is clipped to that window, and for each clipped output interval frames are rendered
 * and encoder output drained, advancing the frame counter kept in longRef and reporting progress
 * to floatScaler. With mode 1 it is called with a Composer and change flags, and builds one of two
 * app bars depending on whether the set in the first MutableState is empty. Both modes reuse the
 * same Object fields with different meanings, and invoke casts each field back to the type its
 * constructor stored.
 */
package app.document2;

import android.media.MediaCodec;
import android.media.MediaMuxer;
import app.browse.BrowseContent;
import app.browse.BrowseUi;
import app.browse.ResultLoader;
import app.browse.SelectionState;
import app.fileicon.BackgroundGradients;
import app.ui.TextFieldComponents;
import app.viewer.FloatScaler;
import app.viewer.IncomingFilesAction;
import app.viewer.ViewerExportContent;
import app.viewer.ViewerLambda;
import compose.util.ComposeUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class EncodeAction implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 by the encoding constructor and 1 by the Compose constructor; invoke sends any
     * value other than 0 down the Compose path.
     */
    public final int mode;
    /**
     * Generic slots whose meaning depends on mode: each constructor fills them from its own
     * parameters and each invoke branch casts them back by the same mapping, so a constructor and
     * its branch must change together.
     */
    public final Object fifth;
    /**
     * The timed spans to encode in mode 0; in mode 1, a list handed only to the bar built for a
     * non-empty selection.
     */
    public final List frames;
    public final Object thirteenth;
    public final Object seventeenth;
    public final Object third;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;
    public final Object fourteenth;
    public final Object fourth;
    public final Object fifteenth;
    public final Object sixteenth;
    public final Object first;
    public final Object second;

    /**
     * Encoding constructor: invoke increments the counter in longRef in place, so the frame
     * position carries over from one span to the next and from one call to the next.
     */
    public EncodeAction(List list, le.v_2 longRef, EncodeOptions encodeOptions, VideoFrameRenderer videoFrameRenderer, VideoInfo videoInfo, FloatScaler floatScaler, DispatchingTask dispatchingTask, MediaCodec mediaCodec, MediaCodec.BufferInfo bufferInfo, le.v_2 longRef2, le.r_2 booleanRef, le.u_2 intRef, MediaMuxer mediaMuxer, le.v_2 longRef3, File file, le.w_2 objectRef, le.v_2 longRef4, le.r_2 booleanRef2) {
        this.fifth = longRef;
        this.sixth = encodeOptions;
        this.seventh = videoFrameRenderer;
        this.eighth = videoInfo;
        this.ninth = floatScaler;
        this.tenth = dispatchingTask;
        this.eleventh = mediaCodec;
        this.twelfth = bufferInfo;
        this.thirteenth = longRef2;
        this.fourteenth = booleanRef;
        this.fifteenth = intRef;
        this.sixteenth = mediaMuxer;
        this.seventeenth = longRef3;
        this.first = file;
        this.second = objectRef;
        this.third = longRef4;
        this.fourth = booleanRef2;
        this.frames = list;
        this.mode = 0;
    }

    /**
     * Compose constructor: stores the state holders, callbacks, loader and selection state that
     * the two app bar variants read; mutableState3 is later cast only to State.
     */
    public EncodeAction(androidx.compose.runtime.MutableState mutableState, List list, ResultLoader resultLoader, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, BrowseUi browseUi, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, SelectionState selectionState, androidx.compose.runtime.MutableState mutableState12) {
        this.fifth = mutableState;
        this.frames = list;
        this.thirteenth = resultLoader;
        this.seventeenth = mutableState2;
        this.third = mutableState3;
        this.sixth = browseUi;
        this.seventh = mutableState4;
        this.eighth = mutableState5;
        this.ninth = mutableState6;
        this.tenth = mutableState7;
        this.eleventh = mutableState8;
        this.twelfth = mutableState9;
        this.fourteenth = function0;
        this.fourth = function02;
        this.fifteenth = mutableState10;
        this.sixteenth = mutableState11;
        this.first = selectionState;
        this.second = mutableState12;
        this.mode = 1;
    }

    /**
     * In mode 0, obj and obj2 are the Long bounds of the window; in mode 1, obj is the Composer
     * and obj2 the change flags. Both branches return ud.o_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                le.v_2 longRef = (le.v_2) this.fifth;
                EncodeOptions encodeOptions = (EncodeOptions) this.sixth;
                VideoFrameRenderer videoFrameRenderer = (VideoFrameRenderer) this.seventh;
                VideoInfo videoInfo = (VideoInfo) this.eighth;
                FloatScaler floatScaler = (FloatScaler) this.ninth;
                DispatchingTask dispatchingTask = (DispatchingTask) this.tenth;
                MediaCodec mediaCodec = (MediaCodec) this.eleventh;
                MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo) this.twelfth;
                le.v_2 longRef2 = (le.v_2) this.thirteenth;
                le.r_2 booleanRef = (le.r_2) this.fourteenth;
                le.u_2 intRef = (le.u_2) this.fifteenth;
                MediaMuxer mediaMuxer = (MediaMuxer) this.sixteenth;
                // seventeenth holds the constructor's longRef3 and third holds its longRef4; the
                // locals swap those names, but the calls below still pass them in constructor
                // order.
                le.v_2 longRef4 = (le.v_2) this.seventeenth;
                File file = (File) this.first;
                le.w_2 objectRef = (le.w_2) this.second;
                le.v_2 longRef3 = (le.v_2) this.third;
                le.r_2 booleanRef2 = (le.r_2) this.fourth;
                long longValue = ((Long) obj).longValue();
                long longValue2 = ((Long) obj2).longValue();
                List list = (List) this.frames;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // A fresh Interval is built from the two Longs for each span, and a null
                    // clipSpan result skips that span entirely.
                    FrameProjection clipSpan = ArchiveParser.clipSpan((TimedSpan) it.next(), new Interval(longValue, longValue2));
                    if (clipSpan != null) {
                        Interval interval = clipSpan.output;
                        // Called once per kept span with the clipped output start, before that
                        // span's per-frame loop.
                        ArchiveParser.renderFrames(longRef, encodeOptions, videoFrameRenderer, dispatchingTask, mediaCodec, bufferInfo, longRef2, booleanRef, intRef, mediaMuxer, longRef4, file, objectRef, longRef3, booleanRef2, interval.startUs);
                        // frameCount is the total for the whole encode, serving both as the loop
                        // bound and as the progress denominator.
                        long j2 = encodeOptions.frameCount;
                        while (true) {
                            long j = longRef.g;
                            // Stops when every frame is done or at the first frame whose time
                            // reaches the clipped end; the end is exclusive, so a frame at exactly
                            // endUs is not rendered for this span. With frameCount 0 the loop
                            // never runs.
                            if (j >= j2 || ArchiveParser.sampleToMicros(encodeOptions, j) >= interval.endUs) {
                                break;
                            }
                            // Encoder output is drained before each frame is rendered, using the
                            // same shared state that renderFrames received.
                            ArchiveParser.drainEncoderOutput(dispatchingTask, mediaCodec, bufferInfo, longRef2, booleanRef, intRef, mediaMuxer, longRef4, file, encodeOptions, objectRef, longRef3, booleanRef2, false);
                            // The frame time comes from the counter through sampleToMicros, the
                            // same conversion the loop bound uses.
                            long sampleToMicros = ArchiveParser.sampleToMicros(encodeOptions, longRef.g);
                            VideoTrack videoTrack = videoInfo.timeline.track;
                            // Every frame uses the rotation and size of videoInfo's timeline
                            // track; a new TrueAction built on dispatchingTask is the last
                            // argument.
                            videoFrameRenderer.renderFrame(sampleToMicros, videoTrack.rotation, videoTrack.width, videoTrack.height, new TrueAction(dispatchingTask, 1));
                            longRef.g++;
                            // Progress is frames done over frameCount, computed in double and
                            // narrowed to float: a counter of 150 out of 300 reports 0.5.
                            floatScaler.invoke((float) (((double) longRef.g) / j2));
                        }
                    }
                }
                return ud.o_2.a;
            default:
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.fifth;
                ResultLoader resultLoader = (ResultLoader) this.thirteenth;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.seventeenth;
                androidx.compose.runtime.State mutableState3 = (androidx.compose.runtime.State) this.third;
                BrowseUi browseUi = (BrowseUi) this.sixth;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.seventh;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.eighth;
                androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.ninth;
                androidx.compose.runtime.MutableState mutableState7 = (androidx.compose.runtime.MutableState) this.tenth;
                androidx.compose.runtime.MutableState mutableState8 = (androidx.compose.runtime.MutableState) this.eleventh;
                androidx.compose.runtime.MutableState mutableState9 = (androidx.compose.runtime.MutableState) this.twelfth;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.fourteenth;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.fourth;
                androidx.compose.runtime.MutableState mutableState10 = (androidx.compose.runtime.MutableState) this.fifteenth;
                androidx.compose.runtime.MutableState mutableState11 = (androidx.compose.runtime.MutableState) this.sixteenth;
                SelectionState selectionState = (SelectionState) this.first;
                androidx.compose.runtime.MutableState mutableState12 = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the low two bits of the flags are tested. When the check fails, nothing is
                // built and composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // An empty set builds the first bar, and any selected element switches to the
                    // second bar, which receives list2 and the selection holder.
                    Set set = (Set) mutableState.getValue();
                    List list2 = (List) this.frames;
                    boolean isEmpty = set.isEmpty();
                    if (isEmpty) {
                        // Each branch opens a replace group under its own key and closes it right
                        // away, so Compose keeps the two bar variants as separate groups.
                        composer.startReplaceGroup(-1399067551);
                        float f = b1.lc_2.a;
                        b1.kc_2 colors = b1.lc_2.c(BackgroundGradients.current(composer), composer);
                        // Empty-selection bar: its slots are remembered lambdas built from
                        // UiLambda instances tagged 22 and 23 and from BrowseContent, which takes
                        // the loader, callbacks and selection state.
                        TextFieldComponents.appBar(ComposeUtils.rememberLambda(656259563, new UiLambda(22, mutableState9, browseUi), composer), null, ComposeUtils.rememberLambda(-477564503, new UiLambda(23, resultLoader, function0), composer), ComposeUtils.rememberLambda(1605975264, new BrowseContent(function02, mutableState10, mutableState4, resultLoader, mutableState9, mutableState3, mutableState11, selectionState, mutableState12), composer), 0.0f, null, colors, composer, 3462, 178);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1404245574);
                        float f2 = b1.lc_2.a;
                        b1.kc_2 colors2 = b1.lc_2.c(BackgroundGradients.current(composer), composer);
                        // Bar for a non-empty selection: ViewerLambda receives the selection-set
                        // holder, and ViewerExportContent receives list2 together with that holder
                        // and the other states.
                        TextFieldComponents.appBar(ComposeUtils.rememberLambda(-135286046, new IncomingFilesAction(list2, 8), composer), null, ComposeUtils.rememberLambda(1181479712, new ViewerLambda(10, mutableState), composer), ComposeUtils.rememberLambda(2008435863, new ViewerExportContent(list2, resultLoader, mutableState2, mutableState3, browseUi, mutableState4, mutableState5, mutableState, mutableState6, mutableState7, mutableState8), composer), 0.0f, null, colors2, composer, 3462, 178);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
