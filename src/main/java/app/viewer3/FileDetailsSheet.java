/*
 * Renders a file's details sheet as a composable lambda. Variant 0 keeps several MutableStates
 * keyed on the file's path, hash and name, and hands them to effect lambdas (SuspendWorker,
 * PreviewLoadCoroutine, FileActionCoroutine). It then reads those states to build an ordered list
 * of label/value rows and passes the rows, actions and callbacks through a FileDetailsContent to
 * FileInfoDialogsKt.showDetailsSheet. A share dialog is driven by a remembered Boolean state and
 * is shown only when a viewer is present. Any other variant forwards every field to
 * FileInfoDialogsKt.showCachedFileActions.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import app.dispatch.SuspendWorker;
import app.docx.PreviewLoadCoroutine;
import app.opener.StringHelper;
import app.support.FlagSetter;
import app.ui4.FileDetailSection;
import app.ui5.FileActionCoroutine;
import app.viewer.ViewerUtils;
import app.document3.BinaryDecoders;
import codec.FileDigests;
import app.document2.FileKind2;
import app.document3.MetadataDocument;
import app.document3.ShareTarget;
import app.document2.ViewerIntent;
import docx.DocumentUtils2;
import lf.HashMix;
import np.NPFog;
import x0.FileNames;

/**
 * The eleven-argument constructor yields variant 1 and the ten-argument one variant 0; both store
 * the same ten fields.
 */
public final class FileDetailsSheet implements kotlin.jvm.functions.Function2 {
    // Selects which of the two lambda bodies this instance runs
    public final int variant;
    public final File file;
    public final ViewerIntent info;
    public final FileKind2 mediaType;
    public final ShareTarget viewer;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function2 onAction;
    public final List actions;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function1 contentSlot;

    public FileDetailsSheet(File file, ViewerIntent info, FileKind2 mediaType, ShareTarget viewer, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function2 onAction, List actions, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function1 contentSlot, int flags) {
        this.variant = 1;
        this.file = file;
        this.info = info;
        this.mediaType = mediaType;
        this.viewer = viewer;
        this.onClose = onClose;
        this.onShare = onShare;
        this.onAction = onAction;
        this.actions = actions;
        this.onOpen = onOpen;
        this.contentSlot = contentSlot;
    }

