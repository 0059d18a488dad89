/*
 * Works as a deferred callback whose invoke() runs one of five jobs, picked by variant, using the
 * sixteen untyped slots that each constructor fills. Variant 0 reads a glTF material's base color
 * factor and base color texture into shared refs: texture transform, texture coordinate set,
 * sampler wrap modes and image index. Variant 1 loads that TEXCOORD attribute and checks it
 * against the position accessor. Variant 2 hands its slots to SaveFlow.execute, and variant 3
 * exports a JPEG frame at a given position. Any other variant writes an edited paragraph back into
 * a list of text blocks and records undo state.
 */
package app.model;

import android.content.Context;

import app.billing.upsell.ActivityLauncher;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.text.TextValue;
import kotlinx.coroutines.CoroutineScope;
import app.document.util.DocumentUtils;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.ripple.StringUtils;
import app.text.StringUtils2;
import app.ui.compose.ButtonKt;
import app.util.BooleanRef;
import app.util.DoubleRef;
import app.util.Intrinsics;
import app.util.IntRef;
import app.util.LongRef;
import app.util.ObjectRef;
import app.viewer3.ActionRunner;
import app.viewer3.ViewerViewModel;
import app.viewer3.PrepareGate;
import app.viewer3.ProcessFileContinuation;
import app.viewer3.SaveFlow;
import app.viewer3.ViewerReadyHandoff;
import app.viewer4.ContinuousWriteController;
import app.viewer4.DocumentPartBuilder;
import app.viewer4.FramePosition;
import app.viewer4.ImageScrubFormat;
import app.viewer4.OfficeTextBlock;
import app.document3.DocumentSession;
import codec.FileLoader;
import codec.MediaConfig;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class GltfLoadTask implements Function0 {
  /**
   * Chooses the invoke() branch. Every slot below is cast to a different type in each branch, so
   * the slot names only match their contents for variant 0.
   */
  public final int variant;

  public final Object texCoord;

  public final Object samplers;

  public final Object materialIndex;

  public final Object baseColorFactor;

  public final Object offset;

  public final Object materials;

  public final Object textures;

  public final Object images;

  public final Object scale;

  public final Object imageIndex;

  public final Object warnings;

  public final Object extensionsUsed;

  public final Object extensionFlag;

  public final Object wrapS;

  public final Object wrapT;

  public final Object rotation;

  /**
   * Builds the variant 1 task. It captures the inputs needed to create a texture coordinate
   * attribute, and texCoordSet is read only when invoke() runs.
   */
  public GltfLoadTask(
      IntRef texCoordSet,
      Map attributes,
      AttributeMapper mapper,
      Accessor positions,
      Map offset,
      List materials,
      List textures,
      ArrayList images,
      ArrayList scale,
      HashMap imageIndex,
      LinkedHashSet warnings,
      List extensionsUsed,
      BooleanRef extensionFlag,
      LongRef wrapS,
      LongRef wrapT,
      LongRef rotation) {
    this.variant = 1;
    this.texCoord = texCoordSet;
    this.samplers = attributes;
    this.materialIndex = mapper;
    this.baseColorFactor = positions;
    this.offset = offset;
    this.materials = materials;
    this.textures = textures;
    this.images = images;
    this.scale = scale;
    this.imageIndex = imageIndex;
    this.warnings = warnings;
    this.extensionsUsed = extensionsUsed;
    this.extensionFlag = extensionFlag;
    this.wrapS = wrapS;
    this.wrapT = wrapT;
    this.rotation = rotation;
  }

  /**
   * General constructor used by the variant 2, variant 3 and text-edit branches. Each branch casts
   * the slots in its own order, so argument positions must match the branch chosen by variant.
   */
  public GltfLoadTask(
      Object materials,
      Object textures,
      Object extensionsUsed,
      Object samplers,
      Object materialIndex,
      MutableState baseColorFactor,
      MutableState offset,
      MutableState scale,
      Object texCoord,
      Object imageIndex,
      Object wrapS,
      Object wrapT,
      Object images,
      Object warnings,
      MutableState extensionFlag,
      Object rotation,
      int variant) {
    this.variant = variant;
    this.materials = materials;
    this.textures = textures;
    this.extensionsUsed = extensionsUsed;
    this.samplers = samplers;
    this.materialIndex = materialIndex;
    this.baseColorFactor = baseColorFactor;
    this.offset = offset;
    this.scale = scale;
    this.texCoord = texCoord;
    this.imageIndex = imageIndex;
    this.wrapS = wrapS;
    this.wrapT = wrapT;
    this.images = images;
    this.warnings = warnings;
    this.extensionFlag = extensionFlag;
    this.rotation = rotation;
  }

  /**
   * Builds the variant 0 task. The Ref arguments are outputs that invoke() overwrites, and
   * materialIndex is converted to an int only when invoke() runs.
   */
  public GltfLoadTask(
      List materials,
      Object materialIndex,
      ObjectRef baseColorFactor,
      IntRef texCoord,
      List textures,
      IntRef imageIndex,
      ArrayList images,
      LinkedHashSet warnings,
      List extensionsUsed,
      BooleanRef extensionFlag,
      ObjectRef offset,
      ObjectRef scale,
      DoubleRef rotation,
      List samplers,
      IntRef wrapS,
      IntRef wrapT) {
    this.variant = 0;
    this.materials = materials;
    this.materialIndex = materialIndex;
    this.baseColorFactor = baseColorFactor;
    this.texCoord = texCoord;
    this.textures = textures;
    this.imageIndex = imageIndex;
    this.images = images;
    this.warnings = warnings;
    this.extensionsUsed = extensionsUsed;
    this.extensionFlag = extensionFlag;
    this.offset = offset;
    this.scale = scale;
    this.rotation = rotation;
    this.samplers = samplers;
    this.wrapS = wrapS;
    this.wrapT = wrapT;
  }

  @Override
  public final Object invoke() {
    int variant = this.variant;
    if (variant != 0) {
      if (variant != 1) {
        if (variant != 2) {
          if (variant != 3) {
            // Reached for every variant other than 0 to 3. It applies the text typed for one
            // paragraph, identified by part and paraIndex.
            OfficeTextBlock officeTextBlock = (OfficeTextBlock) this.materials;
            String str = officeTextBlock.part;
            State textState = (MutableState) this.textures;
            SnapshotStateMap currentEdits = (SnapshotStateMap) this.extensionsUsed;
            SnapshotStateMap originalEdits = (SnapshotStateMap) this.samplers;
            Context context = (Context) this.materialIndex;
            MutableState changePendingState = (MutableState) this.baseColorFactor;
            MutableState warningState = (MutableState) this.offset;
            MutableState blocksState = (MutableState) this.scale;
            SnapshotStateList undoItems = (SnapshotStateList) this.texCoord;
            SnapshotStateList redoItems = (SnapshotStateList) this.imageIndex;
            DocumentSession documentSession = (DocumentSession) this.wrapS;
            SnapshotStateMap stagedEdits = (SnapshotStateMap) this.wrapT;
            SnapshotStateMap committedEdits = (SnapshotStateMap) this.images;
            MutableState historyState = (MutableState) this.warnings;
            MutableIntState revisionState = (MutableIntState) this.extensionFlag;
            MutableState editingState = (MutableState) this.rotation;
            String newText = ((TextValue) textState.getValue()).content.text;
            // If the pending-change check returns true, nothing below runs, and editingState is
            // left as it was.
            if (!DocumentPartBuilder.warnIfChangePending(context, changePendingState, warningState)) {
              int i = officeTextBlock.paraIndex;
              Integer boxedIndex = i;
              // The key pairs the part with the paragraph index; the current, original, staged and
              // committed edit maps are indexed by it.
              kotlin.Pair pair2 = new kotlin.Pair(str, boxedIndex);
              // Finds the first block with the same part and paragraph index. If the block list is
              // null or has no match, existing stays null.
              Iterable iterable = (List) blocksState.getValue();
              OfficeTextBlock existing;
              if (iterable != null) {
                Iterator it = iterable.iterator();
                while (true) {
                  Object next;
                  if (it.hasNext()) {
                    next = it.next();
                    OfficeTextBlock candidate = (OfficeTextBlock) next;
                    if (!Intrinsics.areEqual(candidate.part, pair2.getFirst())
                        || candidate.paraIndex != ((Number) pair2.getSecond()).intValue()) {
                      continue;
                    }
                  } else {
                    next = null;
                  }
                  existing = (OfficeTextBlock) next;
                  break;
                }
              } else {
                existing = null;
              }
              // Work is skipped only when the block exists, its text already equals newText and no
              // current edit is recorded for the key. For example, block text "Hi" with newText
              // "Hi" and no entry only clears editingState.
              if (existing == null || !Intrinsics.areEqual(existing.text, newText) || currentEdits.containsKey(pair2)) {
                // History is trimmed before the maps change. originalEdits keeps the first text
                // seen for a key, so editing "A" to "B" to "C" keeps "A" as the original while
                // currentEdits ends at "C".
                if (!Intrinsics.areEqual(currentEdits.get(pair2), newText)) {
                  DocumentPartBuilder.trimUndoHistory(undoItems, redoItems, documentSession, currentEdits, originalEdits, stagedEdits, committedEdits, blocksState, historyState);
                  if (!originalEdits.containsKey(pair2)) {
                    originalEdits.put(pair2, (existing == null ? officeTextBlock : existing).text);
                  }
                  currentEdits.put(pair2, newText);
                  // Each recorded edit raises the revision by exactly one.
                  DocumentPartBuilder.writeRevision(revisionState, revisionState.getIntValue() + 1);
                }
                // Builds a new list in which only the matching block is replaced by a copy that
                // carries newText. A null block list stays null.
                Iterable iterable2 = (List) blocksState.getValue();
                ArrayList blocks;
                if (iterable2 != null) {
                  blocks = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
                  for (OfficeTextBlock block : (Iterable<OfficeTextBlock>) iterable2) {
                    if (Intrinsics.areEqual(block.part, str) && block.paraIndex == i) {
                      block = OfficeTextBlock.copy(block, null, newText, 1007);
                    }
                    blocks.add(block);
                  }
                } else {
                  blocks = null;
                }
                blocksState.setValue(blocks);
              }
              // Runs whenever the pending-change check passed, even if the text was unchanged.
              editingState.setValue(null);
            }
            return Unit.INSTANCE;
          } else {
            // Variant 3: the position is read from the provider at call time. The output name
            // combines the display name with "frame-" and the formatted duration with ':' replaced
            // by '.'; for example, a formatted "01:23" gives "frame-01.23", with extension jpg.
            Function0 positionProvider = (Function0) this.materials;
            MediaConfig mediaConfig = (MediaConfig) this.textures;
            String outputName = (String) this.extensionsUsed;
            File file = (File) this.samplers;
            CoroutineScope coroutineScope = (CoroutineScope) this.materialIndex;
            MutableState exportingState = (MutableState) this.baseColorFactor;
            MutableState progressState = (MutableState) this.offset;
            MutableState errorState = (MutableState) this.scale;
            MutableState messageState = (MutableState) this.texCoord;
            MutableState resultState = (MutableState) this.imageIndex;
            ActionRunner actionRunner = (ActionRunner) this.wrapS;
            Context context2 = (Context) this.wrapT;
            ActivityLauncher activityLauncher = (ActivityLauncher) this.images;
            MutableState dialogState = (MutableState) this.warnings;
            MutableState snackbarState = (MutableState) this.extensionFlag;
            MutableState doneState = (MutableState) this.rotation;
            long position = ((Number) positionProvider.invoke()).longValue();
            ContinuousWriteController.merge(outputName, file, coroutineScope, exportingState, progressState, errorState, messageState, resultState, actionRunner, mediaConfig, context2, activityLauncher, dialogState, snackbarState, doneState, new FramePosition(position), "image/jpeg", FileLoader.buildOutputName(mediaConfig.displayName, "frame-".concat(StringUtils2.replaceChar(FileLoader.formatDuration(position), ':', '.')), "jpg"));
          }
        } else {
          // Variant 2 forwards every slot, plus a continuation built from the gate, format and
          // continuation state, then returns Unit through the final return.
          PrepareGate prepareGate = (PrepareGate) this.materials;
          ImageScrubFormat imageScrubFormat = (ImageScrubFormat) this.textures;
          MutableState continuationState = (MutableState) this.extensionsUsed;
          SaveFlow.execute((MutableState) this.samplers, (MutableState) this.materialIndex, (MutableState) this.baseColorFactor, prepareGate, (MutableState) this.offset, (MutableState) this.scale, (MutableState) this.texCoord, (ViewerViewModel) this.imageIndex, (ViewerReadyHandoff) this.wrapS, (Context) this.wrapT, imageScrubFormat, (Function5) this.images, (File) this.warnings, (MutableState) this.extensionFlag, (CoroutineScope) this.rotation, new ProcessFileContinuation(prepareGate, imageScrubFormat, continuationState, null, 1));
        }
      } else {
        // Variant 1: the attribute name is built by prefixedIndex from "TEXCOORD_" and the set
        // number that variant 0 stored in texCoordSet.
        IntRef texCoordSet = (IntRef) this.texCoord;
        Map attributes = (Map) this.samplers;
        AttributeMapper attributeMapper = (AttributeMapper) this.materialIndex;
        Accessor accessor = (Accessor) this.baseColorFactor;
        Accessor vec2 = GltfLoader.createAttribute(attributes, attributeMapper, (Map) this.offset, (List) this.materials, (List) this.textures, (ArrayList) this.images, (ArrayList) this.scale, (HashMap) this.imageIndex, (LinkedHashSet) this.warnings, (List) this.extensionsUsed, (BooleanRef) this.extensionFlag, (LongRef) this.wrapS, (LongRef) this.wrapT, (LongRef) this.rotation, StringUtils.prefixedIndex(texCoordSet.value, "TEXCOORD_"));
        if (vec2 != null) {
          // The texture coordinates need one entry per position, each with two components. For
          // example, 24 positions require 24 two-component elements, and otherwise the model is
          // rejected.
          DocumentUtils.requireValidModel(vec2.elementCount == accessor.elementCount && vec2.componentsPerElement == 2);
        } else {
          vec2 = null;
        }
        // A null result means the primitive has no such attribute.
        return vec2;
      }
    } else {
      // Variant 0 returns Unit when the material has a base color texture and null otherwise,
      // though the factor may still have been stored.
      List materials = (List) this.materials;
      ObjectRef baseColorFactor = (ObjectRef) this.baseColorFactor;
      IntRef texCoord = (IntRef) this.texCoord;
      List textures = (List) this.textures;
      IntRef imageIndex = (IntRef) this.imageIndex;
      ArrayList images = (ArrayList) this.images;
      LinkedHashSet warnings = (LinkedHashSet) this.warnings;
      List extensionsUsed = (List) this.extensionsUsed;
      BooleanRef extensionFlag = (BooleanRef) this.extensionFlag;
      ObjectRef offset = (ObjectRef) this.offset;
      ObjectRef scale = (ObjectRef) this.scale;
      DoubleRef rotation = (DoubleRef) this.rotation;
      List samplers = (List) this.samplers;
      IntRef wrapS = (IntRef) this.wrapS;
      IntRef wrapT = (IntRef) this.wrapT;
      // GL wrap modes
      Integer mirroredRepeat = 33648;
      Integer clampToEdge = 33071;
      Integer repeat = 10497;
      // The material index is required (its default is null). If the material has no
      // pbrMetallicRoughness object, none of the refs are touched and null is returned.
      Object value = GltfLoader.getObjectAt(GltfLoader.intValue(this.materialIndex, null), materials).get("pbrMetallicRoughness");
      if (value != null) {
        Map pbr = GltfLoader.asMap(value);
        Object factor = pbr.get("baseColorFactor");
        if (factor != null) {
          List rawFactor = GltfLoader.asList(factor);
          // The factor must have exactly four components, each within 0 to 1. For example, [1,
          // 0.5, 0.5, 1] is stored as a list, while any 1.2 is rejected.
          DocumentUtils.requireValidModel(rawFactor.size() == 4);
          ArrayList components = new ArrayList(CollectionUtils.collectionSizeOrDefault(rawFactor, 10));
          for (Object component : rawFactor) {
            double dComp = GltfLoader.doubleValue(component);
            DocumentUtils.requireValidModel(0.0 <= dComp && dComp <= 1.0);
            components.add(Double.valueOf(dComp));
          }
          baseColorFactor.setValue(ListUtils.toList(components));
        }
        Object texRefObj = pbr.get("baseColorTexture");
        if (texRefObj != null) {
          Map texRefMap = GltfLoader.asMap(texRefObj);
          // The set defaults to 0, and a texCoord inside KHR_texture_transform overrides it.
          texCoord.value = GltfLoader.intValue(texRefMap.get("texCoord"), 0);
          // extensionsUsed, extensionFlag and the single allowed extension name go to
          // checkRequiredExtensions, and the transform entry is looked up in the map it returns.
          Object ext = GltfLoader.checkRequiredExtensions(extensionsUsed, extensionFlag, texRefMap.get("extensions"), ButtonKt.extensionSet("KHR_texture_transform")).get("KHR_texture_transform");
          if (ext != null) {
            Map ktx = GltfLoader.checkRequiredExtensions(extensionsUsed, extensionFlag, ext, ButtonKt.extensionSet("KHR_texture_transform"));
            // The current offset and scale values are passed to getVec2 along with the transform
            // map, so a missing key can fall back to them.
            offset.setValue(GltfLoader.getVec2("offset", (List) offset.getValue(), ktx));
            scale.setValue(GltfLoader.getVec2("scale", (List) scale.getValue(), ktx));
            Object rotRaw = ktx.get("rotation");
            // A transform without rotation resets rotation to 0 rather than keeping an earlier
            // value.
            rotation.value = rotRaw != null ? GltfLoader.doubleValue(rotRaw) : 0.0d;
            texCoord.value = GltfLoader.intValue(ktx.get("texCoord"), texCoord.value);
          }
          // Sets 0 to 7 are accepted. For example, a set of 8 throws instead of being clamped.
          if (texCoord.value > 7) {
            throw new ModelFormatException("glTF texture coordinate set exceeds its limit.", 0);
          }
          // The texture index is required here (its default is null).
          Map texture = GltfLoader.getObjectAt(GltfLoader.intValue(texRefMap.get("index"), null), textures);
          Object samplerRefObj = texture.get("sampler");
          if (samplerRefObj != null) {
            Map sampler = GltfLoader.getObjectAt(GltfLoader.intValue(samplerRefObj, null), samplers);
            // A missing wrapS or wrapT defaults to 10497, and both values must be one of the three
            // listed modes or the model is rejected.
            wrapS.value = GltfLoader.intValue(sampler.get("wrapS"), repeat);
            wrapT.value = GltfLoader.intValue(sampler.get("wrapT"), repeat);
            Integer[] wrapModes = new Integer[3];
            wrapModes[0] = clampToEdge;
            wrapModes[1] = mirroredRepeat;
            wrapModes[2] = repeat;
            boolean invalidWrapS = !ArrayUtils.asList(wrapModes).contains(Integer.valueOf(wrapS.value));
            DocumentUtils.requireValidModel(!invalidWrapS && ArrayUtils.asList(new Integer[] {clampToEdge, mirroredRepeat, repeat}).contains(Integer.valueOf(wrapT.value)));
          }
          Object sourceRefObj = texture.get("source");
          // With no direct source, the image index is taken from the EXT_texture_webp extension,
          // if present.
          if (sourceRefObj == null) {
            Object webpExt = GltfLoader.checkRequiredExtensions(extensionsUsed, extensionFlag, texture.get("extensions"), ButtonKt.extensionSet("EXT_texture_webp")).get("EXT_texture_webp");
            sourceRefObj = webpExt != null ? GltfLoader.asMap(webpExt).get("source") : null;
          }
          // The value -1 marks "no image". A missing source, an out-of-range index or an empty
          // byte array all end at -1 and add the same warning, which the set stores only once.
          imageIndex.value = sourceRefObj == null ? -1 : GltfLoader.intValue(sourceRefObj, null);
          if (imageIndex.value >= 0 && imageIndex.value < images.size()) {
            if (((byte[]) images.get(imageIndex.value)).length == 0) {
              imageIndex.value = -1;
              warnings.add("Unavailable glTF textures were omitted.");
            }
          } else {
            imageIndex.value = -1;
            warnings.add("Unavailable glTF textures were omitted.");
          }
          return Unit.INSTANCE;
        }
      }
      return null;
    }
    // Variants 2 and 3 end here.
    return Unit.INSTANCE;
  }
}
