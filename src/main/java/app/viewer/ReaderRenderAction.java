/*
 * Packs a single zero-argument callback that, when invoked, forwards its captured state holders,
 * scroll states, dispatcher, callbacks and flags to TextEditing.updateTextFieldState. The
 * constructor stores its twenty-five arguments as final fields, so every call reuses the
 * references captured at construction. The classId field only selects the final boolean argument
 * of that call, and invoke then returns the same value on either branch.
 */
package app.viewer;

public final class ReaderRenderAction implements kotlin.jvm.functions.Function0 {
   /**
    * Read only by the switch in invoke: 0 passes false as the last argument of
    * updateTextFieldState, while any other value, for example 1 or -3, passes true.
    */
   public final int classId;
   /**
    * These fields are held in the order in which invoke passes them to updateTextFieldState; many
    * share the type MutableState, so swapping two of them here or in the call would still compile
    * but would hand one holder to another parameter.
    */
   public final kotlinx.coroutines.CoroutineScope $instance;
   public final androidx.compose.runtime.MutableState $layout$delegate;
   public final androidx.compose.runtime.MutableState $layout$delegate$1;
   public final androidx.compose.runtime.MutableState $layout$delegate$2;
   public final androidx.compose.runtime.MutableState $layout$delegate$3;
   public final androidx.compose.runtime.MutableState $layout$delegate$4;
   public final androidx.compose.runtime.MutableState $hasFocus$delegate;
   public final androidx.compose.runtime.MutableState $layoutScope$delegate;
   public final androidx.compose.runtime.MutableState $constraints$delegate;
   /**
    * Passed through unchanged; this class never reads it itself.
    */
   public final boolean $enabled;
   public final TextHistory $calledSetPassword$delegate;
   public final androidx.compose.runtime.MutableState $isError$delegate;
   public final androidx.compose.runtime.MutableState $exception$delegate;
   public final androidx.compose.foundation.ScrollState $emitCount;
   public final androidx.compose.runtime.MutableState $text$delegate;
   public final kotlinx.coroutines.CoroutineDispatcher $context;
   public final kotlin.jvm.functions.Function2 $callback;
   public final app.strings.LocalizedStrings2 $getInputValue;
   public final kotlin.jvm.functions.Function1 $getResult;
   public final androidx.compose.runtime.MutableState $parent$delegate;
   public final boolean $enableIncrementalPlainText;
   public final androidx.compose.foundation.ScrollState $selector;
   public final androidx.compose.runtime.MutableState $render$delegate;
   /**
    * Forwarded as the int argument that sits just before the branch-chosen boolean in both calls.
    */
   public final int $presentationCache;

   /**
    * classId arrives as the last parameter but is assigned first; the order of assignment has no
    * effect because no field is read until invoke runs.
    */
   public ReaderRenderAction(kotlinx.coroutines.CoroutineScope $instance, androidx.compose.runtime.MutableState $layout$delegate, androidx.compose.runtime.MutableState $layout$delegate$1, androidx.compose.runtime.MutableState $layout$delegate$2, androidx.compose.runtime.MutableState $layout$delegate$3, androidx.compose.runtime.MutableState $layout$delegate$4, androidx.compose.runtime.MutableState $hasFocus$delegate, androidx.compose.runtime.MutableState $layoutScope$delegate, androidx.compose.runtime.MutableState $constraints$delegate, boolean $enabled, TextHistory $calledSetPassword$delegate, androidx.compose.runtime.MutableState $isError$delegate, androidx.compose.runtime.MutableState $exception$delegate, androidx.compose.foundation.ScrollState $emitCount, androidx.compose.runtime.MutableState $text$delegate, kotlinx.coroutines.CoroutineDispatcher $context, kotlin.jvm.functions.Function2 $callback, app.strings.LocalizedStrings2 $getInputValue, kotlin.jvm.functions.Function1 $getResult, androidx.compose.runtime.MutableState $parent$delegate, boolean $enableIncrementalPlainText, androidx.compose.foundation.ScrollState $selector, androidx.compose.runtime.MutableState $render$delegate, int $presentationCache, int classId) {
      this.classId = classId;
      this.$instance = $instance;
      this.$layout$delegate = $layout$delegate;
      this.$layout$delegate$1 = $layout$delegate$1;
      this.$layout$delegate$2 = $layout$delegate$2;
      this.$layout$delegate$3 = $layout$delegate$3;
      this.$layout$delegate$4 = $layout$delegate$4;
      this.$hasFocus$delegate = $hasFocus$delegate;
      this.$layoutScope$delegate = $layoutScope$delegate;
      this.$constraints$delegate = $constraints$delegate;
      this.$enabled = $enabled;
      this.$calledSetPassword$delegate = $calledSetPassword$delegate;
      this.$isError$delegate = $isError$delegate;
      this.$exception$delegate = $exception$delegate;
      this.$emitCount = $emitCount;
      this.$text$delegate = $text$delegate;
      this.$context = $context;
      this.$callback = $callback;
      this.$getInputValue = $getInputValue;
      this.$getResult = $getResult;
      this.$parent$delegate = $parent$delegate;
      this.$enableIncrementalPlainText = $enableIncrementalPlainText;
      this.$selector = $selector;
      this.$render$delegate = $render$delegate;
      this.$presentationCache = $presentationCache;
   }

   @Override
   public final Object invoke() {
      Object result;
      // The two branches differ only in the last boolean literal, so any change to the argument
      // list must be made in both calls to keep them matching.
      switch (this.classId) {
         case 0:
            // Taken only when classId is exactly 0, which passes false.
            TextEditing.updateTextFieldState(this.$instance, this.$layout$delegate, this.$layout$delegate$1, this.$layout$delegate$2, this.$layout$delegate$3, this.$layout$delegate$4, this.$hasFocus$delegate, this.$layoutScope$delegate, this.$constraints$delegate, this.$enabled, this.$calledSetPassword$delegate, this.$isError$delegate, this.$exception$delegate, this.$emitCount, this.$text$delegate, this.$context, this.$callback, this.$getInputValue, this.$getResult, this.$parent$delegate, this.$enableIncrementalPlainText, this.$selector, this.$render$delegate, this.$presentationCache, false);
            // Both branches store the same value, so a caller cannot tell from the result which
            // branch ran.
            result = ud.o_2.a;
            break;
         default:
            // Reached for every classId other than 0, including negative values, which passes
            // true.
            TextEditing.updateTextFieldState(this.$instance, this.$layout$delegate, this.$layout$delegate$1, this.$layout$delegate$2, this.$layout$delegate$3, this.$layout$delegate$4, this.$hasFocus$delegate, this.$layoutScope$delegate, this.$constraints$delegate, this.$enabled, this.$calledSetPassword$delegate, this.$isError$delegate, this.$exception$delegate, this.$emitCount, this.$text$delegate, this.$context, this.$callback, this.$getInputValue, this.$getResult, this.$parent$delegate, this.$enableIncrementalPlainText, this.$selector, this.$render$delegate, this.$presentationCache, true);
            result = ud.o_2.a;
      }

      // Returned after updateTextFieldState completes; if that call throws, the exception leaves
      // invoke and no result is returned.
      return result;
   }
}
