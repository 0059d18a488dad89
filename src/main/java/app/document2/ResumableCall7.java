package app.document2;

public final class ResumableCall7 extends be.c_2 {
   public be.i_2 flow;
   public ff.a_2 saved;
   public int label;
   public Object result;
   public int flags;
   public final ProgressListener2 owner;

   public ResumableCall7(ProgressListener2 owner, zd.c_2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object v(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering the suspended method.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
