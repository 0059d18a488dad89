/*
 * Compose functions for a mail viewer: attachment cards, section headers, action rows, adaptive
 * text, a padded list container and a searchable message body. Each composable packs per-argument
 * change bits into a dirty word and runs its body only when some input changed or a restart was
 * forced. Afterwards it registers a lambda holding its own arguments so the runtime can restart
 * that call alone. Layout choices go through isLargeScreen, which reads LocalLargeScreen and then
 * a threshold on a value from another composition local. messageBody computes search matches and a
 * quoted-reply split, then passes a remembered content lambda to card.
 */
package app.viewer;

import app.document2.Attachment2;
import app.document2.MailBody;
import app.document2.Message;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members, so no instance is ever needed.
 */
public abstract class MailComposables {
   // Composition local telling whether the large-screen layouts may be used.
   public static final androidx.compose.runtime.ProvidableCompositionLocal LocalLargeScreen;

   static {
      // The local is static, so providing a new value invalidates everything under the provider,
      // not only the readers; the default comes from LargeScreenDefaultLambda.
      LargeScreenDefaultLambda defaultValue = new LargeScreenDefaultLambda(0);
      LocalLargeScreen = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultValue);
   }

   /**
    * Renders an attachment as a full-width StyledCard whose body is a FileItemLambda built from
    * the enabled flag, the callbacks and the attachment. Each argument takes a three-bit slot in
    * dirty starting at bit 1: a changed value sets the slot's middle bit (4, 32, 256, 2048,
    * 16384), an unchanged one its low bit (2, 16, 128, 1024, 8192).
    */
   public static final void attachmentPreview(Attachment2 attachment, boolean renderingAvailable, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onShare, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(1860504118);
      int dirty = changed | (composer.changedInstance(attachment) ? 4 : 2) | (composer.changed(renderingAvailable) ? 32 : 16) | (composer.changedInstance(onOpen) ? 256 : 128) | (composer.changedInstance(onSave) ? 2048 : 1024)
            | (composer.changedInstance(onShare) ? 16384 : 8192);
      // Masking with 0x2493 keeps bit 0 and each slot's low bit, and the result equals 9362 only
      // when all five arguments reported unchanged and no restart was forced. Example: a new
      // attachment sets 4 instead of 2, so slot 0's low bit is clear and the body runs.
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         // Actions are enabled only when rendering is available and the attachment is not flagged
         // unavailable; either condition failing disables them.
         boolean enabled = renderingAvailable && !attachment.unavailable;
         androidx.compose.foundation.shape.RoundedCornerShape shape = ((b1.z7) composer.consume(b1.a8_2.a)).c;
         long subtleFill = c2.v_2.c(0.05F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o);
         ViewerComposeKt.StyledCard(y.q2_2.e(v1.o_2.g, 1.0F), shape, subtleFill, null, p1.k_2.d(146729604, new FileItemLambda(enabled, onOpen, onShare, attachment, onSave), composer), composer,
               24582, 8);
      } else {
         composer.skipToGroupEnd();
      }

      // The scope is null when nothing read in this group can trigger a restart; otherwise the
      // lambda replays this call with the caller's original changed word, not dirty.
      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new FileItemLambda(attachment, renderingAvailable, onOpen, onSave, onShare, changed, 3));
      }
   }

   /**
    * Chooses a layout on each call: large screens delegate to attachmentPreview, others draw a
    * full-width surface through b1.fa_2.b that receives onOpen and the enabled flag.
    */
   public static final void attachmentBlock(Attachment2 attachment, boolean renderingAvailable, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onShare, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(1220249932);
      int dirty = changed | (composer.changedInstance(attachment) ? 4 : 2) | (composer.changed(renderingAvailable) ? 32 : 16) | (composer.changedInstance(onOpen) ? 256 : 128) | (composer.changedInstance(onSave) ? 2048 : 1024)
            | (composer.changedInstance(onShare) ? 16384 : 8192);
      androidx.compose.runtime.ScopeUpdateScope scope;
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         if (isLargeScreen(composer)) {
            composer.startReplaceGroup(-137262329);
            // dirty & 0xfffe clears only bit 0 and keeps the computed change bits, which the
            // preview can reuse because its arguments sit in the same slots.
            attachmentPreview(attachment, renderingAvailable, onOpen, onSave, onShare, composer, dirty & 0xfffe);
            composer.endReplaceGroup();
            // This early return must close the restart group and register the restart lambda
            // itself, otherwise the group opened at the top would stay open.
            scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new FileItemLambda(attachment, renderingAvailable, onOpen, onSave, onShare, changed, 0));
            }
            return;
         }

         // The empty replace group pairs with the one around the preview call, so switching
         // branches replaces group content instead of misaligning the slot table.
         composer.startReplaceGroup(-137155658);
         composer.endReplaceGroup();
         androidx.compose.foundation.shape.RoundedCornerShape shape = ((b1.z7) composer.consume(b1.a8_2.a)).c;
         long subtleFill = c2.v_2.c(0.05F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o);
         boolean enabled = renderingAvailable && !attachment.unavailable;
         // dirty >> 6 & 0xe moves onOpen's bits from slot 2 (bits 7-9) into slot 0 because onOpen
         // is the first argument here; 0x30 sets both low bits of the modifier's slot.
         b1.fa_2.b(onOpen, y.q2_2.e(v1.o_2.g, 1.0F), enabled, shape, subtleFill, 0L, 0.0F, null, null,
               p1.k_2.d(1374796119, new ComposeContentLambda2(attachment, onShare, renderingAvailable, onSave, 26), composer), composer, dirty >> 6 & 0xe | 0x30, 992);
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      scope.updateScope(new FileItemLambda(attachment, renderingAvailable, onOpen, onSave, onShare, changed, 1));
   }

   /**
    * Draws a clickable header with a title part and a count part; a tap runs a
    * StringCallbackAction built from onSelect and count. changed and composer come first in the
    * parameter list, yet the slots still follow title, count, onSelect.
    */
   public static final void sectionHeader(int changed, androidx.compose.runtime.Composer composer, String title, String count, kotlin.jvm.functions.Function1 onSelect) {
      composer.startRestartGroup(-912283730);
      Integer childChanged = 6;
      int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(count) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         String openDescription = oc.c3_2.c(oc.v0_2.p, new Object[]{title}, composer);
         boolean largeScreen = isLargeScreen(composer);
         androidx.compose.ui.Modifier layoutModifier = y.q2_2.e(v1.o_2.g, 1.0F);
         d3.m_2 role = new d3.m_2(0);
         // The click lambda is rebuilt only when count's slot (0x70) or onSelect's slot (0x380)
         // reports a change, or nothing was remembered yet (the f1.l_2.a marker); title is not
         // captured, so a new title keeps the same lambda.
         int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
         Object onClick = composer.rememberedValue();
         if (invalid != 0 || onClick == f1.l_2.a) {
            onClick = new StringCallbackAction(onSelect, count, 6);
            composer.updateRememberedValue(onClick);
         }

         androidx.compose.ui.Modifier insets = y.a2_2.y(q.o_2.l(layoutModifier, false, openDescription, role, (kotlin.jvm.functions.Function0) onClick, 9), 0.0F, 2, 1);
         androidx.compose.runtime.internal.ComposableLambda titleContent = p1.k_2.d(-123727825, new ComposableContent4(title, largeScreen, 2), composer);
         androidx.compose.runtime.internal.ComposableLambda detailsContent = p1.k_2.d(-873496788, new MenuLabel(count, 26), composer);
         // Both branches emit the same node sequence and differ only in measure policy: large
         // screens use y.z_2.a with v1.b_2.s, others y.l2_2.a with verticalAlignment; distinct
         // replace-group keys keep their slots apart when the mode flips.
         if (largeScreen) {
            composer.startReplaceGroup(-531301850);
            androidx.compose.ui.layout.MeasurePolicy measure = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, insets);
            v2.g_2 factory = v2.h_2.b;
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused and the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            // Measure policy, locals, key hash and modifier are applied after the node exists and
            // before the children run, so titleContent and detailsContent attach to it in that
            // order before endNode closes it.
            f1.r_2.R(composer, measure, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifier, v2.h_2.d);
            titleContent.invoke(composer, childChanged);
            detailsContent.invoke(composer, childChanged);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-531299706);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.p;
            androidx.compose.ui.layout.MeasurePolicy measure = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, insets);
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            f1.r_2.R(composer, measure, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifier, v2.h_2.d);
            titleContent.invoke(composer, childChanged);
            detailsContent.invoke(composer, childChanged);
            composer.endNode();
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SelectionHolder(title, count, onSelect, changed));
      }
   }

   /**
    * Draws a full-width action row: its content is built from title alone, while subtitle feeds
    * only the semantics lambda; onClick and enabled go straight to ib.n_2.f.
    */
   public static final void actionItem(String title, String subtitle, boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(-414266812);
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         androidx.compose.ui.Modifier actionModifier = y.q2_2.r(y.q2_2.e(v1.o_2.g, 1.0F), 0.0F, 44, 0.0F, 13);
         // The semantics lambda is remembered and rebuilt only when subtitle's slot (0x70) reports
         // a change, so other changes keep the same semantics modifier.
         int invalid = (dirty & 0x70) == 32 ? 1 : 0;
         Object semantics = composer.rememberedValue();
         if (invalid != 0 || semantics == f1.l_2.a) {
            semantics = new sToLocalString(subtitle, 23);
            composer.updateRememberedValue(semantics);
         }

         // dirty >> 9 & 0xe moves onClick's slot (bits 10-12) to the first argument; dirty & 0x380
         // keeps enabled in slot 2 because it is the third argument in both calls.
         ib.n_2.f(onClick, d3.s_2.b(actionModifier, false, (kotlin.jvm.functions.Function1) semantics), enabled, null, null, null,
               p1.k_2.d(-1537452543, new ViewerLambda3(title, 16), composer), composer, dirty >> 9 & 0xe | 0x30000000 | dirty & 0x380, 504);
      } else {
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeCallbackAction(title, subtitle, enabled, onClick, changed, 0));
      }
   }

   /**
    * Shows text through ViewerComposeKt.LabelText on large screens or zc.x_2.b otherwise. In
    * defaults, bit 2 marks the modifier as omitted, 0x10 maxLines and 0x20 overflow; an omitted
    * argument gets its slot filled with 0x30, 0x6000 or 0x30000 instead of being compared, and is
    * replaced only in the executing branch by v1.o_2.g, Integer.MAX_VALUE or 1.
    */
   public static final void styledText(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle baseStyle, long color, int maxLines, int overflow, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-195110130);
      int dirty = (composer.changed(text) ? 4 : 2) | changed;
      int modifierDefault = defaults & 2;
      androidx.compose.ui.Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      dirty = dirty | (composer.changed(baseStyle) ? 256 : 128) | (composer.changed(color) ? 2048 : 1024);
      int maxLinesDefault = defaults & 0x10;
      // maxLines and overflow are compared only when the caller left their slot empty in changed;
      // a caller that already filled the slot passes its own bits through.
      if (maxLinesDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(maxLines) ? 16384 : 8192;
      }

      int overflowDefault = defaults & 0x20;
      if (overflowDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(overflow) ? 131072 : 65536;
      }

      // 0x12493 covers bit 0 plus the low bit of all six slots, so the body is skipped only when
      // all six reported unchanged and no restart was forced.
      if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         if (modifierDefault != 0) {
            currentModifier = v1.o_2.g;
         }

         if (maxLinesDefault != 0) {
            maxLines = Integer.MAX_VALUE;
         }

         if (overflowDefault != 0) {
            overflow = 1;
         }

         if (isLargeScreen(composer)) {
            composer.startReplaceGroup(1477734731);
            // LabelText takes color before baseStyle and adds a boolean fifth argument, so text
            // and modifier stay (0x7e), color drops from bits 10-12 to 7-9, baseStyle rises from
            // 7-9 to 10-12, and maxLines and overflow each move up one slot to bits 16-18 and
            // 19-21.
            int shifted = dirty << 3;
            ViewerComposeKt.LabelText(text, currentModifier, color, baseStyle, false, maxLines, overflow, composer,
                  dirty & 0x7e | dirty >> 3 & 0x380 | shifted & 0x1c00 | 0x70000 & shifted | shifted & 0x380000, 16);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1477738037);
            // Flags span two words here: text, modifier and color fill slots 0-2 of the first;
            // overflow, maxLines and baseStyle are the 12th, 14th and 17th arguments, so they land
            // in slots 1, 3 and 6 of the second word.
            int shifted = dirty >> 3;
            zc.x_2.b(text, currentModifier, color, 0L, null, null, null, 0L, null, null, 0L, overflow, false, maxLines, 0, null, baseStyle, composer,
                  dirty & 0x7e | shifted & 0x380, dirty >> 12 & 0x70 | shifted & 0x1c00 | dirty << 12 & 0x380000, 55288);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda receives currentModifier, which already holds v1.o_2.g if the body
         // ran with the modifier omitted; defaults is passed on unchanged.
         scope.updateScope(new StyledTextLambda(text, currentModifier, baseStyle, color, maxLines, overflow, changed, defaults));
      }
   }

   /**
    * Hosts content in RibbonKt.Ribbon filling the available size with 16 on every side through
    * y.g2_2. listState may be omitted with defaults bit 1; then a state from a0.q0_2.a is used and
    * listState's slot in dirty is cleared, since the caller's value is not the one shown.
    */
   public static final void card(androidx.compose.foundation.lazy.LazyListState listState, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      le.k_2.g(content, "content");
      composer.startRestartGroup(-931393349);
      int dirty = ((defaults & 1) == 0 && composer.changed(listState) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
      androidx.compose.foundation.lazy.LazyListState state;
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         composer.startDefaults();
         // On a restart with valid defaults the defaults group is skipped and listState, which the
         // restart lambda fills with the previously used state, is taken as is.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 1) != 0) {
               dirty &= ~0xe;
            }
            state = listState;
         } else if ((defaults & 1) != 0) {
            state = a0.q0_2.a(0, composer, 3);
            dirty &= ~0xe;
         } else {
            state = listState;
         }

         composer.endDefaults();
         androidx.compose.ui.Modifier fillSize = y.q2_2.c;
         float padding = 16;
         // dirty << 3 & 0x70 moves state's bits into the second argument's slot; dirty << 18 &
         // 0x1c00000 moves content's bits from 4-6 up to 22-24.
         app.ui2.RibbonKt.Ribbon(fillSize, state, new y.g2_2(padding, padding, padding, padding), y.k_2.g(10), null, false, content, composer,
               dirty << 3 & 0x70 | 0x6186 | dirty << 18 & 0x1c00000, 104);
      } else {
         composer.skipToGroupEnd();
         state = listState;
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new a0.n_2(state, content, changed, defaults, 14));
      }
   }

   /**
    * Renders one message in card: it normalizes the query and counts matches in the headers, body
    * and attachments, then splits the body at the first quoted-reply line, remembered per body
    * text. A per-stateKey flag decides whether quoted text is shown, a text state holds the shown
    * body, and selection and disposal callbacks reach onSelectionChange. All of it is captured by
    * a remembered MailLazyColumnContent.
    */
   public static final void messageBody(Message message, boolean rendering, String query, String stateKey, boolean openPrivately, kotlin.jvm.functions.Function1 formatDate, kotlin.jvm.functions.Function1 onCopy,
         kotlin.jvm.functions.Function2 onOpenAttachment, kotlin.jvm.functions.Function2 onReply, kotlin.jvm.functions.Function2 onForward, kotlin.jvm.functions.Function1 onSelectionChange, androidx.compose.runtime.internal.ComposableLambda headerContent, androidx.compose.runtime.Composer composer, int changed) {
      List attachments = message.attachments;
      String body = message.bodyText;
      le.k_2.g(stateKey, "stateKey");
      le.k_2.g(formatDate, "formatDate");
      le.k_2.g(onCopy, "onCopy");
      le.k_2.g(onOpenAttachment, "onOpenAttachment");
      composer.startRestartGroup(2066794460);
      int dirty = (composer.changedInstance(message) ? 4 : 2) | changed | (composer.changed(rendering) ? 32 : 16) | (composer.changed(query) ? 256 : 128) | (composer.changed(stateKey) ? 2048 : 1024);
      int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.changed(openPrivately) ? 16384 : 8192) : dirty) | (composer.changedInstance(formatDate) ? 131072 : 65536)
            | (composer.changedInstance(onCopy) ? 1048576 : 524288) | (composer.changedInstance(onOpenAttachment) ? 8388608 : 4194304) | (composer.changedInstance(onReply) ? 67108864 : 33554432)
            | (composer.changedInstance(onForward) ? 536870912 : 268435456);
      // onSelectionChange takes slot 0 of a second word; the headerContent slot is fixed at 0x30
      // and is not compared here.
      int dirtyExtra = 0x30 | (composer.changedInstance(onSelectionChange) ? 4 : 2);
      if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18, dirtyAll & 1)) {
         boolean largeScreen = isLargeScreen(composer);
         // A null normalizedQuery means no search: both match flags then stay 1 and every
         // attachment is kept.
         String normalizedQuery = DocumentUtils.normalizeLowercase(query);
         int headerMatches;
         // The headers count as a single hit when any of subject, from, to, cc or date contains
         // the query.
         if (normalizedQuery != null && !DocumentUtils.containsAnyIgnoreCase(normalizedQuery, o7.s_2.x(new String[]{message.subject, message.from, message.to, message.cc, message.date}))) {
            headerMatches = 0;
         } else {
            headerMatches = 1;
         }

         int bodyMatches;
         if (normalizedQuery != null && !DocumentUtils.containsIgnoreCase(body, normalizedQuery)) {
            bodyMatches = 0;
         } else {
            bodyMatches = 1;
         }

         List matchingAttachments;
         if (normalizedQuery != null) {
            // Attachments are wrapped with their indices so filtering keeps each survivor's
            // original position; a match on the third attachment still carries index 2.
            ic.s0_2 indexedAttachments = vd.o_2.u1(attachments);
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = indexedAttachments.iterator();
            while (true) {
               se.d_2 indexedIterator = (se.d_2) iterator;
               if (!indexedIterator.h.hasNext()) {
                  break;
               }

               String[] fields = new String[2];
               Object item = indexedIterator.next();
               Attachment2 attachment = (Attachment2) ((kotlin.collections.IndexedValue) item).getValue();
               fields[0] = attachment.name;
               fields[1] = attachment.label;
               if (DocumentUtils.containsAnyIgnoreCase(normalizedQuery, o7.s_2.x(fields))) {
                  filtered.add(item);
               }
            }
            matchingAttachments = filtered;
         } else {
            matchingAttachments = vd.o_2.p1(vd.o_2.u1(attachments));
         }

         // Example: a query found in the subject and in two of three attachment names but not in
         // the body gives 1 + 0 + 2 = 3; with no query the count is 2 plus the number of
         // attachments.
         int searchMatchCount = headerMatches + bodyMatches + matchingAttachments.size();
         boolean bodyChanged = composer.changed(body);
         Object split = composer.rememberedValue();
         Object empty = f1.l_2.a;
         if (bodyChanged || split == empty) {
            // Split the body at the first line that starts a quoted reply.
            int start = 0;
            int lineCount = 0;
            while (true) {
               // The scan stops at the end of body, once start reaches 2097152 characters, or
               // after 100000 lines; reaching any limit without a match keeps the whole body as
               // current with an empty second part.
               if (start < body.length() && start < 2097152 && ++lineCount <= 100000) {
                  int end = te.n_2.L0(body, '\n', start, false, 4);
                  if (end < 0) {
                     end = body.length();
                  }

                  // Only the first 1024 characters of a line are examined, so one very long line
                  // costs at most that much.
                  String line = body.substring(start, Math.min(end, start + 1024));
                  String trimmed = te.n_2.L1(line).toString();
                  // A line ends the current part when its trimmed text passes the '>' test, equals
                  // the separator literally, or passes both the "On " and "wrote:" tests; any
                  // other line moves start past its newline.
                  if (!te.n_2.o1(trimmed, '>') && !trimmed.equals("-----Original Message-----")
                        && (!te.u_2.p0(trimmed, "On ", false) || !te.u_2.f0(trimmed, "wrote:", false))) {
                     start = end + 1;
                     continue;
                  }

                  // Example: for "Hi\n-----Original Message-----\nold" the first line ends at 2,
                  // start becomes 3, the second line matches, and current is "Hi\n"; the other
                  // MailBody part is derived from body and start.
                  String current = body.substring(0, start);
                  split = new MailBody(current, n2.a_2.i(start, current, "substring(...)", body, "substring(...)"));
               } else {
                  split = new MailBody(body, "");
               }

               composer.updateRememberedValue(split);
               break;
            }
         }

         MailBody mailBody = (MailBody) split;
         // The show-quoted flag becomes a fresh false state whenever stateKey's slot reports a
         // change, so a new key collapses quoted text again.
         int stateKeyChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
         Object quotedHolder = composer.rememberedValue();
         if (stateKeyChanged != 0 || quotedHolder == empty) {
            quotedHolder = f1.r_2.F(Boolean.FALSE);
            composer.updateRememberedValue(quotedHolder);
         }

         androidx.compose.runtime.MutableState quoted = (androidx.compose.runtime.MutableState) quotedHolder;
         // Quoted text is hidden only while the flag is false and no search is active; with a
         // query the whole body stays shown so matches inside the quote remain visible.
         if (!(Boolean) quoted.getValue() && normalizedQuery == null) {
            body = mailBody.current;
         }

         // The text state is recreated from the shown body whenever that text changes, dropping
         // whatever the previous state held.
         boolean shownBodyChanged = composer.changed(body);
         Object textHolder = composer.rememberedValue();
         if (shownBodyChanged || textHolder == empty) {
            textHolder = f1.r_2.F(l3.z_2.create(6, 0L, body));
            composer.updateRememberedValue(textHolder);
         }

         // The selection block is keyed on the body-match flag, the displayed text, the current
         // selection and openPrivately; the SelectedTextCoroutine is rebuilt when
         // onSelectionChange or openPrivately report changes or the match flag, selection or
         // textState compare different.
         Object[] effectKeys = new Object[4];
         androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) textHolder;
         long selection = l3.z_2.selection(textState.getValue());
         effectKeys[0] = bodyMatches != 0;
         effectKeys[1] = l3.z_2.annotated(textState.getValue()).getText();
         effectKeys[2] = new g3.o0_2(selection);
         effectKeys[3] = openPrivately;
         int selectionCallbackBits = dirtyExtra & 0xe;
         int openPrivatelyBits = dirtyAll & 0xe000;
         boolean effectInvalid = selectionCallbackBits == 4 | openPrivatelyBits == 16384 | composer.changed(bodyMatches != 0) | composer.changed(selection) | composer.changed(textState);
         Object effectValue = composer.rememberedValue();
         if (effectInvalid || effectValue == empty) {
            effectValue = new SelectedTextCoroutine(onSelectionChange, openPrivately, bodyMatches != 0, selection, textState, null);
            composer.updateRememberedValue(effectValue);
         }

         f1.r_2.j(effectKeys, (kotlin.jvm.functions.Function2) effectValue, composer);
         // The disposal callback built from onSelectionChange is keyed on ud.o_2.a and rebuilt
         // only when onSelectionChange's slot reports a change.
         int disposeInvalid = selectionCallbackBits == 4 ? 1 : 0;
         Object disposeValue = composer.rememberedValue();
         if (disposeInvalid != 0 || disposeValue == empty) {
            disposeValue = new b1.g9_2(23, onSelectionChange);
            composer.updateRememberedValue(disposeValue);
         }

         kotlin.jvm.functions.Function1 onDispose = (kotlin.jvm.functions.Function1) disposeValue;
         f1.r_2.e(ud.o_2.a, onDispose, composer);
         // The content captures twenty values and is rebuilt when any of them changed; slot tests
         // such as (dirtyAll & 0x70) == 32 reuse the comparisons made at the top instead of
         // comparing again.
         boolean contentInvalid = composer.changedInstance(message) | (dirtyAll & 0x70) == 32 | composer.changed(normalizedQuery) | composer.changed(searchMatchCount) | (dirtyAll & 0x380) == 256
               | composer.changed(headerMatches != 0) | (0x380000 & dirtyAll) == 1048576 | composer.changed(largeScreen) | (0x70000 & dirtyAll) == 131072 | composer.changedInstance(matchingAttachments)
               | openPrivatelyBits == 16384 | (0x1c00000 & dirtyAll) == 8388608 | (0xe000000 & dirtyAll) == 67108864 | (dirtyAll & 0x70000000) == 536870912
               | composer.changed(bodyMatches != 0) | composer.changedInstance(mailBody) | composer.changed(quoted) | composer.changed(body) | composer.changed(textState);
         Object content = composer.rememberedValue();
         if (contentInvalid || content == empty) {
            MailLazyColumnContent lazyContent = new MailLazyColumnContent(message, rendering, normalizedQuery, headerMatches != 0, matchingAttachments, bodyMatches != 0,
                  searchMatchCount, query, onCopy, largeScreen, formatDate, openPrivately, onOpenAttachment, onReply, onForward, headerContent, mailBody, quoted, body, textState);
            composer.updateRememberedValue(lazyContent);
            content = lazyContent;
         }

         // defaults = 1 marks listState as omitted, so card supplies its own list state.
         card(null, (kotlin.jvm.functions.Function1) content, composer, 0, 1);
      } else {
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PageLayoutLambda(message, rendering, query, stateKey, openPrivately, formatDate, onCopy, onOpenAttachment, onReply, onForward, onSelectionChange,
               headerContent, changed));
      }
   }

   /**
    * Returns true only when LocalLargeScreen provides true and the value read from w2.r1_2.h gives
    * e0() of at least 1.5; when the local is false that second local is never read. Each branch
    * has its own replace group, so flipping the local keeps slots aligned.
    */
   public static final boolean isLargeScreen(androidx.compose.runtime.Composer composer) {
      if ((Boolean) composer.consume(LocalLargeScreen)) {
         composer.startReplaceGroup(-1274413751);
         boolean large = ((s3.c_2) composer.consume(w2.r1_2.h)).e0() >= 1.5F;
         composer.endReplaceGroup();
         return large;
      }

      composer.startReplaceGroup(-852119380);
      composer.endReplaceGroup();
      return false;
   }

   /**
    * Builds a file label from a name and an already formatted size string.
    */
   public static final String formatFileLabel(String name, String size) {
      le.k_2.g(name, "name");
      le.k_2.g(size, "size");
      // extension is the part of name that te.n_2.x1 selects around '.', with an empty string as
      // fallback.
      String extension = te.n_2.x1(name, '.', "");
      int length = extension.length();
      // Example: an extension of "pdf" with size "12 KB" yields "PDF · 12 KB"; an empty extension,
      // one of 9 or more characters, or one holding a character such as '-' yields "12 KB" alone.
      if (1 <= length && length < 9) {
         for (int index = 0; index < extension.length(); index++) {
            if (!Character.isLetterOrDigit(extension.charAt(index))) {
               return size;
            }
         }

         // Locale.ROOT keeps upper-casing independent of the device language, so 'i' always
         // becomes 'I'.
         String upper = extension.toUpperCase(Locale.ROOT);
         return upper + " \u00b7 " + size;
      }

      return size;
   }
}
