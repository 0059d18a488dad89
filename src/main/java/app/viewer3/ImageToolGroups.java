/*
 * Builds the tool menu for an opened image as Compose UI state. The result is either three titled
 * groups of actions (convert, animation, privacy) or an empty list. invoke runs during
 * composition. It reads the ReadyState, the resolved extension held in fileInfoState and the frame
 * count held in pageCountState. For each tool that fits the extension it appends a
 * ViewerToolAction. Each action's click handler is a remembered object that captures the shared
 * state holders, so it survives recomposition until one of its key values changes. Every branch
 * opens and closes replace groups in matched pairs, so the slot layout stays aligned between
 * compositions.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;

import app.viewer.ViewerToolAction;
import app.viewer.ViewerToolGroup;

import app.viewer.AppUtilsKt2;

import com.cynevex.universalfileopener.R;

import app.document2.TargetPlatform;
import app.document2.ActionCatalog2;
import app.document2.LicenseTier;
import app.document2.FileKind2;
import app.document2.ActionId;
import app.document2.ActionAvailability;
import app.document2.Available2;
import app.document2.Unavailable2;

import kotlin.Pair;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;

import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import androidx.compose.runtime.State;

import app.review.SafeLauncher;

import app.scan2.ImagePickerTask;

import app.viewer.MailActionTask;

import progress.StringResources;

import app.navigation.ComposeUtilsKt;

import icons.TransformIcons;

import color.PathBuilder;
import color.Color2;

import text2.HashUtils;

import postscript.ActionDispatcher;

import app.docs.DocUtils;

import app.document4.DocumentDoc;

import app.document5.DocumentSignatureUtils;

import app.util.MiscUtils;
import app.util.ReaderUtils;

import app.docs2.OfficeUtils;

import app.docs2.NameListUtils;

import app.docs2.DocumentSupport;

import lists.ActionList;

import vector.IconBuilder;
import vector.ThemeColors;

import format.BoxFormatter;

import np.NPFog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;

// Builds the grouped image tool actions (convert, animation, privacy) for an opened image.
public final class ImageToolGroups implements Function2 {
    /**
     * Read afresh on each invoke. A null value, or an effectiveKind other than FileKind2.Image,
     * makes invoke return the empty list. Its editMode flag set to true blocks every action. It is
     * also a remember key for every handler and is compared by identity through changedInstance.
     */
    public final ReadyState options;
    /**
     * When true, every action except convert and remove-metadata is disabled and shows the pro
     * label. When false, the pro label becomes null and only frame-count checks can disable
     * animation tools.
     */
    public final boolean isFree;
    /**
     * Holds the Resources used to read the pro label text and handed to frameRequirementLabel. As
     * a remember key it goes through changed, so the holder is compared with equals rather than by
     * identity.
     */
    public final androidx.compose.runtime.MutableState resources;
    /**
     * Captured by every LineSpan handler and part of each one's eight remember keys, compared with
     * changed.
     */
    public final RecorderHandle navigation;
    /**
     * Captured by the images-to-PDF handler and by every LineSpan handler. In both cases it is a
     * key compared by identity, so a new Context instance rebuilds those handlers.
     */
    public final Context context;
    /**
     * Captured by every LineSpan handler and compared by identity as one of its remember keys.
     */
    public final kotlinx.coroutines.CoroutineScope fileLauncher;
    /**
     * Captured by every LineSpan handler and part of its remember keys, compared with changed.
     */
    public final androidx.compose.runtime.MutableState pageState;
    /**
     * Shared by every LineSpan handler and by the PNG-copy ActionDispatcher. In both cases a new
     * instance (identity change) forces the handler to be rebuilt.
     */
    public final ViewerViewModel sessionController;
    /**
     * One of the eight remember keys of each LineSpan handler, compared with changed.
     */
    public final androidx.compose.runtime.MutableState selectedFileState;
    /**
     * Its value is cast to ImageExtensionResolution and its resolved and extension fields are read
     * with no null check on the image path. So this must hold a resolution whenever options
     * describes an image.
     */
    public final androidx.compose.runtime.MutableState fileInfoState;
    /**
     * A null pair, or a pair whose g field is null, leaves the frame count unknown. An unknown
     * count never disables an animation tool by itself.
     */
    public final State pageCountState;
    /**
     * Used only by the images-to-PDF handler. It is a remember key compared with changed (equals).
     */
    public final SafeLauncher outputNamer;
    /**
     * Used only by the images-to-PDF handler. It is compared with changed, so a different String
     * with the same text keeps the old handler.
     */
    public final String baseName;
    /**
     * Decides the convert and remove-metadata actions only. An Available2 result enables them; an
     * Unavailable2 result disables them and supplies the text shown in the label slot.
     */
    public final ResourceIndex entitlements;
    /**
     * Handed to every handler but never used as a remember key. Replacing this holder alone
     * therefore does not rebuild a remembered handler.
     */
    public final androidx.compose.runtime.MutableState fileTypeState;
    /**
     * Captured only by the convert handler, together with progressState, errorState and
     * toolConfigState. None of these four is a remember key; that handler is keyed on options
     * alone.
     */
    public final androidx.compose.runtime.MutableState previewState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState toolConfigState;
    /**
     * Captured only by the images-to-PDF handler, where it is not a remember key.
     */
    public final androidx.compose.runtime.MutableState selectionState;
    /**
     * This and the next four holders (compress, extract, reverse, loop) are captured by every
     * LineSpan handler but are never remember keys.
     */
    public final androidx.compose.runtime.MutableState convertState;
    public final androidx.compose.runtime.MutableState compressState;
    public final androidx.compose.runtime.MutableState extractState;
    public final androidx.compose.runtime.MutableState reverseState;
    public final androidx.compose.runtime.MutableState loopState;
    /**
     * This and the next three holders are captured only by the remove-metadata MailActionTask,
     * which is keyed on options and resolution only.
     */
    public final androidx.compose.runtime.MutableState metadataState;
    public final androidx.compose.runtime.MutableState privacyState;
    public final androidx.compose.runtime.MutableState sharingState;
    public final androidx.compose.runtime.MutableState outputState;

    /**
     * Stores each argument as given, with no checks or copies. The MutableState holders are
     * therefore the same objects the caller holds, and writes from either side are seen by both.
     */
    public ImageToolGroups(ReadyState options, boolean isFree, androidx.compose.runtime.MutableState resources, RecorderHandle navigation, Context context, kotlinx.coroutines.CoroutineScope fileLauncher, androidx.compose.runtime.MutableState pageState, ViewerViewModel sessionController, androidx.compose.runtime.MutableState selectedFileState, androidx.compose.runtime.MutableState fileInfoState,
            State pageCountState, SafeLauncher outputNamer, String baseName, ResourceIndex entitlements, androidx.compose.runtime.MutableState fileTypeState, androidx.compose.runtime.MutableState previewState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState toolConfigState, androidx.compose.runtime.MutableState selectionState,
            androidx.compose.runtime.MutableState convertState, androidx.compose.runtime.MutableState compressState, androidx.compose.runtime.MutableState extractState, androidx.compose.runtime.MutableState reverseState, androidx.compose.runtime.MutableState loopState, androidx.compose.runtime.MutableState metadataState, androidx.compose.runtime.MutableState privacyState,
            androidx.compose.runtime.MutableState sharingState, androidx.compose.runtime.MutableState outputState) {
        this.options = options;
        this.isFree = isFree;
        this.resources = resources;
        this.navigation = navigation;
        this.context = context;
        this.fileLauncher = fileLauncher;
        this.pageState = pageState;
        this.sessionController = sessionController;
        this.selectedFileState = selectedFileState;
        this.fileInfoState = fileInfoState;
        this.pageCountState = pageCountState;
        this.outputNamer = outputNamer;
        this.baseName = baseName;
        this.entitlements = entitlements;
        this.fileTypeState = fileTypeState;
        this.previewState = previewState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.toolConfigState = toolConfigState;
        this.selectionState = selectionState;
        this.convertState = convertState;
        this.compressState = compressState;
        this.extractState = extractState;
        this.reverseState = reverseState;
        this.loopState = loopState;
        this.metadataState = metadataState;
        this.privacyState = privacyState;
        this.sharingState = sharingState;
        this.outputState = outputState;
    }

    /**
     * Called by Compose with the Composer as o and the boxed change flags as changed. It returns
     * the List that the caller shows. The outer replace group opened below is closed just before
     * the return, and every path between keeps its own groups balanced.
     */
    @Override
    public final Object invoke(Object o, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) changed).getClass();
        // Outer group for the whole body, matched by the endReplaceGroup just before return.
        // Removing either side would misalign the slot table for everything composed after this
        // lambda.
        composer.startReplaceGroup(-1347859159);
        ReadyState options = this.options;
        // Returned as the result on both non-image paths. It is also used as the animation list
        // when the file is not a GIF, so no new list is allocated in those cases.
        java.util.List emptyList = EmptyLists.g;
        List result;
        if (options != null) {
            boolean editMode = options.editMode;
            // Only FileKind2.Image produces groups. Any other kind takes the else branch below,
            // which opens an empty group under a different key and yields the empty list.
            if (options.effectiveKind == FileKind2.Image) {
                // Group for the image path, closed after the three groups are assembled. Its key
                // differs from the non-image key, so switching file kind swaps the whole subtree
                // instead of reusing slots.
                composer.startReplaceGroup(-422301177);
                // Holds whether the extension was resolved and its text. Every tool below requires
                // resolved to be true, so an unresolved file gets three groups with no actions.
                ImageExtensionResolution resolution = (ImageExtensionResolution) fileInfoState.getValue();
                kotlin.Pair pageCountPair = (kotlin.Pair) this.pageCountState.getValue();
                Integer pageCount;
                if (pageCountPair != null) {
                    // The frame count drives the animation thresholds. For example, a pair holding
                    // 2 enables the two-frame tools for a paid user but not the three-frame ones.
                    pageCount = (Integer) pageCountPair.g;
                } else {
                    pageCount = null;
                }
                androidx.compose.runtime.MutableState resources = this.resources;
                // Fetched on every composition from the Resources in the holder. The resource id
                // comes from NPFog.d and is used as returned.
                String proLabel = ((Resources) resources.getValue()).getString(NPFog.d(2132456082));
                boolean isFree = this.isFree;
                // The badge text is only shown to free users
                if (!isFree) {
                    proLabel = null;
                }
                // Group around building the convert list. It is closed right after the list is
                // passed to ComposeUtilsKt.d, so all the conditional sub-groups below nest inside
                // it.
                composer.startReplaceGroup(1787536805);
                // Tools are appended in a fixed order: convert, images to PDF, SVG compress, SVGZ
                // decompress, icon frames, PNG copy. So the menu order follows these blocks, not
                // the catalog.
                ActionList convertActions = ComposeUtilsKt.j();
                // Every pro marker below compares a catalog tier, looked up for the AndroidApp
                // platform, against this Pro value. A key whose tier is anything else yields
                // false.
                LicenseTier pro = LicenseTier.Pro;
                TargetPlatform platform = TargetPlatform.AndroidApp;
                ResourceIndex resourceIndex = this.entitlements;
                androidx.compose.runtime.MutableState fileType = this.fileTypeState;
                // rememberedValue returns this object for a slot never written. Comparing against
                // it is how each block detects first composition and builds a handler then.
                Object emptySentinel = ComposerCompanion.a;
                // Convert needs three things: edit mode off, a resolved extension, and
                // isConvertibleFormat accepting that extension.
                if (!editMode && (resolution.resolved && DocumentOpenUtils.isConvertibleFormat(resolution.extension))) {
                    composer.startReplaceGroup(-340566225);
                    String title = StringResources.d0(R.string.image_tool_convert, composer);
                    String description = StringResources.d0(R.string.image_tool_convert_desc, composer);
                    ImageVector icon = TransformIcons.a();
                    ActionId actionId = ActionId.ImageConvert;
                    androidx.compose.runtime.MutableState fileTypeCopy = fileType;
                    // availabilityOf is called twice: once to set enabled and once to pull the
                    // reason. For example, Available2 gives enabled true and a null reason.
                    // Unavailable2 gives enabled false and its reason text in the label slot,
                    // where other tools put the pro label.
                    boolean enabled = resourceIndex.availabilityOf(actionId) instanceof Available2;
                    Object actionsByKey = ActionCatalog2.actionsByKey;
                    // Uses catalog key "image.convert". The same key also marks the SVGZ,
                    // icon-frames, GIF frames, sprite-sheet and first-frame tools.
                    boolean proMarked = ActionCatalog2.tierOf("image.convert", platform) == pro;
                    ActionAvailability availability = resourceIndex.availabilityOf(actionId);
                    Unavailable2 unavailable;
                    if (availability instanceof Unavailable2) {
                        unavailable = (Unavailable2) availability;
                    } else {
                        unavailable = null;
                    }
                    String reason = unavailable != null ? unavailable.reason : null;
                    boolean sourceChanged = composer.changedInstance(options);
                    Object cached = composer.rememberedValue();
                    Object callback;
                    // The value read back is reused only when composer.changedInstance(options) is false and the
                    // value is not emptySentinel. Otherwise a new ImagePickerTask is built and
                    // passed to q0, so a different options object always produces a new callback.
                    if (!sourceChanged && cached != emptySentinel) {
                        callback = cached;
                        // Re-assigns the same holder, so fileType is the same reference on both
                        // paths and later blocks read one definitely assigned variable.
                        fileType = fileTypeCopy;
                    } else {
                        callback = new ImagePickerTask(options, fileType = fileTypeCopy, previewState, progressState, errorState, this.toolConfigState);
                        // The new handler is written into the slot just read, so the next
                        // composition finds it unless options changes identity.
                        composer.updateRememberedValue(callback);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) callback;
                    // Arguments in order are title, description, icon, enabled, label text, a
                    // false flag, pro marker, click handler, and 96. The PNG-copy and
                    // remove-metadata actions pass 224 instead of 96.
                    convertActions.add(new ViewerToolAction(title, description, icon, enabled, reason, false, proMarked, onClick, 96));
                    composer.endReplaceGroup();
                } else {
                    // When convert does not apply, an empty group with its own key still occupies
                    // this position. The groups that follow then sit at a position that does not
                    // depend on this branch.
                    composer.startReplaceGroup(-339357287);
                    composer.endReplaceGroup();
                }
                Context context = this.context;
                androidx.compose.runtime.MutableState fileTypeCopy2;
                // Images-to-PDF needs edit mode off, a resolved non-null extension, and that
                // extension (lowercased) not being in VECTOR_EXTENSIONS.
                if (!editMode && resolution.resolved) {
                    String extension = resolution.extension;
                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    if (extension != null) {
                        // Lowercasing with Locale.ROOT gives the same result on every device
                        // locale. For example, "PNG" becomes "png" before the set lookup, so case
                        // never hides a match.
                        String lower = extension.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                        if (!DocumentOpenUtils.VECTOR_EXTENSIONS.contains(lower)) {
                            composer.startReplaceGroup(-339230962);
                            String title = StringResources.d0(R.string.image_tool_images_to_pdf, composer);
                            String description = StringResources.d0(R.string.image_tool_images_to_pdf_desc, composer);
                            ImageVector icon = NameListUtils.v();
                            // Free users see this tool disabled, with proLabel as its label. Paid
                            // users see it enabled with a null label, since proLabel was cleared
                            // above.
                            boolean enabled = !isFree;
                            Object actionsByKey = ActionCatalog2.actionsByKey;
                            // Marked pro from the "pdf.fromimages" catalog key, which no other
                            // tool in this method uses.
                            boolean proMarked = ActionCatalog2.tierOf("pdf.fromimages", platform) == pro;
                            // Keys are combined with the non-short-circuit | so that every changed
                            // and changedInstance call runs. Each call checks and records its own
                            // slot, and skipping one would shift the slots read by the calls after
                            // it.
                            boolean changedA = composer.changedInstance(options) | composer.changedInstance(convertActions);
                            SafeLauncher outputNamer = this.outputNamer;
                            boolean changedB = changedA | composer.changed(outputNamer) | composer.changedInstance(context);
                            String baseName = this.baseName;
                            boolean changedC = changedB | composer.changed(baseName);
                            Object cached = composer.rememberedValue();
                            Object callback;
                            if (!changedC && cached != emptySentinel) {
                                callback = cached;
                                fileTypeCopy2 = fileType;
                            } else {
                                ActionList convertActionsB;
                                // This handler captures convertActions itself along with the
                                // selection state, namer, context and base name. It is built
                                // through the same ImagePickerTask class as the convert handler,
                                // but with a different set of arguments.
                                callback = new ImagePickerTask(options, convertActionsB = convertActions, fileTypeCopy2 = fileType, this.selectionState, outputNamer, context, baseName);
                                convertActions = convertActionsB;
                                composer.updateRememberedValue(callback);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) callback;
                            convertActions.add(new ViewerToolAction(title, description, icon, enabled, proLabel, false, proMarked, onClick, 96));
                            composer.endReplaceGroup();
                        } else {
                            fileTypeCopy2 = fileType;
                            composer.startReplaceGroup(-338113319);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Null extension: no images-to-PDF tool. The empty group uses the same key
                        // as the other skip paths, so every skip leaves an identical slot shape.
                        fileTypeCopy2 = fileType;
                        composer.startReplaceGroup(-338113319);
                        composer.endReplaceGroup();
                    }
                } else {
                    fileTypeCopy2 = fileType;
                    composer.startReplaceGroup(-338113319);
                    composer.endReplaceGroup();
                }
                RecorderHandle navigation = this.navigation;
                kotlinx.coroutines.CoroutineScope fileLauncher = this.fileLauncher;
                androidx.compose.runtime.MutableState pageState = this.pageState;
                ViewerViewModel sessionController = this.sessionController;
                androidx.compose.runtime.MutableState selectedFile = this.selectedFileState;
                androidx.compose.runtime.MutableState convertStateCopy = convertState;
                androidx.compose.runtime.MutableState compressStateCopy = compressState;
                androidx.compose.runtime.MutableState extractStateCopy = extractState;
                androidx.compose.runtime.MutableState reverseStateCopy = reverseState;
                androidx.compose.runtime.MutableState loopStateCopy = loopState;
                androidx.compose.runtime.MutableState resourcesCopy;
                ViewerViewModel sessionControllerCopy;
                androidx.compose.runtime.MutableState pageCopy;
                androidx.compose.runtime.MutableState selectedFileCopy;
                ReadyState optionsCopy;
                androidx.compose.runtime.MutableState compressCopy;
                androidx.compose.runtime.MutableState extractCopy;
                androidx.compose.runtime.MutableState reverseCopy;
                // The SVG branch leaves this block early so it skips the shared empty group below
                tools: {
                    if (!editMode) {
                        if (resolution.resolved) {
                            String extension = resolution.extension;
                            Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                            String lower;
                            if (extension != null) {
                                lower = extension.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                            } else {
                                lower = null;
                            }
                            // areEqual treats a null lower as unequal to "svg", so an
                            // extension-less file skips this tool without a separate null branch.
                            if (Intrinsics.areEqual(lower, "svg")) {
                                composer.startReplaceGroup(-337996480);
                                String title = StringResources.d0(R.string.image_tool_svgz_compress, composer);
                                String description = StringResources.d0(R.string.image_tool_svgz_compress_desc, composer);
                                ImageVector icon = DocumentSignatureUtils.h();
                                boolean enabled = !isFree;
                                Object actionsByKey = ActionCatalog2.actionsByKey;
                                boolean proMarked;
                                // Marked pro from the "image.compress" catalog key, the same key
                                // used later by the GIF halve and merge tools.
                                if (ActionCatalog2.tierOf("image.compress", platform) == pro) {
                                    proMarked = true;
                                } else {
                                    proMarked = false;
                                }
                                // These eight values are the remember keys shared by every
                                // LineSpan handler. The captured state holders for convert,
                                // compress, extract, reverse, loop and file type are not keys, so
                                // swapping those alone keeps the old handler.
                                boolean changed2 = composer.changed(resources) | composer.changed(navigation) | composer.changedInstance(context) | composer.changedInstance(fileLauncher) | composer.changed(pageState) | composer.changedInstance(sessionController)
                                        | composer.changed(selectedFile) | composer.changedInstance(options);
                                Object callback = composer.rememberedValue();
                                androidx.compose.runtime.MutableState convertCopy;
                                if (!changed2 && callback != emptySentinel) {
                                    resourcesCopy = resources;
                                    extractCopy = extractStateCopy;
                                    sessionControllerCopy = sessionController;
                                    pageCopy = pageState;
                                    reverseCopy = reverseStateCopy;
                                    compressCopy = compressStateCopy;
                                    selectedFileCopy = selectedFile;
                                    optionsCopy = options;
                                    convertCopy = convertStateCopy;
                                } else {
                                    kotlinx.coroutines.CoroutineScope launcher;
                                    androidx.compose.runtime.MutableState loopTemp;
                                    androidx.compose.runtime.MutableState fileTypeCopy3;
                                    // The assignments inside the argument list only copy the same
                                    // references into the Copy locals, so later blocks pass
                                    // identical holders. The trailing integer is the only argument
                                    // that differs between the LineSpan handlers built in this
                                    // method.
                                    callback = new LineSpan(optionsCopy = options, fileTypeCopy3 = fileTypeCopy2, resourcesCopy = resources, context, navigation, convertCopy = convertStateCopy, compressCopy = compressStateCopy,
                                            pageCopy = pageState, sessionControllerCopy = sessionController, selectedFileCopy = selectedFile, extractCopy = extractStateCopy, reverseCopy = reverseStateCopy, loopTemp = loopStateCopy,
                                            launcher = fileLauncher, 5);
                                    fileTypeCopy2 = fileTypeCopy3;
                                    fileLauncher = launcher;
                                    loopStateCopy = loopTemp;
                                    composer.updateRememberedValue(callback);
                                }
                                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) callback;
                                convertActions.add(new ViewerToolAction(title, description, icon, enabled, proLabel, false, proMarked, onClick, 96));
                                composer.endReplaceGroup();
                                convertStateCopy = convertCopy;
                                // Leaves the block so the shared empty group below is not also
                                // opened. The SVG path already contributed its own group at this
                                // position.
                                break tools;
                            }
                            // Non-SVG resolved path: the Copy locals get the same references here
                            // because Java needs them definitely assigned before the code after
                            // the block reads them.
                            selectedFileCopy = selectedFile;
                            optionsCopy = options;
                            resourcesCopy = resources;
                            extractCopy = extractStateCopy;
                            reverseCopy = reverseStateCopy;
                            sessionControllerCopy = sessionController;
                        } else {
                            // Unresolved path: same aliasing as above, so every route out of the
                            // block leaves all Copy locals assigned.
                            resourcesCopy = resources;
                            extractCopy = extractStateCopy;
                            reverseCopy = reverseStateCopy;
                            sessionControllerCopy = sessionController;
                            selectedFileCopy = selectedFile;
                            optionsCopy = options;
                        }
                        pageCopy = pageState;
                        compressCopy = compressStateCopy;
                    } else {
                        // Edit-mode path: assigns the same aliases. Edit mode adds no tool here
                        // but still reaches the shared empty group.
                        extractCopy = extractStateCopy;
                        sessionControllerCopy = sessionController;
                        selectedFileCopy = selectedFile;
                        optionsCopy = options;
                        pageCopy = pageState;
                        resourcesCopy = resources;
                        compressCopy = compressStateCopy;
                        reverseCopy = reverseStateCopy;
                    }
                    // Shared empty group for every path except SVG, keeping this slot position
                    // filled whichever way the block ends.
                    composer.startReplaceGroup(-337234407);
                    composer.endReplaceGroup();
                }
                if (!editMode && resolution.resolved) {
                    String extension = resolution.extension;
                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    String lower;
                    if (extension != null) {
                        lower = extension.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    } else {
                        lower = null;
                    }
                    // SVGZ decompress appears only for an exact lowercased "svgz". It never
                    // appears together with the SVG compress tool, because one extension cannot
                    // equal both.
                    if (Intrinsics.areEqual(lower, "svgz")) {
                        composer.startReplaceGroup(-337114468);
                        String title = StringResources.d0(R.string.image_tool_svgz_decompress, composer);
                        String description = StringResources.d0(R.string.image_tool_svgz_decompress_desc, composer);
                        ImageVector icon = DocUtils.C();
                        boolean enabled = !isFree;
                        Object actionsByKey = ActionCatalog2.actionsByKey;
                        // Keeps the current compress holder so it can be restored below. On both
                        // cache paths compressCopy then still refers to the same object.
                        androidx.compose.runtime.MutableState compressCopy2 = compressCopy;
                        boolean proMarked = ActionCatalog2.tierOf("image.convert", platform) == pro;
                        // Same eight keys as the SVG handler, read through the Copy aliases, which
                        // hold identical references.
                        boolean changed2 = composer.changed(resourcesCopy) | composer.changed(navigation) | composer.changedInstance(context) | composer.changedInstance(fileLauncher) | composer.changed(pageCopy) | composer.changedInstance(sessionControllerCopy)
                                | composer.changed(selectedFileCopy) | composer.changedInstance(optionsCopy);
                        Object callback = composer.rememberedValue();
                        androidx.compose.runtime.MutableState convertCopy;
                        if (!changed2 && callback != emptySentinel) {
                            compressCopy = compressCopy2;
                            convertCopy = convertStateCopy;
                        } else {
                            kotlinx.coroutines.CoroutineScope launcher;
                            androidx.compose.runtime.MutableState fileTypeCopy3;
                            androidx.compose.runtime.MutableState loopTemp;
                            callback = new LineSpan(optionsCopy, fileTypeCopy3 = fileTypeCopy2, resourcesCopy, context, navigation, convertCopy = convertStateCopy, compressCopy = compressCopy2, pageCopy, sessionControllerCopy, selectedFileCopy,
                                    extractCopy, reverseCopy, loopTemp = loopStateCopy, launcher = fileLauncher, 6);
                            fileTypeCopy2 = fileTypeCopy3;
                            fileLauncher = launcher;
                            loopStateCopy = loopTemp;
                            composer.updateRememberedValue(callback);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) callback;
                        convertActions.add(new ViewerToolAction(title, description, icon, enabled, proLabel, false, proMarked, onClick, 96));
                        composer.endReplaceGroup();
                        convertStateCopy = convertCopy;
                    } else {
                        composer.startReplaceGroup(-336348551);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-336348551);
                    composer.endReplaceGroup();
                }
                androidx.compose.runtime.MutableState loopCopy;
                if (!editMode && resolution.resolved) {
                    String extension = resolution.extension;
                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    // Built fresh each composition. The icon-frames tool is added when
                    // CollectionUtils.l0 accepts the lowercased extension against this two-element
                    // list of "ico" and "cur".
                    Iterable iterable = (Iterable) ArrayUtils.a2(new String[]{"ico", "cur"});
                    String lower;
                    if (extension != null) {
                        lower = extension.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    } else {
                        lower = null;
                    }
                    // A null lower is passed as is. The icon-frames tool then depends on what
                    // CollectionUtils.l0 returns for null.
                    if (CollectionUtils.l0(iterable, lower)) {
                        composer.startReplaceGroup(-336226783);
                        String title = StringResources.d0(R.string.image_tool_icon_frames, composer);
                        String description = StringResources.d0(R.string.image_tool_icon_frames_desc, composer);
                        ImageVector icon = DocumentSignatureUtils.h();
                        boolean enabled = !isFree;
                        Object actionsByKey = ActionCatalog2.actionsByKey;
                        boolean proMarked = ActionCatalog2.tierOf("image.convert", platform) == pro;
                        boolean changed2 = composer.changed(resourcesCopy) | composer.changed(navigation) | composer.changedInstance(context) | composer.changedInstance(fileLauncher) | composer.changed(pageCopy) | composer.changedInstance(sessionControllerCopy)
                                | composer.changed(selectedFileCopy) | composer.changedInstance(optionsCopy);
                        Object callback = composer.rememberedValue();
                        if (!changed2 && callback != emptySentinel) {
                            // On the cached path loopCopy still needs a value, because the GIF
                            // handlers later pass it to their constructors.
                            loopCopy = loopStateCopy;
                        } else {
                            androidx.compose.runtime.MutableState compressCopy2;
                            kotlinx.coroutines.CoroutineScope launcher;
                            androidx.compose.runtime.MutableState fileTypeCopy3;
                            androidx.compose.runtime.MutableState convertCopy;
                            callback = new LineSpan(optionsCopy, fileTypeCopy3 = fileTypeCopy2, resourcesCopy, context, navigation, convertCopy = convertStateCopy, compressCopy2 = compressCopy, pageCopy, sessionControllerCopy, selectedFileCopy,
                                    extractCopy, reverseCopy, loopCopy = loopStateCopy, launcher = fileLauncher, 7);
                            compressCopy = compressCopy2;
                            convertStateCopy = convertCopy;
                            fileTypeCopy2 = fileTypeCopy3;
                            fileLauncher = launcher;
                            composer.updateRememberedValue(callback);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) callback;
                        convertActions.add(new ViewerToolAction(title, description, icon, enabled, proLabel, false, proMarked, onClick, 96));
                        composer.endReplaceGroup();
                    } else {
                        loopCopy = loopStateCopy;
                        composer.startReplaceGroup(-335465671);
                        composer.endReplaceGroup();
                    }
                } else {
                    loopCopy = loopStateCopy;
                    composer.startReplaceGroup(-335465671);
                    composer.endReplaceGroup();
                }
                // PNG copy is gated by isUnsupportedImageFormat on the raw, not lowercased,
                // extension, unlike the SVG, SVGZ and icon checks above.
                if (!editMode && (resolution.resolved && DocumentOpenUtils.isUnsupportedImageFormat(resolution.extension))) {
                    composer.startReplaceGroup(-335354071);
                    String title = StringResources.d0(R.string.ui_edit_png_copy, composer);
                    String description = StringResources.d0(R.string.image_tool_png_copy_desc, composer);
                    ImageVector icon = MiscUtils.getContentCopyIcon();
                    boolean enabled = !isFree;
                    // Only the session controller and options are keys here. The file-type holder
                    // captured by ActionDispatcher never triggers a rebuild.
                    boolean changed3 = composer.changedInstance(sessionControllerCopy) | composer.changedInstance(optionsCopy);
                    Object callback = composer.rememberedValue();
                    if (changed3 || callback == emptySentinel) {
                        // The dispatcher receives the controller, options, file-type holder and
                        // the integer 29, and nothing else.
                        callback = new ActionDispatcher(sessionControllerCopy, optionsCopy, fileTypeCopy2, 29);
                        composer.updateRememberedValue(callback);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) callback;
                    // This tool always passes false as its pro marker, with no catalog lookup. It
                    // is still disabled for free users and labelled with proLabel.
                    convertActions.add(new ViewerToolAction(title, description, icon, enabled, proLabel, false, false, onClick, 224));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-334754407);
                    composer.endReplaceGroup();
                }
                // The list built so far is passed through ComposeUtilsKt.d, and the returned value
                // becomes the convert group's items.
                ActionList convertGroup = ComposeUtilsKt.d(convertActions);
                // Closes the convert-list group. Every tool group opened inside it has already
                // been closed, so nesting stays balanced.
                composer.endReplaceGroup();
                androidx.compose.runtime.MutableState fileTypeForMetadata;
                List animationActions;
                if (!editMode && resolution.resolved) {
                    String extension = resolution.extension;
                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    String lower;
                    if (extension != null) {
                        lower = extension.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    } else {
                        lower = null;
                    }
                    // The whole animation group is GIF-only. Any other extension, edit mode, or an
                    // unresolved file leaves animationActions as the empty list.
                    if (Intrinsics.areEqual(lower, "gif")) {
                        // Group for the GIF tool set. All nine actions are built inside it and it
                        // closes only after they are collected.
                        composer.startReplaceGroup(-414789009);
                        String title = StringResources.d0(R.string.image_tool_gif_extract_frames, composer);
                        String description = StringResources.d0(R.string.image_tool_gif_extract_frames_desc, composer);
                        ImageVector icon = DocumentSignatureUtils.h();
                        // Frames, sprite sheet and first frame all share this value: enabled only
                        // for non-free users, regardless of frame count.
                        boolean enabled = !isFree;
                        Object actionsByKey = ActionCatalog2.actionsByKey;
                        boolean proMarked = ActionCatalog2.tierOf("image.convert", platform) == pro;
                        boolean changed2 = composer.changed(resourcesCopy) | composer.changed(navigation) | composer.changedInstance(context) | composer.changedInstance(fileLauncher) | composer.changed(pageCopy) | composer.changedInstance(sessionControllerCopy)
                                | composer.changed(selectedFileCopy) | composer.changedInstance(optionsCopy);
                        Object callback = composer.rememberedValue();
                        androidx.compose.runtime.MutableState convertCopy;
                        androidx.compose.runtime.MutableState compressCopy2;
                        androidx.compose.runtime.MutableState extractCopy2;
                        if (!changed2 && callback != emptySentinel) {
                            convertCopy = convertStateCopy;
                            compressCopy2 = compressCopy;
                            extractCopy2 = extractCopy;
                        } else {
                            kotlinx.coroutines.CoroutineScope launcher;
                            androidx.compose.runtime.MutableState fileTypeCopy3;
                            callback = new LineSpan(optionsCopy, fileTypeCopy3 = fileTypeCopy2, resourcesCopy, context, navigation, convertCopy = convertStateCopy, compressCopy2 = compressCopy, pageCopy, sessionControllerCopy, selectedFileCopy,
                                    extractCopy2 = extractCopy, reverseCopy, loopCopy, launcher = fileLauncher, 8);
                            fileTypeCopy2 = fileTypeCopy3;
                            fileLauncher = launcher;
                            composer.updateRememberedValue(callback);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) callback;
                        // Built now but placed in the array only later. Construction order here
                        // differs from the final array order only for the merge action.
                        ViewerToolAction gifFrames = new ViewerToolAction(title, description, icon, enabled, proLabel, false, proMarked, onClick, 96);
                        String spriteTitle = StringResources.d0(R.string.image_tool_gif_sprite_sheet, composer);
                        String spriteDescription = StringResources.d0(R.string.image_tool_gif_sprite_sheet_desc, composer);
                        ImageVector spriteIcon = DocumentSupport.u();
                        boolean spriteProMarked = ActionCatalog2.tierOf("image.convert", platform) == pro;
                        boolean changed4 = composer.changed(resourcesCopy) | composer.changed(navigation) | composer.changedInstance(context) | composer.changedInstance(fileLauncher) | composer.changed(pageCopy) | composer.changedInstance(sessionControllerCopy)
                                | composer.changed(selectedFileCopy) | composer.changedInstance(optionsCopy);
                        Object spriteCallback = composer.rememberedValue();
                        // The sprite, first-frame and later GIF handlers each read their own
                        // remembered slot. Each therefore keeps a separate cached LineSpan even
                        // though the keys are identical.
                        if (changed4 || spriteCallback == emptySentinel) {
                            androidx.compose.runtime.MutableState loopTemp;
                            kotlinx.coroutines.CoroutineScope launcher;
                            androidx.compose.runtime.MutableState fileTypeCopy3;
                            spriteCallback = new LineSpan(optionsCopy, fileTypeCopy3 = fileTypeCopy2, resourcesCopy, context, navigation, convertCopy, compressCopy2, pageCopy, sessionControllerCopy, selectedFileCopy, extractCopy2, reverseCopy,
                                    loopTemp = loopCopy, launcher = fileLauncher, 9);
                            fileTypeCopy2 = fileTypeCopy3;
                            fileLauncher = launcher;
                            loopCopy = loopTemp;
                            composer.updateRememberedValue(spriteCallback);
                        }
                        kotlin.jvm.functions.Function0 spriteOnClick = (kotlin.jvm.functions.Function0) spriteCallback;
                        ViewerToolAction spriteSheet = new ViewerToolAction(spriteTitle, spriteDescription, spriteIcon, enabled, proLabel, false, spriteProMarked, spriteOnClick, 96);
                        String firstTitle = StringResources.d0(R.string.image_tool_gif_first_frame, composer);
                        String firstDescription = StringResources.d0(R.string.image_tool_gif_first_frame_desc, composer);
                        ImageVector firstIcon = ReaderUtils.q();
                        boolean firstProMarked = ActionCatalog2.tierOf("image.convert", platform) == pro;
                        boolean changed6 = composer.changed(resourcesCopy) | composer.changed(navigation) | composer.changedInstance(context) | composer.changedInstance(fileLauncher) | composer.changed(pageCopy) | composer.changedInstance(sessionControllerCopy)
                                | composer.changed(selectedFileCopy) | composer.changedInstance(optionsCopy);
                        Object firstCallback = composer.rememberedValue();
                        if (changed6 || firstCallback == emptySentinel) {
                            androidx.compose.runtime.MutableState loopTemp;
                            kotlinx.coroutines.CoroutineScope launcher;
                            androidx.compose.runtime.MutableState fileTypeCopy3;
                            firstCallback = new LineSpan(optionsCopy, fileTypeCopy3 = fileTypeCopy2, resourcesCopy, context, navigation, convertCopy, compressCopy2, pageCopy, sessionControllerCopy, selectedFileCopy, extractCopy2, reverseCopy,
                                    loopTemp = loopCopy, launcher = fileLauncher, 10);
                            fileTypeCopy2 = fileTypeCopy3;
                            fileLauncher = launcher;
                            loopCopy = loopTemp;
                            composer.updateRememberedValue(firstCallback);
                        }
                        kotlin.jvm.functions.Function0 firstOnClick = (kotlin.jvm.functions.Function0) firstCallback;
                        ViewerToolAction firstFrame = new ViewerToolAction(firstTitle, firstDescription, firstIcon, enabled, proLabel, false, firstProMarked, firstOnClick, 96);
                        String reverseTitle = StringResources.d0(R.string.image_tool_gif_reverse, composer);
                        String reverseDescription = StringResources.d0(R.string.image_tool_gif_reverse_desc, composer);
                        // The reverse icon is built only when NameListUtils.n is null. The result
                        // is stored there, so later calls reuse the same ImageVector instead of
                        // rebuilding the path.
                        ImageVector reverseIcon = NameListUtils.n;
                        if (reverseIcon == null) {
                            // Builds the outlined fast-rewind icon from fixed literal path
                            // commands. The finished vector is what the static field keeps.
                            IconBuilder iconBuilder = new IconBuilder("Outlined.FastRewind", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = ThemeColors.a;
                            PathBuilder pathBuilder = new PathBuilder(Color2.b);
                            androidx.lifecycle.b_2 builder = new androidx.lifecycle.b_2(11);
                            builder.E(18.0F, 9.86F);
                            com.cynevex.universalfileopener.R(4.28F);
                            builder.B(14.97F, 12.0F);
                            builder.B(18.0F, 9.86F);
                            builder.F(-9.0F, 0.0F);
                            com.cynevex.universalfileopener.R(4.28F);
                            builder.B(5.97F, 12.0F);
                            builder.B(9.0F, 9.86F);
                            builder.E(20.0F, 6.0F);
                            builder.C(-8.5F, 6.0F);
                            BoxFormatter.q(builder, 8.5F, 6.0F, 20.0F, 6.0F);
                            builder.E(11.0F, 6.0F);
                            builder.C(-8.5F, 6.0F);
                            BoxFormatter.q(builder, 8.5F, 6.0F, 11.0F, 6.0F);
                            IconBuilder.a(iconBuilder, (ArrayList) builder.h, 0, pathBuilder, 1.0F, 2, 1.0F);
                            reverseIcon = NameListUtils.n = iconBuilder.b();
                        }
                        // Reverse, boomerang, faster and slower are marked pro from the
                        // "image.edit" catalog key.
                        boolean reverseProMarked = ActionCatalog2.tierOf("image.edit", platform) == pro;
                        // Needs a paid user and at least two frames, or an unknown count. For
                        // example, a paid user with 1 frame gives false, with 2 gives true, and
                        // with null gives true. A free user is always false.
                        boolean reverseEnabled = !isFree && (pageCount == null || pageCount.intValue() >= 2);
                        // The label comes from ComposerSupport.frameRequirementLabel with the same
                        // frame count, free flag, pro label and resources, plus the threshold 2
                        // used in the enabled check.
                        String reverseLabel = ComposerSupport.frameRequirementLabel(pageCount, isFree, proLabel, resourcesCopy, 2);
                        boolean changed7 = composer.changed(resourcesCopy) | composer.changed(navigation) | composer.changedInstance(context) | composer.changedInstance(fileLauncher) | composer.changed(pageCopy) | composer.changedInstance(sessionControllerCopy)
                                | composer.changed(selectedFileCopy) | composer.changedInstance(optionsCopy);
                        Object reverseCallback = composer.rememberedValue();
                        Object reverseOnClickHolder;
                        androidx.compose.runtime.MutableState extractCopy3;
                        androidx.compose.runtime.MutableState reverseCopy2;
                        androidx.compose.runtime.MutableState convertCopy2;
                        androidx.compose.runtime.MutableState compressCopy3;
                        // The Copy2 and Copy3 locals set here and in the else branch hold the same
                        // holders as before. The later GIF blocks read them, so both branches must
                        // assign all four.
                        if (!changed7 && reverseCallback != emptySentinel) {
                            reverseOnClickHolder = reverseCallback;
                            convertCopy2 = convertCopy;
                            extractCopy3 = extractCopy2;
                            reverseCopy2 = reverseCopy;
                            compressCopy3 = compressCopy2;
                        } else {
                            kotlinx.coroutines.CoroutineScope launcher;
                            androidx.compose.runtime.MutableState fileTypeCopy3;
                            androidx.compose.runtime.MutableState loopTemp;
                            reverseOnClickHolder = new LineSpan(optionsCopy, fileTypeCopy3 = fileTypeCopy2, resourcesCopy, context, navigation, convertCopy2 = convertCopy, compressCopy3 = compressCopy2, pageCopy, sessionControllerCopy, selectedFileCopy,
                                    extractCopy3 = extractCopy2, reverseCopy2 = reverseCopy, loopTemp = loopCopy, launcher = fileLauncher, 11);
                            fileTypeCopy2 = fileTypeCopy3;
                            fileLauncher = launcher;
                            loopCopy = loopTemp;
                            composer.updateRememberedValue(reverseOnClickHolder);
                        }
                        kotlin.jvm.functions.Function0 reverseOnClick = (kotlin.jvm.functions.Function0) reverseOnClickHolder;
                        ViewerToolAction reverse = new ViewerToolAction(reverseTitle, reverseDescription, reverseIcon, reverseEnabled, reverseLabel, false, reverseProMarked, reverseOnClick, 96);
                        String boomerangTitle = StringResources.d0(R.string.image_tool_gif_boomerang, composer);
                        String boomerangDescription = StringResources.d0(R.string.image_tool_gif_boomerang_desc, composer);
                        ImageVector boomerangIcon = DocumentSupport.q;
                        // Same lazy pattern as the reverse icon: built once into
                        // DocumentSupport.q, then reused by later compositions.
                        if (boomerangIcon == null) {
                            // The outlined loop icon's path is fixed literal data passed through
                            // the builder calls below.
                            IconBuilder iconBuilder = new IconBuilder("Outlined.Loop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = ThemeColors.a;
                            PathBuilder pathBuilder = new PathBuilder(Color2.b);
                            androidx.lifecycle.b_2 builder = HashUtils.d(12.0F, 4.0F, 12.0F, 1.0F);
                            builder.B(8.0F, 5.0F);
                            builder.C(4.0F, 4.0F);
                            builder.B(12.0F, 6.0F);
                            builder.s(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            builder.s(0.0F, 1.01F, -0.25F, 1.97F, -0.7F, 2.8F);
                            builder.C(1.46F, 1.46F);
                            builder.r(19.54F, 15.03F, 20.0F, 13.57F, 20.0F, 12.0F);
                            builder.s(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                            builder.n();
                            builder.E(12.0F, 18.0F);
                            builder.s(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                            builder.s(0.0F, -1.01F, 0.25F, -1.97F, 0.7F, -2.8F);
                            builder.B(5.24F, 7.74F);
                            builder.r(4.46F, 8.97F, 4.0F, 10.43F, 4.0F, 12.0F);
                            builder.s(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                            com.cynevex.universalfileopener.R(3.0F);
                            builder.C(4.0F, -4.0F);
                            builder.C(-4.0F, -4.0F);
                            com.cynevex.universalfileopener.R(3.0F);
                            builder.n();
                            IconBuilder.a(iconBuilder, (ArrayList) builder.h, 0, pathBuilder, 1.0F, 2, 1.0F);
                            boomerangIcon = iconBuilder.b();
                            DocumentSupport.q = boomerangIcon;
                        }
                        boolean boomerangProMarked = ActionCatalog2.tierOf("image.edit", platform) == pro;
                        // Boomerang needs three frames. For example, a paid user with 2 frames
                        // gets false, while with 3 frames or an unknown count gets true.
                        boolean boomerangEnabled = !isFree && (pageCount == null || pageCount.intValue() >= 3);
                        // Threshold 3 is passed so the label matches the enabled rule just above.
                        String boomerangLabel = ComposerSupport.frameRequirementLabel(pageCount, isFree, proLabel, resourcesCopy, 3);
                        boolean changed8 = composer.changed(resourcesCopy) | composer.changed(navigation) | composer.changedInstance(context) | composer.changedInstance(fileLauncher) | composer.changed(pageCopy) | composer.changedInstance(sessionControllerCopy)
                                | composer.changed(selectedFileCopy) | composer.changedInstance(optionsCopy);
                        Object boomerangCallback = composer.rememberedValue();
                        androidx.compose.runtime.MutableState compressCopy4;
                        androidx.compose.runtime.MutableState convertCopy3;
                        if (!changed8 && boomerangCallback != emptySentinel) {
                            compressCopy4 = compressCopy3;
                            convertCopy3 = convertCopy2;
                        } else {
                            kotlinx.coroutines.CoroutineScope launcher;
                            androidx.compose.runtime.MutableState fileTypeCopy3;
                            androidx.compose.runtime.MutableState loopTemp;
                            boomerangCallback = new LineSpan(optionsCopy, fileTypeCopy3 = fileTypeCopy2, resourcesCopy, context, navigation, convertCopy3 = convertCopy2, compressCopy4 = compressCopy3, pageCopy, sessionControllerCopy, selectedFileCopy,
                                    extractCopy3, reverseCopy2, loopTemp = loopCopy, launcher = fileLauncher, 0);
                            fileTypeCopy2 = fileTypeCopy3;
                            fileLauncher = launcher;
                            loopCopy = loopTemp;
                            composer.updateRememberedValue(boomerangCallback);
                        }
                        kotlin.jvm.functions.Function0 boomerangOnClick = (kotlin.jvm.functions.Function0) boomerangCallback;
                        ViewerToolAction boomerang = new ViewerToolAction(boomerangTitle, boomerangDescription, boomerangIcon, boomerangEnabled, boomerangLabel, false, boomerangProMarked, boomerangOnClick, 96);
                        String fasterTitle = StringResources.d0(R.string.image_tool_gif_faster, composer);
                        String fasterDescription = StringResources.d0(R.string.image_tool_gif_faster_desc, composer);
                        ImageVector fasterIcon = DocumentSignatureUtils.m();
                        boolean fasterProMarked = ActionCatalog2.tierOf("image.edit", platform) == pro;
                        boolean fasterEnabled;
                        // Faster and slower both need a paid user and at least two frames or an
                        // unknown count. For example, a 1-frame GIF disables both even for paid
                        // users.
                        if (!isFree && (pageCount == null || pageCount.intValue() >= 2)) {
                            fasterEnabled = true;
                        } else {
                            fasterEnabled = false;
                        }
                        // Same label inputs as reverse, with threshold 2.
                        String fasterLabel = ComposerSupport.frameRequirementLabel(pageCount, isFree, proLabel, resourcesCopy, 2);
                        boolean changed9 = composer.changed(resourcesCopy) | composer.changed(navigation) | composer.changedInstance(context) | composer.changedInstance(fileLauncher) | composer.changed(pageCopy) | composer.changedInstance(sessionControllerCopy)
                                | composer.changed(selectedFileCopy) | composer.changedInstance(optionsCopy);
                        Object fasterCallback = composer.rememberedValue();
                        Object fasterOnClickHolder;
                        androidx.compose.runtime.MutableState convertCopy4;
                        if (!changed9 && fasterCallback != emptySentinel) {
                            convertCopy4 = convertCopy3;
                            fasterOnClickHolder = fasterCallback;
                        } else {
                            kotlinx.coroutines.CoroutineScope launcher;
                            androidx.compose.runtime.MutableState fileTypeCopy3;
                            androidx.compose.runtime.MutableState loopTemp;
                            fasterOnClickHolder = new LineSpan(optionsCopy, fileTypeCopy3 = fileTypeCopy2, resourcesCopy, context, navigation, convertCopy4 = convertCopy3, compressCopy4, pageCopy, sessionControllerCopy, selectedFileCopy,
                                    extractCopy3, reverseCopy2, loopTemp = loopCopy, launcher = fileLauncher, 1);
                            fileTypeCopy2 = fileTypeCopy3;
                            fileLauncher = launcher;
                            loopCopy = loopTemp;
                            composer.updateRememberedValue(fasterOnClickHolder);
                        }
                        kotlin.jvm.functions.Function0 fasterOnClick = (kotlin.jvm.functions.Function0) fasterOnClickHolder;
                        ViewerToolAction faster = new ViewerToolAction(fasterTitle, fasterDescription, fasterIcon, fasterEnabled, fasterLabel, false, fasterProMarked, fasterOnClick, 96);
                        String slowerTitle = StringResources.d0(R.string.image_tool_gif_slower, composer);
                        String slowerDescription = StringResources.d0(R.string.image_tool_gif_slower_desc, composer);
                        ImageVector slowerIcon = DocumentSignatureUtils.m();
                        boolean slowerProMarked = ActionCatalog2.tierOf("image.edit", platform) == pro;
                        boolean slowerEnabled;
                        if (!isFree && (pageCount == null || pageCount.intValue() >= 2)) {
                            slowerEnabled = true;
                        } else {
                            slowerEnabled = false;
                        }
                        // Threshold 2, matching slowerEnabled above.
                        String slowerLabel = ComposerSupport.frameRequirementLabel(pageCount, isFree, proLabel, resourcesCopy, 2);
                        boolean changed10 = composer.changed(resourcesCopy) | composer.changed(navigation) | composer.changedInstance(context) | composer.changedInstance(fileLauncher) | composer.changed(pageCopy) | composer.changedInstance(sessionControllerCopy)
                                | composer.changed(selectedFileCopy) | composer.changedInstance(optionsCopy);
                        Object slowerCallback = composer.rememberedValue();
                        androidx.compose.runtime.MutableState convertCopy5;
                        if (!changed10 && slowerCallback != emptySentinel) {
                            convertCopy5 = convertCopy4;
                        } else {
                            kotlinx.coroutines.CoroutineScope launcher;
                            androidx.compose.runtime.MutableState fileTypeCopy3;
                            androidx.compose.runtime.MutableState loopTemp;
                            slowerCallback = new LineSpan(optionsCopy, fileTypeCopy3 = fileTypeCopy2, resourcesCopy, context, navigation, convertCopy5 = convertCopy4, compressCopy4, pageCopy, sessionControllerCopy, selectedFileCopy,
                                    extractCopy3, reverseCopy2, loopTemp = loopCopy, launcher = fileLauncher, 2);
                            fileTypeCopy2 = fileTypeCopy3;
                            fileLauncher = launcher;
                            loopCopy = loopTemp;
                            composer.updateRememberedValue(slowerCallback);
                        }
                        kotlin.jvm.functions.Function0 slowerOnClick = (kotlin.jvm.functions.Function0) slowerCallback;
                        ViewerToolAction slower = new ViewerToolAction(slowerTitle, slowerDescription, slowerIcon, slowerEnabled, slowerLabel, false, slowerProMarked, slowerOnClick, 96);
                        String halveTitle = StringResources.d0(R.string.image_tool_gif_halve_frames, composer);
                        String halveDescription = StringResources.d0(R.string.image_tool_gif_halve_frames_desc, composer);
                        ImageVector halveIcon = DocumentDoc.s();
                        // Halve and merge are marked pro from the "image.compress" catalog key.
                        boolean halveProMarked = ActionCatalog2.tierOf("image.compress", platform) == pro;
                        // Halving requires three frames or an unknown count. For example, a paid
                        // user with 2 frames sees this disabled while faster and slower stay
                        // enabled.
                        boolean halveEnabled = !isFree && (pageCount == null || pageCount.intValue() >= 3);
                        String halveLabel = ComposerSupport.frameRequirementLabel(pageCount, isFree, proLabel, resourcesCopy, 3);
                        boolean changed11 = composer.changed(resourcesCopy) | composer.changed(navigation) | composer.changedInstance(context) | composer.changedInstance(fileLauncher) | composer.changed(pageCopy) | composer.changedInstance(sessionControllerCopy)
                                | composer.changed(selectedFileCopy) | composer.changedInstance(optionsCopy);
                        Object halveCallback = composer.rememberedValue();
                        androidx.compose.runtime.MutableState convertCopy6;
                        if (!changed11 && halveCallback != emptySentinel) {
                            convertCopy6 = convertCopy5;
                        } else {
                            kotlinx.coroutines.CoroutineScope launcher;
                            androidx.compose.runtime.MutableState fileTypeCopy3;
                            androidx.compose.runtime.MutableState loopTemp;
                            halveCallback = new LineSpan(optionsCopy, fileTypeCopy3 = fileTypeCopy2, resourcesCopy, context, navigation, convertCopy6 = convertCopy5, compressCopy4, pageCopy, sessionControllerCopy, selectedFileCopy,
                                    extractCopy3, reverseCopy2, loopTemp = loopCopy, launcher = fileLauncher, 3);
                            fileTypeCopy2 = fileTypeCopy3;
                            fileLauncher = launcher;
                            loopCopy = loopTemp;
                            composer.updateRememberedValue(halveCallback);
                        }
                        kotlin.jvm.functions.Function0 halveOnClick = (kotlin.jvm.functions.Function0) halveCallback;
                        ViewerToolAction halve = new ViewerToolAction(halveTitle, halveDescription, halveIcon, halveEnabled, halveLabel, false, halveProMarked, halveOnClick, 96);
                        String mergeTitle = StringResources.d0(R.string.image_tool_gif_merge_duplicates, composer);
                        String mergeDescription = StringResources.d0(R.string.image_tool_gif_merge_duplicates_desc, composer);
                        ImageVector mergeIcon = OfficeUtils.layersIcon();
                        boolean mergeProMarked = ActionCatalog2.tierOf("image.compress", platform) == pro;
                        // Merge needs only two frames or an unknown count, unlike halve, which
                        // needs three.
                        boolean mergeEnabled = !isFree && (pageCount == null || pageCount.intValue() >= 2);
                        String mergeLabel = ComposerSupport.frameRequirementLabel(pageCount, isFree, proLabel, resourcesCopy, 2);
                        boolean changed12 = composer.changed(resourcesCopy) | composer.changed(navigation) | composer.changedInstance(context) | composer.changedInstance(fileLauncher) | composer.changed(pageCopy) | composer.changedInstance(sessionControllerCopy)
                                | composer.changed(selectedFileCopy) | composer.changedInstance(optionsCopy);
                        Object mergeCallback = composer.rememberedValue();
                        if (!changed12 && mergeCallback != emptySentinel) {
                            // fileTypeForMetadata takes the same holder here or inside the
                            // constructor call below, so the metadata block reads one assigned
                            // variable on every path.
                            fileTypeForMetadata = fileTypeCopy2;
                        } else {
                            LineSpan lineSpan = new LineSpan(optionsCopy, fileTypeForMetadata = fileTypeCopy2, resourcesCopy, context, navigation, convertCopy6, compressCopy4, pageCopy, sessionControllerCopy, selectedFileCopy,
                                    extractCopy3, reverseCopy2, loopCopy, fileLauncher, 4);
                            composer.updateRememberedValue(lineSpan);
                            mergeCallback = lineSpan;
                        }
                        // Final order in the array: frames, sprite sheet, first frame, reverse,
                        // boomerang, faster, slower, halve, merge. The animation menu shows them
                        // in this order.
                        ViewerToolAction[] animationItems = new ViewerToolAction[9];
                        animationItems[0] = gifFrames;
                        animationItems[1] = spriteSheet;
                        kotlin.jvm.functions.Function0 mergeOnClick = (kotlin.jvm.functions.Function0) mergeCallback;
                        ViewerToolAction merge = new ViewerToolAction(mergeTitle, mergeDescription, mergeIcon, mergeEnabled, mergeLabel, false, mergeProMarked, mergeOnClick, 96);
                        animationItems[2] = firstFrame;
                        animationItems[3] = reverse;
                        animationItems[4] = boomerang;
                        animationItems[5] = faster;
                        animationItems[6] = slower;
                        animationItems[7] = halve;
                        animationItems[8] = merge;
                        // All nine slots are filled before the array is passed to
                        // ComposeUtilsKt.x, so no null entry reaches it.
                        animationActions = ComposeUtilsKt.x(animationItems);
                        composer.endReplaceGroup();
                    } else {
                        // GIF-check failed: the same empty group key and the shared empty list as
                        // the edit-mode or unresolved path below.
                        fileTypeForMetadata = fileTypeCopy2;
                        composer.startReplaceGroup(-407268378);
                        composer.endReplaceGroup();
                        animationActions = emptyList;
                    }
                } else {
                    fileTypeForMetadata = fileTypeCopy2;
                    composer.startReplaceGroup(-407268378);
                    composer.endReplaceGroup();
                    animationActions = emptyList;
                }
                // Group around the privacy list, closed once the list has been passed to
                // ComposeUtilsKt.d.
                composer.startReplaceGroup(1787981723);
                ActionList metadataActions = ComposeUtilsKt.j();
                if (!editMode && resolution.resolved) {
                    String extension = resolution.extension;
                    String lower;
                    if (extension != null) {
                        lower = extension.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    } else {
                        lower = null;
                    }
                    // Remove-metadata is offered when AppUtilsKt2.formatForExtension returns
                    // non-null for the lowercased extension. Null input goes straight into that
                    // call.
                    if (AppUtilsKt2.formatForExtension(lower) != null) {
                        composer.startReplaceGroup(181859267);
                        String title = StringResources.d0(R.string.image_tool_remove_metadata, composer);
                        String description = StringResources.d0(R.string.image_tool_remove_metadata_desc, composer);
                        ImageVector icon = MiscUtils.x();
                        ActionId actionId = ActionId.ImageRemoveMetadata;
                        // Enabled by the ImageRemoveMetadata availability, like convert, not by
                        // isFree. An Unavailable2 reason becomes the label, and a paid or free
                        // user sees the same result.
                        boolean enabled = resourceIndex.availabilityOf(actionId) instanceof Available2;
                        ActionAvailability availability = resourceIndex.availabilityOf(actionId);
                        Unavailable2 unavailable;
                        if (availability instanceof Unavailable2) {
                            unavailable = (Unavailable2) availability;
                        } else {
                            unavailable = null;
                        }
                        String reason = unavailable != null ? unavailable.reason : null;
                        // The resolution is a key compared with changed (equals), so a new but
                        // equal resolution keeps the cached task.
                        boolean changed13 = composer.changedInstance(optionsCopy) | composer.changed(resolution);
                        Object callback = composer.rememberedValue();
                        if (changed13 || callback == emptySentinel) {
                            // The task captures options, the resolution, the file-type holder and
                            // the four privacy-related holders, plus the integer 10.
                            MailActionTask task = new MailActionTask(optionsCopy, resolution, fileTypeForMetadata, metadataState, privacyState, sharingState, outputState, 10);
                            composer.updateRememberedValue(task);
                            callback = task;
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) callback;
                        // Pro marker is always false and the trailing value is 224, matching the
                        // PNG-copy action rather than the other tools.
                        metadataActions.add(new ViewerToolAction(title, description, icon, enabled, reason, false, false, onClick, 224));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(182946158);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(182946158);
                    composer.endReplaceGroup();
                }
                // The image path always yields exactly these three groups, even when a group has
                // no actions. For example, a PNG in edit mode returns three groups with empty item
                // lists.
                ViewerToolGroup[] groups = new ViewerToolGroup[3];
                ActionList privacyGroup = ComposeUtilsKt.d(metadataActions);
                // Closes the privacy-list group before the group titles are built, so those title
                // lookups happen inside the image group only.
                composer.endReplaceGroup();
                groups[0] = new ViewerToolGroup(StringResources.d0(R.string.image_tool_group_convert, composer), convertGroup);
                groups[1] = new ViewerToolGroup(StringResources.d0(R.string.image_tool_group_animation, composer), animationActions);
                groups[2] = new ViewerToolGroup(StringResources.d0(R.string.image_tool_group_privacy, composer), privacyGroup);
                // Groups are passed to ComposeUtilsKt.x in the fixed order convert, animation,
                // privacy.
                result = ComposeUtilsKt.x(groups);
                // Closes the image-path group opened after the effectiveKind check.
                composer.endReplaceGroup();
            } else {
                // A non-image kind opens an empty group under the same key as the null-options
                // branch, so both non-image cases leave the same slot shape.
                composer.startReplaceGroup(-422884938);
                composer.endReplaceGroup();
                result = emptyList;
            }
        } else {
            composer.startReplaceGroup(-422884938);
            composer.endReplaceGroup();
            result = emptyList;
        }
        // Closes the outer group from the start of invoke. Every path reaches here, so the group
        // is always ended before the result is returned.
        composer.endReplaceGroup();
        return result;
    }
}
