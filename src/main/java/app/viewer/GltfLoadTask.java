/*
 * Packages five deferred actions behind one no-argument function. Each constructor fills the same
 * sixteen untyped fields and fixes `mode`. `invoke` then casts those fields back to the types that
 * mode expects and calls the viewer, document and glTF helpers. Mode 0 and the default branch pass
 * their state on to frame-export and export-flow helpers. Mode 1 writes an edited text block into
 * snapshot maps and lists. Modes 2 and 3 read a glTF material or primitive, writing results into
 * `Ref` holders or returning an accessor. Because fields are reused across modes, a field's name
 * does not tell what it holds; the casts in `invoke` are the real contract.
 */
package app.viewer;

import android.content.Context;

import java.io.File;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.document2.AdmissionDigests;
import app.document2.ByteChunkBuffer;
import app.document2.ViewerIntent;
import app.navigation.SetUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;
import resolve.Resolver;
import text3.StringUtils2;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import model.AttributeFilter;
import model.GltfAccessor;
import model.MeshLoader;
import model.ModelLimitException;
import checks.Assertions;
import app.coroutine.jobs.HashUtil;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.RecorderHandle;
import app.viewer3.SuspendLoader;
import widgets.ToolbarExportWiring;
import app.viewer3.ViewerReadyFileHandoffEpoch;
import app.review.SafeLauncher;

/**
 * Deferred action whose work is chosen by {@code mode}: exporting the current
 * frame as JPEG (0), committing an edited text block (1), reading a glTF
 * base-color texture (2), building a TEXCOORD accessor (3) or running the
 * export flow (any other value).
 */
public final class GltfLoadTask implements Function0 {

    /**
     * Like every field below, this slot holds a different kind of object in each mode. Read the
     * matching cast in `invoke` before relying on its type.
     */
    public final Object source;

    public final Object pendingMap;

    public final Object cache;

    public final Object cacheDir;

    public final Object fileReader;

    public final Object textureState;

    public final Object imagesState;

    public final Object selectionState;

    public final Object framesState;

    public final Object pixelsState;

    public final Object indexState;

    public final Object pendingState;

    public final Object resultState;

    public final Object resolver;

    public final Object context;

    public final Object progressState;

    /**
     * General constructor that takes the branch explicitly. The caller must pass arguments whose
     * runtime types match the casts of the chosen mode, or `invoke` fails with a
     * `ClassCastException`.
     */
    public GltfLoadTask(Object source, Object pendingMap, Object cache, Object cacheDir, Object fileReader, Object textureState, List imagesState, AbstractCollection selectionState, List framesState, Serializable pixelsState, Serializable indexState, Object pendingState, Serializable resultState, Object resolver, Serializable context, Serializable progressState, int mode) {
        this.mode = mode;
        this.source = source;
        this.pendingMap = pendingMap;
        this.cache = cache;
        this.cacheDir = cacheDir;
        this.fileReader = fileReader;
        this.textureState = textureState;
        this.imagesState = imagesState;
        this.selectionState = selectionState;
        this.framesState = framesState;
        this.pixelsState = pixelsState;
        this.indexState = indexState;
        this.pendingState = pendingState;
        this.resultState = resultState;
        this.resolver = resolver;
        this.context = context;
        this.progressState = progressState;
    }

    /**
     * Builds the text-commit task (mode 1). Parameter names are mapped onto unrelated field slots
     * here, so the slot each value lands in is fixed only by the assignments below and the casts
     * in case 1.
     */
    public GltfLoadTask(Context context, OfficeTextBlock source, ByteChunkBuffer pendingState, MutableState textureState, MutableState imagesState, MutableState selectionState, MutableState framesState, MutableState pixelsState, MutableState indexState, MutableIntState progressState, SnapshotStateList cacheDir, SnapshotStateList fileReader, SnapshotStateMap pendingMap, SnapshotStateMap cache, SnapshotStateMap resultState, SnapshotStateMap resolver) {
        this.mode = 1;
        this.source = source;
        this.textureState = textureState;
        this.pendingMap = pendingMap;
        this.cache = cache;
        this.context = context;
        this.imagesState = imagesState;
        this.selectionState = selectionState;
        this.framesState = framesState;
        this.cacheDir = cacheDir;
        this.fileReader = fileReader;
        this.pendingState = pendingState;
        this.resultState = resultState;
        this.resolver = resolver;
        this.pixelsState = pixelsState;
        this.progressState = progressState;
        this.indexState = indexState;
    }

