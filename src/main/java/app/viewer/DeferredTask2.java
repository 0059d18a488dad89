/*
 * Defers one of two completion steps as a Runnable whose six untyped slots are cast according to
 * kind when run() executes. Kind 0 publishes an archive extraction progress value into a result
 * state only if a shared cancel flag is still clear and ArchiveEditor.matchesSelection still
 * accepts the item, picker and selection states. Any other kind forwards the slots to
 * ReaderWebView.completeLoad. The slot names do not describe their contents for kind 0, so the
 * casts in run() decide what each slot must hold.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import app.document2.ArchiveExtractionProgress;
import kotlin.jvm.functions.Function1;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredTask2 implements Runnable
{
   public final int kind;

   public final Serializable onFail;

   public final Object flag;

   public final Object state;

   public final Object owner;

   public final Object onDone;

   public final Object target;

   /**
    * Takes kind last although it is the first field; each object must sit in the slot that run()
    * casts for its kind, or run() fails with ClassCastException.
    */
   public DeferredTask2( Serializable onFail, Object flag, Object state, Object owner, Object onDone, Object target, int kind ) {
      this.kind = kind;
      this.onFail = onFail;
      this.flag = flag;
      this.state = state;
      this.owner = owner;
      this.onDone = onDone;
      this.target = target;
   }

   @Override
   public void run() {
      final int k = this.kind;
      switch ( k ) {
         case 0:
         {
            final AtomicBoolean cancelled = ( AtomicBoolean ) this.onFail;
            final ArchivePickerOwner picker = ( ArchivePickerOwner ) this.flag;
            final ArchiveExtractionProgress progress = ( ArchiveExtractionProgress ) this.state;
            final MutableState itemState = ( MutableState ) this.owner;
            final MutableState selectState = ( MutableState ) this.onDone;
            final MutableState resultState = ( MutableState ) this.target;
            // Both checks happen when the task runs, not when it is built, so a cancel or
            // selection change between scheduling and running drops the stale progress.
            if ( !cancelled.get() && ArchiveEditor.matchesSelection( itemState, selectState, picker ) ) {
               resultState.setValue( progress );
            }
            return;
         }
         default: {
            final le.r_2 flagRef = ( le.r_2 ) this.onFail;
            final ReaderWebView reader = ( ReaderWebView ) this.flag;
            final le.w_2 valueRef = ( le.w_2 ) this.state;
            final Function1 onLoaded = ( Function1 ) this.onDone;
            final Function1 onFinished = ( Function1 ) this.target;
            ReaderWebView.completeLoad( reader, this.owner, null, onLoaded, onFinished, flagRef, valueRef  );
            return;
         }
      }
   }
}
