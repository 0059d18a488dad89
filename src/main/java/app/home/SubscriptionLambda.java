/*
 * Implements a three-argument function whose behaviour is picked by kind, with up to ten captured
 * values kept in untyped slots and cast back inside invoke. Kind 0 passes a base name, extension
 * and LocalizedName to ConvertResult2.launchAction together with a captured coroutine scope,
 * Compose states and Context. Kind 1 composes a Pro settings section: a subscription card fed by
 * trial state and three boolean states, with remembered restore and manage references, followed by
 * an invite row. Any other kind lays out item cells and action buttons inside a
 * BoxWithConstraints, sizing columns from measured label words and choosing between one row and
 * rows of two. What each slot holds depends on kind, so the constructor used and the branch taken
 * must agree.
 */
package app.home;

import android.content.Context;

import postscript.ActionDispatcher;
import app.alert.InviteDialogs;
import app.document6.ComposeContent;
import dataset.ActionRef;
import app.strings.LocalizedStrings;
import app.strings.ViewerMessageKeys;
import app.strings.ViewerStrings;
import app.viewer3.AccessibleItem;
import app.viewer3.PlayerActionLambda;
import app.viewer3.ToolbarKt;
import app.widgets.TrailingButtonLambda;

import b1.oc_2;
import b1.pc_2;

import com.cynevex.universalfileopener.R;

import app.data.TrialState;

import document.render.ComposeSlotLambda;
import document.render.DocxXmlUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import support.SettingsActions;
import support.SettingsScreens;
import support.SubscriptionActions;

/**
 * A single class serves several call sites; kind selects the branch in invoke, and any value other
 * than 0 or 1 falls to the default branch.
 */
public final class SubscriptionLambda implements kotlin.jvm.functions.Function3 {
   public final int kind;
   /**
    * The type held here and in first through ninth changes with kind: a coroutine scope for kind
    * 0, a title string for kind 1, and a list of AccessibleItem for the default branch.
    */
   public final Object state;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   public final Object eighth;
   public final Object ninth;

   /**
    * General constructor that stores every slot unchanged; the caller must pass values whose types
    * match the casts done by the branch chosen through kind.
    */
   public SubscriptionLambda(Object state, kotlin.jvm.functions.Function0 first, Object second, Object third, kotlin.Function fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, int kind) {
      this.kind = kind;
      this.state = state;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
   }

