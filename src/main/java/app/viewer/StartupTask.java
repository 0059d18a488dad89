/*
 * Captures the full set of viewer state holders and handlers so that one viewer action can run
 * later as a no-argument function. invoke switches on stateIndex: indices 0 to 3 treat payload as
 * a ParagraphResult and call ViewerActions.performCompact or performRegular depending on compact,
 * differing only in the IndexedCallback numbers passed. The default branch treats payload as a
 * Pair and either calls ViewerActions.performWithDefaults or writes a PptxNativeToolTarget for the
 * layout section into slotR. The constructor must match the branch: the first carries a
 * ParagraphResult and a caller-chosen index, the second a Pair and index 4.
 */
package app.viewer;

import android.content.Context;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;

public final class StartupTask implements kotlin.jvm.functions.Function0 {
   /**
    * Values 0 to 3 come from the first constructor's last argument; the second constructor fixes
    * 4, which lands in the default branch together with any value above 3.
    */
   public final int stateIndex;
   /**
    * True selects performCompact in branches 0 to 3 and performWithDefaults in the default branch;
    * false selects performRegular or the direct slotR write.
    */
   public final boolean compact;
   public final Context context;
   /**
    * Declared as Object because it holds a ParagraphResult from the first constructor and a
    * kotlin.Pair from the second; invoke casts it per branch, so an index and payload that do not
    * match throw ClassCastException.
    */
   public final Object payload;
   public final androidx.compose.runtime.MutableState titleState;
   public final androidx.compose.runtime.MutableState subtitleState;
   public final androidx.compose.runtime.MutableState bodyState;
   public final androidx.compose.runtime.MutableState footerState;
   /**
    * Holds a CoroutineScope, forwarded unchanged to each ViewerActions call.
    */
   public final kotlinx.coroutines.CoroutineScope navController;
   public final androidx.compose.runtime.snapshots.SnapshotStateMap colorTheme;
   public final androidx.compose.runtime.snapshots.SnapshotStateMap shapeTheme;
   public final androidx.compose.runtime.snapshots.SnapshotStateMap typeTheme;
   public final androidx.compose.runtime.MutableState iconState;
   /**
    * Holds a BusyGuard; like the ByteChunkBuffer and EditorScratch fields below, it is only
    * forwarded to ViewerActions.
    */
   public final BusyGuard clickHandler;
   public final kotlin.jvm.functions.Function1 dismissHandler;
   /**
    * Holds a ByteChunkBuffer, forwarded unchanged like the other holders.
    */
   public final ByteChunkBuffer coroutineScope;
   public final androidx.compose.runtime.snapshots.SnapshotStateList primaryVisibility;
   public final androidx.compose.runtime.snapshots.SnapshotStateList secondaryVisibility;
   public final kotlin.jvm.functions.Function1 confirmHandler;
   public final EditorScratch launcher;
   public final androidx.compose.runtime.MutableState errorState;
   public final androidx.compose.runtime.MutableState loadingState;
   /**
    * An int state holder forwarded to every ViewerActions call as is.
    */
   public final androidx.compose.runtime.MutableIntState lazyItems;
   public final OfficeFamily repository;
   public final Animator dispatcher;
   /**
    * slotF to slotR are passed positionally in that order to performCompact and performRegular,
    * while performWithDefaults receives only slotF to slotQ.
    */
   public final androidx.compose.runtime.MutableState slotF;
   public final androidx.compose.runtime.MutableState slotG;
   public final androidx.compose.runtime.MutableState slotH;
   public final androidx.compose.runtime.MutableState slotI;
   public final androidx.compose.runtime.MutableState slotJ;
   public final androidx.compose.runtime.MutableState slotK;
   public final androidx.compose.runtime.MutableState slotL;
   public final androidx.compose.runtime.MutableState slotM;
   public final androidx.compose.runtime.MutableState slotN;
   public final androidx.compose.runtime.MutableState slotO;
   public final androidx.compose.runtime.MutableState slotP;
   public final androidx.compose.runtime.MutableState slotQ;
   /**
    * Besides being forwarded, this slot is written directly by the non-compact default branch.
    */
   public final androidx.compose.runtime.MutableState slotR;

