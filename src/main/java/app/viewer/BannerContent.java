/*
 * Composable body that draws a document section through SelectionLayer, with drag handling and a
 * list of entries. Each call first checks the composer's skip flags. If the body runs, it builds
 * strings from the current Resources and chooses colours from the theme background. It also
 * remembers a PointerDragHandler tied to the size and the three scroll states, then copies the
 * items into DisplayEntry values. The captured fields are fixed at construction, while the
 * MutableState and MutableIntState fields are read on every run, so a recomposition sees their
 * latest values.
 */
package app.viewer;

import android.content.res.Resources;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.foundation.lazy.LazyListState;
import app.ui.Typography;
import color.Color;
import color.Color2;
import constants.CollectionUtils2;
import document.render.DisplayEntry;
import document.render.DocumentEditor;
import document.render.DocxSelectionKt;
import document.render.ListEntry;
import document.render.SectionData;
import document.render.SelectionToolbarStrings;
import document.render.StringProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import geometry.Size;
import java.util.ArrayList;
import java.util.List;
import layout.FillModifier;
import layout.SizeModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;
import text.TextStyle2;
import compose.ui.input.DragKt;
import androidx.compose.foundation.ScrollState;

/**
 * Function2 taking a Composer and its changed-flags int, so it can be handed over as composable
 * content.
 */
public final class BannerContent implements Function2 {
   public final SectionData document;
   public final Typography colorScheme;
   public final float size;
   public final MutableIntState scrollState;
   public final androidx.compose.foundation.ScrollState lazyListState;
   public final LazyListState contentPadding;
   public final List items;
   public final DocumentEditor filter;
   public final SelectionToolbarStrings layoutConfig;
   public final Function1 onItemClick;
   public final boolean showHeader;
   public final MutableState resourcesState;
   public final MutableState selectedItemState;
   public final androidx.compose.runtime.MutableIntState selectedIndex;

   public BannerContent(SectionData sectionData, Typography typography, float f, MutableIntState mutableIntState, androidx.compose.foundation.ScrollState horizontalScrollState, LazyListState counterState, List list, DocumentEditor documentEditor, SelectionToolbarStrings selectionToolbarStrings, Function1 function1, boolean z, MutableState mutableState, MutableState mutableState2, androidx.compose.runtime.MutableIntState mutableIntState2) {
      this.document = sectionData;
      this.colorScheme = typography;
      this.size = f;
      this.scrollState = mutableIntState;
      this.lazyListState = horizontalScrollState;
      this.contentPadding = counterState;
      this.items = list;
      this.filter = documentEditor;
      this.layoutConfig = selectionToolbarStrings;
      this.onItemClick = function1;
      this.showHeader = z;
      this.resourcesState = mutableState;
      this.selectedItemState = mutableState2;
      this.selectedIndex = mutableIntState2;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer) p0;
      int intValue = (Integer) p1;
      // Runs the body unless the low bits of the flags equal 2 (inputs unchanged) and the composer
      // permits skipping.
      if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
         // Strings come from the Resources current at this composition, so a new Resources value
         // in the state gives new text.
         StringProvider stringProvider = DocumentLoader.createStringProvider((Resources) this.resourcesState.getValue());
         androidx.compose.ui.text.TextStyle textStyle2 = OfficeDefaults.defaultTextStyle;
         long c = Color2.withAlpha(0.28f, Color.fromLong(4280295716L));
         long j = Color2.Unset;
         long background = this.colorScheme.background;
         // A light background (luminance 0.5 or more) is swapped for a fixed colour, and a dark
         // one is kept; a background of luminance 0.2 is passed through unchanged.
         long j2 = !(Color.luminance(background) < 0.5f) ? Color.fromLong(4293190376L) : background;
         FillModifier fill = SizeModifiers.INSTANCE;
         float f2 = this.size;
         Float f = f2;
         MutableIntState scrollState = this.scrollState;
         // The non-short-circuit | makes every changed() call run in every composition, which
         // keeps the composer's recorded comparisons in step.
         boolean changed = composer.changed(scrollState) | composer.changed(f2);
         androidx.compose.foundation.ScrollState horizontalScrollState = this.lazyListState;
         boolean changed2 = changed | composer.changed(horizontalScrollState);
         LazyListState counterState = this.contentPadding;
         boolean changed3 = changed2 | composer.changed(counterState);
         Object rememberedValue = composer.rememberedValue();
         // The handler is rebuilt only on first composition or when the size or one of the three
         // states changes, so pointerInput gets the same instance across ordinary recompositions.
         if (changed3 || rememberedValue == ComposerCompanion.Empty) {
            rememberedValue = new PointerDragHandler(f2, horizontalScrollState, counterState, scrollState);
            composer.updateRememberedValue(rememberedValue);
         }
         PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue;
         SectionData document = this.document;
         Modifier pointerInput = DragKt.pointerInput(fill, document, f, handler);
         long c4 = Color.fromInt(1715756970);
         long c5 = Color.fromInt(1728039987);
         long d3 = Color.fromLong(2868879132L);
         long d4 = Color.fromLong(4280967881L);
         // The current int scroll value is read here and passed to SelectionLayer as a float.
         float scroll = scrollState.getIntValue();
         // The range runs from half the size to ten times the size; a size of 2 gives 1 to 20.
         Size range = new Size(0.5f * f2, f2 * 10.0f);
         // True only when the selected-item state holds null.
         boolean noSelection = (SelectionInfo) this.selectedItemState.getValue() == null;
         int selected = this.selectedIndex.getIntValue();
         List items = this.items;
         // The list is presized from the item count, with 10 used when no count is available.
         ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(items, 10));
         // Each ListEntry becomes a DisplayEntry with the same key, title, offset and extent, in
         // the original order.
         for (ListEntry entry : (Iterable<ListEntry>) items) {
            list.add(new DisplayEntry(entry.key, entry.title, entry.offset, entry.extent));
         }
         DocxSelectionKt.SelectionLayer(document, textStyle2, c, j, j2, pointerInput, counterState, horizontalScrollState, this.filter, c4, c5, d3, list, 0L, 0L, d4, scroll, selected, this.layoutConfig, stringProvider, this.onItemClick, null, null, null, null, true, null, null, noSelection, range, this.showHeader, false, null, null, null, false, composer, 1073745336, 1573302, 805306368, 0, 1606467840, 8043);
      } else {
         // When nothing changed, the composer jumps over this group and keeps what was drawn
         // before.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
