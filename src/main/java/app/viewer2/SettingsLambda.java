/*
 * Implements a two-argument Kotlin function whose body is one of four branches. The branch is
 * fixed by whichever constructor built the instance, which records it in caseIndex. Branches 0, 2
 * and 3 are Compose content: they take a Composer and a changed bitmask, and they remember their
 * click and update handlers in the composer's slot table. Branch 1 is a plain callback that takes
 * two strings and then resets a group of states. The capture and state fields are shared slots
 * whose real types change from case to case, so invoke casts them back to the types that case's
 * constructor stored.
 */
package app.viewer2;

import android.content.Context;

import app.savedpassword.SavedPasswordLabel;
import app.savedpassword.SavedPasswordStore;
import app.viewer4.ArchiveBrowser;
import app.viewer4.BookReaderKt;
import app.viewer4.DocumentViewerKt;
import app.viewer4.EpubBookIndex;
import app.viewer4.EpubChapterJump;
import app.viewer4.LabelIndexSetter;
import app.viewer4.PreviewUtils;
import app.viewer4.RetryAction;
import app.viewer4.SettingsUpdater;
import app.viewer4.StateToggleAction;
import b1.e1_2;
import b1.o6_2;
import b1.pb_2;
import app.document3.DocumentSource;
import app.document2.ViewerIntent;
import com.cynevex.universalfileopener.R;
import database.ValueHelpers;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.z0_2;
import w2.x2;
import xlsx.RangeUtils;
import xlsx.SummaryFunction;
import xlsx.TableInfo;
import y.i2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import y.n2_2;
import y.p1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SettingsLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable body this instance runs.
    public final int caseIndex;
   /**
    * Untyped slots whose meaning depends on caseIndex: for example, capture0 is the CoroutineScope
    * in cases 0 to 2 but the column list in case 3. Each branch of invoke casts them back, so a
    * mismatch fails with a ClassCastException when that branch runs.
    */
   public final Object capture0;
   public final Object capture1;
   public final Object capture2;
   public final Object capture3;
   public final Object capture4;
   /**
    * The six states mean different things in each case: for example, stateC gates the save button
    * in case 0, holds the pending chapter jump in case 2 and holds the table style text in case 3.
    */
   public final MutableState stateA;
   public final MutableState stateB;
   
   public final MutableState stateC;
   public final MutableState stateD;
   public final MutableState stateE;
   public final MutableState stateF;

   /**
    * Case 0. capture4 must be an MutableState, because case 0 casts it back before building ScopedAction.
    */
   public SettingsLambda(SavedPasswordLabel capture2, SavedPasswordStore capture1, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableState stateF, MutableState capture4, kotlinx.coroutines.CoroutineScope capture0, kotlin.jvm.functions.Function0 capture3) {
      this.capture0 = capture0;
      this.capture1 = capture1;
      this.capture2 = capture2;
      this.stateA = stateA;
      this.stateB = stateB;
      this.capture3 = capture3;
      this.stateC = stateC;
      this.stateD = stateD;
      this.stateE = stateE;
      this.stateF = stateF;
      this.capture4 = capture4;
      this.caseIndex = 0;
   }

   /**
    * Case 2. stateF and capture4 are read back as MutableIntState and capture3 as MutableLongState. The fields are wider,
    * so these casts in n are what enforce the types.
    */
   public SettingsLambda(String capture1, EpubBookIndex capture2, MutableState stateA, MutableIntState stateF, MutableIntState capture4, kotlinx.coroutines.CoroutineScope capture0, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableLongState capture3) {
      this.capture1 = capture1;
      this.capture2 = capture2;
      this.stateA = stateA;
      this.stateF = stateF;
      this.capture4 = capture4;
      this.capture0 = capture0;
      this.stateB = stateB;
      this.stateC = stateC;
      this.stateD = stateD;
      this.stateE = stateE;
      this.capture3 = capture3;
      this.caseIndex = 2;
   }

   /**
    * Case 3, run by the default branch of invoke. capture2 (defaultSummaries) is read by column
    * index whenever the table has no totals row, so it needs at least one entry per column.
    * capture3 (summaryLabels) is read by SummaryFunction ordinal.
    */
   public SettingsLambda(List capture0, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, TableInfo capture1, ArrayList capture2, MutableState stateF, String capture4, ArrayList capture3) {
      this.capture0 = capture0;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
      this.stateD = stateD;
      this.stateE = stateE;
      this.capture1 = capture1;
      this.capture2 = capture2;
      this.stateF = stateF;
      this.capture4 = capture4;
      this.capture3 = capture3;
      this.caseIndex = 3;
   }

   /**
    * Case 1, the two-string callback. stateA is handed to ViewerTasks. stateB receives the
    * password. stateC through stateF and capture4 are all reset after each call.
    */
   public SettingsLambda(kotlinx.coroutines.CoroutineScope capture0, Context capture1, ViewerIntent capture2, DocumentSource capture3, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableState stateF, MutableState capture4) {
      this.capture0 = capture0;
      this.capture1 = capture1;
      this.capture2 = capture2;
      this.capture3 = capture3;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
      this.stateD = stateD;
      this.stateE = stateE;
      this.stateF = stateF;
      this.capture4 = capture4;
      this.caseIndex = 1;
   }

   @Override
   public Object invoke(Object arg0, Object arg1) {
      switch (this.caseIndex) {
         case 0: {
            Composer composer = (Composer) arg0;
            int changed = ((Number) arg1).intValue();
            // The first argument is false only when the low two bits of changed equal 2; for
            // example, changed 6 gives 6 & 3 = 2. In that case the body runs only if the composer
            // requires it, and otherwise skipToGroupEnd moves past the recorded content.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The button is enabled only when SavedPasswordsKt.isTrue(stateC) is false and
               // ie.m_2.q1 is false for stateA's current text. It is recomputed on every run of
               // this branch.
               boolean enabledx = !SavedPasswordsKt.isTrue(this.stateC) && !ie.m_2.q1((String) this.stateA.getValue());
               kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.capture0;
               SavedPasswordStore cache = (SavedPasswordStore) this.capture1;
               SavedPasswordLabel serviceRef = (SavedPasswordLabel) this.capture2;
               kotlin.jvm.functions.Function0 closeDialog = (kotlin.jvm.functions.Function0) this.capture3;
               MutableState mutableState = this.stateC;
               // Non-short-circuit | makes every changed call run, so each key is compared with
               // and stored in its slot on every composition. With ||, later keys would be skipped
               // and the slot layout would shift.
               boolean invalidatex = composer.changedInstance(scope) | composer.changedInstance(cache) | composer.changedInstance(serviceRef) | composer.changed(this.stateA) | composer.changed(this.stateB) | composer.changed(closeDialog);
               Object objectx = composer.rememberedValue();
               MutableState state = this.stateA;
               // A new ScopedAction is built when any key changed or the slot is still f1.m_2.a;
               // otherwise the remembered one is reused. stateC to stateF and capture4 are not
               // keys, so replacing those objects alone does not rebuild it.
               if (invalidatex || objectx == f1.m_2.a) {
                  objectx = new ScopedAction(serviceRef, cache, mutableState, this.stateD, this.stateE, state, this.stateB, this.stateF, (MutableState) this.capture4, scope, closeDialog);
                  composer.updateRememberedValue(objectx);
               }
               // The remembered action becomes the button's click handler. The modifier is built
               // by x2.L from the "saved-password-edit-save" string, and
               // SavedPasswordsKt.composable12 supplies the content.
               ce.b_2.j((kotlin.jvm.functions.Function0) objectx, x2.L(v1.o_2.h, "saved-password-edit-save"), enabledx, null, null, null, SavedPasswordsKt.composable12, composer, 805306416, 504);
            } else {
               composer.skipToGroupEnd();
            }
            return kd.o_2.a;
         }
         case 1: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.capture0;
            Context applicationContext = (Context) this.capture1;
            ViewerIntent dockingIntent = (ViewerIntent) this.capture2;
            DocumentSource docByteHelper = (DocumentSource) this.capture3;
            MutableState mutableState = (MutableState) this.capture4;
            String it = (String) arg0;
            String typed = (String) arg1;
            // ae.l_2.g is given the first string with the label "password" before anything uses
            // it.
            ae.l_2.g(it, "password");
            // Work is handed to ke.a0_2.w only when the second string is present. The resets below
            // run either way, so a null second string still clears the states.
            if (typed != null) {
               ke.a0_2.w(scope, null, null, new ViewerTasks(applicationContext, it, typed, dockingIntent, docByteHelper, this.stateA, null, 19), 3);
            }
            // The password is written to stateB. stateC and stateD then become false, stateE and
            // capture4 become null, and stateF is marked not ready through ArchiveBrowser, in that
            // order.
            this.stateB.setValue(it);
            Boolean falsex = Boolean.FALSE;
            this.stateC.setValue(falsex);
            this.stateD.setValue(falsex);
            this.stateE.setValue(null);
            ArchiveBrowser.setReady(this.stateF, false);
            mutableState.setValue(null);
            return kd.o_2.a;
         }
         case 2: {
            Composer composer = (Composer) arg0;
            int changed = ((Number) arg1).intValue();
            String title = (String) this.capture1;
            EpubBookIndex book = (EpubBookIndex) this.capture2;
            // These casts run before the skip check, so a wrongly typed slot fails even on
            // compositions that are skipped.
            MutableIntState currentChapter = (MutableIntState) this.stateF;
            MutableIntState pendingChapter = (MutableIntState) this.capture4;
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.capture0;
            MutableLongState cacheSize = (MutableLongState) this.capture3;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               MutableState jumpState = this.stateC;
               EpubChapterJump jump = (EpubChapterJump) jumpState.getValue();
               MutableState fallbackJumpState = this.stateD;
               int chapterJump;
               // A pending jump wins over the fallback jump, which wins over the current chapter.
               if (jump == null && (jump = (EpubChapterJump) fallbackJumpState.getValue()) == null) {
                  chapterJump = currentChapter.getIntValue();
               } else {
                  chapterJump = jump.chapter;
               }
               // Example: with no pending or fallback jump and currentChapter at 4, chapterJump is
               // 4, so a previous chapter is offered. At 0, hasPrevChapterx is false.
               boolean hasPrevChapterx = chapterJump > 0;
               // The next-chapter bound comes from w7.u_2.U applied to book.paths, compared
               // against the same chapterJump that the previous check used.
               boolean hasNextChapterx = chapterJump < w7.u_2.U(book.paths);
               MutableState state = this.stateA;
               // chapterJump is a key, so a new target chapter rebuilds the handler that captures
               // it. The same key list is repeated for the next handler, so both always see the
               // same target.
               boolean invalidatex = composer.changed(state) | composer.changedInstance(book) | composer.changed(currentChapter) | composer.changed(pendingChapter) | composer.changedInstance(scope) | composer.changed(chapterJump);
               Object objectx = composer.rememberedValue();
               MutableState mutableState = this.stateE;
               Object empty = f1.m_2.a;
               if (invalidatex || objectx == empty) {
                  // The last argument selects the behaviour: 2 for this handler, passed as
                  // gotoPrev, and 3 for the one passed as gotoNext. Both share the same states,
                  // scope and cacheSize.
                  objectx = new RetryAction(chapterJump, book, state, fallbackJumpState, currentChapter, pendingChapter, jumpState, mutableState, scope, cacheSize, 2);
                  composer.updateRememberedValue(objectx);
               }
               kotlin.jvm.functions.Function0 gotoPrev = (kotlin.jvm.functions.Function0) objectx;
               MutableState mutableState2 = this.stateB;
               // The toggle depends only on stateB, so changes to the chapter or book do not
               // rebuild it.
               boolean invalidatex2 = composer.changed(mutableState2);
               Object objectx2 = composer.rememberedValue();
               // Three rememberedValue reads happen in a fixed order: previous, toggle, next.
               // Reordering them would pair each read with another handler's slot.
               if (invalidatex2 || objectx2 == empty) {
                  objectx2 = new StateToggleAction(6, mutableState2);
                  composer.updateRememberedValue(objectx2);
               }
               kotlin.jvm.functions.Function0 toggleAction = (kotlin.jvm.functions.Function0) objectx2;
               boolean invalidatex3 = composer.changed(state) | composer.changedInstance(book) | composer.changed(currentChapter) | composer.changed(pendingChapter) | composer.changedInstance(scope) | composer.changed(chapterJump);
               Object objectx3 = composer.rememberedValue();
               if (invalidatex3 || objectx3 == empty) {
                  objectx3 = new RetryAction(chapterJump, book, state, fallbackJumpState, currentChapter, pendingChapter, jumpState, mutableState, scope, cacheSize, 3);
                  composer.updateRememberedValue(objectx3);
               }
               kotlin.jvm.functions.Function0 gotoNext = (kotlin.jvm.functions.Function0) objectx3;
               // The title, both enable flags and the three remembered handlers are passed to
               // ChapterBar in that order.
               BookReaderKt.ChapterBar(title, hasPrevChapterx, hasNextChapterx, gotoPrev, toggleAction, gotoNext, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return kd.o_2.a;
         }
         default: {
            Iterable columns = (List) this.capture0;
            TableInfo tableInfo = (TableInfo) this.capture1;
            ArrayList defaultSummaries = (ArrayList) this.capture2;
            String noneLabel = (String) this.capture4;
            ArrayList summaryLabels = (ArrayList) this.capture3;
            Composer composer = (Composer) arg0;
            int changed = ((Number) arg1).intValue();
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
               // The outer container modifier comes from n2_2.i with 480 and from q.o_2.v with
               // q.o_2.r(composer).
               androidx.compose.ui.Modifier modifier = q.o_2.v(n2_2.i(modifierCompanion, 0.0F, 480, 1), q.o_2.r(composer), 14);
               androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.h(8), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
               int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, modifier);
               v2.g_2 factory = v2.h_2.b;
               // Each j0 here is closed by a later composer.endNode(). This one pairs with the last
               // call of the branch. The header and totals rows each pair with the r(true) right
               // after their label, and each column row pairs with the one inside the loop.
               composer.startReusableNode();
               // While inserting, a fresh layout node is created from the factory. On later
               // compositions useNode reuses the existing one, and the setter calls that follow
               // apply to either.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               // The measure policy, local map, key hash and modifier are each applied through
               // f1.t_2.R with the matching v2.h_2 setter, and f1.t_2.N is applied with v2.h_2.h.
               f1.t_2.R(composer, measurePolicy, v2.h_2.f);
               f1.t_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
               f1.t_2.R(composer, compoundKeyHash, v2.h_2.g);
               f1.t_2.N(composer, v2.h_2.h);
               f1.t_2.R(composer, materializedModifier, v2.h_2.d);
               MutableState rangeState = this.stateA;
               String it = (String) rangeState.getValue();
               androidx.compose.ui.Modifier modifier2 = x2.L(modifierCompanion, "xlsx-table-range");
               Object objectx = composer.rememberedValue();
               Object empty = f1.m_2.a;
               // These SettingsUpdater handlers take no keys, so each is built once when its slot
               // is empty and reused on later compositions. The numbers 23 to 27 select the
               // behaviour, and each is paired with the state it updates.
               if (objectx == empty) {
                  objectx = new SettingsUpdater(23, rangeState);
                  composer.updateRememberedValue(objectx);
               }
               // Field for the range text. It shows stateA's value, is tagged "xlsx-table-range"
               // through x2.L, and writes back through the remembered updater.
               o6_2.a(it, (kotlin.jvm.functions.Function1) objectx, modifier2, false, null, PreviewUtils.composableLambda209, null, null, null, null, null, null,
                     false, null, null, null, false, 0, 0, null, null, composer, 0x1801B0, 0, 0x7FFFB8);
               MutableState nameState = this.stateB;
               String it2 = (String) nameState.getValue();
               androidx.compose.ui.Modifier modifier2x = x2.L(modifierCompanion, "xlsx-table-name");
               Object objectx2 = composer.rememberedValue();
               if (objectx2 == empty) {
                  objectx2 = new SettingsUpdater(24, nameState);
                  composer.updateRememberedValue(objectx2);
               }
               o6_2.a(it2, (kotlin.jvm.functions.Function1) objectx2, modifier2x, false, null, PreviewUtils.composableLambda210, null, null, null, null, null, null,
                     false, null, null, null, false, 0, 0, null, null, composer, 0x1801B0, 0, 0x7FFFB8);
               MutableState styleState = this.stateC;
               // The selected entry and every option are formatted with the same ie.m_2.D1 call
               // and "TableStyle" prefix, so the selected label is built the same way as the
               // options it is matched against.
               String selectedStyle = ie.m_2.D1("TableStyle", (String) styleState.getValue());
               // The style options come from w7.u_2.c0 applied to stateC's current text, combined
               // with RangeUtils.INSTANCE through ld.o_2.A1 and U0.
               Iterable styles = ld.o_2.U0(ld.o_2.A1(w7.u_2.c0((String) styleState.getValue()), RangeUtils.INSTANCE));
               ArrayList styleLabels = new ArrayList<>(ld.p_2.y0(styles, 10));
               for (String style : (Iterable<String>) styles) {
                  styleLabels.add(ie.m_2.D1("TableStyle", style));
               }
               Object objectx3 = composer.rememberedValue();
               if (objectx3 == empty) {
                  objectx3 = new SettingsUpdater(25, styleState);
                  composer.updateRememberedValue(objectx3);
               }
               DocumentViewerKt.SaveConfirmDialog(selectedStyle, styleLabels, null, (kotlin.jvm.functions.Function1) objectx3, composer, 3072, 4);
               androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = y.k_2.a;
               // The headers row and the totals row each build their own measure policy, key hash,
               // local map and modifier from the same horizontal arrangement and top alignment,
               // and both use rowFactory.
               androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = i2_2.a(horizontalArrangement, verticalAlignment, composer, 0);
               int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, modifierCompanion);
               v2.g_2 rowFactory = v2.h_2.b;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(rowFactory);
               } else {
                  composer.useNode();
               }
               v2.f_2 setMeasurePolicy = v2.h_2.f;
               f1.t_2.R(composer, rowMeasurePolicy, setMeasurePolicy);
               v2.f_2 setLocalMap = v2.h_2.e;
               f1.t_2.R(composer, rowLocalMap, setLocalMap);
               Integer rowKey = rowKeyHash;
               v2.f_2 setKeyHash = v2.h_2.g;
               f1.t_2.R(composer, rowKey, setKeyHash);
               v2.e_2 setUpdate = v2.h_2.h;
               f1.t_2.N(composer, setUpdate);
               v2.f_2 setModifier = v2.h_2.d;
               f1.t_2.R(composer, rowModifier, setModifier);
               MutableState headersState = this.stateD;
               // stateD must hold a Boolean: the unboxing cast throws on any other value, and on
               // null.
               boolean headers = (Boolean) headersState.getValue();
               Object objectx4 = composer.rememberedValue();
               if (objectx4 == empty) {
                  objectx4 = new SettingsUpdater(26, headersState);
                  composer.updateRememberedValue(objectx4);
               }
               // Checkbox for headers, tagged "xlsx-table-headers" through x2.L, followed by a
               // text item with the resource string R.string.xlsx_depth_headers.
               e1_2.a(headers, (kotlin.jvm.functions.Function1) objectx4, x2.L(modifierCompanion, "xlsx-table-headers"), false, null, composer, 432, 56);
               pb_2.b(b4.d_2.k0(R.string.xlsx_depth_headers, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, null, composer, 0, 0, 0x3FFFE);
               // Closes the headers row started by the startReusableNode above, so the totals row
               // becomes a sibling, not a child.
               composer.endNode();
               androidx.compose.ui.layout.MeasurePolicy totalsMeasurePolicy = i2_2.a(horizontalArrangement, verticalAlignment, composer, 0);
               int totalsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap totalsLocalMap = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier totalsModifier = me.j_2.u0(composer, modifierCompanion);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(rowFactory);
               } else {
                  composer.useNode();
               }
               f1.t_2.R(composer, totalsMeasurePolicy, setMeasurePolicy);
               f1.t_2.R(composer, totalsLocalMap, setLocalMap);
               // ValueHelpers.setupBoth receives the totals key hash together with setKeyHash and
               // setUpdate, the same two setters that the other rows apply through separate
               // f1.t_2.R and N calls.
               ValueHelpers.setupBoth(totalsKeyHash, composer, setKeyHash, composer, setUpdate);
               f1.t_2.R(composer, totalsModifier, setModifier);
               MutableState totalsState = this.stateE;
               // stateE decides two things: whether the totals box is checked and, further down,
               // whether the per-column summary pickers appear.
               boolean totals = (Boolean) totalsState.getValue();
               Object objectx5 = composer.rememberedValue();
               if (objectx5 == empty) {
                  objectx5 = new SettingsUpdater(27, totalsState);
                  composer.updateRememberedValue(objectx5);
               }
               e1_2.a(totals, (kotlin.jvm.functions.Function1) objectx5, x2.L(modifierCompanion, "xlsx-table-totals"), false, null, composer, 432, 56);
               pb_2.b(b4.d_2.k0(R.string.xlsx_depth_totals, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                     0, false, 0, 0, null, null, composer, 0, 0, 0x3FFFE);
               composer.endNode();
               // The two branches open replace groups with different keys. Turning totals on or
               // off swaps one group for the other, and the pickers' remembered slots are not
               // reused by the empty branch.
               if ((Boolean) totalsState.getValue()) {
                  composer.startReplaceGroup(0x25009C78);
                  pb_2.b(b4.d_2.k0(R.string.xlsx_depth_totals_help, composer), null, 0L, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFFE);
                  // index follows the position in columns, starting at 0. It keys the summary map,
                  // the fallback lists, the tag suffix and the remembered setter.
                  int index = 0;
                  for (Object item : columns) {
                     int nextIndex = index + 1;
                     if (index < 0) {
                        w7.u_2.t0();
                        throw null;
                     }
                     kotlin.Pair column = (kotlin.Pair) item;
                     MutableState selectionState = this.stateF;
                     // A user choice wins over the table's own totals row, which wins over the default.
                     SummaryFunction summary = (SummaryFunction) ((Map) selectionState.getValue()).get(index);
                     if (summary == null) {
                        // With a table that has a totals row, the fallback comes from
                        // tableInfo.summaries through ld.o_2.c1. Otherwise it is
                        // defaultSummaries.get(index), which throws if that list is shorter than
                        // columns.
                        if (tableInfo != null && tableInfo.hasTotalsRow) {
                           summary = (SummaryFunction) ld.o_2.c1(index, tableInfo.summaries);
                        } else {
                           summary = (SummaryFunction) defaultSummaries.get(index);
                        }
                     }
                     // Each column gets its own row node, built the same way as the headers and
                     // totals rows. It is closed by the endNode at the end of this iteration.
                     androidx.compose.ui.layout.MeasurePolicy cellMeasurePolicy = i2_2.a(y.k_2.a, verticalAlignment, composer, 0);
                     int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                     androidx.compose.ui.Modifier cellModifier = me.j_2.u0(composer, modifierCompanion);
                     v2.g_2 cellFactory = v2.h_2.b;
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(cellFactory);
                     } else {
                        composer.useNode();
                     }
                     f1.t_2.R(composer, cellMeasurePolicy, v2.h_2.f);
                     f1.t_2.R(composer, cellLocalMap, v2.h_2.e);
                     f1.t_2.R(composer, cellKeyHash, v2.h_2.g);
                     f1.t_2.N(composer, v2.h_2.h);
                     f1.t_2.R(composer, cellModifier, v2.h_2.d);
                     // The column name is the first element of each Pair. It is drawn with
                     // p1_2(1.0F, true) so it takes the row's remaining width before the picker.
                     String columnName = (String) column.getFirst();
                     if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                     }
                     pb_2.b(columnName, new p1_2(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L,
                           0, false, 0, 0, null, null, composer, 0, 0, 0x3FFFC);
                     String summaryLabel;
                     // The label is picked by ordinal: a summary with ordinal 2 shows
                     // summaryLabels.get(2). A null summary, or a null label at that position,
                     // falls back to noneLabel.
                     if (summary == null || (summaryLabel = (String) summaryLabels.get(summary.ordinal())) == null) {
                        summaryLabel = noneLabel;
                     }
                     // Gives each picker its own tag, for example "xlsx-table-summary-0" for the
                     // first column.
                     androidx.compose.ui.Modifier summaryModifier = x2.L(modifierCompanion, "xlsx-table-summary-" + index);
                     // The setter is rebuilt when the column index or the summaryLabels instance
                     // changes. It holds selectionState so it can write that column's choice into
                     // stateF.
                     boolean invalidatex = composer.changed(index) | composer.changedInstance(summaryLabels);
                     Object objectx6 = composer.rememberedValue();
                     if (invalidatex || objectx6 == empty) {
                        objectx6 = new LabelIndexSetter(index, summaryLabels, selectionState, 0);
                        composer.updateRememberedValue(objectx6);
                     }
                     // Each column's picker shows the label resolved above, offers all of
                     // summaryLabels, and reports picks through the remembered LabelIndexSetter.
                     DocumentViewerKt.SaveConfirmDialog(summaryLabel, summaryLabels, summaryModifier, (kotlin.jvm.functions.Function1) objectx6, composer, 0, 0);
                     composer.endNode();
                     index = nextIndex;
                  }
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(0x250B2005);
                  composer.endReplaceGroup();
               }
               // Closes the outer column node opened at the start of this branch, after the style
               // picker, both toggle rows and any column rows.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return kd.o_2.a;
         }
      }
   }

}
