/*
 * Implements a no-argument Kotlin function whose behaviour is chosen by `kind`, which the
 * constructor that was used fixes. With kind 0 it decodes one glTF mesh primitive, optionally
 * Draco-compressed, checks it against fixed size limits, adds to shared running counters, and
 * sends its points, lines or triangles to a `MeshBuilder` through per-element tasks. With kind 1
 * it clears a pending state and forwards an edit request to `EditSessionKt` with a rewrite task
 * chosen by orientation. Both kinds store their arguments in the same untyped fields and cast them
 * back inside `invoke`, so each field's meaning depends on `kind`.
 */
package model;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.comments.CommentIds;
import app.document3.DocumentSession;
import media.extract.SparseBitVector;
import app.formula.ValueHolder;
import references.BoundReference;
import app.ui4.ExcelRewriteTask;
import app.document.util.DocumentUtils;
import app.viewer4.EditSessionKt;
import app.viewer4.MutexGuard;

import java.io.File;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Each instance carries one of two unrelated argument sets. `invoke` reads `kind` to know how to
 * cast the shared fields back.
 */
public final class CellValue2 implements kotlin.jvm.functions.Function0 {
   /**
    * These fields are reused by both constructors under different meanings. For example, `state`
    * holds a target flag holder for kind 0 and a pending `MutableState` for kind 1. Any change to
    * a constructor's assignment order must be matched by the casts in `invoke` or
    * `buildPrimitive`.
    */
   public final Object source;
   public final Object state;
   public final Object buffers;
   public final Object context;
   public final Object vertexBudget;
   public final Object warnings;
   public final Object accessors;
   public final Object bufferViews;
   public final Object nodes;
   public final Object textures;
   public final Object skins;
   public final Object animations;
   public final boolean strictMode;
   public final Serializable memoryUsage;
   public final Serializable decodeBudget;
   public final Object indexCounter;
   public final Object sceneCounter;
   public final Object images;
   public final Object targets;
   public final Object vertices;
   public final Object attributeList;
   public final Object textureMap;
   public final Object builder;
   /**
    * Set to 0 by the glTF constructor and to 1 by the edit constructor. `invoke` treats every
    * value other than 0 as the edit path.
    */
   public final int kind;

   /**
    * The glTF-primitive form. `source` is the raw primitive object. The remaining arguments are
    * shared lists, maps and counter holders that `buildPrimitive` reads and updates, so several
    * primitives of one model can add into the same totals and warnings.
    */
   public CellValue2(
      Object source,
      ae.s_2 state,
      boolean strictMode,
      ModelMatrix context,
      ae.v_2 vertexBudget,
      LinkedHashSet warnings,
      List accessors,
      ae.s_2 buffers,
      ae.w_2 memoryUsage,
      ae.w_2 decodeBudget,
      List bufferViews,
      ArrayList images,
      ArrayList targets,
      HashMap textureMap,
      List nodes,
      ae.w_2 indexCounter,
      ArrayList vertices,
      List textures,
      List skins,
      ArrayList attributeList,
      List animations,
      MeshBuilder builder,
      ae.w_2 sceneCounter
   ) {
      // `kind` 0 routes `invoke` to `buildPrimitive`.
      this.kind = 0;
      this.source = source;
      this.state = state;
      this.strictMode = strictMode;
      this.context = context;
      this.vertexBudget = vertexBudget;
      this.warnings = warnings;
      this.accessors = accessors;
      this.buffers = buffers;
      this.memoryUsage = memoryUsage;
      this.decodeBudget = decodeBudget;
      this.bufferViews = bufferViews;
      this.images = images;
      this.targets = targets;
      this.textureMap = textureMap;
      this.nodes = nodes;
      this.indexCounter = indexCounter;
      this.vertices = vertices;
      this.textures = textures;
      this.skins = skins;
      this.attributeList = attributeList;
      this.animations = animations;
      this.builder = builder;
      this.sceneCounter = sceneCounter;
   }

   /**
    * The edit-request form. Its arguments fill the same fields as the glTF form, in the order
    * `invoke` later casts them back. The two `File` arguments fit because `memoryUsage` and
    * `decodeBudget` are declared `Serializable`.
    */
   public CellValue2(
      String orientation,
      androidx.compose.runtime.MutableState pendingState,
      SnapshotStateMap firstEdits,
      SnapshotStateMap secondEdits,
      Context context,
      kotlinx.coroutines.CoroutineScope scope,
      androidx.compose.runtime.MutableState firstState,
      androidx.compose.runtime.MutableState secondState,
      androidx.compose.runtime.MutableState thirdState,
      androidx.compose.runtime.MutableIntState firstIntState,
      kotlin.jvm.functions.Function1 firstCallback,
      kotlin.jvm.functions.Function1 secondCallback,
      boolean strictMode,
      File firstFile,
      File secondFile,
      androidx.compose.runtime.MutableState fourthState,
      androidx.compose.runtime.MutableState fifthState,
      DocumentSession session,
      androidx.compose.runtime.MutableIntState secondIntState,
      androidx.compose.runtime.MutableIntState thirdIntState,
      MutexGuard guard,
      androidx.compose.runtime.MutableState sixthState,
      androidx.compose.runtime.MutableState seventhState
   ) {
      // `kind` 1 routes `invoke` to the edit-request branch.
      this.kind = 1;
      this.source = orientation;
      this.state = pendingState;
      this.buffers = firstEdits;
      this.context = secondEdits;
      this.vertexBudget = context;
      this.warnings = scope;
      this.accessors = firstState;
      this.bufferViews = secondState;
      this.nodes = thirdState;
      this.textures = firstIntState;
      this.skins = firstCallback;
      this.animations = secondCallback;
      this.strictMode = strictMode;
      // The `File` arguments go into the `Serializable` fields, the only fields typed narrower
      // than `Object`.
      this.memoryUsage = firstFile;
      this.decodeBudget = secondFile;
      this.indexCounter = fourthState;
      this.sceneCounter = fifthState;
      this.images = session;
      this.targets = secondIntState;
      this.vertices = thirdIntState;
      this.attributeList = guard;
      this.textureMap = sixthState;
      this.builder = seventhState;
   }

