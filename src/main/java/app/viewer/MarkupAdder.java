/*
 * Adds a PDF markup to the session when DocumentUtils.beginOperation accepts the "pdf.redact" or
 * "pdf.annotate" operation. On success it increments the id counter, records the new id and event
 * name for the markup, appends the markup to the observable list, calls
 * DocumentUtils.unlockProFeature and fires onChanged with true.
 */
package app.viewer;

import app.document2.PdfPageEditor;
import app.document2.RedactRegion;

import java.util.IdentityHashMap;
import java.util.WeakHashMap;

public final class MarkupAdder extends le.i_2 implements kotlin.jvm.functions.Function1 {
   /**
    * Weak keys, so an id entry goes away once nothing else holds its markup.
    */
   public final WeakHashMap idByMarkup;
   /**
    * Keys are compared by identity, so two equal but distinct markups keep separate labels.
    */
   public final IdentityHashMap labelByMarkup;
   public final androidx.compose.runtime.snapshots.SnapshotStateList markups;
   public final kotlin.jvm.functions.Function1 onChanged;
   public final androidx.compose.runtime.MutableState enabledState;
   public final androidx.compose.runtime.MutableState pageState;
   public final androidx.compose.runtime.MutableState countState;
   public final androidx.compose.runtime.MutableState nextIdState;
   public final androidx.compose.runtime.MutableState dirtyState;
   public final androidx.compose.runtime.MutableState redrawState;

   public MarkupAdder(WeakHashMap idByMarkup, IdentityHashMap labelByMarkup, androidx.compose.runtime.snapshots.SnapshotStateList markups, kotlin.jvm.functions.Function1 onChanged, androidx.compose.runtime.MutableState enabledState,
                      androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState countState, androidx.compose.runtime.MutableState nextIdState, androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableState redrawState) {
      super(1, le.j_2.class, "addMarkup", "PdfViewerSession$addMarkup(Ljava/util/WeakHashMap;Ljava/util/IdentityHashMap;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/example/fileopener/viewer/PdfPageEditor$Markup;)V", 0);
      this.idByMarkup = idByMarkup;
      this.labelByMarkup = labelByMarkup;
      this.markups = markups;
      this.onChanged = onChanged;
      this.enabledState = enabledState;
      this.pageState = pageState;
      this.countState = countState;
      this.nextIdState = nextIdState;
      this.dirtyState = dirtyState;
      this.redrawState = redrawState;
   }

   @Override
   public final Object invoke(Object p0) {
      PdfPageEditor.Markup markup = (PdfPageEditor.Markup)p0;
      String operation;
      // Redaction regions go through a different operation name, which beginOperation checks
      // separately.
      if (markup instanceof RedactRegion) {
         operation = "pdf.redact";
      } else {
         operation = "pdf.annotate";
      }

      // When refused, nothing changes, not even the id counter.
      if (DocumentUtils.beginOperation(this.enabledState, this.pageState, this.countState, operation)) {
         androidx.compose.runtime.MutableState nextIdState = this.nextIdState;
         // Increment-then-read means ids start one above the stored value; for example 0 gives the
         // first markup id 1.
         nextIdState.setValue(DocumentUtils.unwrapLong(nextIdState) + 1L);
         Long id = ((Number)nextIdState.getValue()).longValue();
         this.idByMarkup.put(markup, id);
         String label = ByteCheck.markupEventName(markup);
         this.labelByMarkup.put(markup, label);
         this.markups.add(markup);
         String eventName = ByteCheck.markupEventName(markup);
         DocumentUtils.unlockProFeature(this.dirtyState, this.redrawState, eventName);
         this.onChanged.invoke(Boolean.TRUE);
      }

      return ud.o_2.a;
   }
}
