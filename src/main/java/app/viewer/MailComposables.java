package app.viewer;

import app.document2.Attachment2;
import app.document2.MailBody;
import app.document2.Message;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Viewer composables for mail messages, attachments and headers, with large-screen variants chosen
 * by isLargeScreen.
 */
public abstract class MailComposables {
   // Composition local telling whether the large-screen layouts may be used.
   public static final f1.x2 LocalLargeScreen;

   static {
      LargeScreenDefaultLambda defaultValue = new LargeScreenDefaultLambda(0);
      LocalLargeScreen = new f1.x2(defaultValue);
   }

   public static final void attachmentPreview(Attachment2 attachment, boolean renderingAvailable, ke.a_2 onOpen, ke.a_2 onSave, ke.a_2 onShare, f1.i0_2 composer, int changed) {
      composer.h0(1860504118);
      int dirty = changed | (composer.j(attachment) ? 4 : 2) | (composer.i(renderingAvailable) ? 32 : 16) | (composer.j(onOpen) ? 256 : 128) | (composer.j(onSave) ? 2048 : 1024)
            | (composer.j(onShare) ? 16384 : 8192);
      // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged bit of each of the five parameters; any
      // other pattern, or bit 0 set, runs the body.
      if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
         // Opening is disabled when rendering is unavailable or the attachment itself is flagged
         // unavailable.
         boolean enabled = renderingAvailable && !attachment.unavailable;
         g0.d_2 shape = ((b1.z7) composer.l(b1.a8_2.a)).c;
         long subtleFill = c2.v_2.c(0.05F, ((b1.a2_2) composer.l(b1.c2_2.a)).o);
         ViewerComposeKt.StyledCard(y.q2_2.e(v1.o_2.g, 1.0F), shape, subtleFill, null, p1.k_2.d(146729604, new FileItemLambda(enabled, onOpen, onShare, attachment, onSave), composer), composer,
               24582, 8);
      } else {
         composer.Z();
      }

