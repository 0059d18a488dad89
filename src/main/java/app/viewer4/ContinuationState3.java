/*
 * Keeps the saved locals of ActionUtils.loadPageTextRange between suspensions; invokeSuspend
 * stores the resumed result, sets the sign bit of label and calls that function again with null
 * and zero arguments plus this object.
 */
package app.viewer4;

public final class ContinuationState3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.runtime.MutableState L$0;
    public app.ocr.OcrPage L$1;
    public PageTextRange L$2;
    public int I$0;
    public float F$0;
    public float F$1;
    public float F$2;
    public float F$3;
    public Object result;
    public int label;

    public ContinuationState3(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ActionUtils.loadPageTextRange(null, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, this);
    }
}
