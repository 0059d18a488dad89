/*
 * Draws an archive or torrent listing screen as a composable lambda: a full-size column holding an
 * optional torrent manifest surface, an optional torrent notice, and a box whose body depends on
 * the entry list. While the entry list is null a reading message shows. A remote listing whose
 * entries need a codec that none of them has gets a read-only message, and a non-remote empty list
 * gets an empty-archive message. Otherwise it starts producers and a launched effect keyed on the
 * entries, name, path, format and encryption states, shows an output file panel for non-remote
 * listings, and hands the states on to ArchiveScreenContent. Each remembered object is rebuilt
 * only when the composer reports one of its inputs changed.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import app.billing.upsell.ActivityLauncher;

import app.compose.helpers.NodeUpdates;

import app.compose.lambda.ComposableLambdaFactory;

import app.compose.layout.Layouts;

import androidx.compose.ui.layout.MeasurePolicy;

import app.compose.node.ComposeNode;
import node.NodeFactory;
import app.compose.node.NodeInitializer;
import app.compose.node.NodeSetter;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.compose.saveable.Saveable;

import app.compose.ui.Alignments;
import app.compose.ui.EmptyModifier;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;

import app.dispatch2.ComposeContentRenderer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.kotlin.Unit;

import app.kotlin.collections.EmptyList;

import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.ColumnPolicy;
import app.layout.FillModifier;
import app.layout.LayoutBlocks;
import app.layout.SizeModifiers;

import app.media.ops.ResumableTask;

import app.ui.AppColors;
import app.ui.FileImportJob;
import app.ui.LocalColors;
import app.ui.SemanticsLambda;
import app.ui.Surface;

import app.ui.editor.ViewerTaskCoroutine;

import app.util3.BatchActions;

import app.viewer.ViewerUtils;

import app.viewer3.DefaultValueProvider2;

import app.document2.ArchiveEntryInfo;
import codec.DocumentSource;
import app.document3.TorrentManifest;
import app.document2.ViewerIntent;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Holds every value the screen needs in final fields so the composer can invoke the same instance
 * repeatedly. The MutableState fields are read again on each invocation, so writes to them reach
 * the next recomposition, while the captured booleans and strings stay fixed for the life of the
 * instance.
 */
public final class ArchiveListingContent implements Function2 {
   /**
    * Decides whether a torrent notice appears; torrentIncomplete then picks which of the two
    * notice strings is shown.
    */
   public final boolean isTorrent;
   public final boolean torrentIncomplete;
   public final boolean expanded;
   /**
    * expanded, pathState, archiveEntries and fileName are the four inputs of the SemanticsLambda
    * attached to the box modifier, and a change to any of them rebuilds that callback.
    */
   public final MutableState pathState;
   public final State archiveEntries;
   public final MutableState fileName;
   /**
    * When this state holds a non-null manifest, a full-width surface renders it above the notice;
    * a null value emits an empty group instead.
    */
   public final MutableState torrentManifest;
   /**
    * Read into listingOnly inside invoke; when true the codec check runs, the empty-archive
    * message and output file panel are skipped, and the flag is passed to ResumableTask and
    * ArchiveScreenContent.
    */
   public final boolean remoteListing;
   /**
    * The composer compares its ordinal, not the object, when deciding whether to rebuild the
    * listing producer and the resumable task.
    */
   public final ToolbarAction4 archiveFormat;
   public final MutableState pathText;
   public final MutableState encrypted;
   public final MutableState nameText;
   /**
    * Sole key of the rememberSaveable state, so a different path starts that saved state again
    * from its initializer.
    */
   public final String archivePath;
   public final ViewerIntent displaySettings;
   public final boolean overwrite;
   public final Function2 onRetry;
   public final DocumentSource fileLocator;
   public final MutableState outputDirState;
   /**
    * An empty name reaches the file panel as null.
    */
   public final MutableState outputName;
   public final MutableState browserState;
   public final MutableState renameState;
   public final MutableState passwordInput;
   public final MutableState progressState;
   public final boolean isLocal;
   public final MutableState lastError;
   public final MutableState extractState;
   public final MutableState warningState;
   public final String storageKey;
   public final String mimeType;
   public final CoroutineScope scopeHost;
   public final Context appContext;
   public final MutableState cursorState;
   public final MutableState zoomState;
   public final MutableState pageState;
   public final MutableState searchState;
   public final Function1 onDismiss;
   public final MutableState dialogState;
   public final MutableState scrollState;
   public final Function1 onOpen;
   public final MutableState sortState;
   public final MutableState filterState;
   public final MutableState selectionSet;
   public final MutableState thumbnailState;
   public final MutableState dirtyState;
   public final MutableState syncState;
   public final SizeBoundedCache navigator;
   public final MutableIntState drawerState;
   public final Function1 onAction;
   public final MutableState titleState;
   public final ActivityLauncher pathResolver;
   public final String themeState;
   public final MutableState errorLog;
   public final State uiState;

