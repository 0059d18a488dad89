package app.viewer4;

/**
 * Returns text.substring(start, end). Both modes behave identically.
 */
public final class TextSliceSuspend extends rd.i_2 implements zd.c_2 {
   public final int mode;
   public final String text;
   public final int start;
   public final int end;

   public TextSliceSuspend(String text, int start, int end, pd.c_2 completion, int mode) {
      super(1, completion);
      this.mode = mode;
      this.text = text;
      this.start = start;
      this.end = end;
   }

   @Override
   public final Object invoke(Object arg) {
      int mode = this.mode;
      TextSliceSuspend job;
      switch(mode) {
      case 0:
         pd.c_2 completion = (pd.c_2)arg;
         // Each invoke builds a fresh copy on the given continuation and runs it immediately.
         job = new TextSliceSuspend(this.text, this.start, this.end, completion, 0);
         return job.t(kd.o_2.a);
      default:
         pd.c_2 continuation = (pd.c_2)arg;
         job = new TextSliceSuspend(this.text, this.start, this.end, continuation, 1);
         return job.t(kd.o_2.a);
      }
   }

   @Override
   public final Object t(Object result) {
      int mode = this.mode;
      int end = this.end;
      int start = this.start;
      String text = this.text;
      switch(mode) {
      case 0:
         w7.u_2.u0(result);
         // Throws IndexOutOfBoundsException when start is negative, end exceeds the length, or
         // start > end. start == end yields "".
         text = text.substring(start, end);
         ae.l_2.f(text, "substring(...)");
         return text;
      default:
         w7.u_2.u0(result);
         text = text.substring(start, end);
         ae.l_2.f(text, "substring(...)");
         return text;
      }
   }
}
