/*
 * A single Function1 callback whose behaviour is fixed at construction by stateIndex. Each of the
 * four constructors stores its arguments into the same shared fields, and invoke() casts those
 * fields back to the types that constructor received. Case 0 takes a Uri and, when a stored
 * archive selection still matches this source and session key, launches an ArchiveRestoreTask on
 * the given CoroutineScope. Case 1 takes an Integer and records an edit unless a Boolean state is
 * set. Case 2 takes a Marker2, removes an image entry, records an edit and appends the item. The
 * default case forwards everything to ActionUtils.startExport.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import app.savedpassword.NamedValue;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.util.Intrinsics;
import app.document3.DocumentSource;
import app.document2.ViewerIntent;
import ie.StringUtils;
import kd.Unit;
import np.NPFog;
import w7.ResultUtils;
import lf.HashMix;

/**
 * Every branch of invoke() returns Unit.INSTANCE, so callers get no result value; all effects go
 * through the states, lists and tasks held in the fields.
 */
public final class ImportContinuation implements Function1 {
  // Selects which of the four callbacks invoke() runs.
  public final int stateIndex;

  /**
   * The fields are typed Object or MutableState because each constructor puts a different kind of
   * value into the same slot. For example, account holds a DocumentSource in cases 0 and 3, a
   * StrokeGroups in case 1 and a SnapshotStateList in case 2. A field's name therefore says
   * nothing reliable about its content, and each case must read a field exactly as its own
   * constructor filled it.
   */
  public final MutableState cacheState;
  public final Object account;
  public final Object key;
  public final Object fileRef;
  public final Object config;
  public final Object scope;
  public final MutableState tokenState;
  public final Object pendingState;
  public final MutableState nameState;
  public final MutableState offsetState;
  public final Object helper;
  public final Object sink;
  public final MutableState messageState;
  public final MutableState targetState;
  public final MutableState resourcesState;
  public final MutableState errorState;
  public final MutableState loadingState;
  public final Object context;
  public final MutableState progressState;
  public final MutableState resultState;
  public final MutableState flagState;
  public final MutableState cancelState;

  /**
   * Builds the case-2 callback, which is invoked with a Marker2 item. The parameter order differs
   * from the field order, so the names line up with different values here than in the other
   * constructors. For example, cancelState receives a MutableFloatState and sink receives a
   * BitmapRefCounter.
   */
  public ImportContinuation(
      SnapshotStateList account,
      MutableState cacheState,
      MutableState tokenState,
      StrokeGroups key,
      SnapshotStateList fileRef,
      SnapshotStateList config,
      SnapshotStateList scope,
      MutableState nameState,
      MutableFloatState cancelState,
      MutableState offsetState,
      MutableState messageState,
      MutableIntState pendingState,
      MutableFloatState helper,
      MutableState targetState,
      MutableState resourcesState,
      MutableState errorState,
      MutableState loadingState,
      BitmapRefCounter sink,
      MutableState progressState,
      MutableState resultState,
      MutableState flagState,
      MutableIntState context) {
    // Case 2 reads account as SnapshotStateList, key as StrokeGroups, cancelState and helper as MutableFloatState,
    // and pendingState and context as MutableIntState. Changing the argument order here breaks
    // those casts.
    this.stateIndex = 2;
    this.account = account;
    this.cacheState = cacheState;
    this.tokenState = tokenState;
    this.key = key;
    this.fileRef = fileRef;
    this.config = config;
    this.scope = scope;
    this.nameState = nameState;
    this.cancelState = cancelState;
    this.offsetState = offsetState;
    this.messageState = messageState;
    this.pendingState = pendingState;
    this.helper = helper;
    this.targetState = targetState;
    this.resourcesState = resourcesState;
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.sink = sink;
    this.progressState = progressState;
    this.resultState = resultState;
    this.flagState = flagState;
    this.context = context;
  }

  /**
   * Builds the case-1 callback, which is invoked with an Integer. cacheState must hold a Boolean,
   * because invoke() unboxes it as the guard that decides whether anything happens.
   */
  public ImportContinuation(
      MutableState cacheState,
      StrokeGroups account,
      SnapshotStateList key,
      SnapshotStateList fileRef,
      SnapshotStateList config,
      SnapshotStateList scope,
      MutableState tokenState,
      MutableFloatState pendingState,
      MutableState nameState,
      MutableState offsetState,
      MutableIntState helper,
      MutableFloatState sink,
      MutableState messageState,
      MutableState targetState,
      MutableState resourcesState,
      MutableState errorState,
      MutableState loadingState,
      BitmapRefCounter context,
      MutableState progressState,
      MutableState resultState,
      MutableState flagState,
      MutableState cancelState) {
    // Case 1 reads account as StrokeGroups, pendingState and sink as MutableFloatState, helper as
    // MutableIntState and context as BitmapRefCounter.
    this.stateIndex = 1;
    this.cacheState = cacheState;
    this.account = account;
    this.key = key;
    this.fileRef = fileRef;
    this.config = config;
    this.scope = scope;
    this.tokenState = tokenState;
    this.pendingState = pendingState;
    this.nameState = nameState;
    this.offsetState = offsetState;
    this.helper = helper;
    this.sink = sink;
    this.messageState = messageState;
    this.targetState = targetState;
    this.resourcesState = resourcesState;
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.context = context;
    this.progressState = progressState;
    this.resultState = resultState;
    this.flagState = flagState;
    this.cancelState = cancelState;
  }