   /**
    * Only assigns fields; archiveEntries arrives as a MutableState but is stored under the
    * read-only State type.
    */
   public ArchiveListingContent(boolean isTorrent, boolean torrentIncomplete, boolean expanded, MutableState pathState, MutableState archiveEntries, MutableState fileName, MutableState torrentManifest, boolean remoteListing, ToolbarAction4 archiveFormat, MutableState pathText, MutableState encrypted, MutableState nameText, String archivePath, ViewerIntent displaySettings, boolean overwrite, Function2 onRetry, DocumentSource fileLocator, MutableState outputDirState, MutableState outputName, MutableState browserState, MutableState renameState, MutableState passwordInput, MutableState progressState, boolean isLocal, MutableState lastError, MutableState extractState, MutableState warningState, String storageKey, String mimeType, CoroutineScope scopeHost, Context appContext, MutableState cursorState, MutableState zoomState, MutableState pageState, MutableState searchState, Function1 onDismiss, MutableState dialogState, MutableState scrollState, Function1 onOpen, MutableState sortState, MutableState filterState, MutableState selectionSet, MutableState thumbnailState, MutableState dirtyState, MutableState syncState, SizeBoundedCache navigator, MutableIntState drawerState, Function1 onAction, MutableState titleState, ActivityLauncher pathResolver, String themeState, MutableState errorLog, MutableState uiState) {
      this.isTorrent = isTorrent;
      this.torrentIncomplete = torrentIncomplete;
      this.expanded = expanded;
      this.pathState = pathState;
      this.archiveEntries = archiveEntries;
      this.fileName = fileName;
      this.torrentManifest = torrentManifest;
      this.remoteListing = remoteListing;
      this.archiveFormat = archiveFormat;
      this.pathText = pathText;
      this.encrypted = encrypted;
      this.nameText = nameText;
      this.archivePath = archivePath;
      this.displaySettings = displaySettings;
      this.overwrite = overwrite;
      this.onRetry = onRetry;
      this.fileLocator = fileLocator;
      this.outputDirState = outputDirState;
      this.outputName = outputName;
      this.browserState = browserState;
      this.renameState = renameState;
      this.passwordInput = passwordInput;
      this.progressState = progressState;
      this.isLocal = isLocal;
      this.lastError = lastError;
      this.extractState = extractState;
      this.warningState = warningState;
      this.storageKey = storageKey;
      this.mimeType = mimeType;
      this.scopeHost = scopeHost;
      this.appContext = appContext;
      this.cursorState = cursorState;
      this.zoomState = zoomState;
      this.pageState = pageState;
      this.searchState = searchState;
      this.onDismiss = onDismiss;
      this.dialogState = dialogState;
      this.scrollState = scrollState;
      this.onOpen = onOpen;
      this.sortState = sortState;
      this.filterState = filterState;
      this.selectionSet = selectionSet;
      this.thumbnailState = thumbnailState;
      this.dirtyState = dirtyState;
      this.syncState = syncState;
      this.navigator = navigator;
      this.drawerState = drawerState;
      this.onAction = onAction;
      this.titleState = titleState;
      this.pathResolver = pathResolver;
      this.themeState = themeState;
      this.errorLog = errorLog;
      this.uiState = uiState;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer)arg1;
      int changed = (Integer)arg2;
      androidx.compose.ui.Alignment.Horizontal start = Alignments.start;
      // Only when the low two bits equal 2 may shouldExecute allow skipping; any other value
      // forces the body to run.
      boolean dirty = (changed & 3) != 2;
      if (composer.shouldExecute(dirty, changed & 1)) {
         FillModifier fillSize = SizeModifiers.fillSize;
         // The outer column stacks children from the top, aligned to start; the same start
         // alignment is reused for the empty-archive column further down.
         ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = BatchActions.materializeModifier(composer, fillSize);
         NodeFactory factory = ComposeNode.factory;
         // Node emission follows a fixed order: start a reusable node, create it when inserting or
         // reuse it otherwise, then set measure policy, composition locals and key hash, run init,
         // and set the modifier. The matching endNode calls come at the end of invoke.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
         ComposerKt.updateNode(composer, columnPolicy, setMeasurePolicy);
         NodeSetter setCompositionLocals = ComposeNode.setCompositionLocals;
         ComposerKt.updateNode(composer, localMap, setCompositionLocals);
         Integer boxedHash = keyHash;
         NodeSetter setKeyHash = ComposeNode.setKeyHash;
         ComposerKt.updateNode(composer, boxedHash, setKeyHash);
         NodeInitializer initBlock = ComposeNode.initBlock;
         ComposerKt.applyInit(composer, initBlock);
         NodeSetter setModifier = ComposeNode.setModifier;
         ComposerKt.updateNode(composer, columnModifier, setModifier);
         TorrentManifest manifest = (TorrentManifest)torrentManifest.getValue();
         androidx.compose.ui.Modifier emptyModifier = EmptyModifier.INSTANCE;
         // Both branches open a replace group with its own key so the composer can tell the
         // with-manifest and without-manifest layouts apart between recompositions.
         if (manifest == null) {
            composer.startReplaceGroup(-1549510206);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1549510205);
            // The surface fills the full width and takes its background color from the LocalColors
            // composition local; its content lambda captures the manifest.
            Surface.render(SizeModifiers.fillWidth(emptyModifier, 1.0F), null, ((AppColors)composer.consume(LocalColors.local)).background, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.create(-799208121, new ComposeContentRenderer(16, manifest), composer), composer, 12582918, 122);
            composer.endReplaceGroup();
         }

