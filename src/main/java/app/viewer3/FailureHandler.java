/*
 * Bundles the arguments of one export so that, when it is invoked with a Throwable, it calls
 * ExportCleanup.finishExport with the stored context, file, source name, target path, mode, MIME
 * type and tag. The throwable is not passed on, so the same cleanup runs whatever the cause, and
 * the call returns ud.o_2.a.
 */
package app.viewer3;

import android.content.Context;

import logging.LogTag;

import java.io.File;

public final class FailureHandler implements kotlin.jvm.functions.Function1 {
   public final Context context;
   public final File file;
   public final String sourceName;
   public final String targetPath;
   public final int mode;
   public final String mimeType;
   public final String tag;

   public FailureHandler(Context context, File file, String sourceName, String targetPath, int mode, String mimeType, String tag) {
      this.context = context;
      this.file = file;
      this.sourceName = sourceName;
      this.targetPath = targetPath;
      this.mode = mode;
      this.mimeType = mimeType;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object cause) {
      Throwable error = (Throwable) cause;
      LogTag logTag = ExportCleanup.logTag;
      String mimeType = this.mimeType;
      String tag = this.tag;
      ExportCleanup.finishExport(this.context, this.file, this.sourceName, this.targetPath, this.mode, mimeType, tag);
      return ud.o_2.a;
   }
}
