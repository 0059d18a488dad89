/*
 * Holds the suspended state of a call to DocumentUtils4.isStillCurrent. It has fields for owner,
 * source and label to be kept across suspension, and result receives the value the call resumes
 * with.
 */
package app.viewer;

public final class ReaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public SpreadsheetViewState owner;
   public CsvSession source;
   public int label;
   public Object result;
   public int resultFlags;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering the suspended function.
      this.resultFlags |= Integer.MIN_VALUE;
      return DocumentUtils4.isStillCurrent(null, null, null, null, this);
   }

   public ReaderContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }
}