         // Kept in a local because ArchiveScreenContent receives it as well.
         boolean showTorrentNotice = isTorrent;
         if (showTorrentNotice) {
            composer.startReplaceGroup(-881239300);
            // Both branches leave a group open, and the single endReplaceGroup after them closes
            // whichever one was started.
            EditorDialogs.notice(ViewerUtils.stringResource(torrentIncomplete ? R.string.torrent_incomplete_notice : R.string.torrent_listing_notice, composer), null, null, composer, 0, 6);
         } else {
            composer.startReplaceGroup(-1548497280);
         }

         composer.endReplaceGroup();
         // The non-short-circuit | makes changed run for all four inputs every time, keeping the
         // composer's slot reads in step even when an earlier input already reported a change.
         boolean callbackChanged = composer.changed(expanded) | composer.changed(pathState) | composer.changed(archiveEntries) | composer.changed(fileName);
         Object callback = composer.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         // EMPTY marks a slot that has never been written, so the first composition always builds
         // the callback.
         if (callbackChanged || callback == empty) {
            callback = new SemanticsLambda(expanded, pathState, archiveEntries, fileName, 2);
            composer.updateRememberedValue(callback);
         }

         Modifier boxModifier = Layouts.withCallback(fillSize, (Function1)callback);
         MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
         int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedBoxModifier = BatchActions.materializeModifier(composer, boxModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerKt.updateNode(composer, boxPolicy, setMeasurePolicy);
         ComposerKt.updateNode(composer, boxLocalMap, setCompositionLocals);
         // Performs in one call the key-hash update and init step that the column did as two
         // separate calls.
         NodeUpdates.setKeyHashAndInit(boxHash, composer, setKeyHash, composer, initBlock);
         ComposerKt.updateNode(composer, materializedBoxModifier, setModifier);
         content: {
            // A null entry list means the archive is still being read.
            if ((List)archiveEntries.getValue() == null) {
               composer.startReplaceGroup(878130500);
               DimenUtils.message(ViewerUtils.stringResource(R.string.archive_reading, composer), null, composer, 0, 2);
               composer.endReplaceGroup();
            } else {
               boolean listingOnly = remoteListing;
               codecCheck: {
                  // Example: for a remote listing with entries A (requiresCodec) and B
                  // (codecAvailable false), the first loop stops at A, the second finds no
                  // codecAvailable entry, and the read-only message replaces the listing. If any
                  // entry had codecAvailable set, or none required a codec, control leaves
                  // codecCheck and renders normally.
                  if (listingOnly) {
                     List entries = (List)archiveEntries.getValue();
                     if (entries != null && !entries.isEmpty()) {
                        Iterator iterator = entries.iterator();

                        // look for an entry that needs a codec
                        do {
                           if (!iterator.hasNext()) {
                              break codecCheck;
                           }
                        } while(!((ArchiveEntryInfo)iterator.next()).requiresCodec);

                        // The list is read from the state again; if this second read is null the
                        // message is skipped and normal rendering continues, while an empty second
                        // read falls through to the read-only message.
                        List currentEntries = (List)archiveEntries.getValue();
                        if (currentEntries != null) {
                           codecSearch: {
                              if (!currentEntries.isEmpty()) {
                                 Iterator entryIterator = currentEntries.iterator();

                                 do {
                                    if (!entryIterator.hasNext()) {
                                       break codecSearch;
                                    }
                                 } while(!((ArchiveEntryInfo)entryIterator.next()).codecAvailable);

                                 break codecCheck;
                              }
                           }

                           // no entry has a usable codec, so the archive can only be read
                           composer.startReplaceGroup(878138351);
                           DimenUtils.message(ViewerUtils.stringResource(R.string.archive_7z_codec_read_only, composer), null, composer, 0, 2);
                           composer.endReplaceGroup();
                           // break content skips the whole listing branch, leaving only the two
                           // closing endNode calls.
                           break content;
                        }
                     }
                  }
               }

               List entries = (List)archiveEntries.getValue();
               java.util.List emptyList = EmptyList.INSTANCE;
               // The empty message is shown only for non-remote listings; a remote empty list goes
               // to the normal branch.
               if (entries != null && entries.isEmpty() && !listingOnly) {
                  composer.startReplaceGroup(878146206);
                  ColumnPolicy emptyPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, composer, 0);
                  int emptyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap emptyLocalMap = composer.getCurrentCompositionLocalMap();
                  Modifier materializedEmptyModifier = BatchActions.materializeModifier(composer, emptyModifier);
                  NodeFactory emptyFactory = ComposeNode.factory;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(emptyFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposerKt.updateNode(composer, emptyPolicy, ComposeNode.setMeasurePolicy);
                  ComposerKt.updateNode(composer, emptyLocalMap, ComposeNode.setCompositionLocals);
                  ComposerKt.updateNode(composer, emptyHash, ComposeNode.setKeyHash);
                  ComposerKt.applyInit(composer, ComposeNode.initBlock);
                  ComposerKt.updateNode(composer, materializedEmptyModifier, ComposeNode.setModifier);
                  // The entry list is given the shared empty list, padded by 16, ahead of the
                  // empty-archive message; this inner column is closed by its own endNode.
                  DimenUtils.entryList(emptyList, LayoutBlocks.padded(emptyModifier, 16), composer, 54);
                  DimenUtils.message(ViewerUtils.stringResource(R.string.archive_empty, composer), null, composer, 0, 2);
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1453406892);
                  // These five values key the listing producer, so produceStateForKeys restarts it
                  // whenever any of them differs; its starting value is null.
                  Object[] keys = new Object[5];
                  keys[0] = (List)archiveEntries.getValue();
                  keys[1] = (String)nameText.getValue();
                  keys[2] = (String)pathText.getValue();
                  Boolean encryptedFlag = ArchiveBrowser.stateFlag(encrypted);
                  keys[3] = archiveFormat;
                  keys[4] = encryptedFlag;
                  // This rebuild check compares the state objects and the format ordinal rather
                  // than the key values, so the producer instance and the produce keys are tracked
                  // separately.
                  boolean keysChanged = composer.changed(archiveEntries) | composer.changed(pathText) | composer.changed(encrypted) | composer.changed(nameText) | composer.changed(archiveFormat.ordinal());
                  Object producer = composer.rememberedValue();
                  if (keysChanged || producer == empty) {
                     producer = new ViewerTaskCoroutine(16, encrypted, nameText, archiveEntries, pathText, archiveFormat, null);
                     composer.updateRememberedValue(producer);
                  }

                  MutableState listing = ComposerKt.produceStateForKeys(null, keys, (Function2)producer, composer);
                  Object[] saveKeys = new Object[]{archivePath};
                  Object initializer = composer.rememberedValue();
                  // The initializer has no inputs, so it is created once for this slot and never
                  // rebuilt.
                  if (initializer == empty) {
                     initializer = new DefaultValueProvider2(17);
                     composer.updateRememberedValue(initializer);
                  }

                  // rememberSaveable keeps this state across activity recreation through the
                  // saveable registry, keyed only by archivePath.
                  MutableState savedState = (MutableState)Saveable.rememberSaveable(saveKeys, (Function0)initializer, composer, 48);
                  List currentEntries = (List)archiveEntries.getValue();
                  boolean taskChanged = composer.changed(archiveEntries) | composer.changed(savedState) | composer.changed(nameText) | composer.changed(pathText) | composer.changed(listingOnly) | composer.changed(archiveFormat.ordinal());
                  Object task = composer.rememberedValue();
                  if (taskChanged || task == empty) {
                     task = new ResumableTask(listingOnly, archiveEntries, savedState, nameText, pathText, archiveFormat, null);
                     composer.updateRememberedValue(task);
                  }

                  // The task runs as an effect keyed by the current list; a new list value cancels
                  // the running task and starts the remembered one, which is itself a new instance
                  // if any of its inputs changed.
                  ComposerKt.launchedEffect(composer, currentEntries, (Function2)task);
                  if (!listingOnly) {
                     composer.startReplaceGroup(878251123);
                     // The output file is resolved from the locator and the output-directory state
                     // each time this branch recomposes.
                     File file = ArchiveBrowser.resolveOutputFile(fileLocator, outputDirState);
                     String name = (String)outputName.getValue();
                     // Passes the output name only when it has at least one character, otherwise
                     // null.
                     ComposeActions.filePanel(file, displaySettings, false, overwrite, name.length() <= 0 ? null : name, onRetry, composer, 384, 0);
                  } else {
                     composer.startReplaceGroup(1456145370);
                  }

                  composer.endReplaceGroup();
                  List latestEntries = (List)archiveEntries.getValue();
                  Boolean encryptedValue = (Boolean)encrypted.getValue();
                  boolean importChanged = composer.changed(archiveEntries) | composer.changed(encrypted);
                  Object importJob = composer.rememberedValue();
                  if (importChanged || importJob == empty) {
                     importJob = new FileImportJob(archiveEntries, encrypted, null, 28);
                     composer.updateRememberedValue(importJob);
                  }

                  // contentState starts as the empty list and is produced by FileImportJob,
                  // restarting when either the entry list or the encrypted value changes.
                  MutableState contentState = ComposerKt.produceStateForTwoKeys(emptyList, latestEntries, encryptedValue, (Function2)importJob, composer, 6);
                  // ArchiveScreenContent receives the produced listing and content states along
                  // with the forwarded fields; contentBox fills the whole size.
                  LayoutBlocks.contentBox(SizeModifiers.fillSize, null, ComposableLambdaFactory.create(559780351, new ArchiveScreenContent(contentState, nameText, browserState, displaySettings, showTorrentNotice, listingOnly, encrypted, archiveFormat, pathText, renameState, passwordInput, progressState, overwrite, isLocal, lastError, extractState, warningState, storageKey, fileLocator, mimeType, outputDirState, scopeHost, appContext, cursorState, zoomState, pageState, searchState, onDismiss, dialogState, scrollState, onOpen, sortState, filterState, selectionSet, thumbnailState, dirtyState, syncState, navigator, drawerState, onAction, titleState, pathResolver, themeState, listing, errorLog, uiState, outputName, archiveEntries), composer), composer, 3078, 6);
                  composer.endReplaceGroup();
               }
            }
         }

         // Closes the box node, then the column node, matching the two top-level startReusableNode
         // calls.
         composer.endNode();
         composer.endNode();
      } else {
         // Skipping leaves the previously emitted tree in place unchanged.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
