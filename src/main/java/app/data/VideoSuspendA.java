/*
 * Resumable frame for FileEntryRepository.upsertRecord that also carries entry, name and uri
 * fields, which invokeSuspend leaves untouched; it only saves the result, flags the label and
 * re-enters upsertRecord.
 */
package app.data;

import kotlin.coroutines.Continuation;

public final class VideoSuspendA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public FileBookmark entry;
   public String name;
   public Object result;
   public int label;
   public final FileEntryRepository owner;
   public String uri;

   public VideoSuspendA(FileEntryRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int previousLabel = this.label;
      this.label = previousLabel | Integer.MIN_VALUE;
      // Both data arguments are null; upsertRecord gets this object as its continuation.
      return this.owner.upsertRecord(null, null, this);
   }
}
