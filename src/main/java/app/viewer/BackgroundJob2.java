/*
 * Runs one of thirteen small viewer coroutine bodies from a single suspend-lambda class, with the
 * integer kind choosing which body runs. Each constructor stores up to three objects in L$0, L$1
 * and L$2 and one boolean in $dataOnly, in a layout that depends on the kind. create clones the
 * job with those same slots for a fresh continuation, invoke builds that clone and runs it at
 * once, and invokeSuspend switches on kind. The bodies do the following work: route a tool request
 * to a panel, write or discard scratch bytes, prepare a repaired office copy, run find/replace,
 * check cache size limits, write files, launch update coroutines, review scan captures, and reset
 * Compose state.
 */
package app.viewer;

import android.content.Context;
import android.os.OperationCanceledException;

import app.dispatch.ErrorHandler;
import app.document2.EditorReplayBase;
import app.document2.EditorScratch;
import app.document2.SessionFiles;
import app.document2.SwitchProvider;
import app.document2.TileCache;
import app.load.LoadAction;
import app.scan2.CreateFailure;
import app.scan2.CreateToolActionsKt;
import app.scan2.ScanCaptureReview;
import app.scan2.ScanLimits;
import kotlin.sequences.Sequence;
import app.sequence.SequenceUtils;
import app.update.UpdateAction;
import app.update.UpdateStep;
import app.zip.EnumerationIterator;
import billing2.Helpers;
import closeables.Closeables;
import androidx.compose.ui.layout.LayoutInfo;
import constants.CollectionUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import errors.NoBranchException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom.LongRef;
import kotlin.Result.Failure;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import model2.Coroutines;
import office.repair.OfficeRepair;
import office.repair.RepairTiming;
import ooxml.FileOpener;
import results.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import streams.StreamUtils;
import text3.StringUtils2;
import app.viewer3.CacheUtils;
import app.viewer3.PanelSection;
import app.viewer3.ReadyState;
import app.viewer3.ViewerEntryToolRequest;
import app.viewer3.ViewerReadyFileHandoffEpoch;
import app.office2.DocumentPreviews;
import app.office2.OfficeRenderPlan;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Coroutine body shared by several viewer tasks; {@code kind} selects which one runs.
 */
