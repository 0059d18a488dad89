/*
 * Carries the state of ActionUtils.savePdf between resumptions: label marks the resume point,
 * result holds the value it resumes with, and the L$ and I$ slots hold the typed values kept
 * across a suspension.
 */
package app.viewer4;

public final class PdfLoadContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public ByteCache L$0;
   public ExactPdfSemanticSeed L$1;
   public kotlin.jvm.functions.Function1 L$2;
   public androidx.compose.runtime.MutableState L$3;
   public androidx.compose.runtime.MutableState L$4;
   public androidx.compose.runtime.MutableState L$5;
   public androidx.compose.runtime.MutableState L$6;
   public androidx.compose.runtime.MutableIntState L$7;
   public androidx.compose.runtime.MutableIntState L$8;
   public androidx.compose.runtime.MutableState L$9;
   public androidx.compose.runtime.State L$10;
   public byte[] L$11;
   public byte[] L$12;
   public String L$13;
   public byte[] L$14;
   public int I$0;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The sign bit set on label just before this call marks the resumption. savePdf is
      // re-entered with every argument null except this continuation.
      return ActionUtils.savePdf(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
   }

   public PdfLoadContinuation2(kotlin.coroutines.Continuation completion) {
      super(completion);
   }
}
