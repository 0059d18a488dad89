/*
 * Implements a five-argument callback whose meaning depends on $variant; the four captured objects
 * are cast differently for each variant. Variant 0 builds a SafExportRequest for a model export,
 * with file name, MIME type, messages and license tier, and hands it to a PrepareGate along with a
 * callback carrying the model and camera. Every other variant walks a list of spans over a block
 * of interleaved 16-bit PCM frames. It clips each frame to the timeline's audio range and writes
 * mapped start and end points to a ChannelWriter. Both branches return Unit.
 */
package app.viewer4;

import hwpx.DelegatingAction;
import app.document3.Admitted;
import app.document3.AppPlatform;
import app.document3.AudioConfig;
import codec.ChannelWriter;
import app.document3.ContentParser;
import codec.LicenseRegistry;
import app.document3.LicenseTier;
import app.document3.PcmSlice;
import app.document3.RangePair;
import app.document3.SourceTimeline;
import app.document3.Span2;
import app.document3.TimeRange;
import app.document2.ViewerIntent;
import collections.MapUtils;
import app.viewer3.PrepareGate;
import app.viewer3.SafExportRequest;
import kotlin.jvm.functions.Function5;
import lang.Unit;
import app.model.Camera;
import app.model.ModelMesh;
import names.FileNames;
import results.ResultUtils;
import androidx.compose.runtime.MutableState;
import text.TextHelpers;
import theme.PrepareCallback;
import app.util.Intrinsics;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * The captured fields have no fixed type. The casts in invoke decide what each one must hold for
 * the chosen variant.
 */
public final class ExportHandler implements Function5 {
   public final Object $step;
   public final Object $context;
   public final Object $shapeSpecs;
   public final Object $onExported;
   public final int $variant;

