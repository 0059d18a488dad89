/*
 * Resumable frame for FileEntryRepository.removeDuplicates that also carries source and items
 * fields, which invokeSuspend does not touch; it only records the result, flags the label and
 * calls removeDuplicates again.
 */
package app.data;

import app.ledger.FileEntry;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class VideoSuspendB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public FileEntry source;
   public List items;
   public Object result;
   public int label;
   public final FileEntryRepository owner;

   public VideoSuspendB(FileEntryRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int previousLabel = this.label;
      this.label = previousLabel | Integer.MIN_VALUE;
      // Null fills the first argument and this object is passed as the continuation, so
      // removeDuplicates receives this frame.
      return this.owner.removeDuplicates(null, this);
   }
}
