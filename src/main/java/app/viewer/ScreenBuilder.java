/*
 * Callback that builds a document screen for an ImagePickerOwner and returns what the owner's
 * apply makes of it. It captures the document family, buffer, two ints and many snapshot states
 * and maps when it is constructed. On invoke it forwards all of them, plus the owner's target, to
 * DocumentPreviewKt.buildScreen. The states are passed as objects, so buildScreen sees their
 * current contents rather than values from construction time.
 */
package app.viewer;

import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;

/**
 * Holds only the captured values; invoke reads them, and no field is changed after construction.
 */
public final class ScreenBuilder implements kotlin.jvm.functions.Function1 {
    public final OfficeFamily $format;
    public final ByteChunkBuffer $navController;
    /**
     * The two ints are copied at construction, so a later change at the caller is not seen unless
     * a new builder is made.
     */
    public final int $wordNumber;
    public final int $chartSelection;
    /**
     * The state fields are passed as the state objects themselves, so reads inside buildScreen
     * always see the newest value.
     */
    public final androidx.compose.runtime.MutableState $searchExpanded$delegate;
    public final androidx.compose.runtime.MutableState $searchKey$delegate;
    public final androidx.compose.runtime.MutableState $updateProgress;
    /**
     * The three snapshot maps are passed on as they are. Edits made to them through buildScreen
     * are visible to every other holder of the same map.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $viewer;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $shareImage$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $awaitingAuthResult;
    public final androidx.compose.runtime.MutableState $throughput$delegate;
    public final androidx.compose.runtime.MutableState $workingState;
    public final androidx.compose.runtime.MutableState $network;
    public final androidx.compose.runtime.MutableState $pickerActive;
    public final EditorScratch $saveDocument$delegate;
    public final androidx.compose.runtime.MutableState $slideWidthStr$delegate;
    public final androidx.compose.runtime.MutableState $remoteFileName;
    /**
     * Int states like these two hold their values without boxing, and are forwarded as state
     * objects like the rest.
     */
    public final androidx.compose.runtime.MutableIntState $presentationId;
    public final androidx.compose.runtime.MutableIntState $indexState;

    /**
     * Only stores the arguments. The parameter order is the one callers rely on, and many share a
     * type, so a mix-up compiles.
     */
    public ScreenBuilder(OfficeFamily officeFamily, ByteChunkBuffer byteChunkBuffer, int wordNumber, int chartSelection, androidx.compose.runtime.MutableState searchExpanded, androidx.compose.runtime.MutableState searchKey, androidx.compose.runtime.MutableState updateProgress, androidx.compose.runtime.snapshots.SnapshotStateMap viewer, androidx.compose.runtime.snapshots.SnapshotStateMap shareImage, androidx.compose.runtime.snapshots.SnapshotStateMap awaitingAuthResult, androidx.compose.runtime.MutableState throughput, androidx.compose.runtime.MutableState workingState, androidx.compose.runtime.MutableState network, androidx.compose.runtime.MutableState pickerActive, EditorScratch editorScratch, androidx.compose.runtime.MutableState slideWidthStr, androidx.compose.runtime.MutableState remoteFileName, androidx.compose.runtime.MutableIntState presentationId, androidx.compose.runtime.MutableIntState indexState) {
        this.$format = officeFamily;
        this.$navController = byteChunkBuffer;
        this.$wordNumber = wordNumber;
        this.$chartSelection = chartSelection;
        this.$searchExpanded$delegate = searchExpanded;
        this.$searchKey$delegate = searchKey;
        this.$updateProgress = updateProgress;
        this.$viewer = viewer;
        this.$shareImage$delegate = shareImage;
        this.$awaitingAuthResult = awaitingAuthResult;
        this.$throughput$delegate = throughput;
        this.$workingState = workingState;
        this.$network = network;
        this.$pickerActive = pickerActive;
        this.$saveDocument$delegate = editorScratch;
        this.$slideWidthStr$delegate = slideWidthStr;
        this.$remoteFileName = remoteFileName;
        this.$presentationId = presentationId;
        this.$indexState = indexState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not an ImagePickerOwner fails here with ClassCastException before
        // anything is built.
        ImagePickerOwner imagePickerOwner = (ImagePickerOwner) obj;
        // The argument is passed to le.k_2.g together with the name "it" before it is used.
        le.k_2.g(imagePickerOwner, "it");
        // The arguments must stay in buildScreen's parameter order. Many share the type androidx.compose.runtime.MutableState or
        // androidx.compose.runtime.snapshots.SnapshotStateMap, so a swap still compiles. The built screen goes to the owner's apply, whose
        // result is returned.
        return imagePickerOwner.apply(DocumentPreviewKt.buildScreen(this.$format, this.$navController, this.$wordNumber, this.$chartSelection, this.$searchExpanded$delegate, this.$searchKey$delegate, this.$updateProgress, this.$viewer, this.$shareImage$delegate, this.$awaitingAuthResult, this.$throughput$delegate, this.$workingState, this.$network, this.$pickerActive, this.$saveDocument$delegate, this.$slideWidthStr$delegate, this.$remoteFileName, this.$presentationId, this.$indexState, imagePickerOwner.target));
    }
}
