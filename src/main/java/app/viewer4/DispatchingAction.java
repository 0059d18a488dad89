package app.viewer4;

import java.io.File;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.lang.AnyFunction;
import app.lang.Unit;
import app.document2.ViewerIntent;

/**
 * One class for two call shapes, chosen by kind. The first constructor fixes kind at 4 and holds
 * strings and a composable lambda. The second takes kind from its caller and holds a ViewerIntent
 * and no-argument callbacks.
 */
public final class DispatchingAction implements TwoArgFunction {
   public final int kind;
   public final File file;
   public final int pageCount;
   public final Object item;
   public final Object extra;
   public final NoArgFunction onLoad;
   public final OneArgFunction onChange;
   public final boolean flag;
   public final long timestamp;
   public final NoArgFunction onError;
   public final OneArgFunction onResult;
   public final AnyFunction holder;
   public final TwoArgFunction handler;
   public final int width;
   public final int height;

   /**
    * kind is always 4 here, so invoke takes the default branch. item and extra must stay Strings,
    * holder a OneArgFunction, and handler a ComposableLambda.
    */
   public DispatchingAction(File file, int pageCount, String item, String extra, NoArgFunction onLoad, OneArgFunction onChange, boolean flag, long timestamp, NoArgFunction onError, OneArgFunction onResult, OneArgFunction holder, ComposableLambda handler, int width, int height) {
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
    * Only kinds 0 to 3 suit these arguments. Any other kind falls to the default branch, whose
    * String cast fails on a ViewerIntent.
    */
   public DispatchingAction(File file, ViewerIntent item, long timestamp, boolean flag, NoArgFunction onLoad, NoArgFunction onError, NoArgFunction extra, OneArgFunction onChange, NoArgFunction holder, TwoArgFunction handler, OneArgFunction onResult, int pageCount, int width, int height, int kind) {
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
      // Kinds 0 to 3 run the same call. In them, pageCount and width are not sizes: they are the
      // two change-flag words, each passed through changedFlags, and height goes last unchanged.
      switch(this.kind) {
      case 0: {
         ViewerIntent intent = (ViewerIntent)this.item;
         NoArgFunction extraAction = (NoArgFunction)this.extra;
         NoArgFunction holderAction = (NoArgFunction)this.holder;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int flags = ComposerKt.changedFlags(this.pageCount | 1);
         int secondFlags = ComposerKt.changedFlags(this.width);
         DicomScreenKt.showDicomViewer(this.file, intent, this.timestamp, this.flag, this.onLoad, this.onError, extraAction, this.onChange, holderAction, this.handler, this.onResult, composer, flags, secondFlags, this.height);
         break;
      }
      case 1: {
         ViewerIntent intent = (ViewerIntent)this.item;
         NoArgFunction extraAction = (NoArgFunction)this.extra;
         NoArgFunction holderAction = (NoArgFunction)this.holder;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int flags = ComposerKt.changedFlags(this.pageCount | 1);
         int secondFlags = ComposerKt.changedFlags(this.width);
         DicomScreenKt.showDicomViewer(this.file, intent, this.timestamp, this.flag, this.onLoad, this.onError, extraAction, this.onChange, holderAction, this.handler, this.onResult, composer, flags, secondFlags, this.height);
         break;
      }
      case 2: {
         ViewerIntent intent = (ViewerIntent)this.item;
         NoArgFunction extraAction = (NoArgFunction)this.extra;
         NoArgFunction holderAction = (NoArgFunction)this.holder;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int flags = ComposerKt.changedFlags(this.pageCount | 1);
         int secondFlags = ComposerKt.changedFlags(this.width);
         DicomScreenKt.showDicomViewer(this.file, intent, this.timestamp, this.flag, this.onLoad, this.onError, extraAction, this.onChange, holderAction, this.handler, this.onResult, composer, flags, secondFlags, this.height);
         break;
      }
      case 3: {
         ViewerIntent intent = (ViewerIntent)this.item;
         NoArgFunction extraAction = (NoArgFunction)this.extra;
         NoArgFunction holderAction = (NoArgFunction)this.holder;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int flags = ComposerKt.changedFlags(this.pageCount | 1);
         int secondFlags = ComposerKt.changedFlags(this.width);
         DicomScreenKt.showDicomViewer(this.file, intent, this.timestamp, this.flag, this.onLoad, this.onError, extraAction, this.onChange, holderAction, this.handler, this.onResult, composer, flags, secondFlags, this.height);
         break;
      }
      default: {
         String text = (String)this.item;
         String extraText = (String)this.extra;
         OneArgFunction holderAction = (OneArgFunction)this.holder;
         ComposableLambda content = (ComposableLambda)this.handler;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // In this branch, width carries the change flags, with the lowest bit forced on by the OR
         // with 1. pageCount is passed through as a value.
         int flags = ComposerKt.changedFlags(this.width | 1);
         DimenUtils.renderTitled(this.file, this.pageCount, text, extraText, this.onLoad, this.onChange, this.flag, this.timestamp, this.onError, this.onResult, holderAction, content, composer, flags, this.height);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
