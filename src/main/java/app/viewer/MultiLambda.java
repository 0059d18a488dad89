/*
 * Five-argument callback with two unrelated behaviours picked by kind: kind 0 starts a model
 * export through a recorder handle, and any other kind copies one block of 16-bit PCM audio into
 * an AAC writer for each span it overlaps. The four Object fields hold different types per kind
 * and are cast on every call, so the constructor's argument order must match the branch that will
 * run. Both branches return Unit.
 */
package app.viewer;

import app.document2.AacMp4Writer;
import app.document2.ActionCatalog2;
import app.document2.Admitted;
import app.document2.ArchiveParser;
import app.document2.AudioInfo3;
import app.document2.DispatchingTask;
import app.document2.FrameProjection;
import app.document2.Interval;
import app.document2.LicenseTier;
import app.document2.PcmSlice;
import app.document2.SourceTimeline;
import app.document2.TargetPlatform;
import app.document2.TimedSpan;
import app.document2.ViewerIntent;
import app.navigation.ComposeUtilsKt;
import app.ui.ModelExportTask;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;
import constants.MapUtils;
import formatting.BoxFormatter;
import kotlin.jvm.functions.Function5;
import geom.Intrinsics;
import geom2.Unit;
import model.ModelCamera;
import model.ModelMesh;
import androidx.compose.runtime.MutableState;
import text3.StringUtils;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public final class MultiLambda implements Function5 {
    public final int kind;
    public final Object sink;
    public final Object source;
    public final Object progress;
    public final Object stateHolder;

    public MultiLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.sink = obj;
        this.source = obj2;
        this.progress = obj3;
        this.stateHolder = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0:
                RecorderHandle recorderHandle = (RecorderHandle) this.sink;
                ViewerIntent viewerIntent = (ViewerIntent) this.source;
                MutableState mutableState = (MutableState) this.stateHolder;
                ModelMesh modelMesh = (ModelMesh) obj;
                String str = (String) obj2;
                ModelCamera modelCamera = (ModelCamera) obj3;
                boolean zBooleanValue = (Boolean) obj4;
                boolean zBooleanValue2 = (Boolean) obj5;
                Intrinsics.g(modelMesh, "model");
                Intrinsics.g(str, "ext");
                Intrinsics.g(modelCamera, "camera");
                // With no recorder handle the export is skipped and the call still returns Unit.
                if (recorderHandle != null) {
                    String strI = ".".concat(str);
                    String str3;
                    // Switching on hashCode and then confirming with equals keeps a colliding
                    // string on the fallback. For example, "obj" gives model/obj, while "stl" or
                    // "OBJ" gives application/octet-stream.
                    switch (str.hashCode()) {
                        case 52492:
                            str3 = str.equals("3mf") ? "model/3mf" : "application/octet-stream";
                            break;
                        case 109815:
                            str3 = str.equals("obj") ? "model/obj" : "application/octet-stream";
                            break;
                        case 111145:
                            str3 = str.equals("png") ? "image/png" : "application/octet-stream";
                            break;
                        default:
                            str3 = "application/octet-stream";
                            break;
                    }
                    String str5 = viewerIntent.displayName;
                    // The suggested file name is built from the display name up to its last '.',
                    // with the full name passed as fallback, followed by "-copy." and the
                    // extension.
                    String strD = BoxFormatter.join(StringUtils.beforeLast(str5, '.', str5), "-copy.", str);
                    // Message texts come from the progress map by key; the save-failed text is
                    // fetched twice and fills two request slots.
                    String savedMessage = (String) MapUtils.getValue("saved", (Map) this.progress);
                    String failedMessage = (String) MapUtils.getValue("saveFailed", (Map) this.progress);
                    String failedMessage2 = (String) MapUtils.getValue("saveFailed", (Map) this.progress);
                    List listSingletonListOf = ComposeUtilsKt.singletonListOf(viewerIntent.sourceUri);
                    Object catalog = ActionCatalog2.INSTANCE;
                    // Picks the licence tier key: a png export counts as a snapshot. Otherwise the
                    // fifth argument chooses transform (true) or convert (false); the fourth
                    // argument reaches only ModelExportTask.
                    LicenseTier licenseTier = ActionCatalog2.tierFor(str.equals("png") ? "model.snapshot" : zBooleanValue2 ? "model.transform" : "model.convert", TargetPlatform.AndroidApp);
                    // The request describes the file and the task carries the mesh, camera, fourth
                    // flag and state holder, and both are handed to the recorder together.
                    recorderHandle.prepareRequest(new SafExportRequest(strI, str3, strD, savedMessage, failedMessage2, failedMessage, null, null, null, listSingletonListOf, licenseTier, 448), new ModelExportTask(str, modelMesh, modelCamera, zBooleanValue, mutableState));
                }
                return Unit.a;
            default:
                Admitted admitted = (Admitted) this.sink;
                List list = (List) this.source;
                DispatchingTask dispatchingTask = (DispatchingTask) this.progress;
                AacMp4Writer aacMp4Writer = (AacMp4Writer) this.stateHolder;
                // The arguments are the PCM bytes, the block start in microseconds, the frame
                // count, the sample rate in Hz and the channel count.
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                long longValue = (Long) obj2;
                int iIntValue8 = (Integer) obj3;
                int iIntValue9 = (Integer) obj4;
                int iIntValue10 = (Integer) obj5;
                Intrinsics.g(byteBuffer, "bytes");
                SourceTimeline sourceTimeline = admitted.timeline;
                // Block start relative to the timeline's common origin; subtractExact throws
                // ArithmeticException on overflow instead of wrapping.
                long relative = Math.subtractExact(longValue, sourceTimeline.commonOriginUs);
                for (TimedSpan timedSpan : (List<TimedSpan>) list) {
                    Intrinsics.g(timedSpan, "span");
                    Interval interval = timedSpan.source;
                    long startUs = interval.startUs;
                    // Every span must pass isSpanWithinLimits. The rate must lie in 8000..48000,
                    // the frame count must be non-negative, and the relative start must lie within
                    // ±21600000000 µs (six hours). Any failure throws and aborts the whole block.
                    if (!ArchiveParser.isSpanWithinLimits(timedSpan) || (8000 > iIntValue9 || iIntValue9 >= 48001 || iIntValue8 < 0 || -21600000000L > relative || relative >= 21600000001L)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long relative2 = Math.addExact(0L, iIntValue8);
                    long sampleRate = iIntValue9;
                    // The block may not hold more frames than six hours at this rate, rounded up;
                    // at 48000 Hz that cap is 1036800000 frames.
                    if (relative2 > ArchiveParser.ceilMulDiv(21600000000L, sampleRate, 1000000L)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Distance from block start to span start, turned into a frame index rounded
                    // up. A span that began at or before the block starts at frame 0; for example,
                    // 10000 µs at 48000 Hz gives frame 480.
                    long oI = Math.subtractExact(startUs, relative);
                    long firstFrame;
                    if (oI <= 0L) {
                        firstFrame = 0L;
                    } else {
                        firstFrame = ArchiveParser.ceilMulDiv(oI, sampleRate, 1000000L);
                    }
                    long jMax = Math.max(0L, firstFrame);
                    long endOffset = Math.subtractExact(interval.endUs, relative);
                    // The end frame is rounded up the same way and capped at the block's frame
                    // count, so a span that runs past the block stops at the block's last frame.
                    long jMin = Math.min(relative2, endOffset <= 0L ? 0L : ArchiveParser.ceilMulDiv(endOffset, sampleRate, 1000000L));
                    PcmSlice pcmSlice;
                    if (jMin <= jMax) {
                        pcmSlice = null;
                    } else {
                        // The slice start time uses floor division. Its output start is the span's
                        // output start, shifted forward by however far the slice begins past the
                        // span's source start and never shifted backwards.
                        long sliceStartUs = Math.addExact(relative, Math.multiplyExact(jMax, 1000000L) / sampleRate);
                        pcmSlice = new PcmSlice((int) (jMin - jMax), (int) jMax, jMax, Math.addExact(timedSpan.outputStartUs, Math.max(0L, sliceStartUs - startUs)));
                    }
                    if (pcmSlice != null) {
                        int frame = pcmSlice.offsetInBlock;
                        int end = pcmSlice.frameCount + frame;
                        for (; frame < end; frame++) {
                            // Runs on every frame index divisible by 256, counted within the
                            // block.
                            if (frame % 256 == 0) {
                                dispatchingTask.checkpoint();
                            }
                            long j = frame;
                            long microsPerSecond = 1000000;
                            // Frame j covers relative + j*10^6/rate up to relative +
                            // (j+1)*10^6/rate, with floored bounds; at 48000 Hz frame 0 spans
                            // 0..20 µs and frame 1 spans 20..41 µs.
                            long jAddExact = Math.addExact(relative, j * microsPerSecond / sampleRate);
                            long jAddExact2 = Math.addExact(relative, (j + 1L) * microsPerSecond / sampleRate);
                            AudioInfo3 audioInfo3 = sourceTimeline.audio;
                            // A timeline without audio info throws on the first frame that reaches
                            // this point.
                            if (audioInfo3 == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            Interval interval3 = audioInfo3.interval;
                            // The frame window is clipped to the audio interval and to
                            // non-negative time, and frames wholly outside are skipped.
                            long jMax2 = Math.max(0L, Math.max(jAddExact, interval3.startUs));
                            long jMin2 = Math.min(jAddExact2, interval3.endUs);
                            if (jMin2 > jMax2) {
                                FrameProjection frameProjectionClipSpan = ArchiveParser.clipSpan(timedSpan, new Interval(jMax2, jMin2));
                                if (frameProjectionClipSpan != null) {
                                    Interval interval4 = frameProjectionClipSpan.output;
                                    // The writer is called first with zero samples up to the
                                    // frame's output start, then with this frame's samples up to
                                    // its output end.
                                    aacMp4Writer.fillSamplesUntil(interval4.startUs, (short) 0, (short) 0);
                                    int position = byteBuffer.position();
                                    // Samples are 2-byte interleaved values, read with absolute
                                    // getShort offsets from the buffer's position, which stays
                                    // unmoved. Stereo frame 10 reads bytes 40 and 42; any other
                                    // channel count repeats the first value for both channels.
                                    int byteOffset = frame * iIntValue10 * 2;
                                    short s = byteBuffer.getShort(position + byteOffset);
                                    short s1 = iIntValue10 == 2 ? byteBuffer.getShort(byteBuffer.position() + byteOffset + 2) : s;
                                    aacMp4Writer.fillSamplesUntil(interval4.endUs, s, s1);
                                }
                            }
                        }
                    }
                }
                return Unit.a;
        }
    }
}
