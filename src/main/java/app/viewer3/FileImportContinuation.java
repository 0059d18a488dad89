/*
 * A coroutine body that runs one of five tasks on the given file and format string, chosen by
 * variant: image size reading, GPX or event parsing, a format support check, tag reading, or an
 * office-file damage inspection. invoke goes through create, which copies file, format and variant
 * and stores the incoming scope object so invokeSuspend can read it. The first four variants catch
 * exceptions from their work and turn them into fallback values or captured failures; the last
 * variant lets them propagate.
 */
package app.viewer3;

import app.xml.OfficeRepair;
import app.xml.RepairKind;
import app.xml.RepairOutcome;
import app.xml.RepairReport;
import java.io.File;
import java.util.List;
import java.util.Set;
import app.ui5.ActionRunner;
import app.viewer4.BitmapUtils;
import app.viewer4.FormatSupport;
import app.viewer4.ImageMeta;
import app.document3.DataBundle;
import app.document3.EventParser;
import app.document3.FileBytes;
import app.document3.GpxData;
import app.document3.GpxParser;
import app.document3.TagFields;
import app.document3.TagReader;
import app.document3.Tags;

/**
 * Runs one of several file tasks on a file and format; the variant picks the task.
 */
public final class FileImportContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Set by create from its first argument; each variant casts it to CoroutineScope, and the last
    * one passes it to ActionRunner.
    */
   public Object scope;
   public final int variant;
   public final File file;
   public final String format;
   public FileImportContinuation(File file, String str, kotlin.coroutines.Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.file = file;
      this.format = str;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((FileImportContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
      FileImportContinuation fileImportContinuation = new FileImportContinuation(this.file, this.format, continuation, this.variant);
      fileImportContinuation.scope = obj;
      return fileImportContinuation;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      // The set from ld.x_2.h, used in variant 3's fallback Tags and passed to
      // OfficeRepair.inspect.
      java.util.Set emptyList = ld.x_2.h;
      Object result = null;
      String format = this.format;
      File file = this.file;
      switch (this.variant) {
         case 0: {
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
            w7.u_2.u0(obj);
            Object objCreateFailure;
            try {
               objCreateFailure = BitmapUtils.readImageSize(file, format);
            } catch (Throwable th) {
               objCreateFailure = w7.u_2.H(th);
            }
            // Any exception from readImageSize is handed to w7.u_2.H, and a kotlin.Result.Failure
            // result leaves imageMetaInfo null, so this variant returns null.
            ImageMeta imageMetaInfo = (ImageMeta) (objCreateFailure instanceof kotlin.Result.Failure ? null : objCreateFailure);
            // Packs width into the low 32 bits and height into the high 32; e.g. width 640 and
            // height 480 give (480L << 32) | 640. Masking the width stops a negative int from
            // filling the high half with ones.
            return imageMetaInfo != null ? new s3.l_2((imageMetaInfo.getDisplayWidth() & 4294967295L) | ((long) imageMetaInfo.getDisplayHeight() << 32)) : null;
         }
         case 1: {
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
            w7.u_2.u0(obj);
            Object parsed;
            try {
               // A null byte array becomes IllegalArgumentException, which the catch below handles
               // like any other failure.
               byte[] bytes = FileBytes.readBytes(file, 16777216L, 0L);
               if (bytes == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               // Exactly "gpx" yields Pair(null, GpxData); any other format goes to EventParser
               // with its flag true only for "calendar", yielding Pair(DataBundle, null).
               if (format.equals("gpx")) {
                  GpxData gpxData = GpxParser.parse(bytes);
                  parsed = new kotlin.Pair(null, gpxData);
               } else {
                  List entries = DataBundle.ENTRIES;
                  DataBundle dataBundle = EventParser.parse(bytes, format.equals("calendar"));
                  parsed = new kotlin.Pair(dataBundle, null);
               }
            } catch (Throwable th) {
               parsed = w7.u_2.H(th);
            }
            // Whatever parsed holds, the pair or the value made from a caught throwable, goes
            // through kd.j_2.box.
            return kd.j_2.box(parsed);
         }
         case 2: {
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
            w7.u_2.u0(obj);
            Object supported;
            try {
               supported = FormatSupport.isSupported(file, format);
            } catch (Throwable th) {
               supported = w7.u_2.H(th);
            }
            Boolean fallback = Boolean.FALSE;
            // An exception from isSupported yields false instead of propagating.
            return supported instanceof kotlin.Result.Failure ? fallback : supported;
         }
         case 3: {
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
            w7.u_2.u0(obj);
            Object tags;
            try {
               List knownTags = TagReader.KNOWN_TAGS;
               tags = TagReader.read(file);
            } catch (Throwable th) {
               tags = w7.u_2.H(th);
            }
            // On failure fall back to empty tags for this format.
            return kd.j_2.a(tags) != null
                  ? new Tags(new TagFields(null, null, null, null, null, null, null, 255), null, format, emptyList) : tags;
         }
         // Inspection errors are not caught here, unlike in the other variants.
         default: {
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
            w7.u_2.u0(obj);
            Set formats = OfficeRepair.FORMATS;
            ActionRunner progress = new ActionRunner(coroutineScope, 6);
            ae.l_2.g(file, "source");
            kotlin.Pair inspection = OfficeRepair.inspect(file, format, progress, emptyList);
            // A null inspection leaves result null.
            if (inspection != null) {
               RepairReport report = (RepairReport) inspection.getFirst();
               String name = (String) inspection.getSecond();
               // An outcome is built only when the report is damaged or names a legacy format, and
               // has at least one part; a legacy format wins, giving OlderFormat rather than
               // Damage.
               if ((report.damaged || report.legacyFormat != null) && !report.parts.isEmpty()) {
                  result = new RepairOutcome(name, report.detail, report.legacyFormat != null ? RepairKind.OlderFormat : RepairKind.Damage);
               }
            }
            return result;
         }
      }
   }
}
