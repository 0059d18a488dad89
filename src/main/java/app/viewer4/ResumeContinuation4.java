package app.viewer4;

public final class ResumeContinuation4 extends rd.c_2 {
   public Object result;
   public int label;

   @Override
   public final Object t(Object result) {
      this.result = result;
      // The sign bit flags a resumption while the lower bits keep the step label.
      this.label |= Integer.MIN_VALUE;
      return SuspendCalls.call(null, this);
   }

   public ResumeContinuation4(pd.c_2 completion) {
      super(completion);
   }
}
