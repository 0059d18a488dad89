/*
 * A cancellation listener that runs one of five cancel actions, chosen by kind and applied to the
 * target. The actions are cancelling a job, closing a file stream, resetting a session's text
 * styles, rolling back and committing a preview edit, or reporting a cancelled print write. The
 * target's runtime type must match its kind, because onCancel casts it without checking.
 */
package app.capture;

import android.os.CancellationSignal;
import android.print.PrintDocumentAdapter;

import app.coroutines.CancellableJob;

import app.defaults.Defaults;

import app.edit.EditSource;

import app.files.FileStreamOwner;

import app.preview.ActionCategory;
import app.preview.PreviewContext;

import app.print.PrintCallbackHolder;

import app.render.FbxException;

import app.result.ResultUtils;

import app.session.Session;

import app.ui3.TextStyleHolder;

import app.document3.ContentStreamScanner;

import file.FileEntry;

import java.io.FileInputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelAction implements CancellationSignal.OnCancelListener {
   public final int kind;
   public final Object target;

   public CancelAction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Always yields kind 1 and keeps only the stream, so cancelling closes it.
    */
   public CancelAction(FileStreamOwner owner, FileInputStream stream) {
      this.kind = 1;
      this.target = stream;
   }

   @Override
   public final void onCancel() {
      // Kind 0 cancels the job with a null cause.
      switch(this.kind) {
      case 0:
         ((CancellableJob)this.target).cancel((Throwable)null);
         return;
      case 1:
         // Close failures go to ResultUtils.handleFailure instead of escaping from the cancel
         // callback.
         try {
            ((FileInputStream)this.target).close();
         } catch (Throwable error) {
            ResultUtils.handleFailure(error);
            return;
         }
         break;
      case 2:
         // Both primary and secondary styles go back to Defaults.DEFAULT. styleHolder is read
         // again before the second update, so a null holder at either point just skips that step.
         Session session = (Session)this.target;
         if (session != null) {
            TextStyleHolder holder = session.styleHolder;
            if (holder != null) {
               holder.updatePrimary(Defaults.DEFAULT);
            }

            holder = session.styleHolder;
            if (holder != null) {
               holder.updateSecondary(Defaults.DEFAULT);
            }
         }
         break;
      case 3:
         FbxException state = (FbxException)this.target;
         PreviewContext context = state.context;
         EditSource source = state.source;
         // Discards the recorded changes and the pending value before reattaching the buffer, then
         // commits the source with MergeIfPossible and finishes the context, in that order.
         context.buffer.changes().reset();
         ActionCategory buffer = context.buffer;
         buffer.pending = null;
         state.attach(buffer);
         PreviewContext.commit(context, source, true, FileEntry.MergeIfPossible);
         context.finish(true);
         return;
      default:
         ContentStreamScanner scanner = (ContentStreamScanner)this.target;
         // compareAndSet flips finished only once, so onWriteCancelled fires at most one time even
         // if cancel runs again or the write has already finished.
         if (((AtomicBoolean)((PrintCallbackHolder)scanner.holder).finished).compareAndSet(false, true)) {
            ((PrintDocumentAdapter.WriteResultCallback)scanner.callback).onWriteCancelled();
         }
      }

   }
}