    /**
     * Builds the JPEG frame-export task (mode 0). The first argument is called on every `invoke`
     * to read the current playback position in milliseconds.
     */
    public GltfLoadTask(Function0 source, ViewerIntent pendingMap, String cache, File cacheDir, CoroutineScope fileReader, MutableState textureState, MutableState imagesState, MutableState selectionState, MutableState framesState, MutableState pixelsState, SuspendLoader resolver, Context context, SafeLauncher progressState, MutableState indexState, MutableState pendingState, MutableState resultState) {
        this.mode = 0;
        this.source = source;
        this.pendingMap = pendingMap;
        this.cache = cache;
        this.cacheDir = cacheDir;
        this.fileReader = fileReader;
        this.textureState = textureState;
        this.imagesState = imagesState;
        this.selectionState = selectionState;
        this.framesState = framesState;
        this.pixelsState = pixelsState;
        this.resolver = resolver;
        this.context = context;
        this.progressState = progressState;
        this.indexState = indexState;
        this.pendingState = pendingState;
        this.resultState = resultState;
    }

    /**
     * Builds the export-flow task. It stores mode 4, which falls through to the `default` branch
     * of `invoke`.
     */
    public GltfLoadTask(RecorderHandle source, ImageScrubFormat pendingMap, MutableState textureState, MutableState imagesState, MutableState selectionState, MutableState framesState, MutableState pixelsState, MutableState indexState, MutableState pendingState, ViewerViewModel cache, ViewerReadyFileHandoffEpoch resolver, Context context, Function5 progressState, File cacheDir, MutableState resultState, CoroutineScope fileReader) {
        this.mode = 4;
        this.source = source;
        this.pendingMap = pendingMap;
        this.textureState = textureState;
        this.imagesState = imagesState;
        this.selectionState = selectionState;
        this.framesState = framesState;
        this.pixelsState = pixelsState;
        this.indexState = indexState;
        this.pendingState = pendingState;
        this.cache = cache;
        this.resolver = resolver;
        this.context = context;
        this.progressState = progressState;
        this.cacheDir = cacheDir;
        this.resultState = resultState;
        this.fileReader = fileReader;
    }

