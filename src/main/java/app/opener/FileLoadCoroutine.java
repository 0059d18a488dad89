/*
 * Runs one of several small suspend bodies over a single StagedFile, chosen by the variant number
 * fixed at construction. invoke builds a fresh instance through create, which copies the file and
 * variant, and then runs invokeSuspend on that copy. Variants 0, 1, 2 and 5 return the result of
 * HeaderParser.detectArchiveType. Variants 3 and 4 return whether the file is a regular file.
 * Every other value runs format detection through DocumentPreview.
 */
package app.opener;

import java.util.concurrent.CancellationException;

import app.browse.SwitchedUnitAction;
import app.preview.DocumentFormatHolder;
import app.preview.DocumentPreview;
import app.document3.HeaderParser;
import app.document3.StagedFile;

public final class FileLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  // selects which body the coroutine runs
  public final int variant;
  public final StagedFile stagedFile;

  /**
   * The arity of 2 given to the superclass matches the Function2 interface, and the variant is
   * stored exactly as passed in.
   */
  public FileLoadCoroutine(StagedFile stagedFile, kotlin.coroutines.Continuation continuation, int variant) {
    super(2, continuation);
    this.variant = variant;
    this.stagedFile = stagedFile;
  }

  @Override
  public final Object invoke(Object receiver, Object completion) {
    int i = this.variant;
    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) receiver;
    switch (i) {
      case 0:
        // Every case does the same work: a new instance is created for this scope and
        // continuation, then run with the Unit value as its result argument.
        return ((FileLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
      case 1:
        return ((FileLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
      case 2:
        return ((FileLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
      case 3:
        return ((FileLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
      case 4:
        return ((FileLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
      case 5:
        return ((FileLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
      default:
        return ((FileLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
    }
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    switch (this.variant) {
      case 0:
        return new FileLoadCoroutine(this.stagedFile, continuation, 0);
      case 1:
        return new FileLoadCoroutine(this.stagedFile, continuation, 1);
      case 2:
        return new FileLoadCoroutine(this.stagedFile, continuation, 2);
      case 3:
        return new FileLoadCoroutine(this.stagedFile, continuation, 3);
      case 4:
        return new FileLoadCoroutine(this.stagedFile, continuation, 4);
      case 5:
        return new FileLoadCoroutine(this.stagedFile, continuation, 5);
      default:
        // Any variant other than 0 to 5 becomes 6 here, for example 9 or -1, and 6 still reaches
        // the default body in invokeSuspend.
        return new FileLoadCoroutine(this.stagedFile, continuation, 6);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    DocumentFormatHolder format = null;
    int i = this.variant;
    StagedFile stagedFile = this.stagedFile;
    switch (i) {
      case 0:
        w7.u_2.u0(result);
        return HeaderParser.detectArchiveType(stagedFile.file, stagedFile.mimeType, stagedFile.displayName);
      case 1:
        w7.u_2.u0(result);
        return HeaderParser.detectArchiveType(stagedFile.file, stagedFile.mimeType, stagedFile.displayName);
      case 2:
        w7.u_2.u0(result);
        return HeaderParser.detectArchiveType(stagedFile.file, stagedFile.mimeType, stagedFile.displayName);
      case 3:
        w7.u_2.u0(result);
        // Only the file itself is checked here; the mime type and display name are not read.
        return stagedFile.file.isFile();
      case 4:
        w7.u_2.u0(result);
        return stagedFile.file.isFile();
      case 5:
        w7.u_2.u0(result);
        return HeaderParser.detectArchiveType(stagedFile.file, stagedFile.mimeType, stagedFile.displayName);
      default:
        w7.u_2.u0(result);
        kotlin.coroutines.CoroutineContext coroutineContext = this.i;
        ae.l_2.d(coroutineContext);
        try {
          format = DocumentPreview.detectFormat(stagedFile.file, stagedFile.displayName, new SwitchedUnitAction(19, coroutineContext));
        } catch (CancellationException e) {
          // Cancellation has to be rethrown ahead of the general catch below, or it would be
          // swallowed and turned into a null result.
          throw e;
        } catch (Exception unused) {
          // a failed detection yields null
        }
        return format;
    }
  }
}
