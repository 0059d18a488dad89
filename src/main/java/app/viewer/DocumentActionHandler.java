/*
 * Routes a one-argument callback to one of two actions, fixed by the constructor used. Mode 0
 * takes an ImageOrientation command for the drawing held in valueState. If the editor is unlocked
 * and busyState is false, it passes the scope and an OperationBudget built from all the states to
 * we.z_2.w. Mode 1 numbers a ChartItem markup from counterState and records it in two maps and a
 * list, but only once DocumentUtils.requireFeature allows "pdf.sign".
 */
package app.viewer;

import android.content.Context;

import document.render.DocumentEditor;
import document.render.ImageOrientation;
import docx.model.DrawingOccurrence;
import app.document2.ChartItem;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class DocumentActionHandler extends le.i_2 implements kotlin.jvm.functions.Function1 {
   /**
    * Set by the constructor: 0 for picture commands, 1 for markups. invoke sends every value other
    * than 0 down the markup path.
    */
   public final int mode;
   /**
    * The four Object fields change meaning with mode: editor or WeakHashMap, scope or
    * IdentityHashMap, context or onChanged, selection state or markup list. invoke casts each one
    * to the type its constructor stored.
    */
   public final Object documentOrPageMap;
   public final Object scopeOrIdentityMap;
   public final androidx.compose.runtime.MutableState valueState;
   public final androidx.compose.runtime.MutableState busyState;
   public final androidx.compose.runtime.MutableState errorState;
   public final Object contextOrCallback;
   public final androidx.compose.runtime.MutableState counterState;
   public final Object commandOrSelection;

   public DocumentActionHandler(Context context, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState counterState, androidx.compose.runtime.MutableState selectionState, DocumentEditor editor, kotlinx.coroutines.CoroutineScope scope) {
      super(1, le.j_2.class, "runPictureCommand", "DocxNativeEditor$runPictureCommand(Lcom/cynevex/universalfileopener/office/compose/DocxEditController;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/office/compose/DocxPictureTransformCommand;)V", 0);
      this.mode = 0;
      this.documentOrPageMap = editor;
      this.scopeOrIdentityMap = scope;
      this.valueState = valueState;
      this.busyState = busyState;
      this.errorState = errorState;
      this.contextOrCallback = context;
      this.counterState = counterState;
      this.commandOrSelection = selectionState;
   }

   public DocumentActionHandler(WeakHashMap idMap, IdentityHashMap markupNames, androidx.compose.runtime.snapshots.SnapshotStateList markups, kotlin.jvm.functions.Function1 onChanged, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState counterState) {
      super(1, le.j_2.class, "addSignatureMarkup", "PdfViewerSession$addSignatureMarkup(Ljava/util/WeakHashMap;Ljava/util/IdentityHashMap;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/PdfPageEditor$Markup;)V", 0);
      this.mode = 1;
      this.documentOrPageMap = idMap;
      this.scopeOrIdentityMap = markupNames;
      this.commandOrSelection = markups;
      this.contextOrCallback = onChanged;
      this.valueState = valueState;
      this.busyState = busyState;
      this.errorState = errorState;
      this.counterState = counterState;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.mode) {
      case 0: {
         ImageOrientation command = (ImageOrientation)argument;
         DocumentEditor editor = (DocumentEditor)this.documentOrPageMap;
         kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.scopeOrIdentityMap;
         Context context = (Context)this.contextOrCallback;
         androidx.compose.runtime.MutableState selection = (androidx.compose.runtime.MutableState)this.commandOrSelection;
         androidx.compose.runtime.MutableState value = this.valueState;
         DrawingOccurrence occurrence = (DrawingOccurrence)value.getValue();
         // With no drawing held, or with the editor locked, the command is dropped and not queued.
         if (occurrence != null && !editor.isLocked()) {
            androidx.compose.runtime.MutableState busy = this.busyState;
            // busyState guards against overlap: it is set to true before the hand-off, so a
            // command that arrives while it is true is ignored. Nothing in this class sets it back
            // to false.
            if (!(Boolean)busy.getValue()) {
               busy.setValue(Boolean.TRUE);
               androidx.compose.runtime.MutableState error = this.errorState;
               // Clearing errorState first keeps an earlier command's message from showing against
               // this run.
               error.setValue(null);
               we.z_2.w(scope, null, null, new OperationBudget(occurrence, command, context, editor, this.counterState, value, error, selection, busy, null), 3);
            }
         }
         break;
      }
      default: {
         ChartItem markup = (ChartItem)argument;
         le.k_2.g(markup, "p0");
         Map idMap = (WeakHashMap)this.documentOrPageMap;
         Map markupNames = (IdentityHashMap)this.scopeOrIdentityMap;
         androidx.compose.runtime.snapshots.SnapshotStateList markups = (androidx.compose.runtime.snapshots.SnapshotStateList)this.commandOrSelection;
         kotlin.jvm.functions.Function1 onChanged = (kotlin.jvm.functions.Function1)this.contextOrCallback;
         // When requireFeature returns false, the counter, both maps, the list and onChanged are
         // all left untouched.
         if (DocumentUtils.requireFeature(this.valueState, this.busyState, this.errorState, "pdf.sign")) {
            androidx.compose.runtime.MutableState counter = this.counterState;
            // The counter is bumped before it is read back. With the counter at 4, this markup
            // gets number 5 and the next one gets 6.
            counter.setValue(DocumentUtils.unwrapLong(counter) + 1L);
            // idMap is a WeakHashMap, so its entry lapses once the markup is otherwise
            // unreachable. markupNames is an IdentityHashMap, so equal but distinct markups each
            // keep their own name.
            idMap.put(markup, ((Number)counter.getValue()).longValue());
            markupNames.put(markup, ByteCheck.markupEventName(markup));
            markups.add(markup);
            onChanged.invoke(Boolean.TRUE);
         }
      }
      }

      return ud.o_2.a;
   }
}
