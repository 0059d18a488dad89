/*
 * Re-invokes one of two composables with arguments captured earlier, as a Function2 that a
 * composer can call again with only the composer and a change int. The two constructors fill the
 * same Object-typed fields with different shapes. The first always sets kind 4 and stores strings,
 * a Function1 and a ComposableLambda for the titled renderer. The second takes kind from its
 * caller and stores a ViewerIntent and Function0 values for the DICOM viewer. invoke selects the
 * target by kind and casts the shared fields back to the shape that was stored.
 */
package app.viewer4;

import java.io.File;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.AnyFunction;
import app.lang.Unit;
import app.document2.ViewerIntent;

public final class DispatchingAction implements Function2 {
   public final int kind;
   public final File file;
   /**
    * In the viewer shape this holds the first flag int and goes through changedFlags; in the
    * titled shape it is passed directly to renderTitled.
    */
   public final int pageCount;
   public final Object item;
   public final Object extra;
   public final Function0 onLoad;
   public final Function1 onChange;
   public final boolean flag;
   public final long timestamp;
   public final Function0 onError;
   public final Function1 onResult;
   public final AnyFunction holder;
   public final Function2 handler;
   public final int width;
   public final int height;

   /**
    * Titled shape: kind is fixed at 4, so invoke always reaches the default branch for these
    * instances.
    */
   public DispatchingAction(File file, int pageCount, String item, String extra, Function0 onLoad, Function1 onChange, boolean flag, long timestamp, Function0 onError, Function1 onResult, Function1 holder, ComposableLambda handler, int width, int height) {
      this.kind = 4;
      this.file = file;
      this.pageCount = pageCount;
      this.item = item;
      this.extra = extra;
      this.onLoad = onLoad;
      this.onChange = onChange;
      this.flag = flag;
      this.timestamp = timestamp;
      this.onError = onError;
      this.onResult = onResult;
      this.holder = holder;
      this.handler = handler;
      this.width = width;
      this.height = height;
   }

   /**
    * Viewer shape: kind comes from the caller. Values 0 to 3 select the viewer call, and any other
    * value falls to the default branch, whose casts expect the titled shape's types.
    */
   public DispatchingAction(File file, ViewerIntent item, long timestamp, boolean flag, Function0 onLoad, Function0 onError, Function0 extra, Function1 onChange, Function0 holder, Function2 handler, Function1 onResult, int pageCount, int width, int height, int kind) {
      this.kind = kind;
      this.file = file;
      this.item = item;
      this.timestamp = timestamp;
      this.flag = flag;
      this.onLoad = onLoad;
      this.onError = onError;
      this.extra = extra;
      this.onChange = onChange;
      this.holder = holder;
      this.handler = handler;
      this.onResult = onResult;
      this.pageCount = pageCount;
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Cases 0 to 3 make the same call, so for the viewer shape the exact kind within that range
      // does not change the result.
      switch(this.kind) {
      case 0: {
         ViewerIntent intent = (ViewerIntent)this.item;
         Function0 extraAction = (Function0)this.extra;
         Function0 holderAction = (Function0)this.holder;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // OR-ing in 1 sets the force bit so the callee runs instead of skipping. The second flag
         // int goes through changedFlags without that bit, and height is passed as it is.
         int flags = ComposerKt.changedFlags(this.pageCount | 1);
         int secondFlags = ComposerKt.changedFlags(this.width);
         DicomScreenKt.showDicomViewer(this.file, intent, this.timestamp, this.flag, this.onLoad, this.onError, extraAction, this.onChange, holderAction, this.handler, this.onResult, composer, flags, secondFlags, this.height);
         break;
      }
      case 1: {
         ViewerIntent intent = (ViewerIntent)this.item;
         Function0 extraAction = (Function0)this.extra;
         Function0 holderAction = (Function0)this.holder;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int flags = ComposerKt.changedFlags(this.pageCount | 1);
         int secondFlags = ComposerKt.changedFlags(this.width);
         DicomScreenKt.showDicomViewer(this.file, intent, this.timestamp, this.flag, this.onLoad, this.onError, extraAction, this.onChange, holderAction, this.handler, this.onResult, composer, flags, secondFlags, this.height);
         break;
      }
      case 2: {
         ViewerIntent intent = (ViewerIntent)this.item;
         Function0 extraAction = (Function0)this.extra;
         Function0 holderAction = (Function0)this.holder;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int flags = ComposerKt.changedFlags(this.pageCount | 1);
         int secondFlags = ComposerKt.changedFlags(this.width);
         DicomScreenKt.showDicomViewer(this.file, intent, this.timestamp, this.flag, this.onLoad, this.onError, extraAction, this.onChange, holderAction, this.handler, this.onResult, composer, flags, secondFlags, this.height);
         break;
      }
      case 3: {
         ViewerIntent intent = (ViewerIntent)this.item;
         Function0 extraAction = (Function0)this.extra;
         Function0 holderAction = (Function0)this.holder;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int flags = ComposerKt.changedFlags(this.pageCount | 1);
         int secondFlags = ComposerKt.changedFlags(this.width);
         DicomScreenKt.showDicomViewer(this.file, intent, this.timestamp, this.flag, this.onLoad, this.onError, extraAction, this.onChange, holderAction, this.handler, this.onResult, composer, flags, secondFlags, this.height);
         break;
      }
      default: {
         // Precondition: the object was built by the titled constructor, since item and extra must
         // be Strings, holder a Function1 and handler a ComposableLambda.
         String text = (String)this.item;
         String extraText = (String)this.extra;
         Function1 holderAction = (Function1)this.holder;
         ComposableLambda content = (ComposableLambda)this.handler;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // Here width holds the flags int that gets the force bit, and height travels unchanged
         // after the composer.
         int flags = ComposerKt.changedFlags(this.width | 1);
         DimenUtils.renderTitled(this.file, this.pageCount, text, extraText, this.onLoad, this.onChange, this.flag, this.timestamp, this.onError, this.onResult, holderAction, content, composer, flags, this.height);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
