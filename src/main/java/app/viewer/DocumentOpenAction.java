/*
 * Runs one of three variants of a single DocUtils.performAction call, chosen by a mode fixed at
 * construction. Each invocation builds a fresh ExportDialogState from the enabled flag, the
 * settings pair and a variant code derived from mode. It passes that state, together with all
 * other captured values in field order, to performAction. Nothing is changed after construction,
 * so repeated invocations issue identical calls.
 */
package app.viewer;

import android.content.Context;

import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import snapshot.PageList;

/**
 * Implements Function0, so it runs as a no-argument callback. It always returns Unit and reports
 * nothing about the outcome of performAction.
 */
public final class DocumentOpenAction implements Function0 {
   /**
    * enabled and settings are used only inside ExportDialogState and are never forwarded to
    * performAction themselves.
    */
   public final boolean enabled;
   public final kotlin.Pair settings;
   /**
    * The fields from context through stateSlot21 keep the exact order of performAction's leading
    * parameters. That order is the only guard against a misplaced argument among the many state
    * slots of the same type.
    */
   public final Context context;
   public final CoroutineScope scope;
   public final MutableState stateSlot0;
   public final SnapshotStateList stateSlot1;
   public final SnapshotStateList stateSlot2;
   public final SnapshotStateList stateSlot3;
   public final MutableState stateSlot4;
   public final BusyGuard repository;
   public final Function1 onResult;
   public final ByteChunkBuffer config;
   public final PageList launcher;
   public final PageList secondaryLauncher;
   public final Function1 onDismiss;
   public final EditorScratch session;
   public final MutableState stateSlot5;
   public final MutableState stateSlot6;
   public final MutableIntState listState;
   public final OfficeFamily resolver;
   public final Animator preferences;
   public final MutableState stateSlot7;
   public final MutableState stateSlot8;
   public final MutableState stateSlot9;
   public final MutableState stateSlot10;
   public final MutableState stateSlot11;
   public final MutableState stateSlot12;
   public final MutableState stateSlot13;
   public final MutableState stateSlot14;
   public final MutableState stateSlot15;
   public final MutableState stateSlot16;
   public final MutableState stateSlot17;
   public final MutableState stateSlot18;
   public final MutableState stateSlot19;
   public final MutableState stateSlot20;
   public final MutableState stateSlot21;
   /**
    * Selects the variant code in invoke: only 0 and 1 have their own branches, and any other value
    * falls to the default.
    */
   public final int mode;

   /**
    * Many parameters share the MutableState, SnapshotStateList or PageList type. Callers bind them by
    * position, so a swapped argument still compiles and passes the wrong state through. Mode comes
    * last here although it is assigned first.
    */
   public DocumentOpenAction(boolean enabled, kotlin.Pair settings, Context context, CoroutineScope scope, MutableState stateSlot0, SnapshotStateList stateSlot1, SnapshotStateList stateSlot2, SnapshotStateList stateSlot3, MutableState stateSlot4, BusyGuard repository, Function1 onResult, ByteChunkBuffer config, PageList launcher, PageList secondaryLauncher, Function1 onDismiss, EditorScratch session, MutableState stateSlot5, MutableState stateSlot6, MutableIntState listState, OfficeFamily resolver, Animator preferences, MutableState stateSlot7, MutableState stateSlot8, MutableState stateSlot9, MutableState stateSlot10, MutableState stateSlot11, MutableState stateSlot12, MutableState stateSlot13, MutableState stateSlot14, MutableState stateSlot15, MutableState stateSlot16, MutableState stateSlot17, MutableState stateSlot18, MutableState stateSlot19, MutableState stateSlot20, MutableState stateSlot21, int mode) {
      super();
      this.mode = mode;
      this.enabled = enabled;
      this.settings = settings;
      this.context = context;
      this.scope = scope;
      this.stateSlot0 = stateSlot0;
      this.stateSlot1 = stateSlot1;
      this.stateSlot2 = stateSlot2;
      this.stateSlot3 = stateSlot3;
      this.stateSlot4 = stateSlot4;
      this.repository = repository;
      this.onResult = onResult;
      this.config = config;
      this.launcher = launcher;
      this.secondaryLauncher = secondaryLauncher;
      this.onDismiss = onDismiss;
      this.session = session;
      this.stateSlot5 = stateSlot5;
      this.stateSlot6 = stateSlot6;
      this.listState = listState;
      this.resolver = resolver;
      this.preferences = preferences;
      this.stateSlot7 = stateSlot7;
      this.stateSlot8 = stateSlot8;
      this.stateSlot9 = stateSlot9;
      this.stateSlot10 = stateSlot10;
      this.stateSlot11 = stateSlot11;
      this.stateSlot12 = stateSlot12;
      this.stateSlot13 = stateSlot13;
      this.stateSlot14 = stateSlot14;
      this.stateSlot15 = stateSlot15;
      this.stateSlot16 = stateSlot16;
      this.stateSlot17 = stateSlot17;
      this.stateSlot18 = stateSlot18;
      this.stateSlot19 = stateSlot19;
      this.stateSlot20 = stateSlot20;
      this.stateSlot21 = stateSlot21;
   }

