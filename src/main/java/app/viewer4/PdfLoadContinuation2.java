package app.viewer4;

/**
 * Holds savePdf's locals in the L$ and I$ fields between suspensions, so it can continue where it
 * stopped.
 */
public final class PdfLoadContinuation2 extends rd.c_2 {
   public Object result;
   public int label;
   public ByteCache L$0;
   public ExactPdfSemanticSeed L$1;
   public zd.c_2 L$2;
   public f1.h1_2 L$3;
   public f1.h1_2 L$4;
   public f1.h1_2 L$5;
   public f1.h1_2 L$6;
   public f1.n1_2 L$7;
   public f1.n1_2 L$8;
   public f1.h1_2 L$9;
   public f1.a3_2 L$10;
   public byte[] L$11;
   public byte[] L$12;
   public String L$13;
   public byte[] L$14;
   public int I$0;

   @Override
   public final Object t(Object result) {
      this.result = result;
      // The top bit of label marks a resumption. savePdf is entered again with this object and
      // nulls for every other argument.
      this.label |= Integer.MIN_VALUE;
      return ActionUtils.savePdf(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
   }

   public PdfLoadContinuation2(pd.c_2 completion) {
      super(completion);
   }
}
