package support;

public final class ResultContinuation extends be.c_2 {
   public Object result;
   public int resultFlags;

   public ResultContinuation(zd.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object v(Object result) {
      this.result = result;
      // The sign bit marks a resumed call
      this.resultFlags |= Integer.MIN_VALUE;
      // Re-enters awaitResult with a null first argument and this object carrying the stored
      // result.
      return SettingsScreens.awaitResult(null, this);
   }
}
