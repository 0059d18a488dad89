/*
 * Continuation for LinkState.execute whose fields hold a writer, document, cache, table reader, an
 * index, three mapping functions and the resume state.
 */
package app.document3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import database.CallSiteFunction;
import database.Identity;
import kotlin.jvm.functions.Function1;

public final class PageContinuation extends ContinuationImpl {
 public FileHandle writer;
 public CallSiteFunction document;
 public Identity cache;
 public ArchiveEntryProvenanceBinding tableReader;
 public int index;
 public Function1 keyFilter;
 public Function1 valueMapper;
 public Function1 entryMapper;
 public Object result;
 public int state;

 public PageContinuation(Continuation continuation) {
  super(continuation);
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  // Stores the resumed value, sets the top bit of state and re-enters LinkState.execute with this
  // continuation as its only non-null argument.
  this.result = obj;
  this.state |= Integer.MIN_VALUE;

  return LinkState.execute(null, null, null, null, null, null, null, null, this);
 }
}
