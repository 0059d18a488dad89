/*
 * Renders the body of a file details card inside a Compose layout. A remembered toggle bound to
 * the expanded state is handed to a clickable header. When expanded, every entry of the details
 * projection is drawn as a row in a scrollable column; when collapsed with no error message, a
 * one-line summary of entries is drawn instead. A note from the details_limited string follows
 * whenever the card or the projection is marked limited. Reading expanded through its MutableState
 * ties the card's layout to that state.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import com.cynevex.universalfileopener.R;
import details.Button;
import app.viewer3.DetailsProjection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui4.ComposeLambda;
import outline.ComposerGroups;
import app.ui.SliderSemanticsLambda;

/**
 * invoke's three arguments are the receiver scope, the Composer and the changed bit mask, cast in
 * that order.
 */
public final class FileDetailsCard implements Function3 {
   public final Context context;
   public final MutableState expandedState;
   public final String fileName;
   public final String errorMessage;
   public final DetailsProjection fileInfo;
   public final boolean isCompact;
   public final boolean isLimited;

   public FileDetailsCard(MutableState expandedState, String errorMessage, DetailsProjection fileInfo, boolean isCompact, Context context, boolean isLimited, String fileName) {
      this.expandedState = expandedState;
      this.errorMessage = errorMessage;
      this.fileInfo = fileInfo;
      this.isCompact = isCompact;
      this.context = context;
      this.isLimited = isLimited;
      this.fileName = fileName;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy)scopeArg;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = ((Integer)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$OrbitCard");
      // The first argument is false only when, of bits 0 and 4, just bit 4 is set: changed 16
      // gives false, 17 gives true. When shouldExecute returns false the whole body is skipped
      // through skipToGroupEnd.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         MutableState expanded = this.expandedState;
         boolean expandedChanged = composer.changed(expanded);
         Object toggle = composer.rememberedValue();
         Object empty = f1.m_2.a;
         // The toggle is rebuilt only when the composer reports a different expanded state or the
         // slot holds f1.m_2.a, so one lambda is kept across recompositions that keep the same
         // state.
         if (expandedChanged || toggle == empty) {
            toggle = new StateToggleAction2(16, expanded);
            composer.updateRememberedValue(toggle);
         }

         Function0 onClick = (Function0)toggle;
         androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
         String errorMessage = this.errorMessage;
         // The header receives the remembered toggle as its click action and content built from
         // fileName, errorMessage and the expanded state.
         ce.b_2.j(onClick, y.n2_2.i(y.n2_2.e(modifier, 1.0F), 48, 0.0F, 2), false, null, null, null, p1.l_2.d(-1486325971, new ComposeLambda(this.fileName, errorMessage, expanded, 24), composer), composer, 805306416, 508);
         // The expanded value is read after the header call; a null or non-Boolean value in the
         // state throws on the cast or unboxing.
         boolean isExpanded = ((Boolean)expanded.getValue()).booleanValue();
         DetailsProjection fileInfo = this.fileInfo;
         boolean isCompact = this.isCompact;
         if (isExpanded) {
            // Expanded: every detail row in a scrollable column
            composer.startReplaceGroup(-431810076);
            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(y.n2_2.i(modifier, 0.0F, 280, 1), q.o_2.r(composer), 14);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, scrollModifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            // While inserting, a new node is created from factory; otherwise the existing node is
            // reused, so the column keeps its identity across recompositions.
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            composer.startReplaceGroup(-1107589345);
            // entries must be an ArrayList of kotlin.Pair values holding Strings; another list
            // type or element type fails the casts, and an empty list gives an empty column.
            Iterator rows = ((ArrayList)fileInfo.entries).iterator();

            while(rows.hasNext()) {
               kotlin.Pair row = (kotlin.Pair)rows.next();
               // Each pair becomes one DetailRow with its first and second Strings and the card's
               // isCompact flag.
               Button.DetailRow((String)row.getFirst(), (String)row.getSecond(), null, isCompact, composer, 0, 4);
            }

            ComposerGroups.endLayout(composer, false, true, false);
         } else if (errorMessage == null) {
            // Collapsed: the first three entries on one line
            composer.startReplaceGroup(-500844728);
            List summary = CollectionsKt.O1((Iterable)fileInfo.entries, 3);
            // The formatter is rebuilt when isCompact or the context instance changes, or when
            // nothing is remembered yet.
            boolean compactChanged = composer.changed(isCompact);
            Context context = this.context;
            boolean anyChanged = compactChanged | composer.changedInstance(context);
            Object formatter = composer.rememberedValue();
            if (anyChanged || formatter == empty) {
               formatter = new SliderSemanticsLambda(isCompact, context, 5);
               composer.updateRememberedValue(formatter);
            }

            // The summary text is built with " · " as separator, and its style sets the "tnum"
            // font feature, which asks for tabular digits so numbers take equal widths.
            b1.pb_2.b(CollectionsKt.h1((Iterable)summary, " · ", null, null, (Function1)formatter, 30), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 4, 0, null, g3.s0_2.a(((b1.ic_2)composer.consume(b1.jc_2.a)).l, 0L, 0L, null, null, null, "tnum", 0L, null, null, null, 0, 0L, null, null, 0, 16777151), composer, 0, 24960, 110590);
            composer.endReplaceGroup();
         } else {
            // With an error message and a collapsed card, an empty group still opens and closes so
            // this branch keeps the same group shape as the others.
            composer.startReplaceGroup(-500394670);
            composer.endReplaceGroup();
         }

         // The note shows when either this.isLimited or fileInfo.limited is true; when neither is,
         // an empty group is opened instead.
         if (!this.isLimited && !fileInfo.limited) {
            composer.startReplaceGroup(-500261742);
         } else {
            composer.startReplaceGroup(-431782262);
            b1.pb_2.b(b4.d_2.k0(R.string.details_limited, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2)composer.consume(b1.jc_2.a)).l, composer, 0, 0, 131070);
         }

         // Closes whichever of the two groups was just opened, in both paths.
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