  /**
   * Builds the export callback. stateIndex 3 falls through to the default branch of invoke(),
   * which passes these fields to ActionUtils.startExport in the same order as these parameters.
   * That call appends an empty string, null and the invoke() argument after them.
   */
  public ImportContinuation(
      String key,
      File fileRef,
      ViewerIntent config,
      DocumentSource account,
      File scope,
      ScopeDelegate pendingState,
      MutableState cacheState,
      MutableState tokenState,
      ByteCache helper,
      Context context,
      MutableState nameState,
      MutableState offsetState,
      MutableState messageState,
      MutableState targetState,
      MutableState resourcesState,
      MutableState errorState,
      MutableState loadingState,
      MutableState progressState,
      MutableState resultState,
      MutableState flagState,
      MutableState cancelState,
      MutableIntState sink) {
    this.stateIndex = 3;
    this.key = key;
    this.fileRef = fileRef;
    this.config = config;
    this.account = account;
    this.scope = scope;
    this.pendingState = pendingState;
    this.cacheState = cacheState;
    this.tokenState = tokenState;
    this.helper = helper;
    this.context = context;
    this.nameState = nameState;
    this.offsetState = offsetState;
    this.messageState = messageState;
    this.targetState = targetState;
    this.resourcesState = resourcesState;
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.progressState = progressState;
    this.resultState = resultState;
    this.flagState = flagState;
    this.cancelState = cancelState;
    this.sink = sink;
  }

  /**
   * Builds the case-0 callback, which is invoked with the output Uri. cacheState holds an
   * ArchivePickerOwner or null, tokenState and nameState hold Strings, and offsetState holds a
   * Number. invoke() reads all four and then resets them.
   */
  public ImportContinuation(
      DocumentSource account,
      String key,
      ViewerIntent config,
      String fileRef,
      CoroutineScope scope,
      MutableState cacheState,
      MutableState tokenState,
      MutableState nameState,
      MutableState offsetState,
      MutableState messageState,
      MutableState targetState,
      MutableState resourcesState,
      MutableState errorState,
      MutableState loadingState,
      MutableState progressState,
      MutableState resultState,
      MutableState flagState,
      MutableState cancelState,
      MutableState pendingState,
      Context context,
      MutableState helper,
      MutableState sink) {
    this.stateIndex = 0;
    this.account = account;
    this.key = key;
    this.config = config;
    this.fileRef = fileRef;
    this.scope = scope;
    this.cacheState = cacheState;
    this.tokenState = tokenState;
    this.nameState = nameState;
    this.offsetState = offsetState;
    this.messageState = messageState;
    this.targetState = targetState;
    this.resourcesState = resourcesState;
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.progressState = progressState;
    this.resultState = resultState;
    this.flagState = flagState;
    this.cancelState = cancelState;
    this.pendingState = pendingState;
    this.context = context;
    this.helper = helper;
    this.sink = sink;
  }

