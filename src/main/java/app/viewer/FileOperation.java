/*
 * Runs one of four file probes as a coroutine body, chosen by label: 0 and any other label call
 * DocumentUtils2.detectFileType, with the third argument true for 0 and false otherwise; 1 loads a
 * raw preview; 2 asks a chain of format checkers whether any can decode or preview the file.
 * invoke turns each call into a fresh instance through create, which copies the file, the
 * ViewerIntent and the label and stores the scope, then runs invokeSuspend on it. Each probe
 * catches any Throwable, so a failure reaches the caller as null, or as false for label 2, not as
 * an exception.
 */
package app.viewer;

import app.document2.DocumentUtils;
import app.document2.DocumentUtils2;
import app.document2.DscParser;
import app.document2.FileFormatUtils;
import app.document2.FileTypeDetector3;
import app.document2.ImageFormatProbe;
import app.document2.ImageUtils;
import app.document2.NetpbmDecoder;
import app.document2.PsdDecoder;
import app.document2.QoiImages;
import app.document2.RawPreviews;
import app.document2.TgaReader;
import app.document2.ViewerIntent;
import app.document2.XbmImageDecoder;

import java.io.File;

public final class FileOperation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Selects the probe. create maps any label other than 0, 1 and 2 to 3, which invokeSuspend
    * handles as its default case.
    */
   public final int label;
   public Object scope;
   public final File file;
   /**
    * Only its displayName is read, and it goes to every probe together with the file.
    */
   public final ViewerIntent options;

   public FileOperation(File file, ViewerIntent options, kotlin.coroutines.Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.file = file;
      this.options = options;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)scopeArg;
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)continuationArg;
      switch (this.label) {
         case 0:
            return ((FileOperation)this.create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
         case 1:
            return ((FileOperation)this.create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
         case 2:
            return ((FileOperation)this.create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
         default:
            return ((FileOperation)this.create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
      }
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      switch (this.label) {
         case 0: {
            FileOperation operation = new FileOperation(this.file, this.options, completion, 0);
            operation.scope = value;
            return operation;
         }
         case 1: {
            FileOperation operation = new FileOperation(this.file, this.options, completion, 1);
            operation.scope = value;
            return operation;
         }
         case 2: {
            FileOperation operation = new FileOperation(this.file, this.options, completion, 2);
            operation.scope = value;
            return operation;
         }
         default: {
            FileOperation operation = new FileOperation(this.file, this.options, completion, 3);
            operation.scope = value;
            return operation;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      File file = this.file;
      switch (this.label) {
         case 0: {
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.scope;
            o7.s_2.O(result);

            Object detected;
            try {
               kotlin.text.Regex pattern = DscParser.pageNumberPattern;
               detected = DocumentUtils2.detectFileType(file, this.options.displayName, true);
            } catch (Throwable e) {
               detected = o7.s_2.h(e);
            }

            // If the caught throwable was turned into a kotlin.Result.Failure, null is returned in
            // its place. Any other value, including the detector's own result, is passed through.
            return detected instanceof kotlin.Result.Failure ? null : detected;
         }
         case 1: {
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.scope;
            o7.s_2.O(result);

            Object preview;
            try {
               preview = RawPreviews.loadPreview(file, this.options.displayName);
            } catch (Throwable e) {
               preview = o7.s_2.h(e);
            }

            // Same rule as detection: a Failure becomes null and a loaded preview is returned as
            // is.
            return preview instanceof kotlin.Result.Failure ? null : preview;
         }
         case 2: {
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.scope;
            o7.s_2.O(result);

            Object supported;
            try {
               String name = this.options.displayName;
               // The checks short-circuit, so the first checker that returns true ends the chain
               // and later checkers never see the file. If a checker throws, the rest are skipped
               // and the catch below decides the outcome. GifInspector, DocumentUtils and
               // FileFormatUtils each appear twice, once for decoding and once for preview.
               supported = ImageUtils.canDecode(file, name)
                  || GifInspector.canDecode(file, name)
                  || TgaReader.canDecode(file, name)
                  || QoiImages.canDecode(file, name)
                  || ImageFormatProbe.canDecode(file, name)
                  || DocumentUtils.canDecode(file, name)
                  || DocumentUtils.canPreview(file, name)
                  || DocumentUtils2.canDecode(file, name)
                  || XbmImageDecoder.canDecode(file, name)
                  || FileFormatUtils.canDecode(file, name)
                  || FileFormatUtils.canPreview(file, name)
                  || FileTypeDetector3.canDecode(file, name)
                  || PsdDecoder.canDecode(file, name)
                  || GifInspector.canPreview(file, name)
                  || NetpbmDecoder.canDecode(file, name);
            } catch (Throwable e) {
               supported = o7.s_2.h(e);
            }

            // A Failure maps to Boolean.FALSE rather than null, so this probe answers only true or
            // false. A checker that throws yields false even if a later checker would have
            // accepted the file.
            return supported instanceof kotlin.Result.Failure ? Boolean.FALSE : supported;
         }
         default: {
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.scope;
            o7.s_2.O(result);

            Object detected;
            try {
               kotlin.text.Regex pattern = DscParser.pageNumberPattern;
               // Same detection as label 0, but with false as the third argument.
               detected = DocumentUtils2.detectFileType(file, this.options.displayName, false);
            } catch (Throwable e) {
               detected = o7.s_2.h(e);
            }

            return detected instanceof kotlin.Result.Failure ? null : detected;
         }
      }
   }
}
