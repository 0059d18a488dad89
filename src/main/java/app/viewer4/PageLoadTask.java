/*
 * Wraps one of several page-loading calls as a two-argument function of a page number and a
 * continuation, chosen by variant. All variants share the captured strips state, Context and
 * DocumentSource. Variant 0 and any value not handled in its own case build an ImageLoader,
 * variant 1 builds a BytesPageLoader from the state's byte array, and variant 2 calls
 * ActionUtils.loadEmbeddedFontFamily directly.
 */
package app.viewer4;

import android.content.Context;

import app.document3.DocumentSource;

public final class PageLoadTask extends ae.j_2 implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final androidx.compose.runtime.MutableState $strips$delegate;
   public final Context $context;
   public final DocumentSource $viewer;

   public PageLoadTask(androidx.compose.runtime.MutableState strips, Context context, DocumentSource viewer, int variant) {
      // Passes arity 2, ae.k_2.class, the name from functionName and a descriptor string built
      // from it to the base class.
      super(2, ae.k_2.class, functionName(variant), "PdfViewerSession$" + functionName(variant) + "(Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/example/universalfileopener/viewer/DraftReplayBase;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
      this.variant = variant;
      this.$strips$delegate = strips;
      this.$context = context;
      this.$viewer = viewer;
   }

   // Name of the PdfViewerSession function this reference stands for.
   private static String functionName(int variant) {
      // Any value other than 1, 2 or 3, including 0, maps to loadPicturePage.
      switch (variant) {
         case 1:
            return "loadTextEditPage";
         case 2:
            return "loadTextFitPreview";
         case 3:
            return "loadEmbeddedFontFamily";
         default:
            return "loadPicturePage";
      }
   }

   @Override
   public final Object invoke(Object pageArg, Object continuationArg) {
      switch (this.variant) {
         case 0: {
            int page = ((Number)pageArg).intValue();
            // Variant 0 and the default differ only in the final ImageLoader argument: 1 here and
            // 0 there.
            return HtmlHelpersKt.invokeSafely((kotlin.coroutines.Continuation)continuationArg, new ImageLoader(this.$strips$delegate, this.$context, this.$viewer, page, null, 1));
         }
         case 1: {
            int page = ((Number)pageArg).intValue();
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)continuationArg;
            // For this variant the strips state must hold a byte array or null, or the cast fails.
            byte[] bytes = (byte[])this.$strips$delegate.getValue();
            return HtmlHelpersKt.invokeSafely(continuation, new BytesPageLoader(bytes, this.$context, this.$viewer, page, null, 2));
         }
         case 2: {
            int page = ((Number)pageArg).intValue();
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)continuationArg;
            Context context = this.$context;
            DocumentSource viewer = this.$viewer;
            // Unlike the other variants, this result is returned without
            // HtmlHelpersKt.invokeSafely around it.
            return ActionUtils.loadEmbeddedFontFamily(this.$strips$delegate, context, viewer, page, continuation);
         }
         default: {
            int page = ((Number)pageArg).intValue();
            return HtmlHelpersKt.invokeSafely((kotlin.coroutines.Continuation)continuationArg, new ImageLoader(this.$strips$delegate, this.$context, this.$viewer, page, null, 0));
         }
      }
   }
}
