package app.document2;

public final class ResumableRead extends be.c_2 {
   public long value;
   public Object result;
   public int resultFlags;
   public final ImportRequest owner;
   public be.i_2 source;
   public ke.e_2 decoder;
   public ff.a_2 parser;
   public long budget;
   public int index;
   public int state;

   public ResumableRead(ImportRequest owner, zd.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object v(Object result) {
      this.result = result;
      this.resultFlags |= -2147483648;
      return this.owner.tryCommit(0L, null, null, this);
   }
}
