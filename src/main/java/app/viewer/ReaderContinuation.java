package app.viewer;

public final class ReaderContinuation extends be.c_2 {
   public SpreadsheetViewState owner;
   public CsvSession source;
   public int label;
   public Object result;
   public int resultFlags;

   @Override
   public final Object v(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering the suspended function.
      this.resultFlags |= Integer.MIN_VALUE;
      return DocumentUtils4.isStillCurrent(null, null, null, null, this);
   }

   public ReaderContinuation(zd.c_2 completion) {
      super(completion);
   }
}
