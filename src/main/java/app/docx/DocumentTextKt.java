/*
 * Renders an annotated string inside a composable, choosing between a tab-stop layout and a plain
 * bar-text layout. The tab-stop path is taken for single-line text of at most 8192 characters that
 * holds 1 to 256 tab characters; every other case goes to the plain path. Both paths record layout
 * coordinates and results into a per-call-site LayoutSlot. That slot lives in the cache of the
 * MappingState supplied through defaultTextStyle, keyed by an object remembered for this call
 * site. The usual change-bit bookkeeping decides whether the body runs at all, and a restart
 * lambda replays the call with the resolved arguments.
 */
package app.docx;

import app.lambdas.DocumentTextRestart;
import app.opener.DefaultValueProvider;
import app.tabs.TabbedTextKt;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import xlsx.DispatchingFunction;

public abstract class DocumentTextKt {
   /**
    * Static composition local whose current value DocumentText reads as a MappingState; a null
    * value or null cache just means no layout slot is kept.
    */
   public static final androidx.compose.runtime.ProvidableCompositionLocal defaultTextStyle;

   static {
      // The provider object is handed to staticCompositionLocalOf as the default used when no
      // ancestor supplies a value.
      DefaultValueProvider provider = new DefaultValueProvider(22);
      defaultTextStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(provider);
   }

