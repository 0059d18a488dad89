/*
 * Keeps the locals and the resume point of DocumentUtils.findPageMatchesInRange between
 * suspensions. On resume, invokeSuspend stores the result, marks label and calls the function
 * again with this object as its continuation.
 */
package app.viewer;

import ocr.OcrPage;

/**
 * Continuation holding the locals of DocumentUtils.findPageMatchesInRange across suspensions.
 */
public final class SuspendStateMachine2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public androidx.compose.runtime.MutableState state;
   public OcrPage page;
   public AlignmentImpl alignment;
   public int index;
   public float left;
   public float top;
   public float right;
   public float bottom;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting bit 31 of label with 0x80000000 leaves the lower 31 bits unchanged.
      this.label |= 0x80000000;
      return DocumentUtils.findPageMatchesInRange(null, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, this);
   }

   public SuspendStateMachine2(kotlin.coroutines.Continuation continuation) {
      super(continuation);
   }
}
