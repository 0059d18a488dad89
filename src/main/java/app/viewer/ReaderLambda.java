/*
 * One Function1 carries the captured values of three unrelated lambdas in shared fields. The
 * constructor used fixes kind, and invoke casts the fields back to the types that constructor
 * stored. Kind 0 fills a LazyListScope with an optional ".." item, an optional "empty" item and
 * one item per shown entry. Kind 1 turns the loading flags and SectionData into one state object,
 * hands it to the function held in callbackState, and returns an action that shares the same
 * AtomicBoolean. The remaining kind reacts to its argument only when the value of focus.b()
 * differs from fieldState.b().
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.document2.AccessLevel;
import app.viewer3.CheckingStatus;
import app.viewer3.EmptyValue;
import app.viewer3.PdfSource;
import app.viewer3.ReadyState3;
import app.viewer3.UnavailableState;
import document.render.IssueCode;
import document.render.SectionData;
import document.render.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import odf.LambdaDispatcher;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// Holds the captures of three different lambdas; kind selects which body invoke runs.
public final class ReaderLambda implements Function1 {
   /**
    * Set to 0, 1 or 2 by the constructors; invoke routes 0 and 1 to their own cases, and every
    * other value to the default body.
    */
   public final int kind;
   /**
    * The meaning of each slot depends on kind: for example, first holds the path for kind 0,
    * missingMessage for kind 1 and fieldState for kind 2.
    */
   public final Object first;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   public final Object eighth;

   /**
    * Builds kind 2; enabled and readOnly land in firstFlag and secondFlag, which together decide
    * whether h0.h0_2.y or h0.h0_2.n runs.
    */
   public ReaderLambda(h0.f1_2 fieldState, boolean enabled, boolean readOnly, l3.a0_2 inputService, androidx.compose.ui.text.input.TextFieldValue fieldValue, l3.l_2 options, l3.s_2 mapping, v0.i1_2 selection, kotlinx.coroutines.CoroutineScope scope, e0.c_2 requester) {
      this.kind = 2;
      this.first = fieldState;
      this.firstFlag = enabled;
      this.secondFlag = readOnly;
      this.second = inputService;
      this.third = fieldValue;
      this.fourth = options;
      this.fifth = mapping;
      this.sixth = selection;
      this.seventh = scope;
      this.eighth = requester;
   }

   /**
    * Builds kind 0; the slots do not follow parameter order, so selectedKey goes to second while
    * entries and shownEntries go to third and fourth.
    */
   public ReaderLambda(boolean isRoot, String path, List entries, List shownEntries, kotlin.jvm.functions.Function0 onNavigateUp, Map extras, String selectedKey, boolean selecting, Function1 primaryAction, Function1 secondaryAction) {
      this.kind = 0;
      this.firstFlag = isRoot;
      this.first = path;
      this.third = entries;
      this.fourth = shownEntries;
      this.fifth = onNavigateUp;
      this.sixth = extras;
      this.second = selectedKey;
      this.secondFlag = selecting;
      this.seventh = primaryAction;
      this.eighth = secondaryAction;
   }

   /**
    * Builds kind 1; document sits in third and missingMessage in first, so the casts in invoke
    * must keep this mapping.
    */
   public ReaderLambda(boolean loadFinished, SectionData document, String missingMessage, boolean checked, String pendingMessage, StringResources strings, String unsupportedMessage, File file, MutableState callbackState, Context context) {
      this.kind = 1;
      this.firstFlag = loadFinished;
      this.third = document;
      this.first = missingMessage;
      this.secondFlag = checked;
      this.second = pendingMessage;
      this.fourth = strings;
      this.fifth = unsupportedMessage;
      this.sixth = file;
      this.seventh = callbackState;
      this.eighth = context;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0: {
            String path = (String) this.first;
            List entries = (List) this.third;
            List shownEntries = (List) this.fourth;
            kotlin.jvm.functions.Function0 onNavigateUp = (kotlin.jvm.functions.Function0) this.fifth;
            Map extras = (Map) this.sixth;
            String selectedKey = (String) this.second;
            Function1 primaryAction = (Function1) this.seventh;
            Function1 secondaryAction = (Function1) this.eighth;
            androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) argument;
            boolean isRoot = this.firstFlag;
            // The ".." item is added only when not at the root and te.n_2.P0(path) returns false.
            if (!isRoot && !te.n_2.P0(path)) {
               HomeContentRenderer upContent = new HomeContentRenderer(0, onNavigateUp);
               a0.l_2.r(listScope, "..", p1.ComposableLambdas.of(upContent, true, -190817684), 2);
            }
            // A null entries list adds no "empty" item, while an empty list adds one; shownEntries
            // must not be null because its size is read unconditionally.
            if (entries != null && entries.isEmpty()) {
               ActionButtonContent5 emptyContent = new ActionButtonContent5(1, isRoot);
               a0.l_2.r(listScope, "empty", p1.ComposableLambdas.of(emptyContent, true, -1588369067), 2);
            }
            // The item count and the keys both come from shownEntries, so keys and contents stay
            // aligned even when it differs from entries.
            int size = shownEntries.size();
            MultiLambda3 keys = new MultiLambda3(shownEntries, 1);
            boolean selecting = this.secondFlag;
            ListItemContent itemContent = new ListItemContent(shownEntries, extras, selectedKey, selecting, primaryAction, secondaryAction);
            a0.l_2.t(listScope, size, keys, p1.ComposableLambdas.of(itemContent, true, -433153474), 4);
            return Unit.INSTANCE;
         }
         case 1: {
            SectionData document = (SectionData) this.third;
            String missingMessage = (String) this.first;
            String pendingMessage = (String) this.second;
            StringResources strings = (StringResources) this.fourth;
            String unsupportedMessage = (String) this.fifth;
            File file = (File) this.sixth;
            MutableState callbackState = (MutableState) this.seventh;
            Context context = (Context) this.eighth;
            // A new flag is created on each call and shared by the render dispatcher and the
            // returned action, so that action can reach the same flag the renderer holds.
            AtomicBoolean active = new AtomicBoolean(true);
            Function1 callback = (Function1) callbackState.getValue();
            Object state;
            // Checks run in order, for example loadFinished true with a null document gives
            // UnavailableState(missingMessage), while loadFinished false with a null document
            // falls through to CheckingStatus(pendingMessage).
            if (this.firstFlag && document == null) {
               state = new UnavailableState(missingMessage);
            } else if (document != null && !document.hasEndnotes && this.secondFlag) {
               // The first matching flag wins: a document with both hasFootnotes and titlePage set
               // reports the Recovered message, not PaginationIncomplete.
               if (document.hasFootnotes) {
                  String message = strings.getString(IssueCode.Recovered);
                  state = new UnavailableState(message);
               } else if (document.evenAndOddHeaders) {
                  String message = strings.getString(IssueCode.ArtworkOmitted);
                  state = new UnavailableState(message);
               } else if (document.titlePage) {
                  String message = strings.getString(IssueCode.PaginationIncomplete);
                  state = new UnavailableState(message);
               } else if (!DocumentRenderer.isRenderable(document)) {
                  state = new UnavailableState(unsupportedMessage);
               } else {
                  // Only a document that passed every earlier check and
                  // DocumentRenderer.isRenderable reaches here and gets a PdfSource with Full
                  // access.
                  LambdaDispatcher render = new LambdaDispatcher(context, document, active, 22);
                  AccessLevel level = AccessLevel.Full;
                  PdfSource source = new PdfSource(file, level, render);
                  EmptyValue empty = EmptyValue.INSTANCE;
                  state = new ReadyState3(source, empty);
               }
            } else {
               // This branch is also taken when the document has endnotes or when checked is
               // false, whatever loadFinished is.
               state = new CheckingStatus(pendingMessage);
            }
            // The callback runs synchronously, before the action is returned.
            callback.invoke(state);
            return new ResetAndInvokeAction(active, pendingMessage, callbackState, 2);
         }
         default: {
            h0.f1_2 fieldState = (h0.f1_2) this.first;
            l3.a0_2 inputService = (l3.a0_2) this.second;
            androidx.compose.ui.text.input.TextFieldValue fieldValue = (androidx.compose.ui.text.input.TextFieldValue) this.third;
            l3.l_2 options = (l3.l_2) this.fourth;
            l3.s_2 mapping = (l3.s_2) this.fifth;
            v0.i1_2 selection = (v0.i1_2) this.sixth;
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.seventh;
            e0.c_2 requester = (e0.c_2) this.eighth;
            a2.b0_2 focus = (a2.b0_2) argument;
            // When fieldState.b() already equals focus.b(), nothing is changed and Unit is
            // returned.
            if (fieldState.b() != focus.b()) {
               boolean focused = focus.b();
               // The new value is stored before the next check reads fieldState.b() again.
               fieldState.f.setValue(focused);
               // h0.h0_2.y runs only when fieldState.b() is true, enabled is true and readOnly is
               // false; in every other case h0.h0_2.n runs.
               if (fieldState.b() && this.firstFlag && !this.secondFlag) {
                  h0.h0_2.y(inputService, fieldState, fieldValue, options, mapping);
               } else {
                  h0.h0_2.n(fieldState);
               }
               if (focus.b()) {
                  h0.z1_2 layout = fieldState.d();
                  // A null layout skips creating ViewerTask2, so nothing is passed to we.z_2.w.
                  if (layout != null) {
                     we.z_2.w(scope, null, null, new ViewerTask2(requester, fieldValue, fieldState, layout, mapping, null, 18), 3);
                  }
               }
               // The selection is cleared with null only when focus.b() is false.
               if (!focus.b()) {
                  selection.g(null);
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
