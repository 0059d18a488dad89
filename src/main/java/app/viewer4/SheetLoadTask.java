/*
 * Packs every argument for one deferred sheet-loading call into a no-argument function, so the
 * call can be passed around and run later through invoke. The int stage picks which
 * DocumentMappers ids are passed along. fullMode picks DocumentPartBuilder.loadFull or loadCompact
 * in stages 0 to 3, and loadWithDefaults or a direct stateFlowT update in the default stage. The
 * first constructor takes an OfficeTextBlock and a caller-given stage, while the second takes a
 * kotlin.Pair and fixes the stage at 4. Each invoke builds new DocumentMappers objects and changes
 * no field of this object, so running it twice repeats the same call.
 */
package app.viewer4;

import android.content.Context;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Pair;
import kd.o_2;
import kotlinx.coroutines.CoroutineScope;
import app.preview.DocumentType;
import app.cache3.r_2;
import app.cache3.u_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetLoadTask implements kotlin.jvm.functions.Function0 {
   /**
    * In stages 0 to 3 true selects loadFull and false selects loadCompact. In the default stage
    * true selects loadWithDefaults and false selects the stateFlowT update.
    */
   public final boolean fullMode;
   /**
    * Holds an OfficeTextBlock for stages 0 to 3, or a kotlin.Pair whose first element is a String
    * for the default stage. invoke casts it to the type its stage expects and does no check first,
    * so a wrong pairing throws ClassCastException.
    */
   public final Object input;
   public final Context context;
   public final CoroutineScope sessionHandle;
   /**
    * The lettered states do not mean the same thing under both constructors, because each
    * constructor fills them from different argument positions. For example, stateFlowE is the
    * state after thirdSlot in the first constructor, but the fifth state after sessionHandle in
    * the second, where stateFlowB takes the place after thirdSlot.
    */
   public final MutableState stateFlowA;
   public final u_2 firstSlot;
   public final u_2 secondSlot;
   public final u_2 thirdSlot;
   public final MutableState stateFlowB;
   public final MutexBlockRunner workerHandle;
   public final kotlin.jvm.functions.Function1 callbackA;
   public final DocumentSession eventSink;
   public final r_2 sourceA;
   public final r_2 sourceB;
   public final kotlin.jvm.functions.Function1 callbackB;
   public final Database profileHandle;
   public final MutableState stateFlowC;
   public final MutableState stateFlowD;
   /**
    * Despite the name, this is a MutableIntState, and it is only forwarded to the loader calls.
    */
   public final MutableIntState settingsHandle;
   public final DocumentType repositoryHandle;
   public final LruCache policyHandle;
   public final MutableState stateFlowE;
   public final MutableState stateFlowF;
   public final MutableState stateFlowG;
   public final MutableState stateFlowH;
   public final MutableState stateFlowI;
   public final MutableState stateFlowJ;
   public final MutableState stateFlowK;
   public final MutableState stateFlowL;
   public final MutableState stateFlowM;
   public final MutableState stateFlowN;
   public final MutableState stateFlowO;
   public final MutableState stateFlowP;
   public final MutableState stateFlowQ;
   public final MutableState stateFlowR;
   public final MutableState stateFlowS;
   public final MutableState stateFlowT;
   /**
    * 0, 1, 2 and 3 pick fixed mapper ids, and any other value reaches the default branch.
    */
   public final int stage;

   /**
    * Stores an OfficeTextBlock together with a caller-chosen stage. The stage should be 0 to 3,
    * since any other value sends invoke to the default branch, which casts input to kotlin.Pair.
    */
   public SheetLoadTask(boolean fullMode, Context context, OfficeTextBlock input, MutableState stateFlowA, MutableState stateFlowB, MutableState stateFlowC, MutableState stateFlowD, CoroutineScope sessionHandle, u_2 firstSlot, u_2 secondSlot, u_2 thirdSlot, MutableState stateFlowE, MutexBlockRunner workerHandle, kotlin.jvm.functions.Function1 callbackA, DocumentSession eventSink, r_2 sourceA, r_2 sourceB, kotlin.jvm.functions.Function1 callbackB, Database profileHandle, MutableState stateFlowF, MutableState stateFlowG, MutableIntState settingsHandle, DocumentType repositoryHandle, LruCache policyHandle, MutableState stateFlowH, MutableState stateFlowI, MutableState stateFlowJ, MutableState stateFlowK, MutableState stateFlowL, MutableState stateFlowM, MutableState stateFlowN, MutableState stateFlowO, MutableState stateFlowP, MutableState stateFlowQ, MutableState stateFlowR, MutableState stateFlowS, MutableState stateFlowT, int stage) {
      this.stage = stage;
      this.fullMode = fullMode;
      this.input = input;
      this.context = context;
      this.stateFlowA = stateFlowA;
      this.stateFlowB = stateFlowB;
      this.stateFlowC = stateFlowC;
      this.stateFlowD = stateFlowD;
      this.sessionHandle = sessionHandle;
      this.firstSlot = firstSlot;
      this.secondSlot = secondSlot;
      this.thirdSlot = thirdSlot;
      this.stateFlowE = stateFlowE;
      this.workerHandle = workerHandle;
      this.callbackA = callbackA;
      this.eventSink = eventSink;
      this.sourceA = sourceA;
      this.sourceB = sourceB;
      this.callbackB = callbackB;
      this.profileHandle = profileHandle;
      this.stateFlowF = stateFlowF;
      this.stateFlowG = stateFlowG;
      this.settingsHandle = settingsHandle;
      this.repositoryHandle = repositoryHandle;
      this.policyHandle = policyHandle;
      this.stateFlowH = stateFlowH;
      this.stateFlowI = stateFlowI;
      this.stateFlowJ = stateFlowJ;
      this.stateFlowK = stateFlowK;
      this.stateFlowL = stateFlowL;
      this.stateFlowM = stateFlowM;
      this.stateFlowN = stateFlowN;
      this.stateFlowO = stateFlowO;
      this.stateFlowP = stateFlowP;
      this.stateFlowQ = stateFlowQ;
      this.stateFlowR = stateFlowR;
      this.stateFlowS = stateFlowS;
      this.stateFlowT = stateFlowT;
   }

   /**
    * Stores a kotlin.Pair input for the default branch of invoke. Its states are passed in the
    * order loadWithDefaults takes them: stateFlowA right after sessionHandle, and stateFlowB right
    * after thirdSlot.
    */
   public SheetLoadTask(boolean fullMode, kotlin.Pair input, Context context, CoroutineScope sessionHandle, MutableState stateFlowA, u_2 firstSlot, u_2 secondSlot, u_2 thirdSlot, MutableState stateFlowB, MutexBlockRunner workerHandle, kotlin.jvm.functions.Function1 callbackA, DocumentSession eventSink, r_2 sourceA, r_2 sourceB, kotlin.jvm.functions.Function1 callbackB, Database profileHandle, MutableState stateFlowC, MutableState stateFlowD, MutableIntState settingsHandle, DocumentType repositoryHandle, LruCache policyHandle, MutableState stateFlowE, MutableState stateFlowF, MutableState stateFlowG, MutableState stateFlowH, MutableState stateFlowI, MutableState stateFlowJ, MutableState stateFlowK, MutableState stateFlowL, MutableState stateFlowM, MutableState stateFlowN, MutableState stateFlowO, MutableState stateFlowP, MutableState stateFlowQ, MutableState stateFlowR, MutableState stateFlowS, MutableState stateFlowT) {
      // 4 lies outside the cases 0 to 3, so invoke always takes the default branch for objects
      // built here, which matches the Pair input.
      stage = 4;
      this.fullMode = fullMode;
      this.input = (Object)input;
      this.context = context;
      this.sessionHandle = sessionHandle;
      this.stateFlowA = stateFlowA;
      this.firstSlot = firstSlot;
      this.secondSlot = secondSlot;
      this.thirdSlot = thirdSlot;
      this.stateFlowB = stateFlowB;
      this.workerHandle = workerHandle;
      this.callbackA = callbackA;
      this.eventSink = eventSink;
      this.sourceA = sourceA;
      this.sourceB = sourceB;
      this.callbackB = callbackB;
      this.profileHandle = profileHandle;
      this.stateFlowC = stateFlowC;
      this.stateFlowD = stateFlowD;
      this.settingsHandle = settingsHandle;
      this.repositoryHandle = repositoryHandle;
      this.policyHandle = policyHandle;
      this.stateFlowE = stateFlowE;
      this.stateFlowF = stateFlowF;
      this.stateFlowG = stateFlowG;
      this.stateFlowH = stateFlowH;
      this.stateFlowI = stateFlowI;
      this.stateFlowJ = stateFlowJ;
      this.stateFlowK = stateFlowK;
      this.stateFlowL = stateFlowL;
      this.stateFlowM = stateFlowM;
      this.stateFlowN = stateFlowN;
      this.stateFlowO = stateFlowO;
      this.stateFlowP = stateFlowP;
      this.stateFlowQ = stateFlowQ;
      this.stateFlowR = stateFlowR;
      this.stateFlowS = stateFlowS;
      this.stateFlowT = stateFlowT;
   }

   /**
    * Every path calls one loader or sets one state, then returns o_2.a. The stage only changes the
    * DocumentMappers ids: stage 0 passes 8 and 9 to loadFull or 10 to loadCompact; stage 1 passes
    * 2 and 3 or 4; stage 2 passes 5 and 6 or 7; stage 3 passes 16 and 17 or 18.
    */
   @Override
   public final Object invoke() {
      switch (this.stage) {
         case 0:
            if (this.fullMode) {
               // loadFull takes two mappers, and repositoryHandle goes between settingsHandle and
               // policyHandle.
               DocumentPartBuilder.loadFull(this.context, (OfficeTextBlock)this.input, this.stateFlowA, this.stateFlowB, this.stateFlowC, this.stateFlowD, this.sessionHandle, this.firstSlot, this.secondSlot, this.thirdSlot, this.stateFlowE, this.workerHandle, this.callbackA, this.eventSink, this.sourceA, this.sourceB, this.callbackB, this.profileHandle, this.stateFlowF, this.stateFlowG, this.settingsHandle, this.repositoryHandle, this.policyHandle, this.stateFlowH, this.stateFlowI, this.stateFlowJ, this.stateFlowK, this.stateFlowL, this.stateFlowM, this.stateFlowN, this.stateFlowO, this.stateFlowP, this.stateFlowQ, this.stateFlowR, this.stateFlowS, this.stateFlowT, new DocumentMappers(8), new DocumentMappers(9));
            } else {
               // loadCompact takes a single mapper, and repositoryHandle moves up to sit right
               // before sessionHandle, so the argument order differs from the loadFull call above.
               // Stage 0 is traced here: compact mode passes new DocumentMappers(10).
               DocumentPartBuilder.loadCompact(this.context, (OfficeTextBlock)this.input, this.stateFlowA, this.stateFlowB, this.stateFlowC, this.stateFlowD, this.repositoryHandle, this.sessionHandle, this.firstSlot, this.secondSlot, this.thirdSlot, this.stateFlowE, this.workerHandle, this.callbackA, this.eventSink, this.sourceA, this.sourceB, this.callbackB, this.profileHandle, this.stateFlowF, this.stateFlowG, this.settingsHandle, this.policyHandle, this.stateFlowH, this.stateFlowI, this.stateFlowJ, this.stateFlowK, this.stateFlowL, this.stateFlowM, this.stateFlowN, this.stateFlowO, this.stateFlowP, this.stateFlowQ, this.stateFlowR, this.stateFlowS, this.stateFlowT, new DocumentMappers(10));
            }

            return o_2.a;
         case 1:
            if (this.fullMode) {
               DocumentPartBuilder.loadFull(this.context, (OfficeTextBlock)this.input, this.stateFlowA, this.stateFlowB, this.stateFlowC, this.stateFlowD, this.sessionHandle, this.firstSlot, this.secondSlot, this.thirdSlot, this.stateFlowE, this.workerHandle, this.callbackA, this.eventSink, this.sourceA, this.sourceB, this.callbackB, this.profileHandle, this.stateFlowF, this.stateFlowG, this.settingsHandle, this.repositoryHandle, this.policyHandle, this.stateFlowH, this.stateFlowI, this.stateFlowJ, this.stateFlowK, this.stateFlowL, this.stateFlowM, this.stateFlowN, this.stateFlowO, this.stateFlowP, this.stateFlowQ, this.stateFlowR, this.stateFlowS, this.stateFlowT, new DocumentMappers(2), new DocumentMappers(3));
            } else {
               // Same argument layout as the compact call in stage 0; only the mapper id, 4,
               // differs.
               DocumentPartBuilder.loadCompact(this.context, (OfficeTextBlock)this.input, this.stateFlowA, this.stateFlowB, this.stateFlowC, this.stateFlowD, this.repositoryHandle, this.sessionHandle, this.firstSlot, this.secondSlot, this.thirdSlot, this.stateFlowE, this.workerHandle, this.callbackA, this.eventSink, this.sourceA, this.sourceB, this.callbackB, this.profileHandle, this.stateFlowF, this.stateFlowG, this.settingsHandle, this.policyHandle, this.stateFlowH, this.stateFlowI, this.stateFlowJ, this.stateFlowK, this.stateFlowL, this.stateFlowM, this.stateFlowN, this.stateFlowO, this.stateFlowP, this.stateFlowQ, this.stateFlowR, this.stateFlowS, this.stateFlowT, new DocumentMappers(4));
            }

            return o_2.a;
         case 2:
            if (this.fullMode) {
               DocumentPartBuilder.loadFull(this.context, (OfficeTextBlock)this.input, this.stateFlowA, this.stateFlowB, this.stateFlowC, this.stateFlowD, this.sessionHandle, this.firstSlot, this.secondSlot, this.thirdSlot, this.stateFlowE, this.workerHandle, this.callbackA, this.eventSink, this.sourceA, this.sourceB, this.callbackB, this.profileHandle, this.stateFlowF, this.stateFlowG, this.settingsHandle, this.repositoryHandle, this.policyHandle, this.stateFlowH, this.stateFlowI, this.stateFlowJ, this.stateFlowK, this.stateFlowL, this.stateFlowM, this.stateFlowN, this.stateFlowO, this.stateFlowP, this.stateFlowQ, this.stateFlowR, this.stateFlowS, this.stateFlowT, new DocumentMappers(5), new DocumentMappers(6));
            } else {
               // Compact path for stage 2, with mapper id 7.
               DocumentPartBuilder.loadCompact(this.context, (OfficeTextBlock)this.input, this.stateFlowA, this.stateFlowB, this.stateFlowC, this.stateFlowD, this.repositoryHandle, this.sessionHandle, this.firstSlot, this.secondSlot, this.thirdSlot, this.stateFlowE, this.workerHandle, this.callbackA, this.eventSink, this.sourceA, this.sourceB, this.callbackB, this.profileHandle, this.stateFlowF, this.stateFlowG, this.settingsHandle, this.policyHandle, this.stateFlowH, this.stateFlowI, this.stateFlowJ, this.stateFlowK, this.stateFlowL, this.stateFlowM, this.stateFlowN, this.stateFlowO, this.stateFlowP, this.stateFlowQ, this.stateFlowR, this.stateFlowS, this.stateFlowT, new DocumentMappers(7));
            }

            return o_2.a;
         case 3:
            if (this.fullMode) {
               // Stage 3 uses mapper ids 16 and 17 on the full path.
               DocumentPartBuilder.loadFull(this.context, (OfficeTextBlock)this.input, this.stateFlowA, this.stateFlowB, this.stateFlowC, this.stateFlowD, this.sessionHandle, this.firstSlot, this.secondSlot, this.thirdSlot, this.stateFlowE, this.workerHandle, this.callbackA, this.eventSink, this.sourceA, this.sourceB, this.callbackB, this.profileHandle, this.stateFlowF, this.stateFlowG, this.settingsHandle, this.repositoryHandle, this.policyHandle, this.stateFlowH, this.stateFlowI, this.stateFlowJ, this.stateFlowK, this.stateFlowL, this.stateFlowM, this.stateFlowN, this.stateFlowO, this.stateFlowP, this.stateFlowQ, this.stateFlowR, this.stateFlowS, this.stateFlowT, new DocumentMappers(16), new DocumentMappers(17));
            } else {
               // Stage 3 compact path, with mapper id 18.
               DocumentPartBuilder.loadCompact(this.context, (OfficeTextBlock)this.input, this.stateFlowA, this.stateFlowB, this.stateFlowC, this.stateFlowD, this.repositoryHandle, this.sessionHandle, this.firstSlot, this.secondSlot, this.thirdSlot, this.stateFlowE, this.workerHandle, this.callbackA, this.eventSink, this.sourceA, this.sourceB, this.callbackB, this.profileHandle, this.stateFlowF, this.stateFlowG, this.settingsHandle, this.policyHandle, this.stateFlowH, this.stateFlowI, this.stateFlowJ, this.stateFlowK, this.stateFlowL, this.stateFlowM, this.stateFlowN, this.stateFlowO, this.stateFlowP, this.stateFlowQ, this.stateFlowR, this.stateFlowS, this.stateFlowT, new DocumentMappers(18));
            }

            return o_2.a;
         default:
            // The cast runs before fullMode is tested, so an input that is not a Pair fails even
            // on the full path, which never reads the pair.
            kotlin.Pair pair = (kotlin.Pair)this.input;
            if (this.fullMode) {
               // 60 is the mask of the trailing parameters left at their defaults
               DocumentPartBuilder.loadWithDefaults(this.context, this.sessionHandle, this.stateFlowA, this.firstSlot, this.secondSlot, this.thirdSlot, this.stateFlowB, this.workerHandle, this.callbackA, this.eventSink, this.sourceA, this.sourceB, this.callbackB, this.profileHandle, this.stateFlowC, this.stateFlowD, this.settingsHandle, this.repositoryHandle, this.policyHandle, this.stateFlowE, this.stateFlowF, this.stateFlowG, this.stateFlowH, this.stateFlowI, this.stateFlowJ, this.stateFlowK, this.stateFlowL, this.stateFlowM, this.stateFlowN, this.stateFlowO, this.stateFlowP, this.stateFlowQ, this.stateFlowR, this.stateFlowS, null, null, new DocumentMappers(1), 60);
            } else {
               // Only the pair's first element is read, and it is cast to String. The second
               // element is never used here.
               String sheetName = (String)pair.getFirst();
               // Replaces the value held in stateFlowT with a new PptxToolTarget for this sheet
               // name. As a Compose MutableState, the new value is seen by anything that reads
               // that state.
               this.stateFlowT.setValue(new PptxToolTarget(ExportSection.Layout, sheetName, 0));
            }

            // Both default paths end here with the same o_2.a.
            return o_2.a;
      }
   }
}
