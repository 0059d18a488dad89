/*
 * Click handler with two separate behaviours chosen by kind; each of its two constructors stores
 * its arguments in shared generic fields. Kind 0 looks up a page by the pair's first value and
 * finds the picture on it whose order equals the pair's second value. When both a shape id and a
 * page name exist, it starts a render through DrawingDialogsKt.launchRender; otherwise it posts a
 * not-found message to the sink. Kind 1 handles a sanitize request for the document shown by a
 * ViewerViewModel. It closes the dialog and checks that the viewer is ready and that the file
 * passport matches the document and lists the requested mode. It then starts sanitizing, fills
 * image state, returns silently, or shows a toast.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.document2.BusyGuard;
import app.document2.FileKind2;
import app.document2.PassportFact;
import app.document2.SanitizeMode;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.pages.PageList;
import app.strings.LocalizedStrings2;
import app.strings.ToolStrings;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.DocumentShareKt;
import app.viewer3.ImageExtensionResolution;
import app.viewer3.OwnedFilePassport;
import app.viewer3.PassportInspectionOwner;
import app.viewer3.ReadyState;
import app.viewer3.SwitchMaps;
import app.viewer3.ViewerActionSupport;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import pptx.Picture;

public final class ReopenFileAction implements Function0 {
   /**
    * 0 runs the picture-render path, and every other value runs the sanitize path.
    */
   public final int kind;
   public final Object host;
   public final Object selection;
   public final Object sink;
   public final Object environment;
   public final MutableState dialogState;
   /**
    * Fields named ...OrState hold different types per kind: for kind 0 a File, CoroutineScope,
    * BusyGuard, item list and two PageLists, and for kind 1 MutableStates that invoke reads or
    * writes.
    */
   public final Object fileOrState;
   public final Object scopeOrState;
   public final MutableState busyState;
   public final Object guardOrState;
   public final Object itemsOrState;
   public final MutableState zoomState;
   public final MutableState pageState;
   public final MutableState sizeState;
   public final MutableState scrollState;
   public final Object pagesOrState;
   public final Object otherPagesOrState;
   public final MutableState loadingState;
   /**
    * Holds a MutableIntState for kind 0 and a state whose value is Resources for kind 1.
    */
   public final MutableState extraState;
   public final MutableState errorState;

   /**
    * Builds kind 0; pair carries a page index and a picture order, both read as Numbers.
    */
   public ReopenFileAction(ViewerDocument document, Pair pair, ActionSink sink, LocalizedStrings2 strings, MutableState dialogState, File file, CoroutineScope scope, MutableState busyState, BusyGuard guard, SnapshotStateList itemList, MutableState zoomState, MutableState pageState, MutableState sizeState, MutableState scrollState, PageList pageList, PageList otherPageList, MutableState loadingState, MutableIntState intState, MutableState errorState) {
      this.kind = 0;
      this.host = document;
      this.selection = pair;
      this.sink = sink;
      this.environment = strings;
      this.dialogState = dialogState;
      this.fileOrState = file;
      this.scopeOrState = scope;
      this.busyState = busyState;
      this.guardOrState = guard;
      this.itemsOrState = itemList;
      this.zoomState = zoomState;
      this.pageState = pageState;
      this.sizeState = sizeState;
      this.scrollState = scrollState;
      this.pagesOrState = pageList;
      this.otherPagesOrState = otherPageList;
      this.loadingState = loadingState;
      this.extraState = intState;
      this.errorState = errorState;
   }

   /**
    * Builds kind 1; the last seven states land in the shared ...OrState fields and extraState.
    */
   public ReopenFileAction(ViewerViewModel container, OwnedFilePassport passport, SanitizeMode mode, Context context, MutableState dialogState, MutableState busyState, MutableState zoomState, MutableState pageState, MutableState sizeState, MutableState scrollState, MutableState loadingState, MutableState errorState, MutableState lastState, MutableState resolutionState, MutableState sourcePathState, MutableState extensionState, MutableState titleState, MutableState idState, MutableState resourcesState) {
      this.kind = 1;
      this.host = container;
      this.selection = passport;
      this.sink = mode;
      this.environment = context;
      this.dialogState = dialogState;
      this.busyState = busyState;
      this.zoomState = zoomState;
      this.pageState = pageState;
      this.sizeState = sizeState;
      this.scrollState = scrollState;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.fileOrState = lastState;
      this.scopeOrState = resolutionState;
      this.guardOrState = sourcePathState;
      this.itemsOrState = extensionState;
      this.pagesOrState = titleState;
      this.otherPagesOrState = idState;
      this.extraState = resourcesState;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // Read once as a State for both branches: kind 0 casts it to MutableIntState, and kind 1
      // reads Resources from it.
      State extraState = this.extraState;
      switch (this.kind) {
         case 0: {
            ViewerDocument document = (ViewerDocument) this.host;
            Pair pair = (Pair) this.selection;
            ActionSink actionSink = (ActionSink) this.sink;
            LocalizedStrings2 strings = (LocalizedStrings2) this.environment;
            File file = (File) this.fileOrState;
            CoroutineScope scope = (CoroutineScope) this.scopeOrState;
            BusyGuard guard = (BusyGuard) this.guardOrState;
            SnapshotStateList itemList = (SnapshotStateList) this.itemsOrState;
            PageList pageList = (PageList) this.pagesOrState;
            PageList otherPageList = (PageList) this.otherPagesOrState;
            MutableIntState intState = (MutableIntState) extraState;
            ArrayList pages = document.pages;
            Object pageIndex = pair.getFirst();
            // getOrNull returns null for an index outside pages, so e.g. index 5 with 3 pages
            // reaches the not-found message instead of throwing.
            PageEntry page = (PageEntry) CollectionsKt.getOrNull(pages, ((Number) pageIndex).intValue());
            Iterable items;
            Picture picture;
            if (page != null && (items = page.content.items) != null) {
               // Items that are not pictures are dropped first, so the order match below only
               // compares pictures.
               ArrayList pictures = new ArrayList<>();
               for (Object item : items) {
                  if (item instanceof Picture) {
                     pictures.add(item);
                  }
               }

               int size = pictures.size();
               int index = 0;
               Object found;
               // Linear search for the first picture whose order equals the pair's second value.
               // With orders 0, 2, 3 and a target of 2, it stops at the second picture; with a
               // target of 7, index reaches size and found stays null.
               do {
                  if (index >= size) {
                     found = null;
                     break;
                  }

                  found = pictures.get(index);
                  index++;
               } while (((Picture) found).order != ((Number) pair.getSecond()).intValue());

               picture = (Picture) found;
            } else {
               picture = null;
            }

            Integer shapeId;
            if (picture != null) {
               shapeId = picture.shapeId;
            } else {
               shapeId = null;
            }

            // The page name is needed as well as the shape id; a found picture on a page without a
            // name still falls to the not-found message.
            PageEntry namedPage = (PageEntry) CollectionsKt.getOrNull(pages, ((Number) pageIndex).intValue());
            String name;
            if (namedPage != null) {
               name = namedPage.name;
            } else {
               name = null;
            }

            if (shapeId != null && name != null) {
               MutableState dialogState = this.dialogState;
               // The dialog updater and the click handler, built from file, page name and shape
               // id, go to launchRender with every captured state. The trailing integer is passed
               // through unchanged.
               StateUpdater7 updater = new StateUpdater7(10, dialogState);
               KindClickHandler clickHandler = new KindClickHandler(file, name, shapeId, 20);
               DrawingDialogsKt.launchRender(scope, this.busyState, guard, itemList, actionSink, strings, this.zoomState, this.pageState, this.sizeState, dialogState, file, this.scrollState, pageList, otherPageList, this.loadingState, intState, this.errorState, updater, clickHandler, 262144);
            } else {
               // A missing page, item list, picture or name all end here.
               actionSink.post(strings.get(ToolStrings.SHAPE_NOT_FOUND));
            }

            return unit;
         }
         default: {
            ViewerViewModel container = (ViewerViewModel) this.host;
            OwnedFilePassport passport = (OwnedFilePassport) this.selection;
            SanitizeMode mode = (SanitizeMode) this.sink;
            Context context = (Context) this.environment;
            MutableState lastState = (MutableState) this.fileOrState;
            State resolutionState = (MutableState) this.scopeOrState;
            MutableState sourcePathState = (MutableState) this.guardOrState;
            MutableState extensionState = (MutableState) this.itemsOrState;
            MutableState titleState = (MutableState) this.pagesOrState;
            MutableState idState = (MutableState) this.otherPagesOrState;
            // Only a ReadyState value goes on; any other state value leaves ready null and leads
            // to the toast.
            Object value = container.viewer.state.getValue();
            ReadyState ready;
            if (value instanceof ReadyState) {
               ready = (ReadyState) value;
            } else {
               ready = null;
            }

            // matches and inspected are computed only when ready exists; inspected is later
            // compared with the passport's owner.
            boolean matches = ready != null && ViewerActionSupport.matches(ready.contentKey, ready.nameKey);
            PassportInspectionOwner inspected = ready != null ? ViewerActionSupport.inspect(ready, matches, DocumentShareKt.fingerprint(ready)) : null;
            // The dialog closes before any check, so it closes on every path: sanitize, image
            // state, silent return or toast.
            CacheUtils.setBoolean(this.dialogState, false);
            check: {
               if (ready != null) {
                  // Only CleanCopy and RemoveMetadata are accepted. A null passport or any other
                  // mode falls to the toast.
                  if (passport != null && CollectionsKt.contains(CollectionsKt.listOf(SanitizeMode.CleanCopy, SanitizeMode.RemoveMetadata), mode)) {
                     PassportInspectionOwner owner = passport.owner;
                     // A null owner, or an owner not equal to inspected, falls to the toast.
                     if (owner != null && owner.equals(inspected)) {
                        List facts = passport.record.facts;
                        // An empty facts list falls to the toast.
                        if (!facts.isEmpty()) {
                           Iterator iterator = facts.iterator();
                           // The passport must list the requested mode.
                           do {
                              // Running off the end of facts breaks out of the labelled block to
                              // the toast; a fact with the requested mode ends the loop and falls
                              // through to the branch lookup.
                              if (!iterator.hasNext()) {
                                 break check;
                              }
                           } while (((PassportFact) iterator.next()).mode != mode);

                           // The mode's ordinal is mapped to a branch: 1 starts sanitizing, 2
                           // takes the image path, and any other value returns without a toast.
                           int branch = SwitchMaps.sanitizeModes[mode.ordinal()];
                           if (branch != 1) {
                              if (branch != 2) {
                                 return unit;
                              }

                              // extension is read before the kind and resolved checks and may be
                              // null, which the lower-casing below handles.
                              String extension = ((ImageExtensionResolution) resolutionState.getValue()).extension;
                              if (ready.kind == FileKind2.Image && ((ImageExtensionResolution) resolutionState.getValue()).resolved) {
                                 String lowerExtension;
                                 if (extension != null) {
                                    lowerExtension = extension.toLowerCase(Locale.ROOT);
                                 } else {
                                    lowerExtension = null;
                                 }

                                 // A recognised format stores path, extension, display name and
                                 // id, then returns. An unresolved or unrecognised extension, or a
                                 // non-image document, falls to the toast just below.
                                 if (AppUtilsKt2.formatForExtension(lowerExtension) != null) {
                                    sourcePathState.setValue(ready.source.path);
                                    extensionState.setValue(extension);
                                    titleState.setValue(DocumentShareKt.displayNameOf(ready));
                                    idState.setValue(ready.id);
                                    return unit;
                                 }
                              }

                              // The message is looked up in the Resources held in extraState, with
                              // the context passed to getStringChecked.
                              String message = InputUtilsKt.getStringChecked((Resources) extraState.getValue(), R.string.viewer_file_changed_reopen_info, "getString(...)", context, "context");
                              // Replace a toast that may still be showing.
                              Reference previous = ToastHelper.lastToast;
                              if (previous != null) {
                                 // lastToast is a WeakReference, so the earlier toast may already
                                 // be collected; get then returns null and nothing is cancelled.
                                 Toast shown = (Toast) previous.get();
                                 if (shown != null) {
                                    shown.cancel();
                                 }
                              }

                              Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
                              // Storing the new toast in the shared ToastHelper.lastToast lets the
                              // next call cancel it.
                              ToastHelper.lastToast = new WeakReference<>(toast);
                              toast.show();
                              return unit;
                           }

                           // Branch 1 hands the run to CacheUtils.startSanitize, along with the
                           // view states, lastState and the ready document.
                           CacheUtils.startSanitize(container, this.busyState, this.zoomState, this.pageState, this.sizeState, this.scrollState, this.loadingState, this.errorState, lastState, ready);
                           return unit;
                        }
                     }
                  }
               }
            }

            // Reached by break check or by any earlier check failing; it uses the same
            // cancel-then-show toast steps as the branch-2 fallback.
            String message = InputUtilsKt.getStringChecked((Resources) extraState.getValue(), R.string.viewer_file_changed_reopen_info, "getString(...)", context, "context");
            Reference previous = ToastHelper.lastToast;
            if (previous != null) {
               Toast shown = (Toast) previous.get();
               if (shown != null) {
                  shown.cancel();
               }
            }

            Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
            ToastHelper.lastToast = new WeakReference<>(toast);
            toast.show();
            return unit;
         }
      }
   }
}