   /**
    * The $changed bits hold three bits per parameter in declaration order: 2 means unchanged, 4
    * means changed, and 0 means unknown, which makes the composer compare. The $default bits mark
    * parameters the caller left at their default, starting at bit 2 for modifier.
    */
   public static final void DocumentText(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.Modifier modifier, Map inlineContent, List tabStops, float lineHeight, boolean singleLine, boolean overflow, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
      ae.l_2.g(text, "text");
      String plain = text.getText();
      ae.l_2.g(style, "style");
      $composer.startRestartGroup(571449618);
      int dirty;
      // Text occupies the lowest slot. When the caller gave no certainty, the composer compares
      // the text itself and records 4 if it changed or 2 if it is the same.
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(text) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         dirty |= $composer.changed(style) ? 32 : 16;
      }
      // A defaulted parameter gets both bits of its slot set, so it never counts as changed. The
      // real default value is only filled in further down, and only when the body runs.
      int modifierDefault = $default & 4;
      androidx.compose.ui.Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         currentModifier = modifier;
      } else if (($changed & 0x180) == 0) {
         currentModifier = modifier;
         dirty |= $composer.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }
      int inlineContentDefault = $default & 8;
      Map currentInlineContent;
      if (inlineContentDefault != 0) {
         dirty |= 0xc00;
         currentInlineContent = inlineContent;
      } else if (($changed & 0xc00) == 0) {
         currentInlineContent = inlineContent;
         dirty |= $composer.changedInstance(inlineContent) ? 2048 : 1024;
      } else {
         currentInlineContent = inlineContent;
      }
      int tabStopsDefault = $default & 0x10;
      if (tabStopsDefault != 0) {
         dirty |= 0x6000;
      } else if (($changed & 0x6000) == 0) {
         dirty |= $composer.changedInstance(tabStops) ? 16384 : 8192;
      }
      int lineHeightDefault = $default & 0x20;
      if (lineHeightDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & $changed) == 0) {
         dirty |= $composer.changed(lineHeight) ? 131072 : 65536;
      }
      int singleLineDefault = $default & 0x40;
      if (singleLineDefault != 0) {
         dirty |= 0x180000;
      } else if (($changed & 0x180000) == 0) {
         dirty |= $composer.changed(singleLine) ? 1048576 : 524288;
      }
      int overflowDefault = $default & 0x80;
      if (overflowDefault != 0) {
         dirty |= 0xc00000;
      } else if (($changed & 0xc00000) == 0) {
         dirty |= $composer.changed(overflow) ? 8388608 : 4194304;
      }
      int onDrawDefault = $default & 0x100;
      if (onDrawDefault != 0) {
         dirty |= 0x6000000;
      } else if (($changed & 0x6000000) == 0) {
         dirty |= $composer.changedInstance(onDraw) ? 67108864 : 33554432;
      }
      kotlin.jvm.functions.Function1 currentOnDraw;
      List currentTabStops;
      // The body is skipped only when all nine parameter slots carry their "unchanged" bit and bit
      // 0 of dirty is clear. A single parameter reported as changed, which sets 4 instead of 2 in
      // its slot, forces the body to run.
      if ($composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
         // These are the defaults: an empty modifier, inline content and tab stops from the
         // referenced constants, lineHeight 0, singleLine true, overflow false and no onDraw
         // callback.
         if (modifierDefault != 0) {
            currentModifier = v1.o_2.h;
         }
         if (inlineContentDefault != 0) {
            currentInlineContent = ld.w_2.h;
         }
         if (tabStopsDefault != 0) {
            currentTabStops = ld.v_2.h;
         } else {
            currentTabStops = tabStops;
         }
         if (lineHeightDefault != 0) {
            lineHeight = 0.0F;
         }
         if (singleLineDefault != 0) {
            singleLine = true;
         }
         if (overflowDefault != 0) {
            overflow = false;
         }
         if (onDrawDefault != 0) {
            currentOnDraw = null;
         } else {
            currentOnDraw = onDraw;
         }
         MappingState holder = (MappingState) $composer.consume(DocumentTextKt.defaultTextStyle);
         // A fresh identity object is remembered on first composition and then stays stable. It
         // keys this call site's slot in the shared cache, so two DocumentText calls never share a
         // slot.
         Object key = $composer.rememberedValue();
         Object empty = f1.m_2.a;
         if (key == empty) {
            key = new Object();
            $composer.updateRememberedValue(key);
         }
         // The callback handed to f1.t_2.d is rebuilt whenever the holder or the key instance
         // differs. This keeps it from holding on to an earlier pair.
         boolean keyChanged = $composer.changedInstance(holder) | $composer.changedInstance(key);
         Object disposeEffect = $composer.rememberedValue();
         if (keyChanged || disposeEffect == empty) {
            disposeEffect = new DispatchingFunction(26, holder, key);
            $composer.updateRememberedValue(disposeEffect);
         }
         f1.t_2.d(holder, key, (kotlin.jvm.functions.Function1) disposeEffect, $composer);
         LinkedHashMap cache;
         LayoutSlot layoutCache;
         // Each key gets one LayoutSlot in the holder's cache, created with null coordinates and
         // result the first time it is seen. Later compositions reuse the same slot object.
         if (holder != null && (cache = holder.cache) != null) {
            Object entry = cache.get(key);
            if (entry == null) {
               LayoutSlot created = new LayoutSlot();
               entry = created;
               created.coordinates = null;
               created.layoutResult = null;
               cache.put(key, entry);
            }
            layoutCache = (LayoutSlot) entry;
         } else {
            layoutCache = null;
         }
         tabbed: {
            // Short text with a bounded number of tabs is laid out with tab stops
            if (singleLine && plain.length() <= 8192) {
               // Tabs are counted by a single scan, which the 8192-character cap bounds. For
               // example, "Name\tValue" has one tab and takes the tab-stop path, while text with
               // no tabs or with 300 tabs falls through.
               int tabCount = 0;
               for (int index = 0; index < plain.length(); index++) {
                  if (plain.charAt(index) == '\t') {
                     tabCount++;
                  }
               }
               if (1 <= tabCount && tabCount < 257) {
                  // Each path runs in its own replace group with its own group key. Because of
                  // this, switching paths does not hand one path's remembered callbacks to the
                  // other.
                  $composer.startReplaceGroup(-1194036468);
                  boolean slotChanged = $composer.changedInstance(layoutCache);
                  Object positionCallback = $composer.rememberedValue();
                  if (slotChanged || positionCallback == empty) {
                     // The position callback is remembered per slot and rebuilt only when the slot
                     // instance changes. Mode 0 here and mode 1 in the other path tell the two
                     // CoordinatesRecorder uses apart.
                     positionCallback = new CoordinatesRecorder(layoutCache, 0);
                     $composer.updateRememberedValue(positionCallback);
                  }
                  androidx.compose.ui.Modifier drawModifier = t2.d0_2.i(currentModifier, (kotlin.jvm.functions.Function1) positionCallback);
                  // 67108864 is the "changed" value of the onDraw slot. The layout callback is
                  // therefore rebuilt when the slot or the onDraw lambda changes, and it stores
                  // the result into the slot before forwarding it.
                  boolean layoutChanged = $composer.changedInstance(layoutCache) | (dirty & 0xe000000) == 67108864;
                  Object layoutCallback = $composer.rememberedValue();
                  if (layoutChanged || layoutCallback == empty) {
                     layoutCallback = new AssignAndForward(layoutCache, currentOnDraw, 0);
                     $composer.updateRememberedValue(layoutCallback);
                  }
                  kotlin.jvm.functions.Function1 onLayout = (kotlin.jvm.functions.Function1) layoutCallback;
                  // The change bits are moved to TabbedText's parameter order. Text and style stay
                  // where they are; tabStops bits 0x6000 shift down to 0x180 in the third slot,
                  // and lineHeight 0x30000 becomes 0xC00. InlineContent 0xC00 shifts up to
                  // 0x180000 and overflow keeps 0xC00000.
                  int shifted = dirty >> 6;
                  TabbedTextKt.TabbedText(text, style, currentTabStops, lineHeight, drawModifier, onLayout, currentInlineContent, overflow, $composer,
                        dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00 | dirty << 9 & 0x380000 | dirty & 0x1c00000);
                  $composer.endReplaceGroup();
                  break tabbed;
               }
            }
            $composer.startReplaceGroup(-1193789894);
            boolean slotChanged = $composer.changedInstance(layoutCache);
            Object positionCallback = $composer.rememberedValue();
            if (slotChanged || positionCallback == empty) {
               positionCallback = new CoordinatesRecorder(layoutCache, 1);
               $composer.updateRememberedValue(positionCallback);
            }
            androidx.compose.ui.Modifier drawModifier = t2.d0_2.i(currentModifier, (kotlin.jvm.functions.Function1) positionCallback);
            // Single-line text is limited to one line, and anything else to three.
            int maxLines = singleLine ? 1 : 3;
            boolean layoutChanged = $composer.changedInstance(layoutCache) | (dirty & 0xe000000) == 67108864;
            Object layoutCallback = $composer.rememberedValue();
            if (layoutChanged || layoutCallback == empty) {
               layoutCallback = new AssignAndForward(layoutCache, currentOnDraw, 1);
               $composer.updateRememberedValue(layoutCallback);
            }
            // The bits are remapped for drawBar's order: text stays in the lowest slot, style 0x30
            // moves to 0x180, and singleLine 0x180000 moves to 0x30000. InlineContent 0xC00 moves
            // up to 0x6000000.
            EpubBarKt.drawBar(text, drawModifier, style, (kotlin.jvm.functions.Function1) layoutCallback, maxLines, singleLine, 0, 0, currentInlineContent, $composer,
                  dirty << 15 & 0xe000000 | (dirty & 0xe | dirty << 3 & 0x380 | dirty >> 3 & 0x70000), 704);
            $composer.endReplaceGroup();
         }
      } else {
         // When the body is skipped, the caller's values are kept as they are so the restart
         // lambda replays them.
         $composer.skipToGroupEnd();
         currentOnDraw = onDraw;
         currentTabStops = tabStops;
      }
      // The restart scope exists only when this group can recompose on its own. It re-invokes
      // DocumentText with the current values and the original $changed and $default masks.
      androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DocumentTextRestart(text, style, currentModifier, currentInlineContent, currentTabStops, lineHeight, singleLine, overflow, currentOnDraw, $changed, $default));
      }
   }
}
