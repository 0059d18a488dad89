/*
 * Runs one of several coroutine bodies for the document viewer, picked by the integer template
 * that each constructor sets: saving a password entry, handing a pending file-open to a viewer
 * departure, starting a ready render, stripping image metadata, resetting state after an error,
 * saving spreadsheet edits, clearing cell or annotation selections, searching PDF pages, and
 * loading a working draft. Every constructor puts its arguments into the same seven object fields,
 * and what each field holds depends on template. invoke calls create to copy those fields into a
 * fresh instance and then runs invokeSuspend, which switches on template again. For templates 0, 3
 * and 9, create also stores the scope it receives in value.
 */
package app.viewer2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.OperationCanceledException;

import app.browse.SwitchedUnitAction;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutines.JobKey;
import app.coroutines.Scopes;
import app.document3.CacheStore;
import app.document3.DraftStorage;
import app.document3.FormatUtils;
import app.document3.ImageMetadataParser;
import app.document3.ScrubResult;
import app.document3.ScrubbedFile;
import app.document3.StagedSource;
import app.document3.UnknownResult;
import app.document3.UnreadableFile;
import app.document2.ViewerIntent;
import app.document3.WorkingDraft;
import app.exif.ExifReader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.Triple;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.builders.MapBuilder;
import app.kotlin.io.FileWrites;
import app.kotlin.resources.AutoCloseables;
import app.kotlin.sequences.BlockSequence;
import app.kotlin.sequences.SequenceUtils;
import app.motion.IntSize;
import app.navigation.BackStackEntry;
import app.navigation.Destination;
import app.navigation.FileOpenRequest;
import app.ocr.ContentSource;
import app.ocr.OcrPage;
import app.ocr.TextMatchCoroutine;
import app.pdf.PageSearchCompat;
import app.results.ResultUtils;
import app.savedpassword.SavedPasswordLabel;
import app.savedpassword.SavedPasswordStore;
import app.ui.ArchiveEditTask;
import app.ui5.ActionRunner;
import app.util.Intrinsics;
import app.util.ObjectRef;
import app.viewer.ViewerUtils;
import app.viewer3.CallbackQueue;
import app.viewer3.ViewerViewModel;
import app.viewer3.FileStore;
import app.viewer3.OwnerMatchPredicate;
import app.viewer3.ReadyState2;
import app.viewer3.RenderOwners;
import app.viewer3.ViewerDepartureCompletion;
import app.viewer3.ViewerReadyHandoff;
import app.viewer3.ViewerRenderOwner;
import app.viewer3.ViewerRouteDepartureRegistration;
import app.viewer4.ActionUtils;
import app.viewer4.AnnotationTool;
import app.viewer4.BitmapUtils;
import app.viewer4.CellEditActions;
import app.viewer4.FormFieldMessages;
import app.viewer4.ImageScrubFormat;
import app.viewer4.ImageUtils;
import app.viewer4.PageMatchMapper;
import app.viewer4.PdfHandle;
import app.viewer4.PdfMatchMapper;
import app.viewer4.PdfMatchRef;
import app.viewer4.PdfSearchPage;
import app.viewer4.QueryUtils;
import app.viewer4.SaveScreenState;
import app.viewer4.SearchComplete;
import app.viewer4.SheetUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Suspend body shared by several viewer tasks; {@link #template} selects the task that runs.
 */
public final class DocumentTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Chooses the branch in invoke, create and invokeSuspend. Values 0 to 9 have their own cases,
    * and any other value, such as the 10 set by the draft-loading constructor, takes the default
    * branches.
    */
   public final int template;
   /**
    * Not final because create assigns the coroutine scope here after construction for templates 0,
    * 3 and 9. Other templates use it for a constructor argument such as an error, a state or a
    * token.
    */
   public Object value;
   /**
    * This field and the five below hold a different argument for each template, as the
    * constructors show. For example, editToken holds the password store for template 0, the image
    * file for 3 and the finished search for 9, so always read them through the casts in the
    * matching case.
    */
   public final Object editToken;
   public final Object metadataSource;
   public final Object renderSize;
   public final Object imageKey;
   public final Object imageSource;
   public final Object isCorrupt;

   /**
    * Sets template 10, which falls to the default cases and loads a working draft from either the
    * staged file or the base staged file.
    */
   public DocumentTask(
           Context context,
           File resolvedPath,
           ViewerIntent metadata,
           File baseStaged,
           StagedSource contentSource,
           MutableState shouldRestoreState,
           MutableState hasOpenedState,
           Continuation completion
      ) {
      // Arity 2 matches the Function2 shape (scope, continuation) that invoke receives.
      super(2, completion);
      this.template = 10;
      this.value = context;
      this.editToken = resolvedPath;
      this.metadataSource = metadata;
      this.renderSize = baseStaged;
      this.imageKey = contentSource;
      this.imageSource = shouldRestoreState;
      this.isCorrupt = hasOpenedState;
   }

   /**
    * Sets template 0, which saves a password entry. value is left unset until create stores the
    * scope.
    */
   public DocumentTask(
      SavedPasswordStore store,
      SavedPasswordLabel label,
      MutableState valueState,
      MutableState entriesState,
      MutableState entryState,
      MutableState optionalState,
      Continuation completion
   ) {
      super(2, completion);
      this.template = 0;
      this.editToken = store;
      this.metadataSource = label;
      this.imageSource = valueState;
      this.isCorrupt = entriesState;
      this.renderSize = entryState;
      this.imageKey = optionalState;
   }

   /**
    * Shared by templates 1, 7 and 8, selected by variant. For template 7, create passes a
    * MutableIntState as registrationState, which invokeSuspend later casts back to
    * MutableIntState.
    */
   public DocumentTask(
      MutableState pendingIdState,
      MutableState requireMatchState,
      MutableState expectedIdState,
      MutableState entryState,
      MutableState registrationState,
      Object request,
      MutableState callbackState,
      Continuation completion,
      int variant
   ) {
      super(2, completion);
      this.template = variant;
      this.imageSource = pendingIdState;
      this.isCorrupt = requireMatchState;
      this.renderSize = expectedIdState;
      this.imageKey = entryState;
      this.value = registrationState;
      this.editToken = request;
      this.metadataSource = callbackState;
   }

   /**
    * Sets template 3, which produces metadata-free image bytes. sizeRef is an out slot that
    * receives the decoded image's scaled size.
    */
   public DocumentTask(
      File file,
      ImageScrubFormat format,
      ViewerReadyHandoff handoff,
      ObjectRef sizeRef,
      MutableState passwordState,
      ViewerViewModel source,
      Continuation completion
   ) {
      super(2, completion);
      this.template = 3;
      this.editToken = file;
      this.metadataSource = format;
      this.isCorrupt = handoff;
      this.renderSize = sizeRef;
      this.imageSource = passwordState;
      this.imageKey = source;
   }

   /**
    * Shared by templates 4 and 5. The error, an Exception or an OutOfMemoryError, is kept in value
    * and passed with the six states to ActionUtils.resetOnFailure.
    */
   public DocumentTask(
      Throwable error,
      MutableState firstState,
      MutableState secondState,
      MutableState thirdState,
      MutableState fourthState,
      MutableState fifthState,
      MutableState sixthState,
      Continuation completion,
      int variant
   ) {
      super(2, completion);
      this.template = variant;
      this.value = error;
      this.imageSource = firstState;
      this.isCorrupt = secondState;
      this.renderSize = thirdState;
      this.imageKey = fourthState;
      this.editToken = fifthState;
      this.metadataSource = sixthState;
   }

   /**
    * Sets template 2, which starts a ready render only when the view model's current render owner
    * matches the one derived from readyState.
    */
   public DocumentTask(
      ReadyState2 readyState,
      ViewerViewModel source,
      CallbackQueue queue,
      Function0 action,
      MutableState movingState,
      Function1 onDeparted,
      Object token,
      Continuation completion
   ) {
      super(2, completion);
      this.template = 2;
      this.editToken = readyState;
      this.metadataSource = source;
      this.isCorrupt = queue;
      this.renderSize = action;
      this.imageSource = movingState;
      this.imageKey = onDeparted;
      this.value = token;
   }

   /**
    * Sets template 9, which searches PDF pages. create later stores the scope in value so the
    * search can check for cancellation between pages.
    */
   public DocumentTask(
      SearchComplete search,
      PdfMatchRef current,
      ContentSource ocrSource,
      PdfHandle pdf,
      State pageIndexes,
      MutableState cachedPages,
      Continuation completion
   ) {
      super(2, completion);
      this.template = 9;
      this.editToken = search;
      this.metadataSource = current;
      this.isCorrupt = ocrSource;
      this.renderSize = pdf;
      this.imageKey = pageIndexes;
      this.imageSource = cachedPages;
   }

   /**
    * Sets template 6, which saves spreadsheet edits. sheetsRef is an out slot that receives the
    * sheets read back from the saved bytes.
    */
   public DocumentTask(
      StagedSource source,
      ArrayList changes,
      ArrayList formatChanges,
      Context context,
      ViewerIntent intent,
      File baseStaged,
      ObjectRef sheetsRef,
      Continuation completion
   ) {
      super(2, completion);
      this.template = 6;
      this.value = source;
      this.editToken = changes;
      this.metadataSource = formatChanges;
      this.imageSource = context;
      this.isCorrupt = intent;
      this.renderSize = baseStaged;
      this.imageKey = sheetsRef;
   }

   /**
    * Builds a fresh instance through create and runs its body with Unit as the resume value.
    * Templates 0, 3 and 9, and the default draft loader, return the body's result. Templates 1, 2
    * and 4 to 8 throw their result away and return Unit.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      int variant = this.template;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      switch (variant) {
         case 0:
         case 3:
         case 9:
            return ((DocumentTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
         case 1:
         case 2:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8: {
            DocumentTask task = (DocumentTask) create(coroutineScope, continuation);
            kotlin.Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         default:
            return ((DocumentTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Copies this instance's fields into a new one with the same template, using the same
    * constructor and field mapping that built this one. For templates 0, 3 and 9 it also stores
    * input, the coroutine scope, in value. Every other template instead copies value from this
    * instance, because it holds one of their own arguments.
    */
   @Override
   public final Continuation create(Object input, Continuation completion) {
      switch (this.template) {
         case 0: {
            DocumentTask task = new DocumentTask(
               (SavedPasswordStore) this.editToken,
               (SavedPasswordLabel) this.metadataSource,
               (MutableState) this.imageSource,
               (MutableState) this.isCorrupt,
               (MutableState) this.renderSize,
               (MutableState) this.imageKey,
               completion
            );
            task.value = input;
            return task;
         }
         case 1:
            return new DocumentTask(
               (MutableState) this.imageSource,
               (MutableState) this.isCorrupt,
               (MutableState) this.renderSize,
               (MutableState) this.imageKey,
               (MutableState) this.value,
               (FileOpenRequest) this.editToken,
               (MutableState) this.metadataSource,
               completion,
               1
            );
         case 2:
            return new DocumentTask(
               (ReadyState2) this.editToken,
               (ViewerViewModel) this.metadataSource,
               (CallbackQueue) this.isCorrupt,
               (Function0) this.renderSize,
               (MutableState) this.imageSource,
               (Function1) this.imageKey,
               this.value,
               completion
            );
         case 3: {
            DocumentTask task = new DocumentTask(
               (File) this.editToken,
               (ImageScrubFormat) this.metadataSource,
               (ViewerReadyHandoff) this.isCorrupt,
               (ObjectRef) this.renderSize,
               (MutableState) this.imageSource,
               (ViewerViewModel) this.imageKey,
               completion
            );
            task.value = input;
            return task;
         }
         case 4:
            return new DocumentTask(
               (Exception) this.value,
               (MutableState) this.imageSource,
               (MutableState) this.isCorrupt,
               (MutableState) this.renderSize,
               (MutableState) this.imageKey,
               (MutableState) this.editToken,
               (MutableState) this.metadataSource,
               completion,
               4
            );
         case 5:
            return new DocumentTask(
               (OutOfMemoryError) this.value,
               (MutableState) this.imageSource,
               (MutableState) this.isCorrupt,
               (MutableState) this.renderSize,
               (MutableState) this.imageKey,
               (MutableState) this.editToken,
               (MutableState) this.metadataSource,
               completion,
               5
            );
         case 6:
            return new DocumentTask(
               (StagedSource) this.value,
               (ArrayList) this.editToken,
               (ArrayList) this.metadataSource,
               (Context) this.imageSource,
               (ViewerIntent) this.isCorrupt,
               (File) this.renderSize,
               (ObjectRef) this.imageKey,
               completion
            );
         case 7:
            return new DocumentTask(
               (MutableState) this.imageSource,
               (MutableState) this.isCorrupt,
               (MutableState) this.renderSize,
               (MutableState) this.imageKey,
               (MutableIntState) this.value,
               (MutableState) this.editToken,
               (MutableState) this.metadataSource,
               completion,
               7
            );
         case 8:
            return new DocumentTask(
               (MutableState) this.imageSource,
               (MutableState) this.isCorrupt,
               (MutableState) this.renderSize,
               (MutableState) this.imageKey,
               (MutableState) this.value,
               (MutableState) this.editToken,
               (MutableState) this.metadataSource,
               completion,
               8
            );
         case 9: {
            DocumentTask task = new DocumentTask(
               (SearchComplete) this.editToken,
               (PdfMatchRef) this.metadataSource,
               (ContentSource) this.isCorrupt,
               (PdfHandle) this.renderSize,
               (State) this.imageKey,
               (MutableState) this.imageSource,
               completion
            );
            task.value = input;
            return task;
         }
         default:
            return new DocumentTask(
               (Context) this.value,
               (File) this.editToken,
               (ViewerIntent) this.metadataSource,
               (File) this.renderSize,
               (StagedSource) this.imageKey,
               (MutableState) this.imageSource,
               (MutableState) this.isCorrupt,
               completion
            );
      }
   }

   /**
    * Runs the body that template selects. Each case first calls ResultUtils.throwOnFailure on the
    * resume value, then reads its arguments back out of the fields with the casts that the
    * matching constructor implies.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch (this.template) {
            case 0: {
               ResultUtils.throwOnFailure(result);
               SavedPasswordStore store = (SavedPasswordStore) this.editToken;
               SavedPasswordLabel label = (SavedPasswordLabel) this.metadataSource;
               State valueState = (MutableState) this.imageSource;
               State entriesState = (MutableState) this.isCorrupt;
               State entryState = (MutableState) this.renderSize;
               State optionalState = (MutableState) this.imageKey;
               Object outcome;
               try {
                  String id = label.id;
                  String value = (String) valueState.getValue();
                  // The list stored for the label is the current entries with the entry in
                  // progress added at the end.
                  ArrayList entries = ListUtils.plus((List) entriesState.getValue(), (String) entryState.getValue());
                  String optional = (String) optionalState.getValue();
                  // An empty optional string is saved as null, so "" and an absent value are
                  // stored the same way.
                  store.save(id, value, optional.length() > 0 ? optional : null, entries);
                  outcome = Unit.INSTANCE;
               } catch (Throwable e) {
                  // Any throwable from reading the states or saving becomes a failure result, so
                  // this case returns a result instead of throwing.
                  outcome = ResultUtils.createFailure(e);
               }
               return kd.j_2.box(outcome);
            }
            case 1: {
               State entryState = (MutableState) this.imageKey;
               State registrationState = (MutableState) this.value;
               kotlin.Unit unit = Unit.INSTANCE;
               ResultUtils.throwOnFailure(result);
               MutableState pendingIdState = (MutableState) this.imageSource;
               Long pendingId = (Long) pendingIdState.getValue();
               // Without a pending file-open id there is nothing to do.
               if (pendingId != null) {
                  long id = pendingId;
                  // When a match is required, the pending id must equal the expected id. A null
                  // expected id or a different one ends the task with no change.
                  if ((Boolean) ((MutableState) this.isCorrupt).getValue()) {
                     Long expectedId = (Long) ((MutableState) this.renderSize).getValue();
                     if (expectedId == null || expectedId.longValue() != id) {
                        return unit;
                     }
                  }
                  BackStackEntry entry = (BackStackEntry) entryState.getValue();
                  if (entry != null) {
                     BackStackEntry currentEntry = (BackStackEntry) entryState.getValue();
                     String route;
                     Destination destination;
                     // Reads the route of the current back-stack destination, or null when there
                     // is no entry or destination.
                     if (currentEntry != null && (destination = currentEntry.destination) != null) {
                        route = (String) destination.routeHolder.route;
                     } else {
                        route = null;
                     }
                     // Acts only when the route is a viewer route. The second argument tells
                     // ViewerUtils whether a departure registration exists.
                     if (ViewerUtils.isViewerRoute(route, (ViewerRouteDepartureRegistration) registrationState.getValue() != null)) {
                        // If the registered departure has already finished, the pending id is
                        // cleared instead of attaching work to it.
                        if (ViewerUtils.isFinished((ViewerRouteDepartureRegistration) registrationState.getValue())) {
                           pendingIdState.setValue(null);
                        } else {
                           ViewerRouteDepartureRegistration registration = (ViewerRouteDepartureRegistration) registrationState.getValue();
                           FileOpenRequest request = (FileOpenRequest) this.editToken;
                           MutableState callbackState = (MutableState) this.metadataSource;
                           // Otherwise the pending open is attached to the departure registration
                           // through an ArchiveEditTask. That task carries the id, request, entry,
                           // the pending-id state and the callback state.
                           FileStore.attach(registration, new ArchiveEditTask(id, request, entry, pendingIdState, callbackState));
                        }
                     }
                  }
               }
               return unit;
            }
            case 2: {
               CallbackQueue queue = (CallbackQueue) this.isCorrupt;
               ViewerViewModel source = (ViewerViewModel) this.metadataSource;
               kotlin.Unit unit = Unit.INSTANCE;
               ResultUtils.throwOnFailure(result);
               ReadyState2 readyState = (ReadyState2) this.editToken;
               // A null ready state, or one whose render owner differs from the view model's,
               // leaves all state unchanged.
               if (readyState != null) {
                  ViewerRenderOwner owner = RenderOwners.ownerOf(readyState);
                  if (Intrinsics.areEqual(source.renderOwner, owner)) {
                     ((MutableState) this.imageSource).setValue(Boolean.TRUE);
                     queue.runOrQueue((Function0) this.renderSize);
                     // The departure completion carries the onDeparted callback, the token and the
                     // same queue, so it can act on the queue once the owner departs.
                     source.registerDeparture(owner, new ViewerDepartureCompletion((Function1) this.imageKey, this.value, queue, 0));
                  }
               }
               return unit;
            }
            case 3: {
               String extension = ((ImageScrubFormat) this.metadataSource).extension;
               ResultUtils.throwOnFailure(result);
               CoroutineContext context = this.coroutineContext;
               // The coroutine context is needed below for the job and the progress action given
               // to the image loader.
               Intrinsics.checkNotNull(context);
               File file = (File) this.editToken;
               Object rasterResult;
               try {
                  rasterResult = ImageUtils.isRasterImage(file);
               } catch (Throwable e) {
                  rasterResult = ResultUtils.createFailure(e);
               }
               // A failed raster check counts as not raster, not as an error.
               Boolean isRaster = (Boolean) (rasterResult instanceof kotlin.Result.Failure ? Boolean.FALSE : rasterResult);
               Object corruptResult;
               try {
                  corruptResult = BitmapUtils.isCorruptImage(file);
               } catch (Throwable e) {
                  corruptResult = ResultUtils.createFailure(e);
               }
               // A failed corrupt check counts as not corrupt.
               boolean corrupt = (Boolean) (corruptResult instanceof kotlin.Result.Failure ? Boolean.FALSE : corruptResult);
               Intrinsics.checkNotNullParameter(extension, "ext");
               // Formats whose metadata can be stripped without decoding the image first.
               boolean canStripDirectly;
               // GIF and SVG types always try the direct byte scrub. JPEG, PNG and WebP try it
               // only when their Orientation attribute reads as 1, and any other format is decoded
               // and re-encoded.
               switch (extension) {
                  case "gif":
                  case "svg":
                  case "svgz":
                     canStripDirectly = true;
                     break;
                  case "jpg":
                  case "png":
                  case "jfif":
                  case "jpeg":
                  case "webp": {
                     Object orientationResult;
                     try {
                        // An Orientation other than 1, or an error while reading it, sends the
                        // image down the decode and re-encode path below.
                        orientationResult = new ExifReader(file.getAbsolutePath()).getIntAttribute(1, "Orientation") == 1;
                     } catch (Throwable e) {
                        orientationResult = ResultUtils.createFailure(e);
                     }
                     canStripDirectly = (Boolean) (orientationResult instanceof kotlin.Result.Failure ? Boolean.FALSE : orientationResult);
                     break;
                  }
                  default:
                     canStripDirectly = false;
                     break;
               }
               byte[] strippedBytes;
               if (canStripDirectly) {
                  // A null read marks the file as unreadable, which leads to the decode path.
                  byte[] fileBytes = CacheStore.readBytesLimited(file, 33554432L, 0L);
                  ScrubResult scrubResult;
                  if (fileBytes != null) {
                     Object parsed;
                     try {
                        parsed = ImageMetadataParser.scrubMetadata(fileBytes);
                     } catch (Throwable e) {
                        parsed = ResultUtils.createFailure(e);
                     }
                     // A parser error is treated as an unknown result. Only a ScrubbedFile result
                     // supplies bytes, and every other result falls through to decoding.
                     scrubResult = (ScrubResult) (parsed instanceof kotlin.Result.Failure ? UnknownResult.INSTANCE : parsed);
                  } else {
                     scrubResult = UnreadableFile.INSTANCE;
                  }
                  if (scrubResult instanceof ScrubbedFile) {
                     strippedBytes = ((ScrubbedFile) scrubResult).bytes;
                  } else {
                     strippedBytes = null;
                  }
               } else {
                  strippedBytes = null;
               }
               byte[] output;
               // Null here covers both formats that were never eligible for the direct scrub and
               // direct scrubs that produced nothing.
               if (strippedBytes == null) {
                  // Decode and re-encode the image, which drops its metadata.
                  ViewerReadyHandoff handoff = (ViewerReadyHandoff) this.isCorrupt;
                  ObjectRef sizeRef = (ObjectRef) this.renderSize;
                  State passwordState = (MutableState) this.imageSource;
                  ViewerViewModel source = (ViewerViewModel) this.imageKey;
                  byte[] encoded;
                  try {
                     String password = (String) passwordState.getValue();
                     Job job = (Job) context.get(JobKey.INSTANCE);
                     SwitchedUnitAction progress = new SwitchedUnitAction(10, context);
                     ViewerIntent intent = handoff.intent;
                     String hash = intent.hash;
                     Long sizeBytes = intent.sizeBytes;
                     // The loader gets the password, the coroutine job and a progress action, plus
                     // the intent's hash and size. It also gets a predicate built from the view
                     // model and the handoff.
                     Bitmap bitmap = ImageUtils.loadImage(file, password, job, progress, hash, sizeBytes, new OwnerMatchPredicate(source, handoff, 1), 4);
                     // A null bitmap throws here, and the generic Exception catch below turns that
                     // into null output.
                     if (bitmap == null) {
                        throw new IllegalStateException("This image couldn't be decoded");
                     }
                     long size = ImageUtils.computeScaledSize(bitmap.getWidth(), extension, bitmap.getHeight());
                     // The scaled size is published before encoding, so the caller sees it even if
                     // encoding then fails.
                     sizeRef.element = new IntSize(size);
                     try {
                        encoded = ImageUtils.encodeBitmap(bitmap, extension, null, 12);
                     } finally {
                        // The bitmap is recycled whether or not encoding succeeds.
                        bitmap.recycle();
                     }
                  } catch (CancellationException e) {
                     // Cancellation is rethrown before the generic catch, so a cancelled task does
                     // not turn into a null result.
                     throw e;
                  } catch (Exception e) {
                     encoded = null;
                  }
                  output = encoded;
               } else {
                  output = strippedBytes;
               }
               // Returns the bytes (or null), the raster flag and a corrupt flag. The corrupt flag
               // is reported only when the direct scrub produced no bytes. For example, a corrupt
               // JPEG with Orientation 6 yields true, while a GIF scrubbed directly yields false
               // even if the corrupt check said true.
               return new Triple(output, isRaster, corrupt && strippedBytes == null);
            }
            case 4:
               ResultUtils.throwOnFailure(result);
               // The states and the caught Exception are handed to ActionUtils.resetOnFailure.
               ActionUtils.resetOnFailure(
                  (MutableState) this.imageSource,
                  (MutableState) this.isCorrupt,
                  (MutableState) this.renderSize,
                  (MutableState) this.imageKey,
                  (MutableState) this.editToken,
                  (MutableState) this.metadataSource,
                  (Exception) this.value
               );
               return Unit.INSTANCE;
            case 5:
               ResultUtils.throwOnFailure(result);
               // Same reset as template 4, but with an OutOfMemoryError.
               ActionUtils.resetOnFailure(
                  (MutableState) this.imageSource,
                  (MutableState) this.isCorrupt,
                  (MutableState) this.renderSize,
                  (MutableState) this.imageKey,
                  (MutableState) this.editToken,
                  (MutableState) this.metadataSource,
                  (OutOfMemoryError) this.value
               );
               return Unit.INSTANCE;
            case 6: {
               kotlin.Unit unit = Unit.INSTANCE;
               ViewerIntent intent = (ViewerIntent) this.isCorrupt;
               ArrayList formatChanges = (ArrayList) this.metadataSource;
               Context context = (Context) this.imageSource;
               ResultUtils.throwOnFailure(result);
               File stagedFile = ((StagedSource) this.value).stagedFile();
               ArrayList changes = (ArrayList) this.editToken;
               // With no cell changes and no format changes, the staged file is saved as-is
               // instead of being rebuilt.
               if (changes.isEmpty() && formatChanges.isEmpty()) {
                  String sourceUri = intent.sourceUri;
                  String destinationUri = intent.saveTarget;
                  if (destinationUri == null) {
                     // A missing save target means the copy goes back to the source URI.
                     destinationUri = sourceUri;
                  }
                  File baseStagedFile = (File) this.renderSize;
                  String baseHash = intent.hash;
                  boolean forceOverwrite = intent.forceOverwrite;
                  Intrinsics.checkNotNullParameter(context, "context");
                  Intrinsics.checkNotNullParameter(stagedFile, "stagedFile");
                  Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
                  Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
                  Intrinsics.checkNotNullParameter(baseStagedFile, "baseStagedFile");
                  Intrinsics.checkNotNullParameter(baseHash, "baseHash");
                  DraftStorage.saveStagedCopy(context, baseStagedFile, baseHash, sourceUri, destinationUri, stagedFile, forceOverwrite);
               } else {
                  File cacheDir = context.getCacheDir();
                  Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                  // Builds the saved spreadsheet bytes from the staged file plus both change
                  // lists, using the cache directory.
                  byte[] bytes = SheetUtilsKt.saveWithFormats(stagedFile, changes, formatChanges, cacheDir);
                  // The bytes go into a temporary file only so they can be read back as sheets for
                  // sheetsRef.
                  File preview = File.createTempFile("ods-save-preview-", ".ods", context.getCacheDir());
                  try {
                     Intrinsics.checkNotNull(preview);
                     FileWrites.writeBytes(preview, bytes);
                     ((ObjectRef) this.imageKey).element = SheetUtilsKt.readSheets(preview);
                  } finally {
                     // The preview file is deleted even if writing or reading fails. A failure
                     // there skips the draft write below.
                     preview.delete();
                  }
                  Context draftContext = (Context) this.imageSource;
                  File baseStagedFile = (File) this.renderSize;
                  String sourceUri = intent.sourceUri;
                  String saveTarget = intent.saveTarget;
                  // The draft is written only after sheetsRef has been updated. The save target
                  // again defaults to the source URI when null.
                  FormatUtils.writeStagedDraft(draftContext, baseStagedFile, sourceUri, bytes, saveTarget == null ? sourceUri : saveTarget, intent.hash, intent.forceOverwrite);
               }
               return unit;
            }
            case 7: {
               ResultUtils.throwOnFailure(result);
               MutableState selectionState = (MutableState) this.imageSource;
               // Clears the selection, hands the next three states to
               // CellEditActions.clearSelection, and then resets the int state to 0, the flag to
               // false and the last state to null.
               selectionState.setValue(null);
               CellEditActions.clearSelection((MutableState) this.isCorrupt, (MutableState) this.renderSize, (MutableState) this.imageKey);
               ((MutableIntState) this.value).setIntValue(0);
               ((MutableState) this.editToken).setValue(Boolean.FALSE);
               ((MutableState) this.metadataSource).setValue(null);
               return Unit.INSTANCE;
            }
            case 8: {
               ResultUtils.throwOnFailure(result);
               State toolState = (MutableState) this.imageSource;
               List colorPairs = FormFieldMessages.colorPairs;
               // Nothing is cleared while the EditText tool is active. Any other tool clears all
               // six states.
               if ((AnnotationTool) toolState.getValue() != AnnotationTool.EditText) {
                  ((MutableState) this.isCorrupt).setValue(null);
                  ((MutableState) this.renderSize).setValue(null);
                  ((MutableState) this.imageKey).setValue(Boolean.FALSE);
                  ((MutableState) this.value).setValue(null);
                  ((MutableState) this.editToken).setValue(null);
                  ((MutableState) this.metadataSource).setValue(null);
               }
               return Unit.INSTANCE;
            }
            case 9: {
               CoroutineScope scope = (CoroutineScope) this.value;
               ResultUtils.throwOnFailure(result);
               SearchComplete search = (SearchComplete) this.editToken;
               PdfMatchRef current = (PdfMatchRef) this.metadataSource;
               ContentSource ocrSource = (ContentSource) this.isCorrupt;
               PdfHandle pdf = (PdfHandle) this.renderSize;
               State pageIndexes = (State) this.imageKey;
               State cachedPages = (MutableState) this.imageSource;
               MapBuilder results = new MapBuilder();
               // Handles each requested page in order and checks the scope for cancellation before
               // each one.
               for (Number number : (List<Number>) pageIndexes.getValue()) {
                  int pageIndex = number.intValue();
                  Scopes.ensureActive(scope);
                  List pages = search.pages;
                  // An empty page list from the finished search means no page can have matches, so
                  // each index is skipped.
                  if (pages != null && pages.isEmpty()) {
                     continue;
                  }
                  Iterator iterator = pages.iterator();
                  while (iterator.hasNext()) {
                     // Only pages the search listed are processed, and the break below stops at
                     // the first listed page with this index.
                     if (((PdfSearchPage) iterator.next()).pageIndex == pageIndex) {
                        // Start up to 128 matches before the current match on this page.
                        int skip;
                        // The window starts 128 matches before the current match when that match
                        // is on this page. For example, localIndex 300 gives skip 172, so the
                        // 256-match window covers 172 to 427, while localIndex 50 gives a negative
                        // value and skip 0. Matches on other pages also give skip 0.
                        if (current == null || current.pageIndex != pageIndex || (skip = current.localIndex - 128) < 0) {
                           skip = 0;
                        }
                        PdfSearchPage page = (PdfSearchPage) ((Map) cachedPages.getValue()).get(Integer.valueOf(pageIndex));
                        Integer currentIndex;
                        if (current != null) {
                           PdfMatchRef onPage;
                           if (current.pageIndex == pageIndex) {
                              onPage = current;
                           } else {
                              onPage = null;
                           }
                           if (onPage != null) {
                              currentIndex = Integer.valueOf(onPage.localIndex);
                           } else {
                              currentIndex = null;
                           }
                        } else {
                           currentIndex = null;
                        }
                        // Leaving this block early keeps the cached page. The page is rebuilt when
                        // there is no cache, or when the current match falls outside the cached
                        // window.
                        reuseCached: {
                           if (page != null) {
                              // With no current match on this page, any cached page is kept.
                              if (currentIndex == null) {
                                 break reuseCached;
                              }
                              int start = page.matchOffset;
                              int end = page.matches.size() + start;
                              int target = currentIndex;
                              // The cached window runs from matchOffset up to matchOffset plus its
                              // match count, and it is kept when the current index falls in that
                              // range. For example, offset 172 with 256 matches keeps indexes 172
                              // to 427.
                              if (start <= target && target < end) {
                                 break reuseCached;
                              }
                           }
                           // An OCR source takes priority over the PDF text layer.
                           if (ocrSource != null) {
                              String query = search.query;
                              ActionRunner activeCheck = new ActionRunner(scope, 9);
                              Object normalizer = QueryUtils.normalizer;
                              Intrinsics.checkNotNullParameter(query, "query");
                              // A page index outside the OCR pages yields no page.
                              OcrPage ocrPage = (OcrPage) ListUtils.getOrNull(pageIndex, ocrSource.pages);
                              if (ocrPage != null) {
                                 TextMatchCoroutine matcher = new TextMatchCoroutine(query, ocrPage, activeCheck, null);
                                 // Skips the first skip matches, keeps at most the next 256, and
                                 // maps each one. This matches the window that the reuse check
                                 // assumes.
                                 List matches = SequenceUtils.toList(SequenceUtils.map(SequenceUtils.take(SequenceUtils.drop(new BlockSequence(matcher), skip),
                                         256), new PageMatchMapper(0)));
                                 page = new PdfSearchPage(pageIndex, ocrPage.width, ocrPage.height, matches, 0, skip, 16);
                              } else {
                                 page = null;
                              }
                           } else if (Build.VERSION.SDK_INT >= 35) {
                              String query = search.query;
                              // Locks on the handle while a page is open, because a PdfRenderer
                              // allows only one open page at a time.
                              synchronized (pdf) {
                                 Intrinsics.checkNotNullParameter(query, "query");
                                 try {
                                    PdfRenderer.Page pdfPage = pdf.renderer().openPage(pageIndex);
                                    PdfSearchPage found;
                                    try {
                                       List matches = PageSearchCompat.searchText(pdfPage, query);
                                       Intrinsics.checkNotNullExpressionValue(matches, "searchText(...)");
                                       // Filters the raw matches, then applies the same skip and
                                       // 256-match window as the OCR path before mapping each
                                       // match.
                                       List mapped = SequenceUtils.toList(SequenceUtils.map(SequenceUtils.take(SequenceUtils.drop(SequenceUtils.filter(ListUtils.asSequence(matches),
                                               new PdfMatchMapper(0)), skip), 256), new PdfMatchMapper(1)));
                                       found = new PdfSearchPage(pageIndex, pdfPage.getWidth(), pdfPage.getHeight(), mapped, 0, skip, 16);
                                    } catch (Throwable e) {
                                       // On failure the page is closed with the error attached,
                                       // then the error is rethrown to the outer catch.
                                       AutoCloseables.closeFinally(pdfPage, e);
                                       throw e;
                                    }
                                    AutoCloseables.closeFinally(pdfPage, null);
                                    page = found;
                                 } catch (Exception e) {
                                    // Any exception from opening or searching the page leaves this
                                    // page out of the results.
                                    page = null;
                                 }
                              }
                           } else {
                              page = null;
                           }
                        }
                        // Pages that got no result are left out of the map, not stored as null.
                        if (page != null) {
                           results.put(Integer.valueOf(pageIndex), page);
                        }
                        break;
                     }
                  }
               }
               // Returns a map keyed by page index, holding only the pages processed in this run.
               return results.build();
            }
            default: {
               ResultUtils.throwOnFailure(result);
               Context context = (Context) this.value;
               File resolvedPath = (File) this.editToken;
               ViewerIntent metadata = (ViewerIntent) this.metadataSource;
               File baseStaged = (File) this.renderSize;
               StagedSource contentSource = (StagedSource) this.imageKey;
               MutableState shouldRestoreState = (MutableState) this.imageSource;
               Object loaded;
               try {
                  // Loads from the staged file when the flag read by SaveScreenState.readFlag is
                  // false, and otherwise from the base staged file.
                  loaded = DraftStorage.loadDraft(context, resolvedPath, metadata.hash, metadata.sourceUri,
                          !SaveScreenState.readFlag(shouldRestoreState) ? contentSource.stagedFile() : baseStaged);
               } catch (CancellationException e) {
                  // Both kinds of cancellation propagate. Any other exception becomes a failure
                  // result.
                  throw e;
               } catch (OperationCanceledException e) {
                  throw e;
               } catch (Exception e) {
                  loaded = ResultUtils.createFailure(e);
               }
               MutableState hasOpenedState = (MutableState) this.isCorrupt;
               if (!(loaded instanceof kotlin.Result.Failure)) {
                  WorkingDraft draft = (WorkingDraft) loaded;
                  // A successful but null load publishes nothing and calls neither callback.
                  if (draft != null) {
                     hasOpenedState.setValue(draft);
                     // The raw value of the restore state decides whether the source is told it
                     // was restored or opened.
                     if ((Boolean) shouldRestoreState.getValue()) {
                        contentSource.onRestored();
                     } else {
                        contentSource.onOpened();
                     }
                  }
               }
               // When this check on the loaded result returns non-null, the stored draft for this
               // source URI and hash is cleared.
               if (kd.j_2.a(loaded) != null) {
                  DraftStorage.clearDraft(context, metadata.sourceUri, metadata.hash);
               }
               return kd.j_2.box(loaded);
            }
         }
      } catch (Throwable thrown) {
         // Every throwable from any case leaves invokeSuspend unchanged, including cancellation.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