    /**
     * Chooses the branch in `invoke`. Values 0 to 3 have their own cases; any other value runs the
     * export flow.
     */
    public final int mode;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Function0 currentFrameMs = (Function0) source;
                ViewerIntent intent = (ViewerIntent) pendingMap;
                String docPath = (String) cache;
                File cacheRoot = (File) cacheDir;
                CoroutineScope scope = (CoroutineScope) fileReader;
                MutableState textures = (MutableState) textureState;
                MutableState images = (MutableState) imagesState;
                MutableState selection = (MutableState) selectionState;
                MutableState frames = (MutableState) framesState;
                MutableState pixels = (MutableState) pixelsState;
                SuspendLoader loader = (SuspendLoader) resolver;
                Context ctx = (Context) context;
                SafeLauncher launcher = (SafeLauncher) progressState;
                MutableState index = (MutableState) indexState;
                MutableState pending = (MutableState) pendingState;
                MutableState result = (MutableState) resultState;
                // The frame position is sampled once per invocation. The same value is used both
                // for the `FramePosition` and for the fallback file name.
                long frameMs = ((Number) currentFrameMs.invoke()).longValue();
                // The fallback name is "frame-" plus the formatted duration with colons turned
                // into dots. If the duration were formatted as 1:05, the fallback would be
                // frame-1.05, saved as jpg.
                FrameExporter.exportFrame(docPath, cacheRoot, scope, textures, images, selection, frames, pixels, loader, intent, ctx, launcher, index, pending, result, new FramePosition(frameMs), "image/jpeg",
                        AdmissionDigests.sanitizeFileName(intent.displayName, "frame-".concat(StringUtils2.replace(AdmissionDigests.formatDuration(frameMs), ':', '.')), "jpg"));
                return Unit.INSTANCE;
            }
            case 1: {
                OfficeTextBlock block = (OfficeTextBlock) source;
                String part = block.part;
                MutableState editorState = (MutableState) textureState;
                SnapshotStateMap editedTexts = (SnapshotStateMap) pendingMap;
                SnapshotStateMap originalTexts = (SnapshotStateMap) cache;
                Context ctx = (Context) context;
                MutableState busyState = (MutableState) imagesState;
                MutableState busyReason = (MutableState) selectionState;
                MutableState blocksState = (MutableState) framesState;
                SnapshotStateList pdf = (SnapshotStateList) cacheDir;
                SnapshotStateList mergedPages = (SnapshotStateList) fileReader;
                ByteChunkBuffer loadBuffer = (ByteChunkBuffer) pendingState;
                SnapshotStateMap pendingRowVersions = (SnapshotStateMap) resultState;
                SnapshotStateMap rowsFingerprint = (SnapshotStateMap) resolver;
                MutableState toolbarVisible = (MutableState) pixelsState;
                MutableIntState revision = (MutableIntState) progressState;
                MutableState editingBlock = (MutableState) indexState;
                // The new text comes from the editor state, which must hold a `Resolver` at this
                // point; a null value would fail here before the busy check.
                String newText = ((Resolver) editorState.getValue()).content.text;
                // While the document is busy, nothing is committed and `editingBlock` is left set,
                // so the user stays in edit mode.
                if (!DocumentPreviewKt.warnIfBusy(ctx, busyState, busyReason)) {
                    int paraIndex = block.paraIndex;
                    // The edit is keyed by (part, paragraph index). Every map touched below uses
                    // this same pair as its key.
                    Integer boxedIndex = paraIndex;
                    Pair rowKey = new Pair(part, boxedIndex);
                    Iterable blocks = (List) blocksState.getValue();
                    OfficeTextBlock originalBlock = null;
                    if (blocks != null) {
                        // first block of the same part and paragraph
                        for (Object element : blocks) {
                            OfficeTextBlock candidate = (OfficeTextBlock) element;
                            if (Intrinsics.areEqual(candidate.part, rowKey.getFirst()) && candidate.paraIndex == ((Number) rowKey.getSecond()).intValue()) {
                                originalBlock = candidate;
                                break;
                            }
                        }
                    }
                    // The commit is skipped only when an original block exists, its text equals
                    // the new text, and no earlier edit is recorded for the key. In that case the
                    // only effect is clearing `editingBlock`. Reverting to the original text after
                    // an edit still goes through this branch.
                    if (originalBlock == null || !Intrinsics.areEqual(originalBlock.text, newText) || editedTexts.containsKey(rowKey)) {
                        // Repeating the text already stored as the edit leaves history, maps and
                        // revision untouched, but the block list is still rewritten below.
                        if (!Intrinsics.areEqual(editedTexts.get(rowKey), newText)) {
                            DocumentPreviewKt.trimHistory(pdf, mergedPages, loadBuffer, editedTexts, originalTexts, pendingRowVersions, rowsFingerprint, blocksState, toolbarVisible);
                            if (!originalTexts.containsKey(rowKey)) {
                                // Only the first edit of a key records its baseline text. It
                                // prefers the matching block in the current list and falls back to
                                // the block passed in when no block matches.
                                originalTexts.put(rowKey, (originalBlock == null ? block : originalBlock).text);
                            }
                            editedTexts.put(rowKey, newText);
                            // The revision counter rises by one per recorded change, so observers
                            // keyed on it recompose once per distinct edit.
                            DocumentPreviewKt.setRevision(revision, revision.getIntValue() + 1);
                        }
                        Iterable current = (List) blocksState.getValue();
                        ArrayList updated;
                        if (current != null) {
                            updated = new ArrayList(CollectionUtils2.collectionSizeOrDefault(current, 10));
                            // Unlike the search above, this loop replaces the text of every block
                            // with the same part and paragraph index, not just the first match.
                            for (OfficeTextBlock item : (Iterable<OfficeTextBlock>) current) {
                                if (Intrinsics.areEqual(item.part, part) && item.paraIndex == paraIndex) {
                                    item = OfficeTextBlock.copy(item, null, newText, 1007);
                                }
                                updated.add(item);
                            }
                        } else {
                            updated = null;
                        }
                        // A new list is set rather than the old one being mutated, so observers of
                        // `blocksState` see the change. A null list stays null.
                        blocksState.setValue(updated);
                    }
                    editingBlock.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List materials = (List) source;
                Ref.ObjectRef baseColor = (Ref.ObjectRef) cache;
                Ref.IntRef texCoord = (Ref.IntRef) cacheDir;
                List textures = (List) fileReader;
                Ref.IntRef imageIndex = (Ref.IntRef) textureState;
                ArrayList images = (ArrayList) imagesState;
                AbstractCollection warnings = (LinkedHashSet) selectionState;
                List extensionsUsed = (List) framesState;
                Ref.BooleanRef extensionFlag = (Ref.BooleanRef) pixelsState;
                Ref.ObjectRef offset = (Ref.ObjectRef) indexState;
                Ref.ObjectRef scale = (Ref.ObjectRef) pendingState;
                Ref.DoubleRef rotation = (Ref.DoubleRef) resultState;
                List samplers = (List) resolver;
                Ref.IntRef wrapS = (Ref.IntRef) context;
                Ref.IntRef wrapT = (Ref.IntRef) progressState;
                // GL wrap modes: MIRRORED_REPEAT, CLAMP_TO_EDGE, REPEAT
                Integer mirroredRepeat = 33648;
                Integer clampToEdge = 33071;
                Integer repeat = 10497;
                // The material index comes from a slot that holds the index value. Both the index
                // and the material lookup go through `MeshLoader`, with null passed as the
                // fallback value.
                Object pbr = MeshLoader.objectAt(MeshLoader.asInt(pendingMap, null), materials).get("pbrMetallicRoughness");
                if (pbr != null) {
                    Map pbrMap = MeshLoader.asObject(pbr);
                    Object factor = pbrMap.get("baseColorFactor");
                    // Used when a `KHR_texture_transform` object is present without a rotation
                    // entry; otherwise `rotation` keeps its earlier value.
                    double defaultRotation = 0.0;
                    boolean valid = true;
                    if (factor != null) {
                        List values = MeshLoader.asArray(factor);
                        // `baseColorFactor` must have exactly four components, each within 0.0 to
                        // 1.0. For example, a factor of [1, 0.5, 0, 1.2] fails at the last
                        // component.
                        Assertions.require(values.size() == 4);
                        ArrayList components = new ArrayList(CollectionUtils2.collectionSizeOrDefault(values, 10));
                        Iterator iterator = values.iterator();
                        while (iterator.hasNext()) {
                            double component = MeshLoader.asDouble(iterator.next());
                            Assertions.require(0.0 <= component && component <= 1.0);
                            components.add(Double.valueOf(component));
                        }
                        baseColor.element = CollectionUtils.toList(components);
                    }
                    Object textureInfo = pbrMap.get("baseColorTexture");
                    if (textureInfo != null) {
                        Map textureMap = MeshLoader.asObject(textureInfo);
                        // `texCoord` defaults to set 0. A texture-transform extension may override
                        // it below, and that override wins.
                        texCoord.element = MeshLoader.asInt(textureMap.get("texCoord"), 0);
                        // Extensions are checked against the single supported name,
                        // `KHR_texture_transform`, with `extensionsUsed` and `extensionFlag`
                        // passed along to the check.
                        Object transform = MeshLoader.checkedExtensions(extensionsUsed, extensionFlag, textureMap.get("extensions"), SetUtils.setOf("KHR_texture_transform"))
                                .get("KHR_texture_transform");
                        if (transform != null) {
                            Map transformMap = MeshLoader.checkedExtensions(extensionsUsed, extensionFlag, transform, SetUtils.setOf("KHR_texture_transform"));
                            // The current offset and scale are passed in alongside the transform
                            // object, so each vector may keep its earlier value when the transform
                            // omits it.
                            offset.element = MeshLoader.readVector("offset", (List) offset.element, transformMap);
                            scale.element = MeshLoader.readVector("scale", (List) scale.element, transformMap);
                            Object angle = transformMap.get("rotation");
                            rotation.element = angle != null ? MeshLoader.asDouble(angle) : defaultRotation;
                            texCoord.element = MeshLoader.asInt(transformMap.get("texCoord"), texCoord.element);
                        }
                        // Sets 0 to 7 are accepted. For example, a transform `texCoord` of 8
                        // aborts loading with a `ModelLimitException`, even though the base
                        // `texCoord` was lower.
                        if (texCoord.element > 7) {
                            throw new ModelLimitException("glTF texture coordinate set exceeds its limit.", 0);
                        }
                        Map texture = MeshLoader.objectAt(MeshLoader.asInt(textureMap.get("index"), null), textures);
                        Object sampler = texture.get("sampler");
                        if (sampler != null) {
                            Map samplerMap = MeshLoader.objectAt(MeshLoader.asInt(sampler, null), samplers);
                            // A sampler that omits a wrap mode gets `repeat`. Without a sampler,
                            // `wrapS` and `wrapT` keep whatever the caller put in them.
                            wrapS.element = MeshLoader.asInt(samplerMap.get("wrapS"), repeat);
                            wrapT.element = MeshLoader.asInt(samplerMap.get("wrapT"), repeat);
                            Integer[] wrapModes = new Integer[3];
                            wrapModes[0] = clampToEdge;
                            wrapModes[1] = mirroredRepeat;
                            wrapModes[2] = repeat;
                            // Both wrap modes must be among the three allowed values. For example,
                            // wrapS = `repeat` with wrapT = `clampToEdge` passes, while any other
                            // value on either axis fails the requirement.
                            Assertions.require(!ArrayUtils.asList(wrapModes).contains(Integer.valueOf(wrapS.element))
                                    || !ArrayUtils.asList(new Integer[]{clampToEdge, mirroredRepeat, repeat})
                                    .contains(Integer.valueOf(wrapT.element)) ? false : valid);
                        }
                        // The image comes from the texture's own `source`. Only when that is
                        // absent is the `EXT_texture_webp` extension's `source` used; with
                        // neither, there is no image.
                        Object imageSource = texture.get("source");
                        if (imageSource == null) {
                            Object webp = MeshLoader.checkedExtensions(extensionsUsed, extensionFlag, texture.get("extensions"), SetUtils.setOf("EXT_texture_webp"))
                                    .get("EXT_texture_webp");
                            if (webp != null) {
                                imageSource = MeshLoader.asObject(webp).get("source");
                            } else {
                                imageSource = null;
                            }
                        }
                        int sourceIndex;
                        if (imageSource == null) {
                            sourceIndex = -1;
                        } else {
                            sourceIndex = MeshLoader.asInt(imageSource, null);
                        }
                        imageIndex.element = sourceIndex;
                        // An index outside the loaded image list, or an image whose byte array is
                        // empty, is treated as unavailable. `imageIndex` becomes -1 and a warning
                        // is added. The warnings collection is a set, so several missing textures
                        // produce the message once.
                        if (sourceIndex >= 0 && sourceIndex < images.size()) {
                            Object bytes = images.get(imageIndex.element);
                            if (((byte[]) bytes).length == 0) {
                                imageIndex.element = -1;
                                warnings.add("Unavailable glTF textures were omitted.");
                            }
                        } else {
                            imageIndex.element = -1;
                            warnings.add("Unavailable glTF textures were omitted.");
                        }
                        // Returns `Unit` only when a base-color texture was processed. It returns
                        // null when the material has no `pbrMetallicRoughness` or no
                        // `baseColorTexture`, even if `baseColor` was just filled.
                        return Unit.INSTANCE;
                    }
                }
                return null;
            }
            case 3: {
                Ref.IntRef setIndex = (Ref.IntRef) source;
                Map gltf = (Map) pendingMap;
                AttributeFilter primitive = (AttributeFilter) cache;
                GltfAccessor positions = (GltfAccessor) cacheDir;
                // Requests the texture-coordinate attribute whose name is built from the
                // `TEXCOORD_` prefix and the current set index. All shared parse state is passed
                // through unchanged.
                GltfAccessor accessor = MeshLoader.createAttributeData(gltf, primitive, (Map) fileReader, (List) textureState, (List) imagesState, (ArrayList) selectionState,
                        (ArrayList) framesState, (HashMap) pixelsState, (LinkedHashSet) indexState, (List) pendingState,
                        (Ref.BooleanRef) resultState, (Ref.LongRef) resolver, (Ref.LongRef) context, (Ref.LongRef) progressState,
                        HashUtil.prefixed(setIndex.element, "TEXCOORD_"));
                if (accessor != null) {
                    // A present accessor must have one element per position and exactly two
                    // components each; otherwise the requirement fails. When no accessor is
                    // returned, the task returns null.
                    Assertions.require(accessor.elementCount == positions.elementCount && accessor.componentCount == 2);
                } else {
                    accessor = null;
                }
                return accessor;
            }
            default: {
                RecorderHandle recorder = (RecorderHandle) source;
                ImageScrubFormat format = (ImageScrubFormat) pendingMap;
                MutableState formats = (MutableState) textureState;
                // The export-flow helper receives all stored state plus a fresh
                // `ToolbarExportWiring` built from the same recorder and format, so that wiring
                // reflects the values captured when this task was built.
                CacheUtils.runExport((MutableState) imagesState, (MutableState) selectionState, (MutableState) framesState, recorder, (MutableState) pixelsState,
                        (MutableState) indexState, (MutableState) pendingState, (ViewerViewModel) cache, (ViewerReadyFileHandoffEpoch) resolver, (Context) context, format,
                        (Function5) progressState, (File) cacheDir, (MutableState) resultState, (CoroutineScope) fileReader,
                        new ToolbarExportWiring(recorder, format, formats, null, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
