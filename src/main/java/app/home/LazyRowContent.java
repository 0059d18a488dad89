/*
 * Fills a lazy row with one entry per element of a captured list. The constructor only stores the
 * list and twenty other values. invoke is called with the row's builder as receiver and registers
 * every entry in a single items call. It hands all stored values to a RecentItemContent that
 * renders each entry, and uses nothing from the list here except its size and the list itself.
 */
package app.home;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import document.render.ListItemMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.lazy.LazyListState;
import app.async.GroupBuilder;
import androidx.compose.runtime.MutableState;

/**
 * The single argument must be a GroupBuilder: the cast in invoke throws ClassCastException for any
 * other type, and a null receiver fails the non-null check.
 */
public final class LazyRowContent implements Function1 {
   /**
    * All fields are final and set once in the constructor, and invoke only reads them, so every
    * registered entry sees the same values.
    */
   public final List items;
   public final long itemColor;
   public final Set keys;
   public final Function1 itemContent;
   public final Function2 itemKey;
   public final Function1 headerContent;
   public final MutableState listState;
   public final boolean reverseLayout;
   public final Map itemTypes;
   public final MutableState scrollState;
   public final CoroutineScope scope;
   public final LazyListState arrangement;
   public final float spacing;
   public final MutableState flingState;
   public final float fraction;
   public final boolean enabled;
   public final String label;
   public final String tag;
   public final Function2 footerKey;
   public final Function1 footerContent;
   public final Function1 emptyContent;

   public LazyRowContent(List items, long itemColor, Set keys, Function1 itemContent, Function2 itemKey, Function1 headerContent, MutableState listState, boolean reverseLayout, Map itemTypes, MutableState scrollState, CoroutineScope scope, LazyListState arrangement, float spacing, MutableState flingState, float fraction, boolean enabled, String label, String tag, Function2 footerKey, Function1 footerContent, Function1 emptyContent) {
      this.items = items;
      this.itemColor = itemColor;
      this.keys = keys;
      this.itemContent = itemContent;
      this.itemKey = itemKey;
      this.headerContent = headerContent;
      this.listState = listState;
      this.reverseLayout = reverseLayout;
      this.itemTypes = itemTypes;
      this.scrollState = scrollState;
      this.scope = scope;
      this.arrangement = arrangement;
      this.spacing = spacing;
      this.flingState = flingState;
      this.fraction = fraction;
      this.enabled = enabled;
      this.label = label;
      this.tag = tag;
      this.footerKey = footerKey;
      this.footerContent = footerContent;
      this.emptyContent = emptyContent;
   }

   @Override
   public final Object invoke(Object receiver) {
      GroupBuilder $this$LazyRow = (GroupBuilder)receiver;
      Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
      // A new key mapper is created on each invoke and shared by the ListItemMapper built below.
      ItemKeyMapper keyMapper = new ItemKeyMapper(16);
      List rowItems = this.items;
      // The entry count is the list size read at this moment, so an empty list registers zero
      // entries. rowItems goes to RecentItemContent twice, as its first and eleventh argument, so
      // both positions refer to the same list.
      $this$LazyRow.items(rowItems.size(), new ListItemMapper(4, keyMapper, rowItems), new ListIndexAccessor(rowItems, 0), p1.ComposableLambdas.of(new RecentItemContent(rowItems, this.itemColor, this.keys, this.itemContent, this.itemKey, this.headerContent, this.listState, this.reverseLayout, this.itemTypes, this.scrollState, rowItems, this.scope, this.arrangement, this.spacing, this.flingState, this.fraction, this.enabled, this.label, this.tag, this.footerKey, this.footerContent, this.emptyContent), true, 802480018));
      // Unit is returned because the builder is filled only for its side effects.
      return Unit.INSTANCE;
   }
}