  @Override
  public final Object invoke(Object object) {
    // sink, cacheState, account and key are loaded before the switch because several cases use
    // them, each under a different cast.
    int nRefs = this.stateIndex;
    Object extra = this.sink;
    MutableState pState = this.cacheState;
    Object item = this.account;
    Object ctx = this.key;
    switch (nRefs) {
      case 0:
        DocumentSource fileCount = (DocumentSource) item;
        String sessionKey = (String) ctx;
        ViewerIntent documentSession = (ViewerIntent) this.config;
        String sessionName = (String) this.fileRef;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MutableState defaultOptions = (MutableState) this.pendingState;
        Context context = (Context) this.context;
        MutableState version = (MutableState) this.helper;
        MutableState resultTitle = (MutableState) extra;
        // The Uri may be null. In that case nothing is launched and no message is set, but the
        // pending values below are still cleared.
        Uri outputUri = (Uri) object;
        MutableState replayToken = pState;

        // If no holder is stored, one is rebuilt only when tokenState equals this callback's
        // session key, and it is paired with this callback's DocumentSource.
        ArchivePickerOwner replayHolder =
            (ArchivePickerOwner) replayToken.getValue();
        if (replayHolder == null) {
          String tokenValue = (String) this.tokenState.getValue();
          if (tokenValue != null) {
            // Example: with tokenState "a" and key "a", a new holder is built; with tokenState
            // "b", the holder stays null and the launch guard fails.
            String sessionToken =
                tokenValue.equals(sessionKey) ? tokenValue : null;
            replayHolder =
                sessionToken != null
                    ? new ArchivePickerOwner(sessionToken, fileCount)
                    : null;
          } else {
            replayHolder = null;
          }
        }

        MutableState replayBase = this.nameState;
        ArchivePickerOwner replayHolder1 = replayHolder;
        String replayBase1 = (String) replayBase.getValue();
        MutableState replayToken1 = this.offsetState;
        // offsetState is read as a long before it is reset to -1. The guard below requires the
        // value to be at least 0, so a reset offset never launches a task.
        long opCount = ((Number) replayToken1.getValue()).longValue();
        // Clearing all four pending values before the checks consumes the stored selection once. A
        // second invoke() finds no holder, no token and no name, so it cannot start the task
        // again.
        replayToken.setValue(null);
        this.tokenState.setValue(null);
        this.nameState.setValue(null);
        this.offsetState.setValue(-1L);

        String opCount1 = (String) this.messageState.getValue();
        MutableState replayBase2 = this.resourcesState;
        MutableState offset = this.errorState;

        MutableState replaySnapshot = this.targetState;
        long replayBase3 = 0L;
        MutableState length = this.loadingState;
        // A launch requires all of the following: a Uri, a non-blank message, no load in progress
        // according to targetState, a holder and a name, and a non-negative offset. The holder
        // must also refer to this same DocumentSource instance, compared with ==, and carry an
        // equal session key.
        if (outputUri != null
            && !StringUtils.isNullOrBlank(opCount1)
            && !ArchiveBrowser.isLoading(replaySnapshot)
            && replayHolder1 != null
            && replayBase1 != null
            && opCount >= replayBase3
            && replayHolder1.replayBase == fileCount
            && Intrinsics.areEqual(replayHolder1.sessionKey, sessionKey)) {
          // The file handed to the task is derived from the DocumentSource and progressState.
          File overwriteFile = ArchiveBrowser.resolveFile(fileCount, this.progressState);
          String handle = documentSession.displayName;
          // The task receives the holder, the name and offset read above, the document's display
          // name, the message, the Uri and most of the shared states. The trailing null is passed
          // as is.
          ArchiveRestoreTask archiveRestoreTask =
              new ArchiveRestoreTask(
                  replayHolder1,
                  replaySnapshot,
                  offset,
                  length,
                  this.resultState,
                  this.flagState,
                  overwriteFile,
                  replayBase1,
                  opCount,
                  this.cancelState,
                  defaultOptions,
                  replayBase2,
                  context,
                  outputUri,
                  handle,
                  opCount1,
                  sessionName,
                  version,
                  resultTitle,
                  null);
          // CoroutineStart.UNDISPATCHED starts the task immediately on the calling thread and runs
          // it until its first suspension.
          BuildersKt.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, archiveRestoreTask, 1);
          return Unit.INSTANCE;
        }
        // A Uri was chosen but a launch check failed. A string resource is written to errorState,
        // and loadingState is passed to setReady with true.
        if (outputUri != null) {
          offset.setValue(
              ((Resources) replayBase2.getValue())
                  .getString(NPFog.d(2143489604)));
          ArchiveBrowser.setReady(length, true);
        }
        return Unit.INSTANCE;

      case 1:
        StrokeGroups strokeGroups = (StrokeGroups) item;
        SnapshotStateList clipboardFactory = (SnapshotStateList) ctx;
        SnapshotStateList loadFn = (SnapshotStateList) this.fileRef;
        SnapshotStateList embeddedImageRemover = (SnapshotStateList) this.config;
        SnapshotStateList consumer = (SnapshotStateList) this.scope;
        MutableFloatState lifecycleOwner = (MutableFloatState) this.pendingState;
        MutableIntState scopeResolver = (MutableIntState) this.helper;
        MutableFloatState clipboardContext = (MutableFloatState) this.sink;
        BitmapRefCounter rememberedTask = (BitmapRefCounter) this.context;
        Integer dragValue = (Integer) object;

        // Unboxing here throws NullPointerException for a null Integer before any state changes.
        dragValue.intValue();
        // cacheState acts as a Boolean guard: while it is true the call does nothing.
        if (!((Boolean) pState.getValue()).booleanValue()) {
          MutableState target = this.tokenState;
          MutableState headingText = this.nameState;
          MutableState endWord = this.offsetState;
          MutableState searchTask = this.messageState;
          MutableState replaceString = this.targetState;
          MutableState approveTask = this.resourcesState;
          MutableState removeTask = this.errorState;
          MutableState prompt = this.loadingState;
          MutableState presetOption = this.progressState;
          MutableState scopeFactory = this.resultState;
          MutableState regexPreferences = this.flagState;
          // recordEdit takes the lists and states by position in a fixed order, and its last
          // argument is false. Reordering these arguments silently mixes up states of the same
          // type.
          BitmapUtilsKt.recordEdit(
              strokeGroups,
              clipboardFactory,
              loadFn,
              embeddedImageRemover,
              consumer,
              target,
              lifecycleOwner,
              headingText,
              endWord,
              scopeResolver,
              clipboardContext,
              searchTask,
              replaceString,
              approveTask,
              removeTask,
              prompt,
              rememberedTask,
              presetOption,
              scopeFactory,
              regexPreferences,
              false);
          // After the edit is recorded, errorState receives the Integer argument and cancelState
          // is reset to false.
          removeTask.setValue(dragValue);
          Boolean flag = Boolean.FALSE;
          this.cancelState.setValue(flag);
        }
        return Unit.INSTANCE;

      case 2:
        SnapshotStateList resolvedFile = (SnapshotStateList) item;
        StrokeGroups strokes = (StrokeGroups) ctx;
        SnapshotStateList extractionCallback = (SnapshotStateList) this.fileRef;
        SnapshotStateList onPrioritySet = (SnapshotStateList) this.config;
        SnapshotStateList resolveDir = (SnapshotStateList) this.scope;
        MutableFloatState target = (MutableFloatState) this.cancelState;
        MutableIntState storage = (MutableIntState) this.pendingState;
        MutableFloatState all = (MutableFloatState) this.helper;
        BitmapRefCounter handleRef = (BitmapRefCounter) this.sink;
        MutableIntState callback = (MutableIntState) this.context;
        Marker2 alpha = (Marker2) object;
        // The item is checked for null before any list is modified, so a null item leaves the
        // state untouched.
        Intrinsics.checkNotNullParameter(alpha, "item");

        MutableState mutableState1 = this.cacheState;
        MutableState mutableState2 = this.tokenState;
        // The image entry is removed using cacheState and tokenState before the edit is recorded.
        // The new item is added only afterwards, so recordEdit sees the list without alpha.
        BitmapUtilsKt.removeImageEntry(resolvedFile, mutableState1, mutableState2);
        MutableState mutableState3 = this.nameState;
        MutableState mutableState4 = this.offsetState;
        MutableState mutableState5 = this.messageState;
        MutableState mutableState6 = this.targetState;
        MutableState mutableState7 = this.resourcesState;
        BitmapUtilsKt.recordEdit(
            strokes,
            extractionCallback,
            onPrioritySet,
            resolveDir,
            resolvedFile,
            mutableState3,
            target,
            mutableState4,
            mutableState5,
            storage,
            all,
            mutableState6,
            mutableState7,
            mutableState1,
            this.errorState,
            this.loadingState,
            handleRef,
            this.progressState,
            this.resultState,
            this.flagState,
            false);
        // Appending makes alpha the last element, so lastIndex(resolvedFile) is its index. For
        // example, with three items already in the list, the index is 3.
        resolvedFile.add(alpha);
        MutableState headingText1 = mutableState7;
        // resourcesState receives that index when ImageUtils.toHandles(alpha) is non-null, and
        // null otherwise.
        headingText1.setValue(
            ImageUtils.toHandles(alpha) != null ? ResultUtils.lastIndex(resolvedFile) : null);

        // For a MarkupLabel, cacheState receives its list index, tokenState its text, and the int
        // state held in context is incremented by 1.
        if (alpha instanceof MarkupLabel) {
          mutableState1.setValue(ResultUtils.lastIndex(resolvedFile));
          mutableState2.setValue(((MarkupLabel) alpha).text);
          HashMix.increment(callback, 1);
        }
        return Unit.INSTANCE;

      default:
        // The argument must be non-null. It is cast to NamedValue and passed last, after an empty
        // string and null.
        Intrinsics.checkNotNullParameter(object, "it");
        ActionUtils.startExport(
            (String) ctx,
            (File) this.fileRef,
            (ViewerIntent) this.config,
            (DocumentSource) item,
            (File) this.scope,
            (ScopeDelegate) this.pendingState,
            this.cacheState,
            this.tokenState,
            (ByteCache) this.helper,
            (Context) this.context,
            this.nameState,
            this.offsetState,
            this.messageState,
            this.targetState,
            this.resourcesState,
            this.errorState,
            this.loadingState,
            this.progressState,
            this.resultState,
            this.flagState,
            this.cancelState,
            (MutableIntState) extra,
            "",
            null,
            (NamedValue) object);
        return Unit.INSTANCE;
    }
  }
}