    public FileDetailsSheet(File file, ViewerIntent info, FileKind2 mediaType, ShareTarget viewer, kotlin.jvm.functions.Function1 contentSlot, kotlin.jvm.functions.Function0 onClose, List actions, kotlin.jvm.functions.Function2 onAction, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onOpen) {
        this.variant = 0;
        this.file = file;
        this.info = info;
        this.mediaType = mediaType;
        this.viewer = viewer;
        this.contentSlot = contentSlot;
        this.onClose = onClose;
        this.actions = actions;
        this.onAction = onAction;
        this.onShare = onShare;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 composes the full sheet inline; every other value takes the default branch and
        // delegates.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Compose change bits for this call; the low two bits decide whether the body may
                // be skipped.
                int changedFlags = (Integer) obj2;
                // When this check fails, nothing is remembered or emitted, and composer.skipToGroupEnd() runs
                // instead.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The current Context comes from the composition local w2.m0_2.b and is used
                    // later for row labels and section building.
                    Context context = (Context) composer.consume(w2.m0_2.b);
                    File file = this.file;
                    String absolutePath = file.getAbsolutePath();
                    ViewerIntent info = this.info;
                    String hash = info.hash;
                    String displayName = info.displayName;
                    // Non-short-circuit | makes both changed() calls run on every pass, so the
                    // composer's slot positions stay the same across recompositions; || would skip
                    // a slot whenever the first key changed.
                    boolean metadataKeysChanged = composer.changed(absolutePath) | composer.changed(hash);
                    Object metadataRemembered = composer.rememberedValue();
                    java.util.List emptyList = ld.v_2.h;
                    Object emptyMarker = f1.m_2.a;
                    // A changed path or hash, or a first composition, replaces the state with a
                    // MetadataDocument of two emptyList values, so a new file never shows the
                    // previous file's metadata.
                    if (metadataKeysChanged || metadataRemembered == emptyMarker) {
                        metadataRemembered = f1.t_2.F(new MetadataDocument(emptyList, emptyList));
                        composer.updateRememberedValue(metadataRemembered);
                    }
                    androidx.compose.runtime.MutableState metadataState = (androidx.compose.runtime.MutableState) metadataRemembered;
                    // Holds the value consumed from w2.m0_2.c in a state; later reads cast it to
                    // Resources for the localized labels compared below.
                    androidx.compose.runtime.MutableState resourcesState = f1.t_2.P(composer.consume(w2.m0_2.c), composer);
                    // True for local files, or for streamed files once their local copy is ready;
                    // e.g. streamSessionId set and streamLocalReady false gives false.
                    boolean localReady = info.streamSessionId == null || info.streamLocalReady;
                    // Extra detail pairs reset to null whenever the path, display name or hash
                    // changes.
                    boolean extraKeysChanged = composer.changed(file.getAbsolutePath()) | composer.changed(displayName) | composer.changed(hash);
                    Object extraRemembered = composer.rememberedValue();
                    if (extraKeysChanged || extraRemembered == emptyMarker) {
                        extraRemembered = f1.t_2.F(null);
                        composer.updateRememberedValue(extraRemembered);
                    }
                    androidx.compose.runtime.MutableState extraDetailsState = (androidx.compose.runtime.MutableState) extraRemembered;
                    // Digests are keyed on the path only, so renaming or a hash change keeps
                    // already computed digests.
                    boolean digestsKeyChanged = composer.changed(file.getAbsolutePath());
                    Object digestsRemembered = composer.rememberedValue();
                    if (digestsKeyChanged || digestsRemembered == emptyMarker) {
                        digestsRemembered = f1.t_2.F(null);
                        composer.updateRememberedValue(digestsRemembered);
                    }
                    androidx.compose.runtime.MutableState digestsState = (androidx.compose.runtime.MutableState) digestsRemembered;
                    String digestsEffectKey = file.getAbsolutePath();
                    Boolean digestsEffectReady = localReady;
                    // The effect lambda is rebuilt when the digests state, readiness or file
                    // instance changes; f1.t_2.i also gets the path and readiness as keys, so a
                    // flip of localReady from false to true reaches it.
                    boolean digestsEffectChanged = composer.changed(digestsState) | composer.changed(localReady) | composer.changedInstance(file);
                    Object digestsEffect = composer.rememberedValue();
                    if (digestsEffectChanged || digestsEffect == emptyMarker) {
                        digestsEffect = new SuspendWorker(localReady, file, digestsState, null);
                        composer.updateRememberedValue(digestsEffect);
                    }
                    f1.t_2.i(digestsEffectKey, digestsEffectReady, (kotlin.jvm.functions.Function2) digestsEffect, composer);
                    // Preview effect keys: path, display name, hash, media type and readiness, in
                    // that order.
                    Object[] previewKeys = new Object[5];
                    previewKeys[0] = file.getAbsolutePath();
                    previewKeys[1] = displayName;
                    previewKeys[2] = hash;
                    Boolean previewReady = localReady;
                    FileKind2 mediaType = this.mediaType;
                    previewKeys[3] = mediaType;
                    previewKeys[4] = previewReady;
                    // The media type is compared by ordinal, so only a different enum constant
                    // counts as a change.
                    boolean previewChanged = composer.changed(metadataState) | composer.changed(localReady) | composer.changedInstance(file) | composer.changed(info) | composer.changed(mediaType.ordinal()) | composer.changed(extraDetailsState)
                            | composer.changed(resourcesState);
                    Object previewEffect = composer.rememberedValue();
                    if (previewChanged || previewEffect == emptyMarker) {
                        // PreviewLoadCoroutine receives the metadata, resources and extra-details
                        // states that the row building below reads.
                        PreviewLoadCoroutine previewLoad = new PreviewLoadCoroutine(localReady, mediaType, file, info, metadataState, resourcesState, extraDetailsState, null);
                        composer.updateRememberedValue(previewLoad);
                        previewEffect = previewLoad;
                    }
                    f1.t_2.j(previewKeys, (kotlin.jvm.functions.Function2) previewEffect, composer);
                    // Action data is keyed on the path, like the digests, and starts as null.
                    boolean actionKeyChanged = composer.changed(file.getAbsolutePath());
                    Object actionRemembered = composer.rememberedValue();
                    if (actionKeyChanged || actionRemembered == emptyMarker) {
                        actionRemembered = f1.t_2.F(null);
                        composer.updateRememberedValue(actionRemembered);
                    }
                    androidx.compose.runtime.MutableState actionState = (androidx.compose.runtime.MutableState) actionRemembered;
                    String actionEffectKey = file.getAbsolutePath();
                    Boolean actionEffectReady = localReady;
                    // Rebuilt when the action state, readiness, media type or file instance
                    // changes.
                    boolean actionEffectChanged = composer.changed(actionState) | composer.changed(localReady) | composer.changed(mediaType.ordinal()) | composer.changedInstance(file);
                    Object actionEffect = composer.rememberedValue();
                    if (actionEffectChanged || actionEffect == emptyMarker) {
                        FileActionCoroutine fileAction = new FileActionCoroutine(localReady, mediaType, file, actionState, null, 2);
                        composer.updateRememberedValue(fileAction);
                        actionEffect = fileAction;
                    }
                    f1.t_2.i(actionEffectKey, actionEffectReady, (kotlin.jvm.functions.Function2) actionEffect, composer);
                    // Remembered without keys, so the dialog flag survives a change of file and
                    // only starts as FALSE on first composition.
                    Object dialogRemembered = composer.rememberedValue();
                    if (dialogRemembered == emptyMarker) {
                        dialogRemembered = f1.t_2.F(Boolean.FALSE);
                        composer.updateRememberedValue(dialogRemembered);
                    }
                    androidx.compose.runtime.MutableState shareDialogState = (androidx.compose.runtime.MutableState) dialogRemembered;
                    boolean showShareDialog = (Boolean) shareDialogState.getValue();
                    ShareTarget viewer = this.viewer;
                    // The dialog needs both the flag and a non-null viewer; each branch opens its
                    // own replace group with a distinct key so the slot layout differs cleanly
                    // between shown and hidden.
                    if (showShareDialog && viewer != null) {
                        composer.startReplaceGroup(1019158530);
                        Object dismissDialog = composer.rememberedValue();
                        if (dismissDialog == emptyMarker) {
                            // The dismiss callback is created once and wraps the same dialog
                            // state.
                            dismissDialog = new FlagSetter(21, shareDialogState);
                            composer.updateRememberedValue(dismissDialog);
                        }
                        FileInfoDialogsKt.showNonEmptySections(viewer, (kotlin.jvm.functions.Function0) dismissDialog, contentSlot, composer, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1019344003);
                        composer.endReplaceGroup();
                    }
                    // Video and Audio count as media; the Audio check is also passed on its own so
                    // audio-specific rows can differ.
                    boolean mediaKind = mediaType == FileKind2.Video || mediaType == FileKind2.Audio;
                    ArrayList infoRows = DjvuPageDecoder.buildInfoRows((MetadataDocument) metadataState.getValue(), context, mediaKind, mediaType == FileKind2.Audio);
                    List docSections;
                    // For media, doc sections are built and any section titled with the string
                    // NPFog.d(2143493786) is dropped; other kinds get emptyList.
                    if (mediaKind) {
                        ArrayList allSections = DjvuPageDecoder.buildDocRows((MetadataDocument) metadataState.getValue(), context, mediaType == FileKind2.Audio);
                        ArrayList filteredSections = new ArrayList<>();
                        docSections = filteredSections;
                        for (Object section : allSections) {
                            if (!ae.l_2.c(((FileDetailSection) section).title,
                                    ((Resources) resourcesState.getValue()).getString(NPFog.d(2143493786)))) {
                                filteredSections.add(section);
                            }
                        }
                    } else {
                        docSections = emptyList;
                    }
                    // Read-only view of the digests state, used after the rows are built.
                    androidx.compose.runtime.State digestsValue = digestsState;
                    ArrayList generalRows = new ArrayList<>();
                    for (Object item : infoRows) {
                        SharedDetailsRow row = (SharedDetailsRow) item;
                        // Parsed as !mediaKind || (General && no trackId): non-media keeps every
                        // row, while media keeps only General rows with trackId null, so a General
                        // row tied to a track is dropped.
                        if (!mediaKind || row.group == BiffRecord2.General && row.trackId == null) {
                            generalRows.add(item);
                        }
                    }
                    // Map capacity comes from generalRows via ld.p_2.y0 and ld.c0_2.u0, with a
                    // floor of 16.
                    int capacity = ld.c0_2.u0(ld.p_2.y0(generalRows, 10));
                    LinkedHashMap rowGroups = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (SharedDetailsRow row : (ArrayList<SharedDetailsRow>) generalRows) {
                        // Keys each (label, value) pair to its group in insertion order; a
                        // repeated pair keeps the group of its last row.
                        rowGroups.put(new kotlin.Pair(row.label, row.value), row.group);
                    }
                    // Row building reads string resources through the composer, so it sits in its
                    // own replace group that ends once the list is finished.
                    composer.startReplaceGroup(-1629658755);
                    // Row order is fixed: Name, Type, general rows, extra rows, document issues,
                    // Size, MIME, Source, SHA-256, then SHA-1 and MD5.
                    java.util.List details = w7.u_2.N();
                    details.add(new kotlin.Pair("Name", displayName));
                    String kindLabel = ViewerUtils.getStringRes(BinaryDecoders.kindLabelRes(mediaType), composer);
                    details.add(new kotlin.Pair("Type", kindLabel));
                    ArrayList rowPairs = new ArrayList<>(ld.p_2.y0(generalRows, 10));
                    for (SharedDetailsRow row : (ArrayList<SharedDetailsRow>) generalRows) {
                        HashMix.addPair(row.label, row.value, rowPairs);
                    }
                    details.addAll(rowPairs);
                    // Labels come from all infoRows, not only generalRows, so an extra pair that
                    // repeats any metadata label is skipped even if that row was filtered out
                    // above.
                    HashSet labels = new HashSet<>();
                    for (SharedDetailsRow row : (ArrayList<SharedDetailsRow>) infoRows) {
                        labels.add(row.label);
                    }
                    // Extra details are shown for non-media files, or for media files whose
                    // metadata has no fields; a null state counts as no extras.
                    if (!mediaKind || ((MetadataDocument) metadataState.getValue()).fields.isEmpty()) {
                        Iterable extraDetails = (List) extraDetailsState.getValue();
                        Iterable extraSource = extraDetails == null ? emptyList : extraDetails;
                        ArrayList extraRows = new ArrayList<>();
                        for (Object item : extraSource) {
                            kotlin.Pair pair = (kotlin.Pair) item;
                            // Each pair's key is mapped through ListViewModel.labelFor before the
                            // duplicate check, and the "Image MIME" key is always dropped.
                            if (!labels.contains(ListViewModel.labelFor(context, (String) pair.getFirst(), mediaType)) && !ae.l_2.c(pair.getFirst(), "Image MIME")) {
                                extraRows.add(item);
                            }
                        }
                        details.addAll(extraRows);
                    }
                    // A non-empty issues list adds one "Document details" row holding a fixed
                    // resource string, not the issues themselves.
                    if (!((MetadataDocument) metadataState.getValue()).issues.isEmpty()) {
                        FileNames.addRow("Document details", ((Resources) resourcesState.getValue()).getString(NPFog.d(2143491722)), details);
                    }
                    // The size row is only added when the metadata rows do not already carry it
                    boolean hasSizeRow = false;
                    // The size check compares the localized label NPFog.d(2143490837), so a
                    // metadata row with that label suppresses the formatted Size row.
                    for (Object item : infoRows) {
                        if (ae.l_2.c(((SharedDetailsRow) item).label, ((Resources) resourcesState.getValue()).getString(NPFog.d(2143490837)))) {
                            hasSizeRow = true;
                            break;
                        }
                    }
                    if (!hasSizeRow) {
                        FileNames.addRow("Size", DocumentUtils2.formatFileSize(info.sizeBytes, null, 6), details);
                    }
                    String mimeType = info.mimeType;
                    // MIME is optional, while Source is always added.
                    if (mimeType != null) {
                        FileNames.addRow("MIME", mimeType, details);
                    }
                    FileNames.addRow("Source", info.sourceUri, details);
                    // While the stream identity is pending, the SHA-256 value is replaced by the
                    // verifying string; the other branch opens an empty group so both paths keep
                    // the same group structure.
                    if (info.streamIdentityPending) {
                        hash = StringHelper.stringInGroup(composer, -823117627, R.string.info_value_verifying_in_background, composer, false);
                    } else {
                        composer.startReplaceGroup(-823115378);
                        composer.endReplaceGroup();
                    }
                    // SHA-256 is always added; SHA-1 and MD5 appear only once the digests state
                    // holds a FileDigests.
                    details.add(new kotlin.Pair("SHA-256", hash));
                    FileDigests fileDigests = (FileDigests) digestsValue.getValue();
                    if (fileDigests != null) {
                        FileNames.addRow("SHA-1", fileDigests.sha1, details);
                        FileNames.addRow("MD5", fileDigests.md5, details);
                    }
                    // The finished list is passed through w7.u_2.p before the replace group closes
                    // and the sheet is shown.
                    java.util.List detailList = w7.u_2.p(details);
                    composer.endReplaceGroup();
                    kotlin.jvm.functions.Function0 onClose = this.onClose;
                    List actions = this.actions;
                    kotlin.jvm.functions.Function2 onAction = this.onAction;
                    kotlin.jvm.functions.Function0 onShare = this.onShare;
                    kotlin.jvm.functions.Function0 onOpen = this.onOpen;
                    // The sheet gets onClose for dismissal and a content lambda that carries the
                    // rows, groups, sections and the action, dialog and resources states.
                    FileInfoDialogsKt.showDetailsSheet(onClose,
                            p1.l_2.d(-851542526,
                                    new FileDetailsContent(onClose, detailList, actions, viewer, onAction, docSections, context, rowGroups, mediaKind, actionState, mediaType, onShare, shareDialogState, resourcesState, localReady, onOpen),
                                    composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The incoming change bits are ignored; the call always passes f1.t_2.T(200705) as
                // flags.
                int updatedFlags = f1.t_2.T(200705);
                FileInfoDialogsKt.showCachedFileActions(this.file, this.info, this.mediaType, this.viewer, this.onClose, this.onShare, this.onAction, this.actions, this.onOpen, this.contentSlot, composer, updatedFlags);
                return kd.o_2.a;
            }
        }
    }
}