   /**
    * Arguments are stored in field declaration order; the caller supplies stateIndex last and must
    * pair an index of 0 to 3 with this ParagraphResult payload.
    */
   public StartupTask(boolean compact, Context context, ParagraphResult payload, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState subtitleState, androidx.compose.runtime.MutableState bodyState, androidx.compose.runtime.MutableState footerState, kotlinx.coroutines.CoroutineScope navController, androidx.compose.runtime.snapshots.SnapshotStateMap colorTheme, androidx.compose.runtime.snapshots.SnapshotStateMap shapeTheme, androidx.compose.runtime.snapshots.SnapshotStateMap typeTheme, androidx.compose.runtime.MutableState iconState, BusyGuard clickHandler, kotlin.jvm.functions.Function1 dismissHandler, ByteChunkBuffer coroutineScope, androidx.compose.runtime.snapshots.SnapshotStateList primaryVisibility, androidx.compose.runtime.snapshots.SnapshotStateList secondaryVisibility, kotlin.jvm.functions.Function1 confirmHandler, EditorScratch launcher, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableIntState lazyItems, OfficeFamily repository, Animator dispatcher, androidx.compose.runtime.MutableState slotF, androidx.compose.runtime.MutableState slotG, androidx.compose.runtime.MutableState slotH, androidx.compose.runtime.MutableState slotI, androidx.compose.runtime.MutableState slotJ, androidx.compose.runtime.MutableState slotK, androidx.compose.runtime.MutableState slotL, androidx.compose.runtime.MutableState slotM, androidx.compose.runtime.MutableState slotN, androidx.compose.runtime.MutableState slotO, androidx.compose.runtime.MutableState slotP, androidx.compose.runtime.MutableState slotQ, androidx.compose.runtime.MutableState slotR, int stateIndex) {
      super();
      this.stateIndex = stateIndex;
      this.compact = compact;
      this.context = context;
      this.payload = payload;
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.bodyState = bodyState;
      this.footerState = footerState;
      this.navController = navController;
      this.colorTheme = colorTheme;
      this.shapeTheme = shapeTheme;
      this.typeTheme = typeTheme;
      this.iconState = iconState;
      this.clickHandler = clickHandler;
      this.dismissHandler = dismissHandler;
      this.coroutineScope = coroutineScope;
      this.primaryVisibility = primaryVisibility;
      this.secondaryVisibility = secondaryVisibility;
      this.confirmHandler = confirmHandler;
      this.launcher = launcher;
      this.errorState = errorState;
      this.loadingState = loadingState;
      this.lazyItems = lazyItems;
      this.repository = repository;
      this.dispatcher = dispatcher;
      this.slotF = slotF;
      this.slotG = slotG;
      this.slotH = slotH;
      this.slotI = slotI;
      this.slotJ = slotJ;
      this.slotK = slotK;
      this.slotL = slotL;
      this.slotM = slotM;
      this.slotN = slotN;
      this.slotO = slotO;
      this.slotP = slotP;
      this.slotQ = slotQ;
      this.slotR = slotR;
   }