   @Override
   public final Object invoke() {
      // mode maps to the third ExportDialogState argument: 0 gives 2, 1 gives 4, and every other
      // value, including negatives, gives 3. For example, mode 7 builds ExportDialogState(enabled,
      // settings, 3).
      switch(this.mode) {
      case 0: {
         // A fresh ExportDialogState on each call means no dialog state object is reused between
         // invocations.
         ExportDialogState exportState = new ExportDialogState(this.enabled, this.settings, 2);
         // The three performAction calls are identical except for exportState. In each, the two
         // slots before it stay null and the trailing constant is 60, so any change to the
         // argument list must be made in all three branches.
         DocUtils.performAction(this.context, this.scope, this.stateSlot0, this.stateSlot1, this.stateSlot2, this.stateSlot3, this.stateSlot4, this.repository, this.onResult, this.config, this.launcher, this.secondaryLauncher, this.onDismiss, this.session, this.stateSlot5, this.stateSlot6, this.listState, this.resolver, this.preferences, this.stateSlot7, this.stateSlot8, this.stateSlot9, this.stateSlot10, this.stateSlot11, this.stateSlot12, this.stateSlot13, this.stateSlot14, this.stateSlot15, this.stateSlot16, this.stateSlot17, this.stateSlot18, this.stateSlot19, this.stateSlot20, this.stateSlot21, null, null, exportState, 60);
         break;
      }
      case 1: {
         ExportDialogState exportState = new ExportDialogState(this.enabled, this.settings, 4);
         // Same call as the mode 0 branch, differing only in the variant code carried by
         // exportState.
         DocUtils.performAction(this.context, this.scope, this.stateSlot0, this.stateSlot1, this.stateSlot2, this.stateSlot3, this.stateSlot4, this.repository, this.onResult, this.config, this.launcher, this.secondaryLauncher, this.onDismiss, this.session, this.stateSlot5, this.stateSlot6, this.listState, this.resolver, this.preferences, this.stateSlot7, this.stateSlot8, this.stateSlot9, this.stateSlot10, this.stateSlot11, this.stateSlot12, this.stateSlot13, this.stateSlot14, this.stateSlot15, this.stateSlot16, this.stateSlot17, this.stateSlot18, this.stateSlot19, this.stateSlot20, this.stateSlot21, null, null, exportState, 60);
         break;
      }
      default: {
         ExportDialogState exportState = new ExportDialogState(this.enabled, this.settings, 3);
         // The fallback branch also catches unexpected mode values, so those values still trigger
         // a call rather than doing nothing.
         DocUtils.performAction(this.context, this.scope, this.stateSlot0, this.stateSlot1, this.stateSlot2, this.stateSlot3, this.stateSlot4, this.repository, this.onResult, this.config, this.launcher, this.secondaryLauncher, this.onDismiss, this.session, this.stateSlot5, this.stateSlot6, this.listState, this.resolver, this.preferences, this.stateSlot7, this.stateSlot8, this.stateSlot9, this.stateSlot10, this.stateSlot11, this.stateSlot12, this.stateSlot13, this.stateSlot14, this.stateSlot15, this.stateSlot16, this.stateSlot17, this.stateSlot18, this.stateSlot19, this.stateSlot20, this.stateSlot21, null, null, exportState, 60);
         break;
      }
      }

      // Every branch breaks out of the switch to reach this single return of the shared Unit
      // instance.
      return Unit.INSTANCE;
   }
}
