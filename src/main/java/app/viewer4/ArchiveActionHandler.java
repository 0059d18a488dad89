/*
 * Coroutine body that picks one action state for an archive entry and hands it to onAction. It
 * reads two Compose states (a ready flag and an optional path) and combines them with the captured
 * folder, missing-source and encryption flags in DocumentHelpersKt.statusFor. The ordinal of the
 * returned status selects a CheckingReason, an UnavailableState carrying one of the captured
 * names, or a ReadyState built from the source's path and the captured dispatcher. The body has no
 * suspension point, so each run computes the state, calls onAction once and finishes.
 */
package app.viewer4;

import app.viewer3.CheckingReason;
import app.viewer3.DocumentHelpersKt;
import app.viewer3.EpochGuardedDispatcher;
import app.viewer3.ReadyState;
import app.viewer3.SourceRef;
import app.viewer3.UnavailableState;

public final class ArchiveActionHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final boolean isEncrypted;
   public final boolean isFolder;
   public final String sourceName;
   public final String zipName;
   public final String targetName;
   public final String fileName;
   public final String folderName;
   public final SheetModel source;
   /**
    * Its value is cast to String and only tested for null, so any non-null path counts as having a
    * path.
    */
   public final androidx.compose.runtime.MutableState pathState;
   /**
    * Its value is cast to Boolean and unboxed, so it must hold a non-null Boolean or the read
    * throws.
    */
   public final androidx.compose.runtime.MutableState readyState;
   public final EpochGuardedDispatcher fileSystem;
   public final kotlin.jvm.functions.Function1 onAction;

   public ArchiveActionHandler(kotlin.jvm.functions.Function1 onAction, boolean isFolder, SheetModel source, boolean isEncrypted, String fileName, String folderName, String zipName, String sourceName, String targetName, EpochGuardedDispatcher fileSystem, androidx.compose.runtime.MutableState readyState, androidx.compose.runtime.MutableState pathState, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.onAction = onAction;
      this.isFolder = isFolder;
      this.source = source;
      this.isEncrypted = isEncrypted;
      this.fileName = fileName;
      this.folderName = folderName;
      this.zipName = zipName;
      this.sourceName = sourceName;
      this.targetName = targetName;
      this.fileSystem = fileSystem;
      this.readyState = readyState;
      this.pathState = pathState;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call runs on a fresh copy from create, bound to the given completion, not on this
      // instance.
      ArchiveActionHandler handler = (ArchiveActionHandler)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
      kotlin.Unit unit = kd.o_2.a;
      // invokeSuspend always returns the same Unit value, so its result is dropped and that value
      // is returned directly.
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // The copy gets the same state holders, not snapshots of their values, so the new run reads
      // whatever they hold when it starts.
      androidx.compose.runtime.MutableState readyState = this.readyState;
      androidx.compose.runtime.MutableState pathState = this.pathState;
      return new ArchiveActionHandler(this.onAction, this.isFolder, this.source, this.isEncrypted, this.fileName, this.folderName, this.zipName, this.sourceName, this.targetName, this.fileSystem, readyState, pathState, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      w7.u_2.u0(result);
      kotlinx.coroutines.sync.Mutex archiveScope = ArchiveScreen.scope;
      boolean ready = (Boolean)this.readyState.getValue();
      boolean hasPath = (String)this.pathState.getValue() != null;
      SheetModel source = this.source;
      boolean noSource = source == null;
      boolean encrypted = this.isEncrypted;
      // The nested checks map the ordinal as follows: 0 gives CheckingReason(fileName); 1, 2, 3
      // and 4 give UnavailableState with folderName, zipName, sourceName and targetName; 5 gives
      // ReadyState; any other ordinal throws. For example, ordinal 2 ends in
      // UnavailableState(zipName).
      int status = DocumentHelpersKt.statusFor(ready, hasPath, this.isFolder, noSource, encrypted).ordinal();
      Object state;
      if (status != 0) {
         if (status != 1) {
            if (status != 2) {
               if (status != 3) {
                  if (status != 4) {
                     if (status != 5) {
                        throw new b3.e_2(0);
                     }

                     // Only status 5 dereferences source, so a null source reaching this branch
                     // ends in IllegalArgumentException rather than a state.
                     if (source == null) {
                        throw new IllegalArgumentException("Required value was null.");
                     }

                     String path = source.path;
                     // The ReadyState pairs the source's path, wrapped in a SourceRef, with the
                     // dispatcher captured at construction.
                     SourceRef ref = new SourceRef(path);
                     EpochGuardedDispatcher fileSystem = this.fileSystem;
                     state = new ReadyState(fileSystem, ref);
                  } else {
                     String name = this.targetName;
                     state = new UnavailableState(name);
                  }
               } else {
                  String name = this.sourceName;
                  state = new UnavailableState(name);
               }
            } else {
               String name = this.zipName;
               state = new UnavailableState(name);
            }
         } else {
            String name = this.folderName;
            state = new UnavailableState(name);
         }
      } else {
         String name = this.fileName;
         state = new CheckingReason(name);
      }

      kotlin.jvm.functions.Function1 onAction = this.onAction;
      // Exactly one state reaches onAction per run; nothing is returned to the caller but Unit.
      onAction.invoke(state);

      return kd.o_2.a;
   }
}