   public ExportHandler(Object step, Object context, Object shapeSpecs, Object onExported, int variant) {
      this.$variant = variant;
      this.$step = step;
      this.$context = context;
      this.$shapeSpecs = shapeSpecs;
      this.$onExported = onExported;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
      int variant = this.$variant;
      kotlin.Unit unit = Unit.INSTANCE;
      Object onExported = this.$onExported;
      Object shapeSpecs = this.$shapeSpecs;
      Object context = this.$context;
      Object step = this.$step;
      switch(variant) {
         // Variant 0 arguments are the model, extension, camera and two flags. The captured values
         // are the gate, the intent, a message map in $shapeSpecs, and a MutableState handed to
         // the callback.
         case 0: {
            PrepareGate gate = (PrepareGate)step;
            ViewerIntent intent = (ViewerIntent)context;
            MutableState state = (MutableState)onExported;
            ModelMesh model = (ModelMesh)first;
            String ext = (String)second;
            Camera camera = (Camera)third;
            boolean exportFlag = (Boolean)fourth;
            boolean transformed = (Boolean)fifth;
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(ext, "ext");
            Intrinsics.checkNotNullParameter(camera, "camera");
            // With no gate, nothing is exported and the call still returns Unit.
            if (gate != null) {
               String suffix = ".".concat(ext);
               String mimeType;
               // The hash switch only preselects a branch; equals then confirms the exact
               // extension. Any other string, even one with a matching hash, gets
               // application/octet-stream. Matching is case-sensitive, so "PNG" also falls to the
               // default.
               switch(ext.hashCode()) {
                  case 52492:
                     if (ext.equals("3mf")) {
                        mimeType = "model/3mf";
                     } else {
                        mimeType = "application/octet-stream";
                     }
                     break;
                  case 109815:
                     if (ext.equals("obj")) {
                        mimeType = "model/obj";
                     } else {
                        mimeType = "application/octet-stream";
                     }
                     break;
                  case 111145:
                     if (ext.equals("png")) {
                        mimeType = "image/png";
                     } else {
                        mimeType = "application/octet-stream";
                     }
                     break;
                  default:
                     mimeType = "application/octet-stream";
               }

               String displayName = intent.displayName;
               // Copy name: the display name up to its last dot (or the whole name if it has
               // none), then "-copy." and the extension. For example, "part.stl" with "obj"
               // becomes "part-copy.obj".
               String fileName = FileNames.concat(TextHelpers.substringBeforeLast(displayName, '.', displayName), "-copy.", ext);
               // Messages are looked up in the captured map by the keys saved and saveFailed.
               String savedMessage = (String)MapUtils.getValue("saved", (Map)shapeSpecs);
               String failedMessage = (String)MapUtils.getValue("saveFailed", (Map)shapeSpecs);
               String failedMessageAgain = (String)MapUtils.getValue("saveFailed", (Map)shapeSpecs);
               // The request lists the intent's source URI as its only source.
               List sources = ResultUtils.singletonList(intent.sourceUri);
               Object registry = LicenseRegistry.INSTANCE;
               boolean isPng;
               if (ext.equals("png")) {
                  isPng = true;
               } else {
                  isPng = false;
               }

               String feature;
               // License feature: png exports count as a snapshot regardless of the transformed
               // flag. Otherwise the flag picks transform over convert.
               if (isPng) {
                  feature = "model.snapshot";
               } else if (transformed) {
                  feature = "model.transform";
               } else {
                  feature = "model.convert";
               }

               // The tier for that feature on AppPlatform.AndroidApp is carried inside the
               // request.
               LicenseTier tier = LicenseRegistry.tierFor(
                  feature, AppPlatform.AndroidApp
               );
               SafExportRequest request = new SafExportRequest(
                  suffix,
                  mimeType,
                  fileName,
                  savedMessage,
                  failedMessageAgain,
                  failedMessage,
                  null,
                  null,
                  null,
                  sources,
                  tier,
                  448
               );
               // prepareRequest receives the request together with a PrepareCallback holding the
               // extension, model, camera, export flag and state.
               gate.prepareRequest(request, new PrepareCallback(ext, model, camera, exportFlag, state));
            }

            return unit;
         }
         default: {
            // In other variants, the captured values are the admitted timeline, span list,
            // progress action and writer. The arguments are the PCM buffer, the block's start in
            // microseconds, the frame count, the sample rate and the channel count.
            Admitted admitted = (Admitted)step;
            List spans = (List)context;
            DelegatingAction progress = (DelegatingAction)shapeSpecs;
            ChannelWriter writer = (ChannelWriter)onExported;
            ByteBuffer buffer = (ByteBuffer)first;
            long startMicros = (Long)second;
            int frameCount = (Integer)third;
            int sampleRate = (Integer)fourth;
            int channels = (Integer)fifth;
            Intrinsics.checkNotNullParameter(buffer, "bytes");
            SourceTimeline timeline = admitted.timeline;
            // offset is the block start relative to the timeline start. subtractExact throws
            // ArithmeticException on overflow instead of wrapping, and so do the other Exact calls
            // below.
            long offset = Math.subtractExact(startMicros, timeline.start);
            for (Span2 span : (List<Span2>)spans) {
               Intrinsics.checkNotNullParameter(span, "span");
               TimeRange spanRange = span.range;
               long spanStart = spanRange.start;
               // Each span must be valid, with the rate between 8000 and 48000 inclusive,
               // frameCount non-negative and offset between -21600000000 and 21600000000
               // inclusive. Any failure throws IllegalArgumentException before this span writes
               // anything; points written for earlier spans remain.
               if (!ContentParser.isValid(span) || (8000 > sampleRate || sampleRate >= 48001 || frameCount < 0
                     || -21600000000L > offset || offset >= 21600000001L)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               long frameLimit = Math.addExact(0L, frameCount);
               long rate = sampleRate;
               // frameCount is also capped by ContentParser.mulDiv applied to the same 21600000000
               // bound, the rate and 1000000.
               if (frameLimit > ContentParser.mulDiv(21600000000L, rate, 1000000L)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               long untilStart = Math.subtractExact(spanStart, offset);
               long startFrame;
               // The start frame is 0 when the span starts at or before the block. Otherwise it is
               // the distance to the span start converted to frames through ContentParser.mulDiv.
               if (untilStart <= 0L) {
                  startFrame = 0L;
               } else {
                  startFrame = ContentParser.mulDiv(untilStart, rate, 1000000L);
               }

               long from = Math.max(0L, startFrame);
               long untilEnd = Math.subtractExact(spanRange.end, offset);
               // to is the span's end in frames, clamped to frameCount, and 0 when the span ends
               // at or before the block. Because from is at least 0 and to at most frameCount, the
               // int casts below keep their values.
               long to = Math.min(frameLimit,
                     untilEnd <= 0L ? 0L : ContentParser.mulDiv(untilEnd, rate, 1000000L));
               PcmSlice slice;
               // An empty or inverted window yields no slice, so the span contributes nothing.
               if (to <= from) {
                  slice = null;
               } else {
                  // The slice's source offset is the span's own source offset plus how far the
                  // slice's first frame time lies past the span start, never less than zero.
                  long sliceStart = Math.addExact(offset, Math.multiplyExact(from, 1000000L) / rate);
                  slice = new PcmSlice((int)(to - from), (int)from, from,
                        Math.addExact(span.sourceOffset, Math.max(0L, sliceStart - spanStart)));
               }

               if (slice != null) {
                  int frame = slice.startFrame;
                  int end = slice.frameCount + frame;
                  for (; frame < end; frame++) {
                     // progress runs on frame indices that are multiples of 256, such as 0, 256
                     // and 512. It counts by absolute frame index, not by frames processed in this
                     // slice.
                     if (frame % 256 == 0) {
                        progress.run();
                     }

                     long frameIndex = frame;
                     long microsPerSecond = 1000000;
                     // Frame time bounds use integer division: at rate 8000, frame 3 covers
                     // offset+375 to offset+500 microseconds.
                     long frameStart = Math.addExact(offset, frameIndex * microsPerSecond / rate);
                     long frameEnd = Math.addExact(offset, (frameIndex + 1L) * microsPerSecond / rate);
                     AudioConfig audio = timeline.audio;
                     // The audio config is checked per frame, so a null config only throws once a
                     // frame inside a slice is reached.
                     if (audio == null) {
                        throw new IllegalArgumentException("Required value was null.");
                     }

                     TimeRange audioRange = audio.range;
                     // The frame window is clipped to the audio range and to zero; an empty result
                     // skips the frame.
                     long clipStart = Math.max(0L, Math.max(frameStart, audioRange.start));
                     long clipEnd = Math.min(frameEnd, audioRange.end);
                     if (clipEnd > clipStart) {
                        RangePair mapped = ContentParser.mapRange(span, new TimeRange(clipStart, clipEnd));
                        if (mapped != null) {
                           TimeRange target = mapped.target;
                           // Each frame gives two points: the mapped start with zero samples, then
                           // the mapped end with the frame's samples, in that order.
                           writer.write(target.start, (short)0, (short)0);
                           int position = buffer.position();
                           // Samples are read with absolute gets relative to buffer.position(), so
                           // the buffer's position never moves. With 2 channels, frame 10 reads
                           // the left sample at position+40 and the right sample at position+42.
                           int byteOffset = frame * channels * 2;
                           short left = buffer.getShort(position + byteOffset);
                           // Any channel count other than 2 reuses the left sample for the right
                           // channel.
                           short right = channels == 2 ? buffer.getShort(buffer.position() + byteOffset + 2) : left;
                           writer.write(target.end, left, right);
                        }
                     }
                  }
               }
            }

            return unit;
         }
      }
   }
}