      f1.x1_2 scope = composer.w();
      if (scope != null) {
         scope.d = new FileItemLambda(attachment, renderingAvailable, onOpen, onSave, onShare, changed, 3);
      }
   }

   public static final void attachmentBlock(Attachment2 attachment, boolean renderingAvailable, ke.a_2 onOpen, ke.a_2 onSave, ke.a_2 onShare, f1.i0_2 composer, int changed) {
      composer.h0(1220249932);
      int dirty = changed | (composer.j(attachment) ? 4 : 2) | (composer.i(renderingAvailable) ? 32 : 16) | (composer.j(onOpen) ? 256 : 128) | (composer.j(onSave) ? 2048 : 1024)
            | (composer.j(onShare) ? 16384 : 8192);
      f1.x1_2 scope;
      if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
         if (isLargeScreen(composer)) {
            composer.f0(-137262329);
            // Bit 0 is cleared before handing the bits to attachmentPreview, which then makes its
            // own skip decision.
            attachmentPreview(attachment, renderingAvailable, onOpen, onSave, onShare, composer, dirty & 0xfffe);
            composer.r(false);
            scope = composer.w();
            if (scope != null) {
               scope.d = new FileItemLambda(attachment, renderingAvailable, onOpen, onSave, onShare, changed, 0);
            }
            // Returning here keeps the compact card below from also being drawn, and stops the
            // restart callback from being set twice.
            return;
         }

         composer.f0(-137155658);
         composer.r(false);
         g0.d_2 shape = ((b1.z7) composer.l(b1.a8_2.a)).c;
         long subtleFill = c2.v_2.c(0.05F, ((b1.a2_2) composer.l(b1.c2_2.a)).o);
         boolean enabled = renderingAvailable && !attachment.unavailable;
         b1.fa_2.b(onOpen, y.q2_2.e(v1.o_2.g, 1.0F), enabled, shape, subtleFill, 0L, 0.0F, null, null,
               p1.k_2.d(1374796119, new ComposeContentLambda2(attachment, onShare, renderingAvailable, onSave, 26), composer), composer, dirty >> 6 & 0xe | 0x30, 992);
      } else {
         composer.Z();
      }

      scope = composer.w();
      if (scope == null) {
         return;
      }
      scope.d = new FileItemLambda(attachment, renderingAvailable, onOpen, onSave, onShare, changed, 1);
   }

   public static final void sectionHeader(int changed, f1.i0_2 composer, String title, String count, ke.c_2 onSelect) {
      composer.h0(-912283730);
      Integer childChanged = 6;
      int dirty = (composer.h(title) ? 4 : 2) | changed | (composer.h(count) ? 32 : 16) | (composer.j(onSelect) ? 256 : 128);
      if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
         String openDescription = oc.c3_2.c(oc.v0_2.p, new Object[]{title}, composer);
         boolean largeScreen = isLargeScreen(composer);
         v1.r_2 layoutModifier = y.q2_2.e(v1.o_2.g, 1.0F);
         d3.m_2 role = new d3.m_2(0);
         // The click action is rebuilt only when count or onSelect changes; title is only used in
         // the description, so it is not part of this check.
         int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
         Object onClick = composer.T();
         if (invalid != 0 || onClick == f1.l_2.a) {
            onClick = new StringCallbackAction(onSelect, count, 6);
            composer.q0(onClick);
         }

         v1.r_2 insets = y.a2_2.y(q.o_2.l(layoutModifier, false, openDescription, role, (ke.a_2) onClick, 9), 0.0F, 2, 1);
         p1.f_2 titleContent = p1.k_2.d(-123727825, new ComposableContent4(title, largeScreen, 2), composer);
         p1.f_2 detailsContent = p1.k_2.d(-873496788, new MenuLabel(count, 26), composer);
         // Both branches emit title then details in the same order; they differ only in the
         // measure policy passed in.
         if (largeScreen) {
            composer.f0(-531301850);
            y.b0_2 measure = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.q1_2 localMap = composer.n();
            v1.r_2 modifier = o7.s_2.B(composer, insets);
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
               composer.m(factory);
            } else {
               composer.t0();
            }

            f1.r_2.R(composer, measure, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifier, v2.h_2.d);
            titleContent.m(composer, childChanged);
            detailsContent.m(composer, childChanged);
            composer.r(true);
            composer.r(false);
         } else {
            composer.f0(-531299706);
            v1.h_2 verticalAlignment = v1.b_2.p;
            y.m2_2 measure = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.q1_2 localMap = composer.n();
            v1.r_2 modifier = o7.s_2.B(composer, insets);
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
               composer.m(factory);
            } else {
               composer.t0();
            }

            f1.r_2.R(composer, measure, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifier, v2.h_2.d);
            titleContent.m(composer, childChanged);
            detailsContent.m(composer, childChanged);
            composer.r(true);
            composer.r(false);
         }
      } else {
         composer.Z();
      }

      f1.x1_2 scope = composer.w();
      if (scope != null) {
         scope.d = new SelectionHolder(title, count, onSelect, changed);
      }
   }

   public static final void actionItem(String title, String subtitle, boolean enabled, ke.a_2 onClick, f1.i0_2 composer, int changed) {
      composer.h0(-414266812);
      int dirty = changed | (composer.h(title) ? 4 : 2) | (composer.h(subtitle) ? 32 : 16) | (composer.i(enabled) ? 256 : 128) | (composer.j(onClick) ? 2048 : 1024);
      if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
         v1.r_2 actionModifier = y.q2_2.r(y.q2_2.e(v1.o_2.g, 1.0F), 0.0F, 44, 0.0F, 13);
         // The semantics action depends only on subtitle, so only a change to subtitle rebuilds
         // it.
         int invalid = (dirty & 0x70) == 32 ? 1 : 0;
         Object semantics = composer.T();
         if (invalid != 0 || semantics == f1.l_2.a) {
            semantics = new sToLocalString(subtitle, 23);
            composer.q0(semantics);
         }

         ib.n_2.f(onClick, d3.s_2.b(actionModifier, false, (ke.c_2) semantics), enabled, null, null, null,
               p1.k_2.d(-1537452543, new ViewerLambda3(title, 16), composer), composer, dirty >> 9 & 0xe | 0x30000000 | dirty & 0x380, 504);
      } else {
         composer.Z();
      }

      f1.x1_2 scope = composer.w();
      if (scope != null) {
         scope.d = new ComposeCallbackAction(title, subtitle, enabled, onClick, changed, 0);
      }
   }

   public static final void styledText(String text, v1.r_2 modifier, g3.p0_2 baseStyle, long color, int maxLines, int overflow, f1.i0_2 composer, int changed, int defaults) {
      composer.h0(-195110130);
      int dirty = (composer.h(text) ? 4 : 2) | changed;
      // Default bits are 2 for modifier, 0x10 for maxLines and 0x20 for overflow; a set bit marks
      // the argument as not supplied.
      int modifierDefault = defaults & 2;
      v1.r_2 currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else {
         currentModifier = modifier;
         dirty |= composer.h(modifier) ? 32 : 16;
      }

      dirty = dirty | (composer.h(baseStyle) ? 256 : 128) | (composer.g(color) ? 2048 : 1024);
      int maxLinesDefault = defaults & 0x10;
      if (maxLinesDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.f(maxLines) ? 16384 : 8192;
      }

      int overflowDefault = defaults & 0x20;
      if (overflowDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.f(overflow) ? 131072 : 65536;
      }

      if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
         if (modifierDefault != 0) {
            currentModifier = v1.o_2.g;
         }

         if (maxLinesDefault != 0) {
            // Without a caller value the line count is unlimited.
            maxLines = Integer.MAX_VALUE;
         }

         if (overflowDefault != 0) {
            overflow = 1;
         }

         if (isLargeScreen(composer)) {
            composer.f0(1477734731);
            int shifted = dirty << 3;
            ViewerComposeKt.LabelText(text, currentModifier, color, baseStyle, false, maxLines, overflow, composer,
                  dirty & 0x7e | dirty >> 3 & 0x380 | shifted & 0x1c00 | 0x70000 & shifted | shifted & 0x380000, 16);
            composer.r(false);
         } else {
            composer.f0(1477738037);
            int shifted = dirty >> 3;
            zc.x_2.b(text, currentModifier, color, 0L, null, null, null, 0L, null, null, 0L, overflow, false, maxLines, 0, null, baseStyle, composer,
                  dirty & 0x7e | shifted & 0x380, dirty >> 12 & 0x70 | shifted & 0x1c00 | dirty << 12 & 0x380000, 55288);
            composer.r(false);
         }
      } else {
         composer.Z();
      }

      f1.x1_2 scope = composer.w();
      if (scope != null) {
         // The restart passes the original changed and defaults bits, so defaults are applied
         // again on every run.
         scope.d = new StyledTextLambda(text, currentModifier, baseStyle, color, maxLines, overflow, changed, defaults);
      }
   }

   public static final void card(a0.n0_2 listState, ke.c_2 content, f1.i0_2 composer, int changed, int defaults) {
      le.k_2.g(content, "content");
      composer.h0(-931393349);
      // When defaults bit 1 is set, listState is ignored and a state is created here instead.
      int dirty = ((defaults & 1) == 0 && composer.h(listState) ? 4 : 2) | changed | (composer.j(content) ? 32 : 16);
      a0.n0_2 state;
      if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
         composer.b0();
         if ((changed & 1) != 0 && !composer.E()) {
            composer.Z();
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

         composer.s();
         y.m0_2 fillSize = y.q2_2.c;
         // 16 units of padding on every side, with 10 units between items.
         float padding = 16;
         hb.a_2.a(fillSize, state, new y.g2_2(padding, padding, padding, padding), y.k_2.g(10), null, false, content, composer,
               dirty << 3 & 0x70 | 0x6186 | dirty << 18 & 0x1c00000, 104);
      } else {
         composer.Z();
         state = listState;
      }

      f1.x1_2 scope = composer.w();
      if (scope != null) {
         scope.d = new a0.n_2(state, content, changed, defaults, 14);
      }
   }

   public static final void messageBody(Message message, boolean rendering, String query, String stateKey, boolean openPrivately, ke.c_2 formatDate, ke.c_2 onCopy,
         ke.e_2 onOpenAttachment, ke.e_2 onReply, ke.e_2 onForward, ke.c_2 onSelectionChange, p1.f_2 headerContent, f1.i0_2 composer, int changed) {
      List attachments = message.attachments;
      String body = message.bodyText;
      le.k_2.g(stateKey, "stateKey");
      le.k_2.g(formatDate, "formatDate");
      le.k_2.g(onCopy, "onCopy");
      le.k_2.g(onOpenAttachment, "onOpenAttachment");
      composer.h0(2066794460);
      int dirty = (composer.j(message) ? 4 : 2) | changed | (composer.i(rendering) ? 32 : 16) | (composer.h(query) ? 256 : 128) | (composer.h(stateKey) ? 2048 : 1024);
      int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.i(openPrivately) ? 16384 : 8192) : dirty) | (composer.j(formatDate) ? 131072 : 65536)
            | (composer.j(onCopy) ? 1048576 : 524288) | (composer.j(onOpenAttachment) ? 8388608 : 4194304) | (composer.j(onReply) ? 67108864 : 33554432)
            | (composer.j(onForward) ? 536870912 : 268435456);
      int dirtyExtra = 0x30 | (composer.j(onSelectionChange) ? 4 : 2);
      // The body is skipped only when every tracked parameter reports its unchanged bit;
      // 0x12492492 is that pattern, and bit 0 must also be clear.
      if (composer.W(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18)) {
         boolean largeScreen = isLargeScreen(composer);
         String normalizedQuery = DocumentUtils.normalizeLowercase(query);
         int headerMatches;
         // With no query both header and body count as matching; only a non-null normalized query
         // can make either of them 0.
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
         // With a query, only attachments whose name or label contains it are kept; otherwise
         // every indexed attachment is kept.
         if (normalizedQuery != null) {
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
               Attachment2 attachment = (Attachment2) ((vd.z_2) item).b;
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

         // Header and body each add 0 or 1, and attachments add one per match; with no query every
         // section counts, so a message with 3 attachments gives 1 + 1 + 3 = 5.
         int searchMatchCount = headerMatches + bodyMatches + matchingAttachments.size();
         boolean bodyChanged = composer.h(body);
         Object split = composer.T();
         f1.w0_2 empty = f1.l_2.a;
         // The split is cached and recomputed only when bodyChanged is true or nothing has been
         // stored yet.
         if (bodyChanged || split == empty) {
            // Split the body at the first line that starts a quoted reply.
            int start = 0;
            int lineCount = 0;
            while (true) {
               // The scan gives up after 2,097,152 characters or 100,000 lines; if it ends without
               // finding a marker line, the whole body is kept as the current part and the quoted
               // part is "".
               if (start < body.length() && start < 2097152 && ++lineCount <= 100000) {
                  int end = te.n_2.L0(body, '\n', start, false, 4);
                  if (end < 0) {
                     end = body.length();
                  }

                  // Only the first 1024 characters of each line are tested, so a marker that
                  // starts further into a very long line is never seen.
                  String line = body.substring(start, Math.min(end, start + 1024));
                  String trimmed = te.n_2.L1(line).toString();
                  // A line starts the quoted part when the '>' test passes on the trimmed line,
                  // when the line is exactly the "-----Original Message-----" separator, or when
                  // both the "On " and "wrote:" tests pass; any other line moves the scan on.
                  if (!te.n_2.o1(trimmed, '>') && !trimmed.equals("-----Original Message-----")
                        && (!te.u_2.p0(trimmed, "On ", false) || !te.u_2.f0(trimmed, "wrote:", false))) {
                     // On the last line end equals body.length(), so start passes the end and the
                     // loop stops on the next check.
                     start = end + 1;
                     continue;
                  }

                  String current = body.substring(0, start);
                  // The current part is everything before the marker line, including that line's
                  // preceding newline; e.g. "Hi\n> old" splits after "Hi\n".
                  split = new MailBody(current, n2.a_2.i(start, current, "substring(...)", body, "substring(...)"));
               } else {
                  split = new MailBody(body, "");
               }

               composer.q0(split);
               break;
            }
         }

         MailBody mailBody = (MailBody) split;
         // The expanded flag is recreated as false whenever the stateKey bits (0x1c00) read 2048,
         // so moving to another key collapses the quoted text again.
         int stateKeyChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
         Object quotedHolder = composer.T();
         if (stateKeyChanged != 0 || quotedHolder == empty) {
            quotedHolder = f1.r_2.F(Boolean.FALSE);
            composer.q0(quotedHolder);
         }

         f1.d1_2 quoted = (f1.d1_2) quotedHolder;
         // The quoted part is hidden only while it is collapsed and there is no query; with a
         // query the full body stays visible, so matches inside quoted text can be shown.
         if (!(Boolean) quoted.getValue() && normalizedQuery == null) {
            body = mailBody.current;
         }

         boolean shownBodyChanged = composer.h(body);
         Object textHolder = composer.T();
         if (shownBodyChanged || textHolder == empty) {
            textHolder = f1.r_2.F(new l3.z_2(6, 0L, body));
            composer.q0(textHolder);
         }

         Object[] effectKeys = new Object[4];
         f1.d1_2 textState = (f1.d1_2) textHolder;
         long selection = ((l3.z_2) textState.getValue()).b;
         effectKeys[0] = bodyMatches != 0;
         effectKeys[1] = ((l3.z_2) textState.getValue()).a.h;
         effectKeys[2] = new g3.o0_2(selection);
         effectKeys[3] = openPrivately;
         int selectionCallbackBits = dirtyExtra & 0xe;
         int openPrivatelyBits = dirtyAll & 0xe000;
         // The selection effect restarts when onSelectionChange, openPrivately, the body-match
         // flag, the selection or the text state changes.
         boolean effectInvalid = selectionCallbackBits == 4 | openPrivatelyBits == 16384 | composer.i(bodyMatches != 0) | composer.g(selection) | composer.h(textState);
         Object effectValue = composer.T();
         if (effectInvalid || effectValue == empty) {
            effectValue = new SelectedTextCoroutine(onSelectionChange, openPrivately, bodyMatches != 0, selection, textState, null);
            composer.q0(effectValue);
         }

         f1.r_2.j(effectKeys, (ke.e_2) effectValue, composer);
         int disposeInvalid = selectionCallbackBits == 4 ? 1 : 0;
         Object disposeValue = composer.T();
         // The dispose callback is rebuilt only when onSelectionChange changes.
         if (disposeInvalid != 0 || disposeValue == empty) {
            disposeValue = new b1.g9_2(23, onSelectionChange);
            composer.q0(disposeValue);
         }

         ke.c_2 onDispose = (ke.c_2) disposeValue;
         f1.r_2.e(ud.o_2.a, onDispose, composer);
         // The list content is rebuilt when any input it captures changes, including the split
         // body, the expanded flag and the shown text.
         boolean contentInvalid = composer.j(message) | (dirtyAll & 0x70) == 32 | composer.h(normalizedQuery) | composer.f(searchMatchCount) | (dirtyAll & 0x380) == 256
               | composer.i(headerMatches != 0) | (0x380000 & dirtyAll) == 1048576 | composer.i(largeScreen) | (0x70000 & dirtyAll) == 131072 | composer.j(matchingAttachments)
               | openPrivatelyBits == 16384 | (0x1c00000 & dirtyAll) == 8388608 | (0xe000000 & dirtyAll) == 67108864 | (dirtyAll & 0x70000000) == 536870912
               | composer.i(bodyMatches != 0) | composer.j(mailBody) | composer.h(quoted) | composer.h(body) | composer.h(textState);
         Object content = composer.T();
         if (contentInvalid || content == empty) {
            MailLazyColumnContent lazyContent = new MailLazyColumnContent(message, rendering, normalizedQuery, headerMatches != 0, matchingAttachments, bodyMatches != 0,
                  searchMatchCount, query, onCopy, largeScreen, formatDate, openPrivately, onOpenAttachment, onReply, onForward, headerContent, mailBody, quoted, body, textState);
            composer.q0(lazyContent);
            content = lazyContent;
         }

         // Passing null with defaults bit 1 makes card create its own list state.
         card(null, (ke.c_2) content, composer, 0, 1);
      } else {
         composer.Z();
      }

      f1.x1_2 scope = composer.w();
      if (scope != null) {
         scope.d = new PageLayoutLambda(message, rendering, query, stateKey, openPrivately, formatDate, onCopy, onOpenAttachment, onReply, onForward, onSelectionChange,
               headerContent, changed);
      }
   }

   /**
    * Large layouts need both the LocalLargeScreen flag and a value of at least 1.5 from w2.r1_2.h;
    * with the flag off the value is never read.
    */
   public static final boolean isLargeScreen(f1.i0_2 composer) {
      if ((Boolean) composer.l(LocalLargeScreen)) {
         composer.f0(-1274413751);
         boolean large = ((s3.c_2) composer.l(w2.r1_2.h)).e0() >= 1.5F;
         composer.r(false);
         return large;
      }

      composer.f0(-852119380);
      composer.r(false);
      return false;
   }

   public static final String formatFileLabel(String name, String size) {
      le.k_2.g(name, "name");
      le.k_2.g(size, "size");
      String extension = te.n_2.x1(name, '.', "");
      int length = extension.length();
      // Only extensions of 1 to 8 characters made entirely of letters or digits are shown; e.g.
      // "pdf" with size "12 KB" gives "PDF · 12 KB", while "tar-gz" or an empty extension gives
      // the size alone.
      if (1 <= length && length < 9) {
         for (int index = 0; index < extension.length(); index++) {
            if (!Character.isLetterOrDigit(extension.charAt(index))) {
               return size;
            }
         }

         // Locale.ROOT keeps the upper-casing independent of the device language.
         String upper = extension.toUpperCase(Locale.ROOT);
         return upper + " \u00b7 " + size;
      }

      return size;
   }
}
