/*
 * Wraps DocumentSession.loadFile for one File as a coroutine body, so the load can be started from
 * a coroutine scope. invoke builds a new instance bound to the supplied continuation and runs its
 * invokeSuspend at once, returning whatever loadFile returns. create builds the same kind of
 * instance without running it. The state value is copied into each new instance, with values above
 * 3 turned into 4, but every branch performs the same load.
 */
package app.viewer4;

import app.document3.DocumentSession;

import java.io.File;

public final class FileLoadContinuation2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int state;
   public final DocumentSession repository;
   public final File file;

   public FileLoadContinuation2(DocumentSession repository, File file, kotlin.coroutines.Continuation completion, int state) {
      super(2, completion);
      this.state = state;
      this.repository = repository;
      this.file = file;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument is ignored; only the continuation is passed on, and a new instance
      // always runs instead of this one.
      int fs = state;
      return switch (fs) {
          case 0 -> (new FileLoadContinuation2(repository, file, (kotlin.coroutines.Continuation) completion, 0)).invokeSuspend(kd.o_2.a);
          case 1 -> (new FileLoadContinuation2(repository, file, (kotlin.coroutines.Continuation) completion, 1)).invokeSuspend(kd.o_2.a);
          case 2 -> (new FileLoadContinuation2(repository, file, (kotlin.coroutines.Continuation) completion, 2)).invokeSuspend(kd.o_2.a);
          case 3 -> (new FileLoadContinuation2(repository, file, (kotlin.coroutines.Continuation) completion, 3)).invokeSuspend(kd.o_2.a);
          default -> (new FileLoadContinuation2(repository, file, (kotlin.coroutines.Continuation) completion, 4)).invokeSuspend(kd.o_2.a);
      };
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      int fs = state;
      return switch (fs) {
          case 0 -> new FileLoadContinuation2(repository, file, completion, 0);
          case 1 -> new FileLoadContinuation2(repository, file, completion, 1);
          case 2 -> new FileLoadContinuation2(repository, file, completion, 2);
          case 3 -> new FileLoadContinuation2(repository, file, completion, 3);
          default -> new FileLoadContinuation2(repository, file, completion, 4);
      };
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // All five branches are identical: the incoming result goes to w7.u_2.u0 first, then the
      // repository loads the same file that was captured at construction.
      int fs = state;
      return switch (fs) {
          case 0 -> {
              w7.u_2.u0(result);
              yield repository.loadFile(file);
          }
          case 1 -> {
              w7.u_2.u0(result);
              yield repository.loadFile(file);
          }
          case 2 -> {
              w7.u_2.u0(result);
              yield repository.loadFile(file);
          }
          case 3 -> {
              w7.u_2.u0(result);
              yield repository.loadFile(file);
          }
          default -> {
              w7.u_2.u0(result);
              yield repository.loadFile(file);
          }
      };
   }
}