   /**
    * Orders its parameters differently from the first constructor, with many adjacent MutableState
    * parameters of one type, so a swapped argument at a call site still compiles; check positions
    * against the assignments below.
    */
   public StartupTask(boolean compact, kotlin.Pair payload, Context context, kotlinx.coroutines.CoroutineScope navController, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.snapshots.SnapshotStateMap colorTheme, androidx.compose.runtime.snapshots.SnapshotStateMap shapeTheme, androidx.compose.runtime.snapshots.SnapshotStateMap typeTheme, androidx.compose.runtime.MutableState subtitleState, BusyGuard clickHandler, kotlin.jvm.functions.Function1 dismissHandler, ByteChunkBuffer coroutineScope, androidx.compose.runtime.snapshots.SnapshotStateList primaryVisibility, androidx.compose.runtime.snapshots.SnapshotStateList secondaryVisibility, kotlin.jvm.functions.Function1 confirmHandler, EditorScratch launcher, androidx.compose.runtime.MutableState bodyState, androidx.compose.runtime.MutableState footerState, androidx.compose.runtime.MutableIntState lazyItems, OfficeFamily repository, Animator dispatcher, androidx.compose.runtime.MutableState iconState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState slotF, androidx.compose.runtime.MutableState slotG, androidx.compose.runtime.MutableState slotH, androidx.compose.runtime.MutableState slotI, androidx.compose.runtime.MutableState slotJ, androidx.compose.runtime.MutableState slotK, androidx.compose.runtime.MutableState slotL, androidx.compose.runtime.MutableState slotM, androidx.compose.runtime.MutableState slotN, androidx.compose.runtime.MutableState slotO, androidx.compose.runtime.MutableState slotP, androidx.compose.runtime.MutableState slotQ, androidx.compose.runtime.MutableState slotR) {
      super();
      // Fixing the index here routes this Pair payload to the default branch, the only one that
      // casts to Pair.
      this.stateIndex = 4;
      this.compact = compact;
      this.payload = payload;
      this.context = context;
      this.navController = navController;
      this.titleState = titleState;
      this.colorTheme = colorTheme;
      this.shapeTheme = shapeTheme;
      this.typeTheme = typeTheme;
      this.subtitleState = subtitleState;
      this.clickHandler = clickHandler;
      this.dismissHandler = dismissHandler;
      this.coroutineScope = coroutineScope;
      this.primaryVisibility = primaryVisibility;
      this.secondaryVisibility = secondaryVisibility;
      this.confirmHandler = confirmHandler;
      this.launcher = launcher;
      this.bodyState = bodyState;
      this.footerState = footerState;
      this.lazyItems = lazyItems;
      this.repository = repository;
      this.dispatcher = dispatcher;
      this.iconState = iconState;
      this.errorState = errorState;
      this.loadingState = loadingState;
      this.slotF = slotF;
      this.slotG = slotG;
      this.slotH = slotH;
      this.slotI = slotI;
      this.slotJ = slotJ;
      this.slotK = slotK;
      this.slotL = slotL;
      this.slotM = slotM;
      this.slotN = slotN;
      this.slotO = slotO;
      this.slotP = slotP;
      this.slotQ = slotQ;
      this.slotR = slotR;
   }