   @Override
   public final Object invoke() {
      // Case 0 decodes a primitive. Any other kind takes the edit path, where every field is cast
      // to the type the edit constructor stored; a field stored by the glTF constructor would fail
      // these casts.
      switch (this.kind) {
         case 0:
            return this.buildPrimitive();
         default: {
            String orientation = (String)this.source;
            androidx.compose.runtime.MutableState pendingState = (androidx.compose.runtime.MutableState)this.state;
            SnapshotStateMap firstEdits = (SnapshotStateMap)this.buffers;
            SnapshotStateMap secondEdits = (SnapshotStateMap)this.context;
            Context context = (Context)this.vertexBudget;
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.warnings;
            androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState)this.accessors;
            androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState)this.bufferViews;
            androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState)this.nodes;
            androidx.compose.runtime.MutableIntState firstIntState = (androidx.compose.runtime.MutableIntState)this.textures;
            kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1)this.skins;
            kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1)this.animations;
            File firstFile = (File)this.memoryUsage;
            File secondFile = (File)this.decodeBudget;
            androidx.compose.runtime.MutableState fourthState = (androidx.compose.runtime.MutableState)this.indexCounter;
            androidx.compose.runtime.MutableState fifthState = (androidx.compose.runtime.MutableState)this.sceneCounter;
            DocumentSession session = (DocumentSession)this.images;
            androidx.compose.runtime.MutableIntState secondIntState = (androidx.compose.runtime.MutableIntState)this.targets;
            androidx.compose.runtime.MutableIntState thirdIntState = (androidx.compose.runtime.MutableIntState)this.vertices;
            MutexGuard guard = (MutexGuard)this.attributeList;
            androidx.compose.runtime.MutableState sixthState = (androidx.compose.runtime.MutableState)this.textureMap;
            androidx.compose.runtime.MutableState seventhState = (androidx.compose.runtime.MutableState)this.builder;
            // The pending state is cleared before the edit request is issued, on both orientation
            // branches.
            pendingState.setValue(null);
            // The two calls differ only in the `ExcelRewriteTask` argument: 3 for exactly "row", 4
            // for any other orientation string. A null orientation would throw here.
            if (orientation.equals("row")) {
               EditSessionKt.handleEditRequestWithDefaults(
                  firstEdits,
                  secondEdits,
                  context,
                  scope,
                  firstState,
                  secondState,
                  thirdState,
                  firstIntState,
                  firstCallback,
                  secondCallback,
                  this.strictMode,
                  firstFile,
                  secondFile,
                  fourthState,
                  fifthState,
                  session,
                  secondIntState,
                  thirdIntState,
                  guard,
                  sixthState,
                  seventhState,
                  null,
                  new ExcelRewriteTask(3),
                  6291456
               );
            } else {
               EditSessionKt.handleEditRequestWithDefaults(
                  firstEdits,
                  secondEdits,
                  context,
                  scope,
                  firstState,
                  secondState,
                  thirdState,
                  firstIntState,
                  firstCallback,
                  secondCallback,
                  this.strictMode,
                  firstFile,
                  secondFile,
                  fourthState,
                  fifthState,
                  session,
                  secondIntState,
                  thirdIntState,
                  guard,
                  sixthState,
                  seventhState,
                  null,
                  new ExcelRewriteTask(4),
                  6291456
               );
            }

            return kd.o_2.a;
         }
      }
   }

   /**
    * Decodes one glTF primitive and emits its geometry. The steps run in order: check the mode,
    * optionally decode the Draco payload and build an `AttributeMapper`, read and validate
    * positions, update the vertex preview and totals, read indices and colours, resolve material
    * and texture coordinates, then run one builder task per point, line or triangle. Fatal format
    * problems throw `DecodeException` or fail `requireValidModel`. Damaged optional data is
    * skipped with a warning instead.
    */
   private final Object buildPrimitive() {
      ae.s_2 hasTargets = (ae.s_2)this.state;
      ModelMatrix matrix = (ModelMatrix)this.context;
      ae.v_2 vertexTotal = (ae.v_2)this.vertexBudget;
      LinkedHashSet warnings = (LinkedHashSet)this.warnings;
      List accessors = (List)this.accessors;
      ae.s_2 buffers = (ae.s_2)this.buffers;
      ae.w_2 memoryUsage = (ae.w_2)this.memoryUsage;
      ae.w_2 decodeBudget = (ae.w_2)this.decodeBudget;
      List bufferViews = (List)this.bufferViews;
      ArrayList images = (ArrayList)this.images;
      ArrayList targets = (ArrayList)this.targets;
      HashMap textureMap = (HashMap)this.textureMap;
      List nodes = (List)this.nodes;
      ae.w_2 indexCounter = (ae.w_2)this.indexCounter;
      ArrayList vertices = (ArrayList)this.vertices;
      List textures = (List)this.textures;
      List skins = (List)this.skins;
      ArrayList attributeList = (ArrayList)this.attributeList;
      List animations = (List)this.animations;
      MeshBuilder builder = (MeshBuilder)this.builder;
      ae.w_2 sceneCounter = (ae.w_2)this.sceneCounter;
      // These boxed constants are used later: 0.0 and 1.0 for the default UV offset and scale, and
      // the glTF component types 5121 (unsigned byte) and 5123 (unsigned short) in the position
      // and index checks.
      Double one = 1.0;
      Integer unsignedShort = 5123;
      Integer unsignedByte = 5121;
      Double zero = 0.0;
      // A non-empty "targets" list sets the shared flag. Nothing here clears it again, so once any
      // primitive of the model has targets the flag stays true.
      Map primitive = GltfLoader.asMap(this.source);
      if (!GltfLoader.getList("targets", primitive).isEmpty()) {
         hasTargets.h = true;
      }

      // A missing mode defaults to 4, glTF triangles. Only the seven glTF modes 0 to 6 pass the
      // check below, and the final switch handles each of them.
      int mode = GltfLoader.toInt(primitive.get("mode"), 4);
      if (!(mode >= 0 && mode < 7)) {
         throw new DecodeException("Unknown glTF primitive mode.", 0);
      }

      Map attributes = GltfLoader.asMap(primitive.get("attributes"));
      // Extension support is checked against the one name this code handles. The returned map is
      // then asked for the Draco entry, which is absent when the primitive is uncompressed.
      Object dracoExtension = GltfLoader.checkRequiredExtensions(
         accessors, buffers, primitive.get("extensions"), ce.b_2.P("KHR_draco_mesh_compression")
      ).get("KHR_draco_mesh_compression");
      Map draco;
      // `draco` stays null for uncompressed primitives. Later calls take it and `attributeMapper`
      // as a pair, and both are null together.
      if (dracoExtension != null) {
         draco = GltfLoader.asMap(dracoExtension);
      } else {
         draco = null;
      }

      AttributeMapper attributeMapper;
      // Only this branch builds an `AttributeMapper`. When it is non-null, the explicit "indices"
      // accessor is ignored further down.
      if (draco != null) {
         // Decode the Draco-compressed mesh stored in the referenced buffer view.
         kotlin.Pair bufferView = GltfLoader.readBufferView(
            bufferViews,
            images,
            targets,
            textureMap,
            warnings,
            accessors,
            buffers,
            memoryUsage,
            decodeBudget,
            GltfLoader.toInt(draco.get("bufferView"), null)
         );
         // Checked after the buffer view is read, so a bad view index fails before a wrong mode
         // does. Draco payloads are accepted only for triangles, mode 4.
         if (mode != 4) {
            throw new DecodeException("Draco compression requires glTF triangles.", 0);
         }

         byte[] bufferBytes = (byte[])bufferView.getFirst();
         kotlin.ranges.IntProgression byteRange = (kotlin.ranges.IntRange)bufferView.getSecond();
         // The byte range from the buffer view is inclusive, so its last index plus one is passed
         // as the end bound of the slice.
         byte[] bytes = ld.m_2.q0(bufferBytes, byteRange.getFirst(), byteRange.getLast() + 1);
         int length = bytes.length;
         // The reader spans the whole sliced payload. The trailing-bytes check near the end
         // requires its position to reach this limit exactly.
         ByteReader reader = new ByteReader(0, length, 0, false, bytes);
         DracoLimits dracoLimits = new DracoLimits();
         DracoDecoder decoder = new DracoDecoder(reader, dracoLimits);
         DracoLimits limits = (DracoLimits)decoder.limits;
         HashMap attributesById = (HashMap)decoder.attributesById;
         ArrayList attributeDecoders = (ArrayList)decoder.attributeDecoders;
         // Payloads over 134217728 bytes (128 MiB) are rejected before any header byte is read.
         DocumentUtils.requireValidModel(bytes.length <= 134217728);
         // The header must start with the five ASCII characters "DRACO".
         byte[] magic = new byte[5];

         for (int index = 0; index < 5; index++) {
            magic[index] = (byte)reader.readByte();
         }

         Charset charset = ie.a_2.e;
         DocumentUtils.requireValidModel(new String(magic, charset).equals("DRACO"));
         // Both version bytes must be 2. Because of `&&`, a first byte other than 2 stops the
         // check before the second byte is read.
         if (!(reader.readByte() == 2 && reader.readByte() == 2)) {
            throw new DecodeException("Only Draco bitstream 2.2 is supported.", 0);
         }

         // The encoder-type byte must be 1, which the message ties to triangular meshes.
         if (reader.readByte() != 1) {
            throw new DecodeException("Only Draco triangular meshes are supported.", 0);
         }

         // 0 selects the sequential connectivity branch. Any other value must be 1, which selects
         // the edgebreaker branch; `requireValidModel` enforces this there.
         int encoderMethod = reader.readByte();
         // The flags are a 16-bit little-endian value: the low byte comes first, the high byte is
         // shifted by 8. For example, bytes 0x00, 0x80 give 0x8000.
         int flags = reader.readByte() | reader.readByte() << 8;
         // Only the top bit, 32768, may be set. Any lower bit rejects the model.
         DocumentUtils.requireValidModel((flags & 32767) == 0);
         // When the top bit is set, a varint count of at most 16 entries follows. Each entry is an
         // id varint plus one `readMetadata` call, and one more `readMetadata` follows the loop.
         if ((flags & 32768) != 0) {
            int metadataCount = reader.readDracoVarint(16);

            for (int index = 0; index < metadataCount; index++) {
               reader.readDracoVarint(Integer.MAX_VALUE);
               decoder.readMetadata(0);
            }

            decoder.readMetadata(0);
         }

         // Both corner stacks hold up to 3,000,000 entries and are bound to `limits` through its
         // `store` method. `cornerTable` wraps the two stacks so later steps can pair corners and
         // read opposites.
         BoundReference storeVertex = new BoundReference(1, limits, DracoLimits.class, "store", "store(I)V", 0, 0, 13);
         IntStack cornerVertices = new IntStack(3000000, storeVertex);
         BoundReference storeOpposite = new BoundReference(1, limits, DracoLimits.class, "store", "store(I)V", 0, 0, 10);
         IntStack opposites = new IntStack(3000000, storeOpposite);
         ValueHolder cornerTable = new ValueHolder(cornerVertices, opposites, limits);
         // Shared empty list. It is the seam-decoder list for sequential meshes and the fallback
         // when no split corners are pending for a symbol.
         List emptyList = ld.v_2.h;
         Connectivity connectivity;
         if (encoderMethod == 0) {
            // Face and point counts are each read with a 1,000,000 cap and must both be positive.
            int faceCount = reader.readDracoVarint(1000000);
            int pointCount = reader.readDracoVarint(1000000);
            DocumentUtils.requireValidModel(faceCount > 0 && pointCount > 0);
            int connectivityMethod = reader.readByte();
            DocumentUtils.requireValidModel(connectivityMethod >= 0 && connectivityMethod < 2);
            // Method 0 decodes `faceCount` × 3 symbols, one per corner. Method 1 reads raw vertex
            // indices.
            if (connectivityMethod == 0) {
               IntStack symbols = CommentIds.decodeSymbols(reader, faceCount * 3, 1, limits);
               int symbolCount = symbols.size;
               // Running vertex index for the delta decoding. For example, symbol 5 gives (5 >>>
               // 1) = 2 with the odd sign bit set, so -2 is added. Every partial sum must stay
               // within [0, pointCount).
               long vertex = 0L;

               for (int index = 0; index < symbolCount; index++) {
                  long symbol = symbols.get(index);
                  // Symbols are zig-zag encoded deltas between consecutive vertex indices.
                  vertex = ((symbol & 4294967295L) >>> 1) * ((symbol & 1L) == 0L ? 1 : -1) + vertex;
                  DocumentUtils.requireValidModel(0L <= vertex && vertex < pointCount);
                  cornerVertices.push((int)vertex);
                  opposites.push(-1);
               }
            } else {
               // Raw indices use the narrowest width that fits `pointCount`: one byte below 256,
               // two little-endian bytes below 65536, a varint below 2097152, and a full int
               // otherwise.
               int cornerCount = faceCount * 3;

               for (int index = 0; index < cornerCount; index++) {
                  int vertex;
                  if (pointCount < 256) {
                     vertex = reader.readByte();
                  } else if (pointCount < 65536) {
                     vertex = reader.readByte() | reader.readByte() << 8;
                  } else if (pointCount < 2097152) {
                     vertex = reader.readDracoVarint(Integer.MAX_VALUE);
                  } else {
                     vertex = reader.readInt();
                  }

                  DocumentUtils.requireValidModel(vertex >= 0 && vertex < pointCount);
                  cornerVertices.push(vertex);
                  opposites.push(-1);
               }
            }

            // Maps each directed edge, packed as from << 32 | to, to the corner that owns it. A
            // later corner with the reverse edge is paired with it and removes the entry.
            HashMap openEdges = new HashMap<>();
            int cornerTotal = cornerVertices.size;

            // Each corner costs one unit of `limits` work, so oversized meshes hit the work limit
            // while edges are matched.
            for (int corner = 0; corner < cornerTotal; corner++) {
               limits.consumeWork(1);
               int fromVertex = cornerVertices.get(CommentIds.nextRotatedIndex(corner));
               long toVertex = cornerVertices.get(CommentIds.nextTripletIndex(corner));
               long from = fromVertex;
               // Looks up the reverse direction. For example, a corner with edge 7→3 finds the
               // entry stored earlier as (3 << 32 | 7) by a corner with edge 3→7, and the two
               // corners are paired.
               Integer oppositeCorner = (Integer)openEdges.remove(Long.valueOf(toVertex << 32 | from));
               if (oppositeCorner != null) {
                  cornerTable.pairEdges(corner, oppositeCorner);
               } else {
                  // The number of open edges is capped at 3,000,000.
                  DocumentUtils.requireValidModel(openEdges.size() < 3000000);
                  long edgeKey = from << 32 | toVertex;
                  // A second corner with the same edge direction means more than two faces share
                  // the edge. Such a mesh is rejected rather than overwriting the first corner.
                  if (openEdges.containsKey(edgeKey)) {
                     throw new DecodeException("Nonmanifold Draco sequential mesh.", 0);
                  }

                  openEdges.put(edgeKey, corner);
               }
            }

            // Sequential meshes get no seam decoders and carry `pointCount` as their third value.
            connectivity = new Connectivity(cornerTable, emptyList, pointCount);
         } else {
            DocumentUtils.requireValidModel(encoderMethod == 1);
            // Only traversal values 0 and 2 are accepted. Value 0 reads symbols from a bit
            // substream, and value 2 reads them from six context streams.
            int traversal = reader.readByte();
            if (!(traversal == 0 || traversal == 2)) {
               throw new DecodeException("Unsupported Draco edgebreaker traversal.", 0);
            }

            int vertexCount = reader.readDracoVarint(1000000);
            int faceCount = reader.readDracoVarint(1000000);
            int attributeDataCount = reader.readByte();
            int symbolCount = reader.readDracoVarint(1000000);
            int splitCount = reader.readDracoVarint(1000000);
            // Rejects counts that are inconsistent before any symbol is decoded. It needs at least
            // one symbol, no more symbols than faces, no more splits than symbols, at most 16
            // attribute-data entries, and a vertex-plus-split total of at most 1,000,000. The sum
            // is computed as a long so it cannot overflow.
            DocumentUtils.requireValidModel(
               faceCount > 0
                  && vertexCount > 0
                  && (long)vertexCount + splitCount <= 1000000L
                  && attributeDataCount <= 16
                  && 1 <= symbolCount
                  && symbolCount <= faceCount
                  && splitCount <= symbolCount
            );
            ArrayList splitEdges = new ArrayList<>();
            // Each split edge stores its source symbol as a delta from the previous one, followed
            // by an offset back to its split symbol. For example, delta 3 then offset 1 after
            // source 2 gives source 5 and split symbol 4.
            int splitEdgeCount = reader.readDracoVarint(symbolCount);
            int sourceSymbol = 0;

            for (int index = 0; index < splitEdgeCount; index++) {
               limits.consumeWork(1);
               long nextSource = (long)sourceSymbol + reader.readDracoVarint(symbolCount);
               int offset = reader.readDracoVarint(symbolCount);
               // The running source must stay below `symbolCount`, and the offset cannot reach
               // before symbol 0. Because of the delta coding, sources never decrease.
               DocumentUtils.requireValidModel(nextSource < symbolCount && offset <= nextSource);
               sourceSymbol = (int)nextSource;
               splitEdges.add(new SplitEdge(sourceSymbol, sourceSymbol - offset));
            }

            // One bit per split edge is read from this bit reader and stored in `edge`. It later
            // selects which neighbour of the top corner is queued.
            SparseBitVector edgeBits = new SparseBitVector(reader);
            Iterator splitIterator = splitEdges.iterator();

            while (splitIterator.hasNext()) {
               ((SplitEdge)splitIterator.next()).edge = edgeBits.readBitField(1);
            }

            // Skip the bytes consumed by the bit reader.
            ((ByteReader)edgeBits.delegate).position += (int)((edgeBits.bits + 7) / 8);
            // The reader position is advanced by the bits consumed, rounded up to whole bytes. For
            // example, 10 bits move it 2 bytes. The bit counter is then cleared.
            edgeBits.bits = 0L;
            SparseBitVector symbolBits;
            // Only traversal 0 has a separate symbol substream. With traversal 2, `symbolBits`
            // stays null and is never read.
            if (traversal == 0) {
               ByteReader substream = reader.readSubstream();
               symbolBits = new SparseBitVector(substream);
            } else {
               symbolBits = null;
            }

            // The start-face bit decoder is read first, then one seam decoder per attribute-data
            // entry. This order matches the stream layout.
            RansBitDecoder faceBitDecoder = CommentIds.wrapBuffered(reader);
            ArrayList seamDecoders = new ArrayList<>();

            for (int index = 0; index < attributeDataCount; index++) {
               seamDecoders.add(CommentIds.wrapBuffered(reader));
            }

            ArrayList symbolStreams = new ArrayList<>();
            // Traversal 2 has six symbol streams, one per context. Each size is kept in
            // `remainingSymbols`, and the stream is consumed from its end by pre-decrementing that
            // size.
            int[] remainingSymbols = new int[6];
            if (traversal == 2) {
               for (int index = 0; index < 6; index++) {
                  int streamSize = reader.readDracoVarint(symbolCount);
                  remainingSymbols[index] = streamSize;
                  IntStack stream;
                  if (streamSize > 0) {
                     stream = CommentIds.decodeSymbols(reader, streamSize, 1, limits);
                  } else {
                     stream = new IntStack(0, 3);
                  }

                  symbolStreams.add(stream);
               }
            }

            // `activeCorners` is the stack of open corners the traversal builds faces against.
            // `vertexParents` records which vertex each merged vertex was joined to. `valences`
            // keeps a per-vertex count that selects the next symbol context.
            IntStack activeCorners = new IntStack(1000000, 2);
            BoundReference storeParent = new BoundReference(1, limits, DracoLimits.class, "store", "store(I)V", 0, 0, 11);
            IntStack vertexParents = new IntStack(1000000, storeParent);
            BoundReference storeValence = new BoundReference(1, limits, DracoLimits.class, "store", "store(I)V", 0, 0, 12);
            IntStack valences = new IntStack(1000000, storeValence);
            HashMap pendingSplits = new HashMap<>();
            int splitIndex = w7.u_2.U(splitEdges);
            // -1 means no face has been decoded yet. In traversal 2 this forces the first symbol
            // to 7.
            int symbolContext = -1;
            // Counts symbol-1 merges. It must equal `splitCount` at the end for the topology to be
            // accepted.
            int mergeCount = 0;

            // Every symbol appends exactly one face of three corners. The symbol decides how the
            // new corners pair with the active corner and which vertices they receive.
            for (int symbolIndex = 0; symbolIndex < symbolCount; symbolIndex++) {
               limits.consumeWork(1);
               int symbol;
               // In traversal 0, a 0 bit gives symbol 0. Otherwise two more bits b give (b << 1) |
               // 1, so the symbol is always one of 1, 3, 5 or 7. For example, b = 2 gives 5.
               if (traversal == 0) {
                  if (symbolBits.readBitField(1) == 0) {
                     symbol = 0;
                  } else {
                     symbol = symbolBits.readBitField(2) << 1 | 1;
                  }
               } else if (symbolContext < 0) {
                  symbol = 7;
               } else {
                  DocumentUtils.requireValidModel(remainingSymbols[symbolContext] > 0);
                  // The stream for the current context is read from its end. An exhausted stream,
                  // or an encoded value outside 0 to 4, rejects the model.
                  int encoded = ((IntStack)symbolStreams.get(symbolContext)).get(--remainingSymbols[symbolContext]);
                  DocumentUtils.requireValidModel(encoded >= 0 && encoded < 5);
                  // Maps stream values 0 to 4 onto the same symbol set that traversal 0 produces.
                  symbol = new int[]{0, 1, 3, 5, 7}[encoded];
               }

               // The new face's corners start at the current stack size. They are pushed with -1
               // placeholders, then filled with real vertices after the symbol is handled.
               int corner = cornerVertices.size;

               for (int index = 0; index < 3; index++) {
                  cornerVertices.push(-1);
                  opposites.push(-1);
               }

               int firstVertex;
               int secondVertex;
               int thirdVertex;
               // Symbol 0 attaches the face to the top active corner and to the neighbour found by
               // `walkChain`. It replaces the top entry with the new corner and reuses three
               // existing vertices, so no vertex is added.
               if (symbol == 0) {
                  int activeCorner = activeCorners.get(activeCorners.size - 1);
                  int neighbor = CommentIds.walkChain(cornerTable, limits, CommentIds.nextTripletIndex(activeCorner), true);
                  cornerTable.pairEdges(activeCorner, corner + 1);
                  cornerTable.pairEdges(neighbor, corner + 2);
                  activeCorners.set(activeCorners.size - 1, corner);
                  firstVertex = CommentIds.findRoot(vertexParents, limits, cornerVertices.get(CommentIds.nextRotatedIndex(activeCorner)));
                  secondVertex = CommentIds.findRoot(vertexParents, limits, cornerVertices.get(CommentIds.nextRotatedIndex(neighbor)));
                  thirdVertex = CommentIds.findRoot(vertexParents, limits, cornerVertices.get(CommentIds.nextTripletIndex(activeCorner)));
                  valences.set(secondVertex, valences.get(secondVertex) + 1);
                  valences.set(thirdVertex, valences.get(thirdVertex) + 1);
               } else if (symbol == 1) {
                  mergeCount++;
                  int activeCorner = activeCorners.pop();
                  List pending = (List)pendingSplits.remove(Integer.valueOf(symbolIndex));
                  if (pending == null) {
                     pending = emptyList;
                  }

                  for (Number pendingCorner : (List<Number>)pending) {
                     activeCorners.push(pendingCorner.intValue());
                  }

                  int otherCorner = activeCorners.get(activeCorners.size - 1);
                  cornerTable.pairEdges(otherCorner, corner + 2);
                  cornerTable.pairEdges(activeCorner, corner + 1);
                  activeCorners.set(activeCorners.size - 1, corner);
                  firstVertex = CommentIds.findRoot(vertexParents, limits, cornerVertices.get(CommentIds.nextTripletIndex(otherCorner)));
                  secondVertex = CommentIds.findRoot(vertexParents, limits, cornerVertices.get(CommentIds.nextRotatedIndex(otherCorner)));
                  thirdVertex = CommentIds.findRoot(vertexParents, limits, cornerVertices.get(CommentIds.nextTripletIndex(activeCorner)));
                  int mergedVertex = CommentIds.findRoot(vertexParents, limits, cornerVertices.get(CommentIds.nextRotatedIndex(activeCorner)));
                  DocumentUtils.requireValidModel(mergedVertex != firstVertex);
                  // The merge links `mergedVertex` to `firstVertex`, and `firstVertex` takes the
                  // sum of both valences. From here on, roots found through `vertexParents` stand
                  // for both vertices.
                  vertexParents.set(mergedVertex, firstVertex);
                  int valence = valences.get(firstVertex);
                  valences.set(firstVertex, valences.get(mergedVertex) + valence);
                  valences.set(secondVertex, valences.get(secondVertex) + 1);
                  valences.set(thirdVertex, valences.get(thirdVertex) + 1);
               } else if (symbol == 3 || symbol == 5) {
                  int activeCorner = activeCorners.get(activeCorners.size - 1);
                  if (symbol == 3) {
                     cornerTable.pairEdges(corner + 1, activeCorner);
                     firstVertex = CommentIds.findRoot(vertexParents, limits, cornerVertices.get(CommentIds.nextRotatedIndex(activeCorner)));
                     secondVertex = CommentIds.detachFirst(vertexParents, vertexCount, splitCount, valences);
                     thirdVertex = CommentIds.findRoot(vertexParents, limits, cornerVertices.get(CommentIds.nextTripletIndex(activeCorner)));
                     valences.set(secondVertex, 2);
                  } else {
                     cornerTable.pairEdges(corner + 2, activeCorner);
                     firstVertex = CommentIds.findRoot(vertexParents, limits, cornerVertices.get(CommentIds.nextTripletIndex(activeCorner)));
                     secondVertex = CommentIds.findRoot(vertexParents, limits, cornerVertices.get(CommentIds.nextRotatedIndex(activeCorner)));
                     thirdVertex = CommentIds.detachFirst(vertexParents, vertexCount, splitCount, valences);
                     valences.set(thirdVertex, 2);
                  }

                  activeCorners.set(activeCorners.size - 1, corner);
                  valences.set(firstVertex, valences.get(firstVertex) + 1);
                  if (symbol == 3) {
                     valences.set(thirdVertex, valences.get(thirdVertex) + 1);
                  } else {
                     valences.set(secondVertex, valences.get(secondVertex) + 1);
                  }
               } else if (symbol == 7) {
                  firstVertex = CommentIds.detachFirst(vertexParents, vertexCount, splitCount, valences);
                  secondVertex = CommentIds.detachFirst(vertexParents, vertexCount, splitCount, valences);
                  thirdVertex = CommentIds.detachFirst(vertexParents, vertexCount, splitCount, valences);
                  activeCorners.push(corner);
                  valences.set(firstVertex, 2);
                  valences.set(secondVertex, 2);
                  valences.set(thirdVertex, 2);
               } else {
                  throw new DecodeException("Invalid Draco topology symbol.", 0);
               }

               // Fills the placeholders, so each face stores its vertices in the order chosen by
               // its symbol.
               cornerVertices.set(corner, firstVertex);
               cornerVertices.set(corner + 1, secondVertex);
               cornerVertices.set(corner + 2, thirdVertex);
               // The next context comes from the valence of the second vertex's root, passed
               // through `w7.u_2.A` with 2 and 7, minus 2. In traversal 2 it must index one of the
               // six streams.
               symbolContext = w7.u_2.A(valences.get(CommentIds.findRoot(vertexParents, limits, secondVertex)), 2, 7) - 2;
               // Split edges are only checked after symbols that are neither 0 nor 1. Symbols are
               // matched in reverse order, so symbol index i corresponds to source `symbolCount` -
               // i - 1.
               if (symbol != 0 && symbol != 1) {
                  int reverseIndex = symbolCount - symbolIndex - 1;

                  // `splitIndex` walks `splitEdges` downward and stops once it is negative. Every
                  // edge whose source equals the reverse index is handled, so edges sharing a
                  // source are all consumed here.
                  while (splitIndex >= 0 && ((SplitEdge)splitEdges.get(splitIndex)).sourceSymbol == reverseIndex) {
                     SplitEdge splitEdge = (SplitEdge)splitEdges.get(splitIndex);
                     splitIndex--;
                     int topCorner = activeCorners.get(activeCorners.size - 1);
                     // The target is converted to forward order and must lie after the current
                     // symbol. For example, with 10 symbols at index 2 (reverse 7), split symbol 4
                     // gives target 5, which is valid.
                     int targetSymbol = symbolCount - splitEdge.splitSymbol - 1;
                     DocumentUtils.requireValidModel(targetSymbol > symbolIndex);
                     // Corners are queued per target symbol. A symbol 1 at that index later
                     // removes the list and pushes its corners onto `activeCorners`.
                     Integer key = targetSymbol;
                     Object pending = pendingSplits.get(key);
                     if (pending == null) {
                        ArrayList created = new ArrayList<>();
                        pendingSplits.put(key, created);
                        pending = created;
                     }

                     ((List)pending)
                        .add(Integer.valueOf(splitEdge.edge == 1 ? CommentIds.nextRotatedIndex(topCorner) : CommentIds.nextTripletIndex(topCorner)));
                  }
               }
            }

            // The topology is accepted only if every split edge was used, no queued corners
            // remain, every context stream was fully read, the merges match `splitCount`, and
            // `vertexParents` ends at `vertexCount` + `splitCount` entries.
            boolean consistent = false;
            if (splitIndex < 0 && pendingSplits.isEmpty()) {
               boolean allConsumed = true;

               for (int index = 0; index < 6; index++) {
                  if (remainingSymbols[index] != 0) {
                     allConsumed = false;
                     break;
                  }
               }

               if (allConsumed && mergeCount == splitCount && vertexParents.size == vertexCount + splitCount) {
                  consistent = true;
               }
            }

            if (!consistent) {
               throw new DecodeException("Draco symbol and vertex counts do not match topology.", 0);
            }

            // Close the remaining open boundaries with the faces flagged in the start-face stream.
            while (activeCorners.size > 0) {
               // Each remaining active corner costs one unit of work. A set bit closes it with a
               // new face; a clear bit leaves it open.
               limits.consumeWork(1);
               int activeCorner = activeCorners.pop();
               if (faceBitDecoder.decodeNextBit()) {
                  // A hole face may only be added while fewer than `faceCount` faces exist.
                  DocumentUtils.requireValidModel(cornerVertices.size / 3 < faceCount);
                  int[] holeVertices = new int[3];
                  int previousCorner = CommentIds.walkChain(cornerTable, limits, CommentIds.nextTripletIndex(activeCorner), true);
                  int nextCorner = CommentIds.walkChain(cornerTable, limits, CommentIds.nextRotatedIndex(activeCorner), false);
                  holeVertices[0] = CommentIds.findRoot(vertexParents, limits, cornerVertices.get(CommentIds.nextRotatedIndex(previousCorner)));
                  holeVertices[1] = CommentIds.findRoot(vertexParents, limits, cornerVertices.get(CommentIds.nextRotatedIndex(nextCorner)));
                  holeVertices[2] = CommentIds.findRoot(vertexParents, limits, cornerVertices.get(CommentIds.nextRotatedIndex(activeCorner)));
                  int faceCorner = cornerVertices.size;

                  for (int index = 0; index < 3; index++) {
                     cornerVertices.push(holeVertices[index]);
                     opposites.push(-1);
                  }

                  cornerTable.pairEdges(faceCorner, activeCorner);
                  cornerTable.pairEdges(faceCorner + 1, previousCorner);
                  cornerTable.pairEdges(faceCorner + 2, nextCorner);
               }
            }

            // The start-face stream is finished only after every active corner has been popped.
            faceBitDecoder.stream.finish();
            int decodedCorners = cornerVertices.size;
            // The corner stack must now hold exactly three corners per declared face, counting the
            // hole faces.
            if (decodedCorners != faceCount * 3) {
               throw new DecodeException("Draco face count does not match decoded topology.", 0);
            }

            // Every corner is rewritten to the root vertex through `vertexParents`, so vertices
            // merged during decoding share one index.
            for (int index = 0; index < decodedCorners; index++) {
               cornerVertices.set(index, CommentIds.findRoot(vertexParents, limits, cornerVertices.get(index)));
            }

            // Edgebreaker meshes carry the seam decoders read earlier, one per attribute-data
            // entry.
            connectivity = new Connectivity(cornerTable, seamDecoders, 0);
         }

         // The connectivity and its corner table are stored on the decoder. The seam,
         // data-connectivity and value steps below read them from there.
         decoder.connectivity = connectivity;
         decoder.cornerTable = connectivity.cornerTable;
         // Between 1 and 16 attribute decoders are allowed.
         int decoderCount = reader.readByte();
         DocumentUtils.requireValidModel(1 <= decoderCount && decoderCount < 17);

         for (int index = 0; index < decoderCount; index++) {
            // Only edgebreaker streams store a data id, a decoder type and a traversal method per
            // decoder. Sequential streams get a default decoder with id -1 and read nothing.
            if (encoderMethod == 1) {
               byte dataId = (byte)reader.readByte();
               int decoderType = reader.readByte();
               DocumentUtils.requireValidModel(decoderType >= 0 && decoderType < 2);
               boolean vertexData = decoderType == 1;
               int traversalMethod = reader.readByte();
               DocumentUtils.requireValidModel(traversalMethod >= 0 && traversalMethod < 2);
               attributeDecoders.add(new AttributesDecoder(dataId, traversalMethod, vertexData));
            } else {
               attributeDecoders.add(new AttributesDecoder(-1, 0, false));
            }
         }

         Iterator decoderIterator = attributeDecoders.iterator();

         while (decoderIterator.hasNext()) {
            List decoderAttributes = ((AttributesDecoder)decoderIterator.next()).attributes;
            // Each decoder declares at least one attribute, and there can be at most 32 attributes
            // in total across all decoders.
            int attributeCount = reader.readDracoVarint(16);
            DocumentUtils.requireValidModel(attributeCount > 0 && attributesById.size() + attributeCount <= 32);

            for (int index = 0; index < attributeCount; index++) {
               int attributeType = reader.readByte();
               int dataType = reader.readByte();
               int componentCount = reader.readByte();
               int normalizedFlag = reader.readByte();
               int uniqueId = reader.readDracoVarint(Integer.MAX_VALUE);
               // Attribute type must be in 0–4, data type in 1–10, components in 1–4, and the
               // normalized flag 0 or 1. A unique id already in `attributesById` rejects the
               // model.
               DocumentUtils.requireValidModel(
                  attributeType >= 0
                     && attributeType < 5
                     && 1 <= dataType
                     && dataType < 11
                     && 1 <= componentCount
                     && componentCount < 5
                     && normalizedFlag >= 0
                     && normalizedFlag < 2
                     && !attributesById.containsKey(uniqueId)
               );
               DracoAttribute attribute = new DracoAttribute(attributeType, dataType, componentCount, normalizedFlag == 1);
               decoderAttributes.add(attribute);
               attributesById.put(uniqueId, attribute);
            }

            // Transform types are read after all of the decoder's attributes, in the same order,
            // and must be in 0–3.
            for (DracoAttribute attribute : (List<DracoAttribute>)decoderAttributes) {
               int transform = reader.readByte();
               DocumentUtils.requireValidModel(transform >= 0 && transform < 4);
               attribute.transformType = transform;
            }
         }

         // One seam array is built per seam decoder. Sequential meshes have none, so `seams` stays
         // empty for them.
         ArrayList seams = new ArrayList<>();
         Connectivity decodedConnectivity = (Connectivity)decoder.connectivity;

         for (Iterator seamIterator = ((List)decodedConnectivity.seamDecoders).iterator(); seamIterator.hasNext(); ) {
            RansBitDecoder seamDecoder = (RansBitDecoder)seamIterator.next();
            int seamCornerCount = ((IntStack)decoder.requireCornerTable().opposites).size;
            boolean[] isSeam = new boolean[seamCornerCount];
            limits.reserve(seamCornerCount);

            // A corner without an opposite is always a seam. For a paired corner, one bit is read
            // only when the corner is the lower index of its pair, and that bit is written to both
            // corners.
            for (int corner = 0; corner < seamCornerCount; corner++) {
               limits.consumeWork(1);
               int opposite = decoder.requireCornerTable().opposite(corner);
               if (opposite < 0) {
                  isSeam[corner] = true;
               } else if (corner < opposite) {
                  isSeam[opposite] = isSeam[corner] = seamDecoder.decodeNextBit();
               }
            }

            seams.add(isSeam);
         }

         // Data connectivity is decoded for all decoders before any attribute values, because that
         // order is how the stream is read.
         Iterator connectivityIterator = attributeDecoders.iterator();

         while (connectivityIterator.hasNext()) {
            decoder.decodeDataConnectivity((AttributesDecoder)connectivityIterator.next(), seams, encoderMethod);
         }

         // Values are decoded decoder by decoder. Each attribute first takes its decoder's corner
         // and vertex maps.
         Iterator valuesIterator = attributeDecoders.iterator();

         while (valuesIterator.hasNext()) {
            AttributesDecoder attributesDecoder = (AttributesDecoder)valuesIterator.next();
            List decodedAttributes = attributesDecoder.attributes;

            for (DracoAttribute attribute : (List<DracoAttribute>)decodedAttributes) {
               IntStack dataToCornerMap = attributesDecoder.dataToCornerMap;
               attribute.dataToCornerMap = dataToCornerMap;
               IntStack vertexToDataMap = attributesDecoder.vertexToDataMap;
               attribute.vertexToDataMap = vertexToDataMap;
               decoder.decodeAttributeValues(attribute, attributesDecoder, seams);
            }

            // Transform parameters follow the values of the same decoder. Type 2 reads one minimum
            // per component, a non-negative range and 1–30 bits. Type 3 reads only bits, which
            // must be 2–30. Other types read nothing.
            for (DracoAttribute attribute : (List<DracoAttribute>)decodedAttributes) {
               int transformType = attribute.transformType;
               boolean validBits;
               if (transformType != 2) {
                  if (transformType != 3) {
                     continue;
                  }

                  int bits = reader.readByte();
                  attribute.quantizationBits = bits;
                  validBits = 2 <= bits && bits < 31;
               } else {
                  int components = attribute.components;
                  double[] minValues = new double[components];

                  for (int index = 0; index < components; index++) {
                     minValues[index] = reader.readFloat();
                  }

                  attribute.minValues = minValues;
                  // The range is stored on the attribute before its sign is checked.
                  DocumentUtils.requireValidModel((attribute.range = reader.readFloat()) >= 0.0);
                  int bits = reader.readByte();
                  attribute.quantizationBits = bits;
                  validBits = 1 <= bits && bits < 31;
               }

               DocumentUtils.requireValidModel(validBits);
            }
         }

         // The whole payload must be consumed exactly. Extra bytes after the last transform reject
         // the model.
         if (reader.position != reader.limit) {
            throw new DecodeException("Draco stream has trailing bytes.", 0);
         }

         Connectivity finalConnectivity = (Connectivity)decoder.connectivity;
         // The seam decoders are finished only after all attribute data has been read.
         Iterator finishIterator = ((List)finalConnectivity.seamDecoders).iterator();

         while (finishIterator.hasNext()) {
            ((RansBitDecoder)finishIterator.next()).stream.finish();
         }

         // The mapper is sized by the corner count from the decoded corner table.
         int cornerCount = ((IntStack)decoder.requireCornerTable().opposites).size;
         attributeMapper = new AttributeMapper(cornerCount, attributesById);
         // Charges 16 bytes per decoded corner to the shared usage total. Together with
         // `decodeBudget`, the total may not exceed 134217728 bytes; for example, 1,000,000
         // corners add 16,000,000.
         memoryUsage.h = (long)cornerCount * 16 + memoryUsage.h;
         if (memoryUsage.h + decodeBudget.h > 134217728L) {
            throw new DecodeException("glTF decoded geometry limit exceeded.", 0);
         }
      } else {
         attributeMapper = null;
      }

      // When `attributeMapper` is set, POSITION comes from the Draco data; otherwise it comes from
      // a regular accessor. Either way, a missing position attribute is fatal.
      Accessor positions = GltfLoader.createAttribute(
         attributes,
         attributeMapper,
         draco,
         nodes,
         bufferViews,
         images,
         targets,
         textureMap,
         warnings,
         accessors,
         buffers,
         memoryUsage,
         decodeBudget,
         indexCounter,
         "POSITION"
      );
      if (positions == null) {
         throw new DecodeException("glTF primitive has no positions.", 0);
      }

      // `count` is reused later as the element count to emit. Indexed primitives replace it with
      // the index count.
      int count = positions.elementCount;
      int valueCount = positions.count;
      int componentType = positions.componentType;
      boolean validPositions;
      // Positions must have three components and at most 1,000,000 values. Type 5126 (float) is
      // always accepted. Other types are rejected unless `strictMode` is true, in which case the
      // four 8- and 16-bit integer types are also accepted.
      if (positions.componentsPerElement == 3) {
         boolean supportedType = true;
         if (componentType != 5126) {
            if (!this.strictMode) {
               supportedType = false;
            } else {
               Integer[] integerTypes = new Integer[4];
               integerTypes[0] = 5120;
               Integer signedShort = 5122;
               integerTypes[1] = unsignedByte;
               integerTypes[2] = signedShort;
               integerTypes[3] = unsignedShort;
               if (!ld.m_2.n1(integerTypes).contains(componentType)) {
                  supportedType = false;
               }
            }
         }

         validPositions = supportedType && valueCount <= 1000000;
      } else {
         validPositions = false;
      }

      DocumentUtils.requireValidModel(validPositions);
      // The shared `vertices` list is capped at 100,000 entries across all primitives. For
      // example, with 99,990 already stored and 50 positions, only 10 are added.
      if (vertices.size() < 100000) {
         int pointLimit = Math.min(count, 100000 - vertices.size());

         // A position that fails to read or transform is skipped with a warning instead of
         // aborting the primitive.
         for (int index = 0; index < pointLimit; index++) {
            Vector3 point;
            try {
               point = new Vector3(positions.readComponent(index, 0), positions.readComponent(index, 1), positions.readComponent(index, 2));
            } catch (DecodeException exception) {
               warnings.add("Damaged or unavailable glTF data was omitted.");
               continue;
            }

            try {
               Vector3 transformed = matrix.transform(point);
               vertices.add(new ModelVertex(transformed, 0, 14));
            } catch (DecodeException exception) {
               warnings.add("Damaged or unavailable glTF data was omitted.");
            }
         }
      }

      // The sum is computed as a long so it cannot overflow before the check. The shared total
      // across primitives may not exceed 15,000,000.
      long vertexSum = (long)vertexTotal.h + valueCount;
      DocumentUtils.requireValidModel(vertexSum <= 15000000L);
      vertexTotal.h = (int)vertexSum;
      Object indicesValue;
      Accessor indices;
      // An explicit index accessor is read only for non-Draco primitives. It must be scalar, not
      // normalized, and of type 5121, 5123 or 5125.
      if (attributeMapper == null && (indicesValue = primitive.get("indices")) != null) {
         int indicesIndex = GltfLoader.toInt(indicesValue, null);
         indices = new Accessor(
            nodes, bufferViews, images, targets, textureMap, warnings, accessors, buffers, memoryUsage, decodeBudget, indexCounter, indicesIndex, null
         );
         DocumentUtils.requireValidModel(
            indices.componentsPerElement == 1
               && ld.m_2.n1(new Integer[]{unsignedByte, unsignedShort, 5125}).contains(indices.componentType)
               && !indices.normalized
         );
      } else {
         indices = null;
      }

      Accessor colors = GltfLoader.createAttribute(
         attributes,
         attributeMapper,
         draco,
         nodes,
         bufferViews,
         images,
         targets,
         textureMap,
         warnings,
         accessors,
         buffers,
         memoryUsage,
         decodeBudget,
         indexCounter,
         "COLOR_0"
      );
      // Vertex colours must match the position count and have three or four components.
      if (colors != null) {
         DocumentUtils.requireValidModel(
            colors.elementCount == count && 3 <= colors.componentsPerElement && colors.componentsPerElement < 5
         );
      } else {
         colors = null;
      }

      // Material defaults: white base colour, no texture (index -1), texture coordinate set 0,
      // wrap 10497 (glTF repeat) on both axes, zero UV offset, unit UV scale. The material task
      // overwrites these holders when a material is present.
      ae.x_2 baseColor = new ae.x_2();
      baseColor.h = new double[]{1.0, 1.0, 1.0, 1.0};
      ae.v_2 textureIndex = new ae.v_2();
      textureIndex.h = -1;
      ae.v_2 texCoord = new ae.v_2();
      ae.v_2 wrapS = new ae.v_2();
      wrapS.h = 10497;
      ae.v_2 wrapT = new ae.v_2();
      wrapT.h = 10497;
      ae.x_2 uvOffset = new ae.x_2();
      Double[] offsets = new Double[2];
      offsets[1] = offsets[0] = zero;
      uvOffset.h = w7.u_2.d0(offsets);
      ae.x_2 uvScale = new ae.x_2();
      Double[] scales = new Double[2];
      scales[1] = scales[0] = one;
      uvScale.h = w7.u_2.d0(scales);
      ae.t_2 textureRotation = new ae.t_2();
      // A material that fails to load leaves the defaults in place and adds a warning.
      Object material = primitive.get("material");
      if (material != null) {
         GltfLoadTask materialTask = new GltfLoadTask(
            textures, material, baseColor, texCoord, skins, textureIndex, attributeList, warnings, accessors, buffers, uvOffset, uvScale, textureRotation,
            animations, wrapS, wrapT
         );

         try {
            materialTask.a();
         } catch (DecodeException exception) {
            warnings.add("Damaged or unavailable glTF data was omitted.");
         }
      }

      // Texture coordinates are resolved using the texture coordinate set the material chose. A
      // failure leaves them null with a warning.
      GltfLoadTask texCoordTask = new GltfLoadTask(
         texCoord, attributes, attributeMapper, positions, draco, nodes, bufferViews, images, targets, textureMap, warnings, accessors, buffers,
         memoryUsage, decodeBudget, indexCounter
      );

      Object texCoordResult;
      try {
         texCoordResult = texCoordTask.a();
      } catch (DecodeException exception) {
         warnings.add("Damaged or unavailable glTF data was omitted.");
         texCoordResult = null;
      }

      Accessor texCoords = (Accessor)texCoordResult;
      // A texture with no coordinates is dropped by resetting the index to -1, so the triangle
      // tasks draw untextured.
      if (textureIndex.h >= 0 && texCoords == null) {
         textureIndex.h = -1;
         warnings.add("glTF texture without coordinates was omitted.");
      }

      // With indices, the emitted elements are counted from the index list, not from the
      // positions.
      if (indices != null) {
         count = indices.elementCount;
      }

      int usableCount;
      // Lines (mode 1) are trimmed to a multiple of 2 and triangles (mode 4) to a multiple of 3.
      // Other modes keep every element. For example, 10 triangle indices become 9.
      if (mode != 1) {
         if (mode != 4) {
            usableCount = count;
         } else {
            usableCount = count / 3 * 3;
         }
      } else {
         usableCount = count / 2 * 2;
      }

      // Trimmed elements are reported once per primitive.
      if (usableCount != count) {
         warnings.add("Incomplete glTF indices were omitted.");
      }

      // Each element group runs as its own task through `GltfLoader.runSafely`, with the shared
      // scene counter and warnings. The trailing number selects the task variant for the mode.
      switch (mode) {
         // Points: one task per element.
         case 0:
            for (int index = 0; index < usableCount; index++) {
               GltfLoader.runSafely(
                  sceneCounter,
                  warnings,
                  new RangeTask(builder, index, indices, positions, texCoords, uvScale, uvOffset, textureRotation, matrix, baseColor, colors, 0)
               );
            }
            break;
         case 1: {
            // Lines: the loop visits the progression from first to last by step. For a usable
            // count of 6, the tasks start at elements 0, 2 and 4 if the progression runs from 0 to
            // 4 by 2.
            kotlin.ranges.IntProgression progression = w7.u_2.q0(2, w7.u_2.v0(0, usableCount));
            int first = progression.getFirst();
            int last = progression.getLast();
            int step = progression.getStep();
            // The guard skips the loop when the progression is empty, as with zero usable
            // elements.
            if (step > 0 && first <= last || step < 0 && last <= first) {
               while (true) {
                  GltfLoader.runSafely(
                     sceneCounter,
                     warnings,
                     new RangeTask(builder, first, indices, positions, texCoords, uvScale, uvOffset, textureRotation, matrix, baseColor, colors, 1)
                  );
                  if (first == last) {
                     break;
                  }

                  first += step;
               }
            }
            break;
         }
         // Line loop and line strip both emit one segment per element from index 1.
         case 2:
         case 3:
            for (int index = 1; index < usableCount; index++) {
               GltfLoader.runSafely(
                  sceneCounter,
                  warnings,
                  new RangeTask(builder, index, indices, positions, texCoords, uvScale, uvOffset, textureRotation, matrix, baseColor, colors, 2)
               );
            }

            // Only the loop (mode 2) adds a closing segment with index `usableCount`, and only
            // when at least two elements exist.
            if (mode == 2 && usableCount >= 2) {
               GltfLoader.runSafely(
                  sceneCounter,
                  warnings,
                  new RangeTask(builder, usableCount, indices, positions, texCoords, uvScale, uvOffset, textureRotation, matrix, baseColor, colors, 3)
               );
            }
            break;
         // Triangle lists step by 3 through the progression, in the same way as the line case.
         case 4: {
            kotlin.ranges.IntProgression progression = w7.u_2.q0(3, w7.u_2.v0(0, usableCount));
            int first = progression.getFirst();
            int last = progression.getLast();
            int step = progression.getStep();
            if (step > 0 && first <= last || step < 0 && last <= first) {
               while (true) {
                  GltfLoader.runSafely(
                     sceneCounter,
                     warnings,
                     new TriangleFanTask(
                        builder, first, textureIndex, wrapS, wrapT, indices, positions, texCoords, uvScale, uvOffset, textureRotation, matrix, baseColor,
                        colors, 1
                     )
                  );
                  if (first == last) {
                     break;
                  }

                  first += step;
               }
            }
            break;
         }
         // Strips (mode 5) and fans (mode 6) emit one triangle per element from index 2, using
         // variants 2 and 0 of `TriangleFanTask`.
         case 5:
            for (int index = 2; index < usableCount; index++) {
               GltfLoader.runSafely(
                  sceneCounter,
                  warnings,
                  new TriangleFanTask(
                     builder, index, textureIndex, wrapS, wrapT, indices, positions, texCoords, uvScale, uvOffset, textureRotation, matrix, baseColor,
                     colors, 2
                  )
               );
            }
            break;
         case 6:
            for (int index = 2; index < usableCount; index++) {
               GltfLoader.runSafely(
                  sceneCounter,
                  warnings,
                  new TriangleFanTask(
                     builder, index, textureIndex, wrapS, wrapT, indices, positions, texCoords, uvScale, uvOffset, textureRotation, matrix, baseColor,
                     colors, 0
                  )
               );
            }
            break;
         default:
            break;
      }

      return kd.o_2.a;
   }
}
