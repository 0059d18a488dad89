/*
 * Lazy-list item content that draws one page thumbnail inside two nested Box layout nodes. From
 * the item index and the column width it computes the page's aspect ratio and a width in dp. That
 * width is widthPercent of the column, converted through pixels with the stored density. The outer
 * box fills the width, and the inner box is scrollable and aligned centre-start. The inner box
 * hosts a Scaffold whose content is a remembered DeckSlideItem, which receives the page data,
 * callbacks, the selected-page state and the computed size.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import app.ui.Scaffold;
import compose.util.ComposeUtils;
import document.render.PageSpec;
import document.render.TaggedMapHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import app.ui2.RibbonKt;
import java.util.ArrayList;
import layout.BoxLayout;
import layout.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetterNoValue;
import nodes.NodeUpdates;
import postscript.JpxBoxParser;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import runtime.Updater;
import shape.Dp;
import ui.unit.ColumnWidth;
import androidx.compose.ui.unit.Density;
import app.ui.core.LayoutFactory;

/**
 * Function4 receiving the item index, the column width, the Composer and the changed flags.
 */
public final class PageListItem implements Function4 {
   public final ArrayList pages;
   public final int widthPercent;
   public final Density density;
   public final int pageIndex;
   public final TaggedMapHolder pageMetrics;
   public final MarkdownEditAction layoutState;
   public final Function3 onPageSelected;
   public final boolean showPageNumbers;
   public final Function1 onPageAction;
   public final MutableState selectedPage;
   public final String documentName;

   public PageListItem(ArrayList arrayList, int i, Density density, int i2, TaggedMapHolder taggedMapHolder, MarkdownEditAction markdownEditAction, Function3 function, boolean z, Function1 function1, MutableState mutablestate, String str) {
      this.pages = arrayList;
      this.widthPercent = i;
      this.density = density;
      this.pageIndex = i2;
      this.pageMetrics = taggedMapHolder;
      this.layoutState = markdownEditAction;
      this.onPageSelected = function;
      this.showPageNumbers = z;
      this.onPageAction = function1;
      this.selectedPage = mutablestate;
      this.documentName = str;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
      int intValue = (Integer) obj;
      ColumnWidth columnWidth = (ColumnWidth) obj2;
      Composer composer = (Composer) obj3;
      int intValue2 = (Integer) obj4;
      int i;
      // If the caller gave no flags for the index, the composer is asked; bit 4 marks it changed
      // and bit 2 marks it the same.
      if ((intValue2 & 6) == 0) {
         i = (composer.changed(intValue) ? 4 : 2) | intValue2;
      } else {
         i = intValue2;
      }
      // The column width gets the same treatment in bits 32 (changed) and 16 (same).
      if ((intValue2 & 48) == 0) {
         i |= composer.changed(columnWidth.value) ? 32 : 16;
      }
      // Skipping is possible only when the bits under mask 147 equal exactly 146, that is, both
      // inputs are reported unchanged and bit 0 is clear.
      boolean z = (i & 147) != 146;
      int i2 = i & 1;
      Object applier = composer.getApplier();
      if (composer.shouldExecute(z, i2)) {
         ArrayList pages = this.pages;
         // Aspect ratio of the page
         float width = (float) ((PageSpec) pages.get(intValue)).startOffset / ((PageSpec) pages.get(intValue)).endOffset;
         float f2 = columnWidth.value;
         // Takes widthPercent of the column width; a 400 dp column at 50 gives 200 dp.
         float f3 = this.widthPercent / 100.0f * f2;
         Density density = this.density;
         float px = e2.DensityBridge.toPx(density, f3);
         // The box is sized from the pixel width and the width divided by the ratio, but only its
         // width is converted back to dp for the item.
         float dp = density.toDp(JpxBoxParser.sizeOf(px, px / width).width);
         Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Alignment2.Fill, 1.0f);
         MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.topStart, false);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap n = composer.getCurrentCompositionLocalMap();
         Modifier r5 = ComposeUtilsKt.materializeModifierScoped(composer, fillMaxWidth);
         NodeConstructor constructor = ComposeUiNode.Constructor;
         // Outer node: created on first insertion and reused afterwards, then given its measure
         // policy, locals, key hash, a state reset and the modifier, in that order.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
         Updater.set(composer, boxMeasurePolicy, setMeasurePolicy);
         NodeSetter setResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals;
         Updater.set(composer, n, setResolvedCompositionLocals);
         Integer keyHash = hashCode;
         NodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
         Updater.set(composer, keyHash, setCompositeKeyHash);
         NodeSetterNoValue resetNodeState = ComposeUiNode.ResetNodeState;
         Updater.run(composer, resetNodeState);
         NodeSetter setModifier = ComposeUiNode.SetModifier;
         Updater.set(composer, r5, setModifier);
         // The inner box's modifier makes it scrollable with a remembered layout.
         Modifier ribbonScrollable = RibbonKt.ribbonScrollable(Alignment2.Fill, LayoutFactory.rememberLayout(composer), false, composer, 6);
         MeasurePolicy boxMeasurePolicy2 = BoxLayout.boxMeasurePolicy(AlignmentCompanion.centerStart, false);
         int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap n2 = composer.getCurrentCompositionLocalMap();
         Modifier r7 = ComposeUtilsKt.materializeModifierScoped(composer, ribbonScrollable);
         // The inner node repeats the same create-or-reuse and setter sequence with its own
         // policy, hash and modifier.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updater.set(composer, boxMeasurePolicy2, setMeasurePolicy);
         Updater.set(composer, n2, setResolvedCompositionLocals);
         NodeUpdates.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer, resetNodeState);
         Updater.set(composer, r7, setModifier);
         // The DeckSlideItem content is remembered under a fixed key and drawn by a Scaffold with
         // a 2 dp elevation argument.
         Scaffold.Scaffold(null, Dp.of(2), 0L, 0L, 0, 3, null, ComposeUtils.rememberKeyedState(-796758974, new DeckSlideItem(this.pageIndex, intValue, pages, this.pageMetrics, this.layoutState, dp, this.onPageSelected, this.showPageNumbers, this.onPageAction, this.selectedPage, this.documentName, width), composer), composer, 12804096, 77);
         // The two endNode calls close the inner box and then the outer one, matching the two
         // startNode calls.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