   @Override
   public final Object invoke() {
      // Branches 0 to 3 share one shape and differ only in the callback numbers they build; the
      // default branch has its own logic.
      switch (this.stateIndex) {
         case 0: {
            ParagraphResult result = (ParagraphResult) this.payload;
            if (this.compact) {
               // The compact path builds two IndexedCallback instances and the regular path one;
               // for index 0 these are 24 and 25 here against 26 below.
               ViewerActions.performCompact(this.context, result, this.titleState, this.subtitleState, this.bodyState, this.footerState, this.navController, this.colorTheme, this.shapeTheme, this.typeTheme, this.iconState, this.clickHandler, this.dismissHandler, this.coroutineScope, this.primaryVisibility, this.secondaryVisibility, this.confirmHandler, this.launcher, this.errorState, this.loadingState, this.lazyItems, this.repository, this.dispatcher, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, this.slotR, new IndexedCallback(24), new IndexedCallback(25));
            } else {
               // performRegular takes repository right after footerState and dispatcher right
               // after lazyItems, unlike performCompact, which takes repository and dispatcher
               // together after lazyItems.
               ViewerActions.performRegular(this.context, result, this.titleState, this.subtitleState, this.bodyState, this.footerState, this.repository, this.navController, this.colorTheme, this.shapeTheme, this.typeTheme, this.iconState, this.clickHandler, this.dismissHandler, this.coroutineScope, this.primaryVisibility, this.secondaryVisibility, this.confirmHandler, this.launcher, this.errorState, this.loadingState, this.lazyItems, this.dispatcher, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, this.slotR, new IndexedCallback(26));
            }

            // Each ParagraphResult branch returns right after its single ViewerActions call
            // without touching any state itself.
            return ud.o_2.a;
         }
         case 1: {
            ParagraphResult result = (ParagraphResult) this.payload;
            if (this.compact) {
               // Index 1 passes callbacks 15 and 16 on this path and 17 on the regular path.
               ViewerActions.performCompact(this.context, result, this.titleState, this.subtitleState, this.bodyState, this.footerState, this.navController, this.colorTheme, this.shapeTheme, this.typeTheme, this.iconState, this.clickHandler, this.dismissHandler, this.coroutineScope, this.primaryVisibility, this.secondaryVisibility, this.confirmHandler, this.launcher, this.errorState, this.loadingState, this.lazyItems, this.repository, this.dispatcher, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, this.slotR, new IndexedCallback(15), new IndexedCallback(16));
            } else {
               ViewerActions.performRegular(this.context, result, this.titleState, this.subtitleState, this.bodyState, this.footerState, this.repository, this.navController, this.colorTheme, this.shapeTheme, this.typeTheme, this.iconState, this.clickHandler, this.dismissHandler, this.coroutineScope, this.primaryVisibility, this.secondaryVisibility, this.confirmHandler, this.launcher, this.errorState, this.loadingState, this.lazyItems, this.dispatcher, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, this.slotR, new IndexedCallback(17));
            }

            return ud.o_2.a;
         }
         case 2: {
            ParagraphResult result = (ParagraphResult) this.payload;
            if (this.compact) {
               // Index 2 uses 11 and 12 here and 13 on the regular path.
               ViewerActions.performCompact(this.context, result, this.titleState, this.subtitleState, this.bodyState, this.footerState, this.navController, this.colorTheme, this.shapeTheme, this.typeTheme, this.iconState, this.clickHandler, this.dismissHandler, this.coroutineScope, this.primaryVisibility, this.secondaryVisibility, this.confirmHandler, this.launcher, this.errorState, this.loadingState, this.lazyItems, this.repository, this.dispatcher, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, this.slotR, new IndexedCallback(11), new IndexedCallback(12));
            } else {
               ViewerActions.performRegular(this.context, result, this.titleState, this.subtitleState, this.bodyState, this.footerState, this.repository, this.navController, this.colorTheme, this.shapeTheme, this.typeTheme, this.iconState, this.clickHandler, this.dismissHandler, this.coroutineScope, this.primaryVisibility, this.secondaryVisibility, this.confirmHandler, this.launcher, this.errorState, this.loadingState, this.lazyItems, this.dispatcher, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, this.slotR, new IndexedCallback(13));
            }

            return ud.o_2.a;
         }
         case 3: {
            ParagraphResult result = (ParagraphResult) this.payload;
            if (this.compact) {
               // Index 3 uses 20 and 21 here and 22 on the regular path.
               ViewerActions.performCompact(this.context, result, this.titleState, this.subtitleState, this.bodyState, this.footerState, this.navController, this.colorTheme, this.shapeTheme, this.typeTheme, this.iconState, this.clickHandler, this.dismissHandler, this.coroutineScope, this.primaryVisibility, this.secondaryVisibility, this.confirmHandler, this.launcher, this.errorState, this.loadingState, this.lazyItems, this.repository, this.dispatcher, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, this.slotR, new IndexedCallback(20), new IndexedCallback(21));
            } else {
               ViewerActions.performRegular(this.context, result, this.titleState, this.subtitleState, this.bodyState, this.footerState, this.repository, this.navController, this.colorTheme, this.shapeTheme, this.typeTheme, this.iconState, this.clickHandler, this.dismissHandler, this.coroutineScope, this.primaryVisibility, this.secondaryVisibility, this.confirmHandler, this.launcher, this.errorState, this.loadingState, this.lazyItems, this.dispatcher, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, this.slotR, new IndexedCallback(22));
            }

            return ud.o_2.a;
         }
         default: {
            // Only the non-compact path reads this pair.
            kotlin.Pair pair = (kotlin.Pair) this.payload;
            if (this.compact) {
               IndexedCallback callback = new IndexedCallback(10);
               // The pair is not passed on; after slotQ come two null arguments rather than slotR,
               // then the callback and the constant 60.
               ViewerActions.performWithDefaults(this.context, this.navController, this.titleState, this.colorTheme, this.shapeTheme, this.typeTheme, this.subtitleState, this.clickHandler, this.dismissHandler, this.coroutineScope, this.primaryVisibility, this.secondaryVisibility, this.confirmHandler, this.launcher, this.bodyState, this.footerState, this.lazyItems, this.repository, this.dispatcher, this.iconState, this.errorState, this.loadingState, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, null, null, callback, 60);
            } else {
               // The first element must be a String or null, or this cast throws
               // ClassCastException.
               String part = (String) pair.getFirst();
               DeckSection section = DeckSection.Layout;
               // The target combines the Layout section, the part string and a third argument of
               // 0.
               PptxNativeToolTarget target = new PptxNativeToolTarget(section, part, 0);
               // Writing a MutableState makes Compose recompose readers of slotR, which is how
               // this branch takes effect instead of calling ViewerActions.
               this.slotR.setValue(target);
            }

            // Every branch returns the same ud.o_2.a value, so callers get no result from the
            // action itself.
            return ud.o_2.a;
         }
      }
   }
}