public final class BackgroundJob2 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the body that invokeSuspend runs and the constructor that create uses; kind 12 and
    * any value above 11 fall to the default branch.
    */
   public final int kind;
   /**
    * Per-kind boolean whose meaning changes by kind: for example, it means
    * discard-instead-of-write for kinds 3 and 8, unlock for kind 4, match-case for kind 5, and
    * keep-the-capture for kind 10.
    */
   public final boolean $dataOnly;
   /**
    * Not final because create, for kinds 3, 8 and 9, stores the coroutine scope value here after
    * construction; for other kinds it holds the first constructor argument.
    */
   public Object L$0;
   /**
    * Second payload slot; its type is fixed per kind and is cast back in create and invokeSuspend.
    */
   public final Object L$1;
   public final Object L$2;

   /**
    * Kind 0: file type string, a flag, an optional tool request, and a state that receives TRUE
    * once the request is consumed.
    */
   public BackgroundJob2(String fileType, boolean flag, ViewerEntryToolRequest request, MutableState state, Continuation continuation) {
      super(2, continuation);
      this.kind = 0;
      this.L$0 = fileType;
      this.$dataOnly = flag;
      this.L$1 = request;
      this.L$2 = state;
   }

   /**
    * Used for kinds 1, 11 and 12; stateA goes to L$2 and stateB to L$1, and create passes them
    * back in that swapped order so the slots survive cloning.
    */
   public BackgroundJob2(boolean flag, Object target, MutableState stateA, MutableState stateB, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.$dataOnly = flag;
      this.L$0 = target;
      this.L$2 = stateA;
      this.L$1 = stateB;
   }

   /**
    * Kind 2: the flag picks between calling action with no arguments or passing argument to
    * callback.
    */
   public BackgroundJob2(boolean flag, Function0 action, Function1 callback, String argument, Continuation continuation) {
      super(2, continuation);
      this.kind = 2;
      this.$dataOnly = flag;
      this.L$1 = action;
      this.L$2 = callback;
      this.L$0 = argument;
   }

   /**
    * Kind 3: L$0 is left unset here and is filled with the scope by create.
    */
   public BackgroundJob2(boolean discard, EditorScratch scratch, byte[] bytes, Continuation continuation) {
      super(2, continuation);
      this.kind = 3;
      this.$dataOnly = discard;
      this.L$1 = scratch;
      this.L$2 = bytes;
   }

   /**
    * Kind 4: the office repair job; the boolean is the unlock flag that decides whether a
    * placeholder result and repair are used.
    */
   public BackgroundJob2(Context context, File source, OfficeRenderPlan plan, boolean unlock, Continuation continuation) {
      super(2, continuation);
      this.kind = 4;
      this.L$0 = context;
      this.L$1 = source;
      this.L$2 = plan;
      this.$dataOnly = unlock;
   }

   /**
    * Used for kinds 5 and 10; text goes to L$0 and target to L$1, matching the order create reads
    * them back.
    */
   public BackgroundJob2(Object target, String text, Object extra, boolean flag, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.L$1 = target;
      this.L$0 = text;
      this.L$2 = extra;
      this.$dataOnly = flag;
   }

   /**
    * Generic slot-order constructor used for kinds 6 and 7, storing first, second and third
    * directly into L$0, L$1 and L$2.
    */
   public BackgroundJob2(int kind, Object first, Object second, Object third, Continuation continuation, boolean flag) {
      super(2, continuation);
      this.kind = kind;
      this.L$0 = first;
      this.L$1 = second;
      this.L$2 = third;
      this.$dataOnly = flag;
   }

   /**
    * Kind 8: the file may be null, and that case is turned into a failure result by invokeSuspend
    * rather than thrown.
    */
   public BackgroundJob2(File file, boolean delete, byte[] bytes, Continuation continuation) {
      super(2, continuation);
      this.kind = 8;
      this.L$1 = file;
      this.$dataOnly = delete;
      this.L$2 = bytes;
   }

   /**
    * Kind 9: L$0 receives the coroutine scope in create, which invokeSuspend needs to launch child
    * jobs.
    */
   public BackgroundJob2(UpdateAction action, LayoutInfo layout, boolean flag, Continuation continuation) {
      super(2, continuation);
      this.kind = 9;
      this.L$1 = action;
      this.L$2 = layout;
      this.$dataOnly = flag;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Every branch does the same thing, building a fresh clone through create for the given
      // scope and continuation and then running its body with Unit as the resumed value.
      switch (this.kind) {
         case 0:
            return ((BackgroundJob2)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((BackgroundJob2)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((BackgroundJob2)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 3:
            return ((BackgroundJob2)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 4:
            return ((BackgroundJob2)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 5:
            return ((BackgroundJob2)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 6:
            return ((BackgroundJob2)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 7:
            return ((BackgroundJob2)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 8:
            return ((BackgroundJob2)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 9:
            return ((BackgroundJob2)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 10:
            return ((BackgroundJob2)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 11:
            return ((BackgroundJob2)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((BackgroundJob2)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Rebuilds the job with the same kind and slots; each branch casts slots back to the types
      // that kind's constructor expects, so mixing kinds and slot types would fail with
      // ClassCastException here.
      switch (this.kind) {
         case 0:
            return new BackgroundJob2((String)this.L$0, this.$dataOnly, (ViewerEntryToolRequest)this.L$1, (MutableState)this.L$2, continuation);
         case 1:
            return new BackgroundJob2(this.$dataOnly, (Function0)this.L$0, (MutableState)this.L$2, (MutableState)this.L$1, continuation, 1);
         case 2:
            return new BackgroundJob2(this.$dataOnly, (Function0)this.L$1, (Function1)this.L$2, (String)this.L$0, continuation);
         case 3: {
            BackgroundJob2 job = new BackgroundJob2(this.$dataOnly, (EditorScratch)this.L$1, (byte[])this.L$2, continuation);
            // Only kinds 3, 8 and 9 keep the scope value passed to create; for every other kind
            // the scope is dropped.
            job.L$0 = value;
            return job;
         }
         case 4:
            return new BackgroundJob2((Context)this.L$0, (File)this.L$1, (OfficeRenderPlan)this.L$2, this.$dataOnly, continuation);
         case 5:
            return new BackgroundJob2((CsvSession)this.L$1, (String)this.L$0, (String)this.L$2, this.$dataOnly, continuation, 5);
         case 6:
            return new BackgroundJob2(6, (File)this.L$0, (EditorReplayBase)this.L$1, (TileCache)this.L$2, continuation, this.$dataOnly);
         case 7:
            return new BackgroundJob2(7, (Function1)this.L$0, (SnapshotStateList)this.L$1, (MutableState)this.L$2, continuation, this.$dataOnly);
         case 8: {
            BackgroundJob2 job = new BackgroundJob2((File)this.L$1, this.$dataOnly, (byte[])this.L$2, continuation);
            job.L$0 = value;
            return job;
         }
         case 9: {
            BackgroundJob2 job = new BackgroundJob2((UpdateAction)this.L$1, (LayoutInfo)this.L$2, this.$dataOnly, continuation);
            job.L$0 = value;
            return job;
         }
         case 10:
            return new BackgroundJob2((Context)this.L$1, (String)this.L$0, (List)this.L$2, this.$dataOnly, continuation, 10);
         case 11:
            return new BackgroundJob2(this.$dataOnly, (ViewerReadyFileHandoffEpoch)this.L$0, (MutableState)this.L$2, (MutableState)this.L$1, continuation, 11);
         default:
            return new BackgroundJob2(this.$dataOnly, (ReadyState)this.L$0, (MutableState)this.L$2, (MutableState)this.L$1, continuation, 12);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0: {
            ResultKt.throwOnFailure(result);
            // Example: a file type of exactly "gpx" (case-sensitive) targets the TrimTrack
            // section; any other string, including "GPX", targets Cards.
            PanelSection section = ((String)this.L$0).equals("gpx") ? PanelSection.TrimTrack : PanelSection.Cards;
            if (this.$dataOnly) {
               ViewerEntryToolRequest request = (ViewerEntryToolRequest)this.L$1;
               // A null request compares null against a non-null section, so the branch is skipped
               // without dereferencing the request.
               if ((request != null ? request.tool : null) == section) {
                  request.consume.invoke();
                  ((MutableState)this.L$2).setValue(Boolean.TRUE);
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ResultKt.throwOnFailure(result);
            MutableState enabled = (MutableState)this.L$2;
            LinkedHashSet extraExtensions = GifInspector.extraExtensions;
            // The stored action in L$1 runs only when all three conditions hold: the enabled state
            // is true, the flag is set, and the predicate in L$0 returns true; the predicate is
            // not evaluated if either earlier test fails.
            if ((Boolean)enabled.getValue() && this.$dataOnly && (Boolean)((Function0)this.L$0).invoke()) {
               ((Function0)((MutableState)this.L$1).getValue()).invoke();
            }

            return Unit.INSTANCE;
         }
         case 2:
            ResultKt.throwOnFailure(result);
            // Exactly one of the two callbacks runs; the string argument is used only on the
            // non-flag path.
            if (this.$dataOnly) {
               ((Function0)this.L$1).invoke();
            } else {
               ((Function1)this.L$2).invoke((String)this.L$0);
            }

            return Unit.INSTANCE;
         case 3: {
            ResultKt.throwOnFailure(result);
            boolean discard = this.$dataOnly;
            EditorScratch scratch = (EditorScratch)this.L$1;
            byte[] bytes = (byte[])this.L$2;
            Object outcome;
            try {
               // Any Throwable from discard or write is captured as a failure instead of
               // propagating, so callers only see the boolean below.
               if (discard) {
                  scratch.discard();
               } else {
                  scratch.write(bytes);
               }
               outcome = Boolean.TRUE;
            } catch (Throwable e) {
               outcome = ResultKt.createFailure(e);
            }
            // Collapses the outcome into a boolean: TRUE on success, FALSE whenever a failure was
            // captured.
            Object value = Boolean.FALSE;
            if (!(outcome instanceof Failure)) {
               value = outcome;
            }

            return value;
         }
         case 4: {
            RepairTiming beforeReader = RepairTiming.BeforeReader;
            RepairTiming none = RepairTiming.None;
            ResultKt.throwOnFailure(result);
            Context appContext = ((Context)this.L$0).getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
            File source = (File)this.L$1;
            String extension = ((OfficeRenderPlan)this.L$2).extension;
            boolean unlock = this.$dataOnly;
            Set officeExtensions = DocumentViewerKt.officeExtensions;
            FileSource fileSource = DefaultSlideSource.Empty;
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(extension, "extension");
            Set repairExtensions = OfficeRepair.allExtensions;
            // The same provider instance is passed to both repair probes below.
            SwitchProvider provider = new SwitchProvider(5);
            Locale locale = Locale.ROOT;
            // Lower-cases with the root locale so extension lookups do not depend on the device
            // language.
            String lowerExtension = Helpers.toLowerLocalized(locale, "ROOT", extension, locale, "toLowerCase(...)");

            // Decide when the document needs repairing by inspecting its ZIP container.
            RepairTiming timing = none;
            // Only files that exist as regular files with an extension in the ZIP-based set are
            // probed; anything else keeps the no-repair timing.
            if (OfficeRepair.zipExtensions.contains(lowerExtension) && source.isFile()) {
               long length = source.length();
               // Files shorter than 4 bytes, or longer than 134217728 bytes, are not probed and
               // keep the no-repair timing.
               if (4L <= length && length < 134217729L) {
                  try {
                     FileInputStream stream = new FileInputStream(source);
                     byte[] header;
                     try {
                        // Only the first four bytes are read; the stream is closed on both the
                        // success and the exception path before the header is compared.
                        header = StreamUtils.readBytes(stream, 4);
                     } catch (Throwable e) {
                        Closeables.closeFinally(stream, e);
                        throw e;
                     }
                     stream.close();
                     // A header that differs from the fixed four-byte signature leaves the timing
                     // at no repair; a match starts from repair-before-reader and is only relaxed
                     // by the checks below.
                     if (Arrays.equals(header, new byte[]{80, 75, 3, 4})) {
                        timing = beforeReader;
                        // When the opener already reports that repair is needed before opening,
                        // the ZIP is not scanned and repair-before-reader stands.
                        if (!FileOpener.needsRepairBeforeOpen(source, provider)) {
                           try {
                              ZipFile zip = new ZipFile(source);
                              RepairTiming zipTiming;
                              try {
                                 boolean hasContentTypes = true;
                                 // Extensions listed as not needing a content-types entry skip the
                                 // scan and count as having one; for the rest, the entries are
                                 // searched for that name, ignoring case, stopping at the first
                                 // match.
                                 if (!OfficeRepair.noContentTypesExtensions.contains(lowerExtension)) {
                                    hasContentTypes = false;
                                    Enumeration entries = zip.entries();
                                    Intrinsics.checkNotNullExpressionValue(entries, "entries(...)");
                                    Iterator iterator = ((Sequence)SequenceUtils.asSequence(new EnumerationIterator(entries, 1))).iterator();
                                    while (iterator.hasNext()) {
                                       ZipEntry entry = (ZipEntry)iterator.next();
                                       if (StringUtils2.equals(entry.getName(), "[Content_Types].xml", true)) {
                                          hasContentTypes = true;
                                          break;
                                       }
                                    }
                                 }
                                 // A container missing the content-types entry is repaired before
                                 // reading; otherwise repair is deferred to a reader failure only
                                 // if needsRepair says so, and is not needed at all otherwise.
                                 if (hasContentTypes) {
                                    zipTiming = OfficeRepair.needsRepair(zip, provider) ? RepairTiming.IfReaderFails : none;
                                 } else {
                                    zipTiming = beforeReader;
                                 }
                              } catch (Throwable e) {
                                 Closeables.closeFinally(zip, e);
                                 throw e;
                              }
                              zip.close();
                              timing = zipTiming;
                           } catch (ZipException e) {
                              // an archive that cannot be read as ZIP is repaired before opening
                           }
                        }
                     }
                  } catch (CancellationException e) {
                     // Cancellation is rethrown so the coroutine stops, while other I/O errors
                     // fall back to no repair.
                     throw e;
                  } catch (IOException e) {
                     timing = none;
                  }
               }
            }

            // The ordinal decides the branch: 0 returns the empty source unchanged, 1 always
            // repairs, and 2 returns Blank unless unlock is set, otherwise it repairs as well; any
            // other ordinal throws.
            int ordinal = timing.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw new NoBranchException(0);
                  }
                  if (!unlock) {
                     return DefaultSlideSource.Blank;
                  }
               }
               // With unlock, the placeholder becomes the fallback result if the repair below
               // fails; without it, failure leaves the empty source.
               if (unlock) {
                  fileSource = DefaultSlideSource.Placeholder;
               }

               Locale rootLocale = Locale.ROOT;
               String lower = Helpers.toLowerLocalized(rootLocale, "ROOT", extension, rootLocale, "toLowerCase(...)");
               // Maps the lowered extension to a repair target, for example "ODS" → "ods" → "xlsx"
               // and "dotm" → "docx"; any extension not listed, such as "odp", becomes "pptx".
               String targetExtension = "docx";
               switch (lower) {
                  case "ods":
                     targetExtension = "xlsx";
                     break;
                  case "odt":
                     break;
                  case "ots":
                     targetExtension = "xlsx";
                     break;
                  case "ott":
                     break;
                  case "docm":
                     break;
                  case "docx":
                     break;
                  case "dotm":
                     break;
                  case "dotx":
                     break;
                  case "xlsm":
                     targetExtension = "xlsx";
                     break;
                  case "xlsx":
                     targetExtension = "xlsx";
                     break;
                  case "xltm":
                     targetExtension = "xlsx";
                     break;
                  case "xltx":
                     targetExtension = "xlsx";
                     break;
                  default:
                     targetExtension = "pptx";
                     break;
               }

               UnlockedOfficeCache cache = UnlockedOfficeCache.INSTANCE;
               // Creates a cache file for the target extension; it is deleted right away so
               // repairToNewFile can write it fresh, and a failed delete aborts the repair.
               File unlocked = UnlockedOfficeCache.createUnlockedCopy(appContext, targetExtension);
               try {
                  if (!unlocked.delete()) {
                     throw new IllegalStateException("Check failed.");
                  }
                  // Each "Check failed." exception is caught by the generic Exception handler
                  // below, which releases the copy and leaves fileSource as Placeholder or Empty.
                  if (!Intrinsics.areEqual(OfficeRepair.repairToNewFile(source, unlocked, extension).output.extension, targetExtension)) {
                     throw new IllegalStateException("Check failed.");
                  }
                  // The repaired copy is accepted only if hasEmbeddedMedia returns true for it.
                  if (!OfficeRepair.hasEmbeddedMedia(unlocked, targetExtension)) {
                     throw new IllegalStateException("Check failed.");
                  }
                  // Publishes the repaired file and wraps it with a format detected from a
                  // synthetic name such as "document.xlsx", so detection follows the target
                  // extension rather than the source name.
                  File published = UnlockedOfficeCache.publishAsZip(unlocked.length(), unlocked, targetExtension);
                  fileSource = new FileSource(published, DocumentPreviews.detectFormat(4, published, "document." + targetExtension));
               } catch (CancellationException e) {
                  // Cancellation releases the partly built copy and then propagates, unlike other
                  // exceptions, which only release it.
                  UnlockedOfficeCache.release(unlocked);
                  throw e;
               } catch (Exception e) {
                  UnlockedOfficeCache.release(unlocked);
               }
            }

            // Returns the published source on success, Placeholder on failed unlocked repair, or
            // Empty when no repair was attempted or a non-unlocked repair failed.
            return fileSource;
         }
         case 5: {
            ResultKt.throwOnFailure(result);
            CoroutineContext context = this.context;
            Intrinsics.checkNotNull(context);
            DelimitedEditDocument document = ((CsvSession)this.L$1).buffer;
            String find = (String)this.L$0;
            String replacement = (String)this.L$2;
            boolean matchCase = this.$dataOnly;
            ActionBlock action = new ActionBlock(9, context);
            Intrinsics.checkNotNullParameter(find, "find");
            Intrinsics.checkNotNullParameter(replacement, "replacement");
            PieceOffsets offsets = document.version;
            FindReplaceTransform transform = new FindReplaceTransform(find, replacement, matchCase);
            LongRef count = new LongRef(0);
            LongRef position = new LongRef(0);
            // An empty search string skips the span scan, so the match count stays 0, yet the
            // transform is still appended to the new offsets below.
            if (find.length() > 0) {
               // Walks every span from offset 0 to the total length of the current version; the
               // callback updates count and position as matches are found.
               document.forEachSpan(offsets, 0L, offsets.totalLength(), new ContentLambda6(position, action, count, transform, document, offsets));
            }

            // Builds the next version from the same pieces with the find/replace transform added
            // to the existing transforms, leaving the old offsets object unchanged.
            PieceOffsets pieceOffsets = new PieceOffsets(offsets.pieces, CollectionUtils.applyAll(offsets.transforms, transform));
            // Carries the match count together with the before and after versions so the caller
            // can apply or revert the edit.
            return new SlideTransition(count.element, offsets, pieceOffsets);
         }
         case 6: {
            ResultKt.throwOnFailure(result);
            boolean useFile = this.$dataOnly;
            File file = (File)this.L$0;
            EditorReplayBase replayBase = (EditorReplayBase)this.L$1;
            TileCache cache = (TileCache)this.L$2;
            Object outcome;
            try {
               // Without the flag, the size checked is that of the base file resolved from the
               // replay base; with it, the given file's length is used directly.
               outcome = cache.isEntrySizeAllowed((!useFile ? replayBase.resolveBase() : file).length());
            } catch (CancellationException e) {
               throw e;
            } catch (OperationCanceledException e) {
               throw e;
            } catch (Exception e) {
               outcome = ResultKt.createFailure(e);
            }

            Object value = Boolean.FALSE;
            if (!(outcome instanceof Failure)) {
               value = outcome;
            }

            return value;
         }
         case 7:
            ResultKt.throwOnFailure(result);
            // Reports true when the list has items or the state flag is set; nothing is reported
            // at all when the flag is false.
            if (this.$dataOnly) {
               ((Function1)this.L$0).invoke(!((SnapshotStateList)this.L$1).isEmpty() || StateFlags.isSet((MutableState)this.L$2));
            }

            return Unit.INSTANCE;
         case 8: {
            ResultKt.throwOnFailure(result);
            File file = (File)this.L$1;
            boolean delete = this.$dataOnly;
            byte[] bytes = (byte[])this.L$2;
            Object outcome;
            try {
               // A null file is turned into a captured failure here, so the job returns FALSE
               // instead of crashing.
               if (file == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }
               if (delete) {
                  file.delete();
               } else {
                  SessionFiles sessionFiles = SessionFiles.INSTANCE;
                  // Bytes go through the atomic writer; delete mode ignores the byte array
                  // entirely.
                  SessionFiles.writeBytesAtomically(file, bytes);
               }
               outcome = Boolean.TRUE;
            } catch (Throwable e) {
               outcome = ResultKt.createFailure(e);
            }

            // As in kind 3, any captured failure is reported as FALSE and success as TRUE.
            Object value = Boolean.FALSE;
            if (!(outcome instanceof Failure)) {
               value = outcome;
            }

            return value;
         }
         case 9: {
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.L$0;
            // UNDISPATCHED starts each child in the current thread until its first suspension, so
            // the three launches begin in the order written.
            CoroutineStart start = CoroutineStart.UNDISPATCHED;
            UpdateAction action = (UpdateAction)this.L$1;
            LayoutInfo layout = (LayoutInfo)this.L$2;
            Coroutines.launch(scope, null, start, new LoadAction(action, layout, null, 4), 1);
            boolean flag = this.$dataOnly;
            // Only this second child has a completion handler, which receives the action and runs
            // however the child ends.
            Coroutines.launch(scope, null, start, new UpdateStep(layout, action, flag, null), 1).invokeOnCompletion(new ErrorHandler(action, 2));
            // The third child's Job is the value this body returns.
            return Coroutines.launch(scope, null, start, new UpdateStep(action, layout, flag, null), 1);
         }
         case 10: {
            boolean keep = this.$dataOnly;
            ResultKt.throwOnFailure(result);
            Context context = (Context)this.L$1;
            String path = (String)this.L$0;
            // Uses the first scan output listed for the captured path, or null when there is none,
            // which also means no limit check is done.
            File output = (File)CollectionUtils.firstOrNull(CreateToolActionsKt.listScanOutputs(context, ResultKt.listOf(path)));
            // Only the files kept by the budget partition are counted and summed for the limit
            // check and returned in the review.
            ArrayList files = CreateToolActionsKt.partitionByBudget(context, (List)this.L$2).files;
            CreateFailure failure;
            if (output != null) {
               int count = files.size();
               long totalLength = 0L;
               Iterator iterator = files.iterator();

               while (iterator.hasNext()) {
                  // Sums file lengths as a long, so large totals do not overflow int.
                  totalLength += ((File)iterator.next()).length();
               }

               // The limit check receives the kept-file count, their summed size, and the output's
               // own size; a null result means the session is within limits.
               failure = ScanLimits.checkSessionLimits(count, totalLength, output.length());
            } else {
               failure = null;
            }

            // The capture is accepted only when keep is set, an output exists, and no limit
            // failed; in every other case the captured file at path is deleted.
            boolean accepted = keep && output != null && failure == null;
            if (!accepted) {
               new File(path).delete();
            }

            CreateFailure reported;
            // A limit failure is reported only when keep is set; without it, the review carries no
            // failure even if the check failed.
            if (keep) {
               reported = failure;
            } else {
               reported = null;
            }

            return new ScanCaptureReview(files, accepted, reported);
         }
         case 11:
            ResultKt.throwOnFailure(result);
            // Clears both states when the stored epoch is non-null and either the flag is off or
            // the stored epoch differs from the one this job was started with; an equal epoch with
            // the flag on keeps them.
            if (((MutableState)this.L$2).getValue() != null
               && (!this.$dataOnly || !Intrinsics.areEqual((ViewerReadyFileHandoffEpoch)((MutableState)this.L$2).getValue(), (ViewerReadyFileHandoffEpoch)this.L$0))) {
               ((MutableState)this.L$1).setValue(null);
               ((MutableState)this.L$2).setValue(null);
            }

            return Unit.INSTANCE;
         default: {
            MutableState flagState = (MutableState)this.L$2;
            ResultKt.throwOnFailure(result);
            // With the flag, the reset happens only if the ready state exists, is in edit mode,
            // and the flag state is currently set; a null ready state does nothing.
            if (this.$dataOnly) {
               ReadyState readyState = (ReadyState)this.L$0;
               if (readyState != null && readyState.editMode && CacheUtils.isFlagSet(flagState)) {
                  CacheUtils.setFlagValue(flagState, false);
                  ((MutableState)this.L$1).setValue("");
               }
            } else {
               // Without the flag, the state flag is cleared and the text state emptied
               // unconditionally.
               CacheUtils.setFlagValue(flagState, false);
               ((MutableState)this.L$1).setValue("");
            }

            return Unit.INSTANCE;
         }
      }
   }
}
