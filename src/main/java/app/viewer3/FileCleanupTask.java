/*
 * A two-argument coroutine body that, depending on variant, deletes a file and disposes of a
 * resource, each held in a shared reference cell read through its h field. Variant 0 deletes the
 * File in fileRef, then disposes of resourceRef's object whether or not the delete threw, and
 * returns the delete result. Variant 1 closes the PdfHandle in fileRef before deleting the File in
 * resourceRef. invoke builds a fresh instance through create and runs invokeSuspend on it, so each
 * run reads the cells' contents at that moment rather than at construction.
 */
package app.viewer3;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import app.viewer4.PdfHandle;

/**
 * Deletes a file and releases a resource; the variant decides which reference holds which.
 */
public final class FileCleanupTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Selects the task; create passes 0 through and maps every other value to 1, so any nonzero
    * variant runs the PdfHandle path.
    */
   public final int variant;
   /**
    * Holds a File for variant 0 and a PdfHandle for variant 1; a null content skips that step.
    */
   public final ae.x_2 fileRef;
   /**
    * Holds the disposable for variant 0 and the File for variant 1; a null content skips that
    * step.
    */
   public final ae.x_2 resourceRef;
   public FileCleanupTask(ae.x_2 objectRef, ae.x_2 objectRef2, kotlin.coroutines.Continuation continuation, int variant) {
      // Arity 2 matches the (scope, continuation) pair that invoke receives.
      super(2, continuation);
      this.variant = variant;
      this.fileRef = objectRef;
      this.resourceRef = objectRef2;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Both arms do the same thing: make a fresh instance bound to the given continuation and run
      // it with kd.o_2.a as its input.
      return switch (this.variant) {
         case 0 -> ((FileCleanupTask) create((kotlinx.coroutines.CoroutineScope)obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(kd.o_2.a);
         default -> ((FileCleanupTask) create((kotlinx.coroutines.CoroutineScope)obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(kd.o_2.a);
      };
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      switch (this.variant) {
         case 0 -> {
            // The new instance shares these same reference cells, so values written to their h
            // fields after creation are still seen when it runs.
            ae.x_2 objectRef = resourceRef;
            return new FileCleanupTask(fileRef, objectRef, continuation, 0);
         }
         default -> {
            ae.x_2 objectRef = resourceRef;
            return new FileCleanupTask(fileRef, objectRef, continuation, 1);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Object objValueOf;
      switch (this.variant) {
         case 0:
            w7.u_2.u0(obj);
            try {
               boolean interrupted = false;
               try {
                  // A null file skips deletion and yields null instead of a Boolean.
                  File file = (File)fileRef.h;
                  objValueOf = file != null ? Boolean.valueOf(file.delete()) : null;
               } catch (Throwable th) {
                  // If deletion throws, the resource is still disposed before the original
                  // throwable is rethrown, acting like a finally block.
                  AutoCloseable closeable = (AutoCloseable)resourceRef.h;
                  if (closeable != null) {
                     if (closeable instanceof AutoCloseable) {
                        ((AutoCloseable)closeable).close();
                     } else if (closeable instanceof ExecutorService) {
                        ExecutorService executorService = (ExecutorService)closeable;
                        // The common pool is shared across the process, so it is not shut down
                        // here.
                        if (executorService != ForkJoinPool.commonPool()) {
                           boolean terminated = executorService.isTerminated();
                           if (!terminated) {
                              // shutdown lets already submitted tasks finish; the loop then waits
                              // in one-day slices until termination is reported.
                              executorService.shutdown();
                              boolean wasInterrupted = false;
                              while (!terminated) {
                                 try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                 } catch (InterruptedException e) {
                                    // The first interrupt escalates to shutdownNow; later
                                    // interrupts are ignored and waiting continues.
                                    if (!wasInterrupted) {
                                       executorService.shutdownNow();
                                       wasInterrupted = true;
                                    }
                                 }
                              }
                              // Restores the interrupt status that was cleared when
                              // InterruptedException was thrown, so the caller still sees it.
                              if (wasInterrupted) {
                                 Thread.currentThread().interrupt();
                              }
                           }
                        }
                     } else if (closeable instanceof TypedArray) {
                        ((TypedArray)closeable).recycle();
                     } else if (closeable instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever)closeable).release();
                     } else {
                        // Any object of another type is rejected with IllegalArgumentException.
                        if (!(closeable instanceof MediaDrm)) {
                           throw new IllegalArgumentException();
                        }
                        ((MediaDrm)closeable).release();
                     }
                  }
                  // Rethrows the deletion failure; if disposal itself throws first, that throwable
                  // propagates instead.
                  throw th;
               }
               // Normal path after delete returned: dispose with the same type dispatch as the
               // failure path.
               AutoCloseable closeable2 = (AutoCloseable)resourceRef.h;
               if (closeable2 != null) {
                  if (closeable2 instanceof AutoCloseable) {
                     ((AutoCloseable)closeable2).close();
                  } else if (closeable2 instanceof ExecutorService) {
                     ExecutorService executorService2 = (ExecutorService)closeable2;
                     if (executorService2 != ForkJoinPool.commonPool()) {
                        boolean terminated2 = executorService2.isTerminated();
                        if (!terminated2) {
                           executorService2.shutdown();
                           while (!terminated2) {
                              try {
                                 terminated2 = executorService2.awaitTermination(1L, TimeUnit.DAYS);
                              } catch (InterruptedException e2) {
                                 // interrupted starts false, so the first interrupt here also
                                 // escalates to shutdownNow and the flag is restored afterwards.
                                 if (!interrupted) {
                                    executorService2.shutdownNow();
                                    interrupted = true;
                                 }
                              }
                           }
                           if (interrupted) {
                              Thread.currentThread().interrupt();
                           }
                        }
                     }
                  } else if (closeable2 instanceof TypedArray) {
                     ((TypedArray)closeable2).recycle();
                  } else if (closeable2 instanceof MediaMetadataRetriever) {
                     ((MediaMetadataRetriever)closeable2).release();
                  } else {
                     if (!(closeable2 instanceof MediaDrm)) {
                        throw new IllegalArgumentException();
                     }
                     ((MediaDrm)closeable2).release();
                  }
               }
               // Boolean result of File.delete, or null when fileRef held no file.
               return objValueOf;
            } catch (Throwable thrown) {
               // rethrow hands on any throwable unchanged, without wrapping it.
               throw rethrow(thrown);
            }
         default:
            w7.u_2.u0(obj);
            try {
               PdfHandle pdfHandle = (PdfHandle)fileRef.h;
               if (pdfHandle != null) {
                  // Closing comes first; if close throws, the file is not deleted and the
                  // throwable propagates.
                  pdfHandle.close();
               }
               File file2 = (File)resourceRef.h;
               // Boolean result of File.delete, or null when resourceRef holds no file.
               objValueOf = file2 != null ? Boolean.valueOf(file2.delete()) : null;
               return objValueOf;
            } catch (Throwable thrown) {
               throw rethrow(thrown);
            }
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the erased cast lets checked
      // exceptions pass the compiler; nothing is ever returned, and the return type only lets
      // callers write throw rethrow(...).
      throw (T) thrown;
   }
}
