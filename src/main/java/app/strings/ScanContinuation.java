/*
 * Holds the locals of DocumentImporter.importWithRetry across a suspension, acting as its
 * coroutine continuation. On resume it saves the result and calls importWithRetry again with only
 * itself as a real argument, so the saved fields carry the state.
 */
package app.strings;

import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineStep;
import app.document2.MediaDescriptor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.runtime.BooleanRef;

public final class ScanContinuation extends CoroutineStep {
  public Function1 emitter;
  
  public MediaDescriptor document;
  
  public String inputPath;
  
  public BooleanRef leftScope;
  
  public Function2 collector;
  
  public ViewerTask scanState;
  
  public BooleanRef rightScope;
  
  public Function1 reporter;
  
  public Function1 sink;
  
  public int labelBits;
  
  public Function1 pendingFlow;
  
  public Object resultValue;
  
  public ScanContinuation(Continuation completion) {
    super(completion);
  }
  
  // Stores the result, flags the resumed state and re-enters the importer.
  @Override
  public final Object invokeSuspend(Object result) {
    this.resultValue = result;
    // Integer.MIN_VALUE sets only the sign bit, so any lower bits already stored are kept.
    this.labelBits |= Integer.MIN_VALUE;
    // Every other argument is null; this continuation is the only input passed back.
    return DocumentImporter.importWithRetry(null, null, null, null, null, null, null, null, this);
  }
}
