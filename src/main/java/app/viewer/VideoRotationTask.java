/*
 * Zero-argument action that rotates a video. invoke adds the requested rotation to the probe's
 * current rotation, derives an .mp4 file name from the source's display name and passes
 * everything, together with the captured scope, states, settings and sink, to VideoRotator.rotate.
 */
package app.viewer;

import android.content.Context;

import app.document2.AdmissionDigests;
import app.document2.MediaProbe;
import app.document2.ViewerIntent;
import app.viewer3.SuspendLoader;
import app.review.SafeLauncher;

import java.io.File;

/**
 * Holds only captured values; invoke can run more than once and recomputes the angle and name each
 * time.
 */
public final class VideoRotationTask implements kotlin.jvm.functions.Function0 {
   public final MediaProbe video;
   public final int rotation;
   public final ViewerIntent videoInfo;
   public final String outputName;
   public final File outputFile;
   public final kotlinx.coroutines.CoroutineScope scope;
   /**
    * stateM through stateW are never read here; they are forwarded to VideoRotator.rotate in
    * constructor order.
    */
   public final androidx.compose.runtime.MutableState stateM;
   public final androidx.compose.runtime.MutableState stateN;
   public final androidx.compose.runtime.MutableState stateO;
   public final androidx.compose.runtime.MutableState stateP;
   public final androidx.compose.runtime.MutableState stateQ;
   public final SuspendLoader settings;
   public final Context context;
   public final SafeLauncher sink;
   public final androidx.compose.runtime.MutableState stateU;
   public final androidx.compose.runtime.MutableState stateV;
   public final androidx.compose.runtime.MutableState stateW;

   public VideoRotationTask(MediaProbe video, int rotation, ViewerIntent videoInfo, String outputName, File outputFile, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState stateM,
      androidx.compose.runtime.MutableState stateN, androidx.compose.runtime.MutableState stateO, androidx.compose.runtime.MutableState stateP, androidx.compose.runtime.MutableState stateQ, SuspendLoader settings, Context context, SafeLauncher sink, androidx.compose.runtime.MutableState stateU,
      androidx.compose.runtime.MutableState stateV, androidx.compose.runtime.MutableState stateW) {
      super();
      this.video = video;
      this.rotation = rotation;
      this.videoInfo = videoInfo;
      this.outputName = outputName;
      this.outputFile = outputFile;
      this.scope = scope;
      this.stateM = stateM;
      this.stateN = stateN;
      this.stateO = stateO;
      this.stateP = stateP;
      this.stateQ = stateQ;
      this.settings = settings;
      this.context = context;
      this.sink = sink;
      this.stateU = stateU;
      this.stateV = stateV;
      this.stateW = stateW;
   }

   @Override
   public final Object invoke() {
      // The modulo keeps non-negative sums below 360, for example 270 + 180 = 450 gives 90; a
      // negative sum stays negative, because Java's % keeps the sign of the dividend.
      RotateDegrees degrees = new RotateDegrees((this.video.rotationDegrees + this.rotation) % 360);
      ViewerIntent videoInfo = this.videoInfo;
      // The name comes from the source display name passed through
      // AdmissionDigests.sanitizeFileName with "rotated" and "mp4".
      String fileName = AdmissionDigests.sanitizeFileName(videoInfo.displayName, "rotated", "mp4");
      // The MIME type is fixed at video/mp4 whatever the source format, matching the mp4 extension
      // used for the name.
      VideoRotator.rotate(this.outputName, this.outputFile, this.scope, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.settings,
         videoInfo, this.context, this.sink, this.stateU, this.stateV, this.stateW, degrees, "video/mp4", fileName);
      return ud.o_2.a;
   }
}