   /**
    * Builds the kind 0 function. Context goes into seventh and the two int states into eighth and
    * ninth, while the last two states land in fifth and sixth, which is exactly where case 0 reads
    * them back.
    */
   public SubscriptionLambda(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fourth, Context context, androidx.compose.runtime.MutableIntState eighth, androidx.compose.runtime.MutableIntState ninth, androidx.compose.runtime.MutableState fifth, androidx.compose.runtime.MutableState sixth) {
      this.kind = 0;
      this.state = scope;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.seventh = context;
      this.eighth = eighth;
      this.ninth = ninth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      // Every slot is copied to a local first, so each branch only casts the locals it uses; all
      // branches return the same unit value.
      int kind = this.kind;
      kotlin.Unit unit = ud.o_2.a;
      Object ninth = this.ninth;
      Object eighth = this.eighth;
      Object seventh = this.seventh;
      Object sixth = this.sixth;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      Object state = this.state;
      switch (kind) {
         // The third argument is cast to LocalizedName and handed on unchanged to
         // ActionDispatcher, together with the base name and extension.
         case 0: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) state;
            androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) first;
            androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) second;
            androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) third;
            androidx.compose.runtime.MutableState fourthState = (androidx.compose.runtime.MutableState) fourth;
            Context context = (Context) seventh;
            androidx.compose.runtime.MutableIntState firstIntState = (androidx.compose.runtime.MutableIntState) eighth;
            androidx.compose.runtime.MutableIntState secondIntState = (androidx.compose.runtime.MutableIntState) ninth;
            androidx.compose.runtime.MutableState fifthState = (androidx.compose.runtime.MutableState) fifth;
            androidx.compose.runtime.MutableState sixthState = (androidx.compose.runtime.MutableState) sixth;
            String baseName = (String) arg1;
            String extension = (String) arg2;
            LocalizedName name = (LocalizedName) arg3;
            le.k_2.g(baseName, "baseName");
            le.k_2.g(extension, "extension");
            // The arguments follow the constructor's parameter order (four states, context, two
            // int states, two more states); false and the ActionDispatcher, built with 12, are the
            // only values added here.
            ConvertResult2.launchAction(scope, firstState, secondState, thirdState, fourthState, context, firstIntState, secondIntState, fifthState, sixthState, false, new ActionDispatcher(baseName, extension, name, 12));
            return unit;
         }

         case 1: {
            String title = (String) state;
            kotlin.jvm.functions.Function0 onBuyClick = (kotlin.jvm.functions.Function0) first;
            SettingsActions settingsActions = (SettingsActions) second;
            SubscriptionActions subscriptionActions = (SubscriptionActions) third;
            androidx.compose.runtime.internal.ComposableLambda trailingContent = (androidx.compose.runtime.internal.ComposableLambda) fourth;
            kotlin.jvm.functions.Function0 onInvite = (kotlin.jvm.functions.Function0) fifth;
            androidx.compose.runtime.State trialState = (androidx.compose.runtime.State) sixth;
            androidx.compose.runtime.State firstFlag = (androidx.compose.runtime.State) seventh;
            androidx.compose.runtime.State secondFlag = (androidx.compose.runtime.State) eighth;
            androidx.compose.runtime.State thirdFlag = (androidx.compose.runtime.State) ninth;
            androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) arg1;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
            int changed = (Integer) arg3;
            le.k_2.g(cardScope, "$this$OrbitCard");
            // When the composer reports that this group can be skipped, the else branch calls
            // skipToGroupEnd and nothing below runs.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               SettingsScreens.sectionTitle(LocalizedStrings.getString(ViewerMessageKeys.settingsSectionPro, new Object[0], composer), composer, 0);
               // Both fields come from the same trial state value, and the three flags are read
               // from their own states, so any of these states changing makes the card recompose
               // with fresh values.
               boolean loaded = ((TrialState) trialState.getValue()).loaded;
               boolean isPro = ((TrialState) trialState.getValue()).isPro;
               boolean firstValue = (Boolean) firstFlag.getValue();
               boolean secondValue = (Boolean) secondFlag.getValue();
               boolean thirdValue = (Boolean) thirdFlag.getValue();

               // Remembered function references, recreated when the receiver changes
               boolean restoreChanged = composer.changedInstance(settingsActions);
               Object restoreRef = composer.rememberedValue();
               Object empty = f1.l_2.a;
               // A new reference is created when settingsActions is a different instance, or when
               // nothing has been stored yet, which shows up as f1.l_2.a; in every other case the
               // stored reference is reused.
               if (restoreChanged || restoreRef == empty) {
                  restoreRef = new ActionRef(0, settingsActions, SettingsActions.class, "restorePurchase", "restorePurchase()V", 0, 0, 14);
                  composer.updateRememberedValue(restoreRef);
               }

               kotlin.jvm.functions.Function0 onRestore = (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) restoreRef;
               // The remembered slots are read in a fixed order, restore first and then manage.
               // Swapping the two blocks would hand each check the other one's stored reference.
               boolean manageChanged = composer.changedInstance(subscriptionActions);
               Object manageRef = composer.rememberedValue();
               if (manageChanged || manageRef == empty) {
                  manageRef = new ActionRef(0, subscriptionActions, SubscriptionActions.class, "manageSubscription", "manageSubscription()V", 0, 0, 15);
                  composer.updateRememberedValue(manageRef);
               }

               // Besides the flags and title, the card gets the buy callback, both remembered
               // references, a manage-subscription string resolved through DocxXmlUtils, the
               // captured trailing content and a composable built from subscriptionActions.
               SettingsScreens.subscriptionCard(loaded, isPro, firstValue, secondValue, thirdValue, title, onBuyClick, onRestore, (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) manageRef, DocxXmlUtils.formatWithIndent(composer, 2076756411, R.string.settings_manage_subscription, composer, false), trailingContent, p1.k_2.d(504272393, new ComposeContent(5, subscriptionActions), composer), composer, 0);
               // The invite row comes after the card in the same column, and the captured onInvite
               // callback is its click action.
               SettingsScreens.settingsRow(LocalizedStrings.getString(ViewerStrings.INVITE_TITLE, new Object[0], composer), false, false, null, null, onInvite, composer, 0, 30);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }

         // The items list drives both the measured column widths and the composed cells; the
         // optional open and secondary actions each add one column when non-null.
         default: {
            Iterable items = (List) state;
            kotlin.jvm.functions.Function0 openAction = (kotlin.jvm.functions.Function0) first;
            String label = (String) second;
            String secondaryDescription = (String) third;
            kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) fourth;
            String secondaryLabel = (String) fifth;
            PlayerActionLambda itemHandler = (PlayerActionLambda) sixth;
            androidx.compose.ui.Modifier itemModifier = (androidx.compose.ui.Modifier) seventh;
            String itemDescription = (String) eighth;
            kotlin.jvm.functions.Function0 infoAction = (kotlin.jvm.functions.Function0) ninth;
            androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) arg1;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
            int changed = (Integer) arg3;
            le.k_2.g(boxScope, "$this$BoxWithConstraints");
            // If the incoming changed flags do not yet say whether boxScope changed, the composer
            // is asked and the answer is folded into changed before the skip check below.
            if ((changed & 6) == 0) {
               changed |= composer.changed(boxScope) ? 4 : 2;
            }

            boolean shouldCompose = (changed & 0x13) != 18;
            int skipBit = changed & 1;
            androidx.compose.runtime.Applier applier = composer.getApplier();
            if (composer.shouldExecute(shouldCompose, skipBit)) {
               // The boolean read from this composition local controls spacing between cells later
               // on: 4 when true, 0 when false.
               boolean spaced = (Boolean) composer.consume(InviteDialogs.enabledLocal);
               s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
               androidx.compose.ui.text.TextMeasurer textMeasurer = g3.f0_2.h(0, composer, 0, 1);
               androidx.compose.ui.text.TextStyle labelStyle = g3.p0_2.a(ToolbarKt.resolveTextStyle(composer), 0L, o7.r_2.k0(10), null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777213);
               composer.startReplaceGroup(1576335869);

               // Each column is as wide as its longest word, but at least 48
               java.util.List widths = o7.s_2.j();
               // The list is presized from items, and each item's title becomes one label to
               // measure.
               ArrayList titles = new ArrayList<>(vd.p_2.R(items, 10));
               for (AccessibleItem item : (Iterable<AccessibleItem>) items) {
                  titles.add(item.title);
               }

               // Labels are assembled from the item titles, with label included only when
               // openAction is non-null, plus secondaryDescription. This is the same order in
               // which cells are added further down.
               ArrayList labels = vd.o_2.T0(vd.o_2.S0(titles, openAction != null ? o7.s_2.w(label) : vd.v_2.g), secondaryDescription);
               int labelCount = labels.size();
               int labelIndex = 0;
               while (labelIndex < labelCount) {
                  Object labelText = labels.get(labelIndex);
                  labelIndex++;
                  Iterator words = te.n_2.l1((String) labelText, new char[]{' ', '\n'}, 0, 6).iterator();
                  // Splitting a label must yield at least one element; if it yields none,
                  // NoSuchElementException is thrown and composition of this branch fails.
                  if (!words.hasNext()) {
                     throw new NoSuchElementException();
                  }

                  // Shifting right by 32 keeps the upper half of the packed measured size, the
                  // width in a Compose IntSize. The loop below keeps the widest word of the label.
                  int maxWordWidth = (int) (g3.MeasureBridge.size(g3.n0_2.a(textMeasurer, (String) words.next(), labelStyle, 0, 0L, null, 1012)) >> 32);
                  while (words.hasNext()) {
                     int wordWidth = (int) (g3.MeasureBridge.size(g3.n0_2.a(textMeasurer, (String) words.next(), labelStyle, 0, 0L, null, 1012)) >> 32);
                     if (maxWordWidth < wordWidth) {
                        maxWordWidth = wordWidth;
                     }
                  }

                  // The column starts at 48 and is replaced only when the converted word width
                  // plus 4 is larger. For example, if density.T returns 40, then 44 is smaller
                  // than 48 and 48 stays.
                  s3.f_2 columnWidth = new s3.f_2(48);
                  float measuredWidth = density.T(maxWordWidth) + 4;
                  s3.f_2 measured = new s3.f_2(measuredWidth);
                  if (columnWidth.compareTo(measured) < 0) {
                     columnWidth = measured;
                  }

                  widths.add(columnWidth);
               }

               // The secondary button column has no minimum of 48: its width is the converted
               // width of secondaryLabel plus 44. For example, a result of 30 gives 74. Both
               // branches open and close a replace group, so the group structure stays the same
               // either way.
               if (secondaryAction != null) {
                  composer.startReplaceGroup(-1480282633);
                  float secondaryWidth = density.T((int) (g3.MeasureBridge.size(g3.n0_2.a(textMeasurer, secondaryLabel, g3.p0_2.a(((oc_2) composer.consume(pc_2.a)).m, 0L, o7.r_2.k0(10), null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777213), 0, 0L, null, 1012)) >> 32)) + 44;
                  widths.add(new s3.f_2(secondaryWidth));
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1480005865);
                  composer.endReplaceGroup();
               }

               java.util.List columnWidths = o7.s_2.d(widths);
               composer.endReplaceGroup();
               float spacing;
               // Spacing is applied between neighbouring cells, both in the width total below and
               // in the row arrangement.
               if (spaced) {
                  spacing = 4;
               } else {
                  spacing = 0;
               }

               // Eight is taken off the box width to form availableWidth, which both the fit check
               // and the weights use.
               float availableWidth = boxScope.c() - 8;
               float totalWidth = 0;
               // Sums every column width, including the secondary column when present, into
               // totalWidth.
               ListIterator widthIterator = columnWidths.listIterator(0);
               while (true) {
                  java.util.ListIterator cursor = (java.util.ListIterator) widthIterator;
                  if (!cursor.hasNext()) {
                     break;
                  }

                  totalWidth += ((s3.f_2) cursor.next()).g;
               }

               // Adds spacing once per gap, counted as columnWidths.h minus one. For example, h of
               // 4, spacing 4 and a total of 200 give 212.
               float requiredWidth = (columnWidths.h - 1) * spacing + totalWidth;
               // Two cells per row on narrow, scaled screens or when the cells don't fit in one row
               int stacked = s3.f_2.b(boxScope.c() / density.e0(), 267) < 0 && density.e0() >= 1.5F || s3.f_2.b(requiredWidth, availableWidth) > 0 ? 1 : 0;
               composer.startReplaceGroup(1576379823);
               java.util.List cells = o7.s_2.j();
               composer.startReplaceGroup(1576381455);
               // Cells are appended in the same order as the widths above: items, the open button,
               // the info button, then the secondary button. A cell's index therefore picks its
               // own column width, and adding an entry to one list means adding it to the other.
               for (AccessibleItem item : (Iterable<AccessibleItem>) items) {
                  cells.add(p1.k_2.d(1973908676, new ComposeSlotLambda(9, item, itemHandler), composer));
               }

               composer.endReplaceGroup();
               if (openAction != null) {
                  composer.startReplaceGroup(-1044496731);
                  cells.add(p1.k_2.d(1935589609, new ButtonLambda(label, openAction, itemModifier, 4), composer));
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1980589569);
                  composer.endReplaceGroup();
               }

               // The info button is always added, whatever the optional actions are, and it pairs
               // with the secondaryDescription width.
               cells.add(p1.k_2.d(343070990, new ButtonLambda(secondaryDescription, itemDescription, infoAction, 5), composer));
               if (secondaryAction != null) {
                  composer.startReplaceGroup(-1044479192);
                  cells.add(p1.k_2.d(-1897529888, new TrailingButtonLambda(secondaryLabel, secondaryAction, spaced), composer));
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1981043905);
                  composer.endReplaceGroup();
               }

               vd.g_2 cellList = o7.s_2.d(cells);
               composer.endReplaceGroup();
               androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
               androidx.compose.ui.Modifier columnModifier = y.a2_2.w(y.q2_2.e(modifierCompanion, 1.0F), 4);
               androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
               int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, columnModifier);
               v2.i_2.d.getClass();
               v2.g_2 columnFactory = v2.h_2.b;
               // Opens the column node: a new node is created while inserting, otherwise the
               // existing one is reused. The matching endNode comes only after all rows have been
               // emitted inside it.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(columnFactory);
               } else {
                  composer.useNode();
               }

               f1.r_2.R(composer, columnPolicy, v2.h_2.f);
               f1.r_2.R(composer, localMap, v2.h_2.e);
               f1.r_2.R(composer, compositeKey, v2.h_2.g);
               f1.r_2.N(composer, v2.h_2.h);
               f1.r_2.R(composer, columnMaterialized, v2.h_2.d);
               composer.startReplaceGroup(-1182765423);
               // The chunk size passed here is 2 when stacked, otherwise cellList.a(). For
               // example, five cells in stacked mode produce rows of 2, 2 and 1.
               ArrayList rows = vd.o_2.k0(vd.o_2.u1(cellList), stacked != 0 ? 2 : cellList.a());
               int rowCount = rows.size();
               int rowIndex = 0;
               // Each row opens its own node inside the column, with a fill-width modifier and
               // arrangement spaced by spacing, and closes it with endNode before the next row
               // starts.
               while (rowIndex < rowCount) {
                  Object rowObject = rows.get(rowIndex);
                  rowIndex++;
                  Iterable row = (List) rowObject;
                  androidx.compose.ui.Modifier rowModifier = y.q2_2.e(modifierCompanion, 1.0F);
                  androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
                  androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.g(spacing), verticalAlignment, composer, 48);
                  int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                  androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                  v2.i_2.d.getClass();
                  v2.g_2 rowFactory = v2.h_2.b;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(rowFactory);
                  } else {
                     composer.useNode();
                  }

                  f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                  f1.r_2.R(composer, rowLocalMap, v2.h_2.e);
                  f1.r_2.R(composer, rowKey, v2.h_2.g);
                  f1.r_2.N(composer, v2.h_2.h);
                  f1.r_2.R(composer, rowMaterialized, v2.h_2.d);
                  composer.startReplaceGroup(-142574967);
                  for (kotlin.collections.IndexedValue entry : (Iterable<kotlin.collections.IndexedValue>) row) {
                     int cellIndex = entry.getIndex();
                     kotlin.jvm.functions.Function3 cell = (kotlin.jvm.functions.Function3) entry.getValue();
                     float weight;
                     // In a single row, the gap between availableWidth and requiredWidth is split
                     // by cellList.a() and added to this column's width. For example, a gap of 60,
                     // a divisor of 4 and a width of 50 give a weight of 65; a negative gap
                     // shrinks weights instead.
                     if (stacked == 0) {
                        float width = ((s3.f_2) columnWidths.get(cellIndex)).g;
                        weight = (availableWidth - requiredWidth) / cellList.a() + width;
                     } else if (cellIndex == o7.s_2.u(cellList) && secondaryAction != null) {
                        weight = 1.6F;
                     } else {
                        weight = 1.0F;
                     }

                     // A weight of zero or less is reported through z.a_2.a with this message; in
                     // the single-row case a large negative gap can cause this.
                     if (!(weight > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                     }

                     // The weight is capped at Float.MAX_VALUE before being passed to the cell
                     // together with the composer.
                     cell.invoke(new y.s1_2(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer, 0);
                  }

                  composer.endReplaceGroup();
                  composer.endNode();
               }

               // Closes the rows' replace group and then the column node, in reverse order of
               // opening, so the composer's group and node nesting stays balanced.
               composer.endReplaceGroup();
               composer.endNode();
               return unit;
            }

            // Reached only when the skip check fails; the whole group is skipped and the same unit
            // value is returned.
            composer.skipToGroupEnd();
            return unit;
         }
      }
   }
}
