/*
 * Turns each incoming PartTransform command into one call to DocUtils.performAction. The command
 * is wrapped in a FileMapper, and a BackgroundAction is built from the navigator, cursor state and
 * first state slot, while every other captured value is forwarded by position. All fields are
 * final and set once, so the handler carries no state between calls. Each invocation repeats the
 * same forwarding with a fresh pair of wrappers.
 */
package app.viewer;

import android.content.Context;

import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import pptx.PartTransform;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import snapshot.PageList;

/**
 * Implements Function1 so it can be handed to code that expects a one-argument callback.
 */
public final class CommandHandler implements Function1 {
   /**
    * navigator, cursorState and stateSlot0 are read only when building BackgroundAction and are
    * never passed to performAction directly.
    */
   public final PptxNativeToolTarget navigator;
   public final MutableIntState cursorState;
   public final MutableState stateSlot0;
   /**
    * The fields from context through stateSlot24 are declared in exactly the order performAction
    * receives them, so a misplaced argument can be spotted by comparing the two lists.
    */
   public final Context context;
   public final CoroutineScope scope;
   public final MutableState stateSlot1;
   public final SnapshotStateList stateSlot2;
   public final SnapshotStateList stateSlot3;
   public final SnapshotStateList stateSlot4;
   public final MutableState stateSlot5;
   public final BusyGuard repository;
   public final Function1 onResult;
   public final ByteChunkBuffer config;
   public final PageList stateSlot6;
   public final PageList stateSlot7;
   public final Function1 callback;
   public final EditorScratch session;
   public final MutableState stateSlot8;
   public final MutableState stateSlot9;
   public final MutableIntState listState;
   public final OfficeFamily resolver;
   public final Animator preferences;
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
   public final MutableState stateSlot22;
   public final MutableState stateSlot23;
   public final MutableState stateSlot24;

   /**
    * Most parameters share the MutableState, SnapshotStateList or PageList type and are bound by position.
    * A swap compiles and silently passes the wrong state through.
    */
   public CommandHandler(PptxNativeToolTarget navigator, MutableIntState cursorState, MutableState stateSlot0, Context context, CoroutineScope scope, MutableState stateSlot1, SnapshotStateList stateSlot2, SnapshotStateList stateSlot3, SnapshotStateList stateSlot4, MutableState stateSlot5, BusyGuard repository, Function1 onResult, ByteChunkBuffer config, PageList stateSlot6, PageList stateSlot7, Function1 callback, EditorScratch session, MutableState stateSlot8, MutableState stateSlot9, MutableIntState listState, OfficeFamily resolver, Animator preferences, MutableState stateSlot10, MutableState stateSlot11, MutableState stateSlot12, MutableState stateSlot13, MutableState stateSlot14, MutableState stateSlot15, MutableState stateSlot16, MutableState stateSlot17, MutableState stateSlot18, MutableState stateSlot19, MutableState stateSlot20, MutableState stateSlot21, MutableState stateSlot22, MutableState stateSlot23, MutableState stateSlot24) {
      super();
      this.navigator = navigator;
      this.cursorState = cursorState;
      this.stateSlot0 = stateSlot0;
      this.context = context;
      this.scope = scope;
      this.stateSlot1 = stateSlot1;
      this.stateSlot2 = stateSlot2;
      this.stateSlot3 = stateSlot3;
      this.stateSlot4 = stateSlot4;
      this.stateSlot5 = stateSlot5;
      this.repository = repository;
      this.onResult = onResult;
      this.config = config;
      this.stateSlot6 = stateSlot6;
      this.stateSlot7 = stateSlot7;
      this.callback = callback;
      this.session = session;
      this.stateSlot8 = stateSlot8;
      this.stateSlot9 = stateSlot9;
      this.listState = listState;
      this.resolver = resolver;
      this.preferences = preferences;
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
      this.stateSlot22 = stateSlot22;
      this.stateSlot23 = stateSlot23;
      this.stateSlot24 = stateSlot24;
   }

   @Override
   public final Object invoke(Object arg) {
      // An argument that is not a PartTransform throws ClassCastException here, before any state
      // is touched.
      PartTransform command = (PartTransform)arg;
      Intrinsics.checkNotNullParameter(command, "command");
      // A new BackgroundAction is created on each invocation from the three leading fields, with 0
      // as its final argument, so no action object is shared between commands.
      BackgroundAction backgroundAction = new BackgroundAction((Object)this.navigator, (Object)this.cursorState, (Object)this.stateSlot0, 0);
      // The command reaches performAction only through this FileMapper wrapper, which is also
      // built with 0 as its second argument.
      FileMapper fileMapper = new FileMapper(command, 0);
      // The four trailing arguments are null, the two wrappers and the constant 28.
      // DocumentOpenAction makes the same call with null, null, its ExportDialogState and 60, so
      // these slots are where the two callers differ.
      DocUtils.performAction(this.context, this.scope, this.stateSlot1, this.stateSlot2, this.stateSlot3, this.stateSlot4, this.stateSlot5, this.repository, this.onResult, this.config, this.stateSlot6, this.stateSlot7, this.callback, this.session, this.stateSlot8, this.stateSlot9, this.listState, this.resolver, this.preferences, this.stateSlot10, this.stateSlot11, this.stateSlot12, this.stateSlot13, this.stateSlot14, this.stateSlot15, this.stateSlot16, this.stateSlot17, this.stateSlot18, this.stateSlot19, this.stateSlot20, this.stateSlot21, this.stateSlot22, this.stateSlot23, this.stateSlot24, null, backgroundAction, fileMapper, 28);
      // Returns the shared Unit instance and discards whatever performAction produced.
      return Unit.INSTANCE;
   }
}
