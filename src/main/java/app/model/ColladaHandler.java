/*
 * Works in two modes chosen by the constructor. Built with the seven-argument constructor, it acts
 * as an XML element handler that builds a ColladaElement tree under one root named COLLADA. In
 * that mode it drops subtrees whose names are in an ignored set and limits element count, nesting,
 * attributes and text size. Built from a byte array, it decodes a binary tree of nested chunks:
 * parseDocument reads the tree, indexes records by id, resolves the store and manifest entries,
 * then calls parseNode for each graph to decode layers, objects and linked file bytes. The static
 * readers decode the compact integer, reference and list encodings, and each mode's methods cast
 * the shared Object fields to the types its own constructor stored.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.document.util.DocumentUtils;
import app.export.html.Assertions;
import app.export.html.Attribute;
import app.export.html.BitReader;
import app.export.html.Chunk;
import app.export.html.ErrorReason;
import app.export.html.GraphView;
import app.export.html.IdPair;
import app.export.html.LayerSnapshot;
import app.export.html.LazyTask;
import app.export.html.NodeId;
import app.export.html.NodeRecord;
import app.export.html.ObjectData;
import app.export.html.ObjectRecord;
import app.export.html.OneNoteException;
import app.export.html.SizeBudget;
import app.property.Artifact;
import app.ripple.PendingResult;
import app.viewer4.DispatchAction;
import ooxml.ElementHandler;
import ooxml.OfficeXmlElementName;
import ooxml.XmlNameTable;

public final class ColladaHandler implements ElementHandler {
   /**
    * In XML mode this holds the skip-depth counter; in binary mode it holds the input bytes. The
    * other fields are reused the same way: stream is the animation flag or the SizeBudget, cache
    * the ignored names or the id-to-record map, owner the element counter or the PendingResult,
    * elements the open-element stack or the layer-to-record map, roots the root holder or the
    * id-pair mappings, streamId the text-length counter or the root NodeId.
    */
   public final Serializable source;
   public final Object stream;
   public final Object cache;
   public final Object owner;
   public final Object elements;
   public final Serializable roots;
   public final Object streamId;

   /**
    * XML mode stores the given objects themselves, so a caller holding the same counters, flag and
    * root holder sees every update made while parsing.
    */
   public ColladaHandler(ae.v_2 skipDepth, ae.s_2 animationFlag, Set ignoredNames, ae.v_2 elementCount, ArrayList openElements, ae.x_2 root, ae.w_2 textLength) {
      this.source = skipDepth;
      this.stream = animationFlag;
      this.cache = ignoredNames;
      this.owner = elementCount;
      this.elements = openElements;
      this.roots = root;
      this.streamId = textLength;
   }

   /**
    * Binary mode takes its budget from result.lock and starts three empty insertion-ordered maps,
    * so later loops over them follow file order. streamId is the fixed root context that manifest
    * and mapping entries are compared against.
    */
   public ColladaHandler(byte[] data, PendingResult result) {
      this.source = data;
      this.owner = result;
      this.stream = (SizeBudget) result.lock;
      this.cache = new LinkedHashMap<>();
      this.elements = new LinkedHashMap<>();
      this.roots = new LinkedHashMap<>();
      this.streamId = new NodeId(1L, "84defab9-aaa3-4a0d-a3a8-520c77ac7073");
   }

   // Variable-length integer: the position of the lowest set bit in the first byte gives the byte count.
   public static int readCompressedInt(BitReader reader, int max) {
      // A zero first byte is the one-byte encoding of 0 and reads nothing more.
      int first = reader.readByte();
      if (first == 0) {
         return 0;
      }

      int length;
      // The loop finds the lowest set bit of the first byte, which gives the byte count. For
      // example, 0x05 gives length 1, 0x02 gives length 2 and 0x80 gives length 8.
      for (length = 1; length <= 8 && (first & 1 << length - 1) == 0; length++) {
      }

      Assertions.checkFormat(length <= 8);
      long value;
      // Length 8 means the first byte carries no value bits, so the value is the next 8 bytes.
      if (length == 8) {
         value = reader.readNumber(8);
      } else {
         long bits = first;
         int extra = length - 1;
         int index = 0;
         // Each further byte is placed above the earlier ones, and then the marker bits are
         // shifted out. For example, 0x02 followed by 0x01 gives 0x0102 >>> 2 = 64, and 0x05 alone
         // gives 5 >>> 1 = 2.
         while (index < extra) {
            long next = reader.readNumber(1);
            index++;
            bits |= next << index * 8;
         }

         value = bits >>> length;
      }

      // Rejects negative results and anything above the caller's cap.
      Assertions.checkLimit(0L <= value && value <= max);
      return (int) value;
   }

   // Compact id reference: the low bits of the first byte select how many bytes hold the index.
   public static NodeId readRef(BitReader reader) {
      int first = reader.readByte();
      // A zero byte is the empty id and is not followed by a GUID.
      if (first == 0) {
         return Assertions.EMPTY_ID;
      }

      long value;
      // Tag bits ...100 hold a 5-bit index in the same byte, so 0x0C gives 1.
      if ((first & 7) == 4) {
         value = first >>> 3;
      } else if ((first & 0x3f) == 32) {
         value = (first | reader.readNumber(1) << 8) >>> 6;
      } else if ((first & 0x7f) == 64) {
         value = (first | reader.readNumber(2) << 8) >>> 7;
      } else {
         // A first byte of exactly 0x80 means a plain 4-byte index follows; any other pattern is a
         // structure error.
         if (first != 128) {
            throw new OneNoteException(ErrorReason.Structure);
         }

         value = reader.readNumber(4);
      }

      // Each non-empty reference ends with a GUID after its index.
      return new NodeId(value, reader.readGuid());
   }

   public static final kotlin.Pair readLongList(BitReader reader, ColladaHandler handler) {
      // The low 24 bits of the 4-byte header give the entry count, and the caller reads flags from
      // the upper bits of the returned header.
      long header = reader.readNumber(4);
      int count = (int) (0xffffffL & header);
      ((SizeBudget) handler.stream).reserveItems(count);
      // The count is charged to the budget and checked against the remaining bytes before any
      // value is read, so an oversized count fails before the list is built.
      int available = reader.remaining() / 4;
      Assertions.checkFormat(count <= available);
      ArrayList values = new ArrayList<>();

      for (int index = 0; index < count; index++) {
         values.add(Long.valueOf(reader.readNumber(4)));
      }

      Long flags = header;
      return new kotlin.Pair(flags, values);
   }

   /**
    * Consumes an optional block. A byte of 0 means the block is absent, a byte of 0x80 means 24
    * bytes follow and are skipped, and any other byte fails.
    */
   public static void skipHeader(BitReader reader) {
      int first = reader.readByte();
      if (first != 0) {
         if (first != 128) {
            throw new OneNoteException(ErrorReason.Structure);
         }

         reader.slice(24);
      }
   }

   /**
    * Reads from the index that parseDocument fills, so it works only after that loop has run. A
    * missing id is a structure error and a kind other than the expected one fails the format
    * check, so callers can rely on the record's layout.
    */
   public NodeRecord findRecord(NodeId id, int kind) {
      NodeRecord record = (NodeRecord) ((LinkedHashMap) this.cache).get(id);
      if (record == null) {
         throw new OneNoteException(ErrorReason.Structure);
      }

      Assertions.checkFormat(record.kind == kind);
      return record;
   }

   /**
    * Closes an element. Inside a skipped subtree it only lowers the skip depth, matching the
    * increment in handleElement. Otherwise the open stack must be non-empty, and it loses the
    * entry that U selects.
    */
   @Override
   public void onElementStart(OfficeXmlElementName name) {
      ArrayList open = (ArrayList) this.elements;
      ae.v_2 depth = (ae.v_2) this.source;
      int skipped = depth.h;
      if (skipped > 0) {
         skipped--;
         depth.h = skipped;
         return;
      }

      DocumentUtils.requireValidModel(!open.isEmpty());
      open.remove(w7.u_2.U(open));
   }

   /**
    * Builds the snapshot for one layer after its whole parent chain. depth caps the chain at 48
    * levels, and visiting catches a cycle because adding an id already on the current path returns
    * false.
    */
   public void parseNode(GraphView graph, NodeId id, HashSet visiting, int depth) {
      SizeBudget budget = (SizeBudget) this.stream;
      budget.step();
      Assertions.checkLimit(depth <= 48);
      Assertions.checkFormat(visiting.add(id));
      // The elements map, filled from type-13 store entries, gives this layer's record id, and
      // that record must be of kind 4.
      NodeId recordId = (NodeId) ((LinkedHashMap) this.elements).get(id);
      ErrorReason structure = ErrorReason.Structure;
      if (recordId == null) {
         throw new OneNoteException(structure);
      }

      ArrayList children = this.findRecord(recordId, 4).children;
      Iterator iterator = children.iterator();
      // found records whether a type-26 chunk has been seen. The loop keeps that chunk only when
      // the children hold exactly one of them.
      boolean found = false;
      Object match = null;
      while (true) {
         if (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Chunk) next).type != 26) {
               continue;
            }

            if (!found) {
               found = true;
               match = next;
               continue;
            }
         } else if (found) {
            break;
         }

         // none or more than one match
         match = null;
         break;
      }

      Chunk rootChunk = (Chunk) match;
      if (rootChunk == null) {
         throw new OneNoteException(structure);
      }

      BitReader reader = rootChunk.openReader();
      // The type-26 chunk must name this layer first and then its parent, with nothing after them.
      Assertions.checkFormat(ae.l_2.c(readRef(reader), id));
      NodeId parentId = readRef(reader);
      Assertions.checkFormat(reader.remaining() == 0);
      // The parent is parsed before its child, so base layers enter graph.snapshots first; a nil
      // parent ends the chain.
      if (!parentId.isNil()) {
         this.parseNode(graph, parentId, visiting, depth + 1);
      }

      LayerSnapshot snapshot = new LayerSnapshot(id, parentId);
      // Each layer id may enter the graph only once; a second put for the same id fails here.
      Assertions.checkFormat(graph.snapshots.put(id, snapshot) == null);

      for (Chunk chunk : (ArrayList<Chunk>) children) {
         BitReader chunkReader = chunk.openReader();
         int type = chunk.type;
         // Type 10 adds a reference and type 25 adds an object block. Type 26 is the chunk already
         // read above, and any other type is a structure error.
         if (type != 10) {
            if (type == 25) {
               // An object block points to a kind-5 record. That record must hold exactly one
               // type-29 chunk of headers and exactly one type-30 chunk of bodies, found with the
               // same single-match scan as above.
               ArrayList blockChildren = this.findRecord(readRef(chunkReader), 5).children;
               NodeId graphId = graph.id;
               Iterator idsIterator = blockChildren.iterator();
               boolean idsFound = false;
               Object idsMatch = null;
               while (true) {
                  if (idsIterator.hasNext()) {
                     Object next = idsIterator.next();
                     if (((Chunk) next).type != 29) {
                        continue;
                     }

                     if (!idsFound) {
                        idsFound = true;
                        idsMatch = next;
                        continue;
                     }
                  } else if (idsFound) {
                     break;
                  }

                  idsMatch = null;
                  break;
               }

               Chunk idsChunk = (Chunk) idsMatch;
               if (idsChunk == null) {
                  throw new OneNoteException(structure);
               }

               ArrayList headerChunks = idsChunk.children;
               Iterator dataIterator = blockChildren.iterator();
               boolean dataFound = false;
               Object dataMatch = null;
               while (true) {
                  if (dataIterator.hasNext()) {
                     Object next = dataIterator.next();
                     if (((Chunk) next).type != 30) {
                        continue;
                     }

                     if (!dataFound) {
                        dataMatch = next;
                        dataFound = true;
                        continue;
                     }
                  } else if (dataFound) {
                     break;
                  }

                  dataMatch = null;
                  break;
               }

               Chunk dataChunk = (Chunk) dataMatch;
               if (dataChunk == null) {
                  throw new OneNoteException(structure);
               }

               ArrayList bodyChunks = dataChunk.children;
               // Headers and bodies correspond by position, so their counts must match. Within one
               // block, sizes, objects and links are keyed by object id, and a repeated id fails
               // its put check.
               Assertions.checkFormat(headerChunks.size() == bodyChunks.size());
               LinkedHashMap sizes = new LinkedHashMap<>();
               LinkedHashMap objects = new LinkedHashMap<>();
               LinkedHashMap links = new LinkedHashMap<>();

               // Each pair from c2 supplies one header chunk and its body chunk.
               for (kotlin.Pair pair : (List<kotlin.Pair>) ld.o_2.c2(headerChunks, bodyChunks)) {
                  Chunk header = (Chunk) pair.getFirst();
                  Chunk body = (Chunk) pair.getSecond();
                  budget.step();
                  BitReader headerReader = header.openReader();
                  int headerType = header.type;
                  // Header type 5 describes a link and adds a linked id; header type 24 adds a
                  // data length instead.
                  Assertions.checkFormat(ld.m_2.n1(new Integer[]{24, 5}).contains(headerType));
                  NodeId objectId = readRef(headerReader);
                  NodeId linkedId = headerType == 5 ? readRef(headerReader) : null;
                  // Caps: kind up to 255, data up to 8388608 bytes, and at most 20000 ids or id
                  // pairs.
                  int kind = readCompressedInt(headerReader, 255);
                  int dataLength = headerType == 5 ? 0 : readCompressedInt(headerReader, 8388608);
                  int idCount = readCompressedInt(headerReader, 20000);
                  int pairCount = readCompressedInt(headerReader, 20000);
                  Assertions.checkFormat(headerReader.remaining() == 0);
                  ae.l_2.g(objectId, "id");
                  int bodyType = body.type;
                  // Both body types start with an id list and an id-pair list, each charged to the
                  // budget before it is read. Type 28 then carries a reference in place of data,
                  // while type 22 carries a length-prefixed byte run.
                  Assertions.checkFormat(bodyType == 22 || bodyType == 28);
                  BitReader bodyReader = body.openReader();
                  int count = readCompressedInt(bodyReader, 20000);
                  budget.reserveItems(count);
                  ArrayList ids = new ArrayList<>();
                  for (int index = 0; index < count; index++) {
                     ids.add(readRef(bodyReader));
                  }

                  int linkCount = readCompressedInt(bodyReader, 20000);
                  budget.reserveItems(linkCount);
                  ArrayList pairs = new ArrayList<>();
                  for (int index = 0; index < linkCount; index++) {
                     NodeId first = readRef(bodyReader);
                     NodeId second = readRef(bodyReader);
                     pairs.add(new IdPair(first, second));
                  }

                  NodeId reference;
                  if (body.type == 28) {
                     reference = readRef(bodyReader);
                  } else {
                     reference = null;
                  }

                  byte[] data;
                  if (reference == null) {
                     int length = readCompressedInt(bodyReader, 8388608);
                     budget.reserveBytes(length);
                     data = bodyReader.readBytes(length);
                  } else {
                     data = new byte[0];
                  }

                  Assertions.checkFormat(bodyReader.remaining() == 0);
                  ObjectData objectData = new ObjectData(ids, pairs, data, reference);
                  // The body's list sizes must equal the counts announced in its header.
                  Assertions.checkFormat(ids.size() == idCount && pairs.size() == pairCount);
                  // Kind 1 is an object whose data length must match the header. Kind 2 is a link
                  // whose reference must equal the header's linked id, which fails for header type
                  // 24 because its linked id is null. Kind 4 is a 4-byte size with no ids or
                  // pairs, and any other kind is a structure error.
                  if (kind != 1) {
                     if (kind != 2) {
                        if (kind != 4) {
                           throw new OneNoteException(structure);
                        }

                        Assertions.checkFormat(data.length == 4 && ids.isEmpty() && pairs.isEmpty());
                        Assertions.checkFormat(sizes.put(objectId, (int) new BitReader(6, data).readNumber(4)) == null);
                     } else {
                        if (reference == null) {
                           throw new OneNoteException(structure);
                        }

                        Assertions.checkFormat(reference.equals(linkedId) && links.put(objectId, reference) == null);
                     }
                  } else {
                     Assertions.checkFormat(data.length == dataLength);
                     Assertions.checkFormat(objects.put(objectId, objectData) == null);
                  }
               }

               // In the second pass, each kind-1 object needs a kind-4 size entry with the same id
               // from the same block. Its data is then decoded into properties.
               for (Map.Entry entry : (Set<Map.Entry>) objects.entrySet()) {
                  NodeId key = (NodeId) entry.getKey();
                  ObjectData value = (ObjectData) entry.getValue();
                  Integer size = (Integer) sizes.get(key);
                  if (size == null) {
                     throw new OneNoteException(structure);
                  }

                  int intValue = size;
                  byte[] data = value.data;
                  ArrayList pairs = value.idPairs;
                  BitReader dataReader = new BitReader(6, data);
                  // The data opens with up to three lists of 4-byte values. The second list is
                  // present only when bit 31 of the first header is clear, and the third only when
                  // the second header also has bit 30 set.
                  kotlin.Pair firstList = readLongList(dataReader, this);
                  long flags = ((Number) firstList.getFirst()).longValue();
                  List firstValues = (List) firstList.getSecond();
                  ArrayList secondValues = new ArrayList<>();
                  ArrayList thirdValues = new ArrayList<>();
                  if ((flags & 0x80000000L) == 0L) {
                     kotlin.Pair secondList = readLongList(dataReader, this);
                     long secondFlags = ((Number) secondList.getFirst()).longValue();
                     ld.t_2.C0(secondValues, (List) secondList.getSecond());
                     if ((secondFlags & 0x40000000L) != 0L) {
                        ld.t_2.C0(thirdValues, (Iterable) readLongList(dataReader, this).i);
                     }
                  }

                  // These counters start at zero and advance as the property reader uses list
                  // entries. The check after reading requires every entry of each list to have
                  // been used.
                  ae.v_2 firstCount = new ae.v_2(0);
                  ae.v_2 secondCount = new ae.v_2(0);
                  ae.v_2 thirdCount = new ae.v_2(0);
                  ae.v_2 firstOffset = new ae.v_2(0);
                  ae.v_2 secondOffset = new ae.v_2(0);
                  ArrayList ids = value.ids;
                  // Nil ids are dropped before the property reader sees them.
                  ArrayList liveIds = new ArrayList<>();
                  for (Object item : ids) {
                     if (!((NodeId) item).isNil()) {
                        liveIds.add(item);
                     }
                  }

                  // Id pairs are split by whether their second id equals this graph's id: foreign
                  // pairs go to the second task and local pairs to the dispatch action.
                  ArrayList foreignPairs = new ArrayList<>();
                  for (Object item : pairs) {
                     if (!ae.l_2.c(((IdPair) item).second, graphId)) {
                        foreignPairs.add(item);
                     }
                  }

                  ArrayList localPairs = new ArrayList<>();
                  for (Object item : pairs) {
                     if (ae.l_2.c(((IdPair) item).second, graphId)) {
                        localPairs.add(item);
                     }
                  }

                  LazyTask firstTask = new LazyTask(firstCount, firstValues, firstOffset, liveIds);
                  LazyTask secondTask = new LazyTask(secondCount, secondValues, secondOffset, foreignPairs);
                  DispatchAction action = new DispatchAction(thirdCount, thirdValues, localPairs, 22);
                  LinkedHashMap properties = new Artifact(dataReader, budget, firstTask, secondTask, action, 8).readProperties(0);
                  // After the properties, at most 7 bytes may remain, and each must be zero.
                  Assertions.checkFormat(firstCount.h == firstValues.size() && secondCount.h == secondValues.size() && thirdCount.h == thirdValues.size() && dataReader.remaining() <= 7);

                  while (dataReader.remaining() > 0) {
                     Assertions.checkFormat(dataReader.readByte() == 0);
                  }

                  // The size from the kind-4 entry is stored with the decoded properties. An
                  // object id already present in the snapshot fails.
                  ObjectRecord record = new ObjectRecord(key, intValue, properties, null);
                  Assertions.checkFormat(snapshot.objects.put(key, record) == null);
                  NodeId linkId = (NodeId) links.get(key);
                  // A linked object carries its file name in property 469775422 as a 16-byte GUID.
                  // Without that property the link is ignored.
                  if (linkId != null) {
                     Attribute attribute = (Attribute) properties.get(469775422);
                     byte[] raw;
                     String name;
                     if (attribute != null && (raw = attribute.bytes) != null) {
                        Assertions.checkFormat(raw.length == 16);
                        name = new BitReader(6, raw).readGuid();
                     } else {
                        name = null;
                     }

                     if (name != null) {
                        // The link target must be a kind-10 record with exactly one type-2 chunk.
                        // That chunk's body is a length-prefixed byte run, charged to the budget
                        // before it is read.
                        Iterator fileIterator = this.findRecord(linkId, 10).children.iterator();
                        boolean fileFound = false;
                        Object fileMatch = null;
                        while (true) {
                           if (fileIterator.hasNext()) {
                              Object next = fileIterator.next();
                              if (((Chunk) next).type != 2) {
                                 continue;
                              }

                              if (!fileFound) {
                                 fileMatch = next;
                                 fileFound = true;
                                 continue;
                              }
                           } else if (fileFound) {
                              break;
                           }

                           fileMatch = null;
                           break;
                        }

                        Chunk fileChunk = (Chunk) fileMatch;
                        if (fileChunk == null) {
                           throw new OneNoteException(structure);
                        }

                        BitReader fileReader = fileChunk.openReader();
                        int length = readCompressedInt(fileReader, 8388608);
                        budget.reserveBytes(length);
                        byte[] bytes = fileReader.readBytes(length);
                        // The bytes are stored in the owner's result map under the GUID string, so
                        // a later object with the same name replaces earlier bytes.
                        Assertions.checkLimit(bytes.length <= 8388608);
                        ((LinkedHashMap) ((PendingResult) this.owner).result).put(name, bytes);
                     }
                  }
               }

               continue;
            }

            if (type != 26) {
               throw new OneNoteException(structure);
            }
         } else {
            // A reference entry holds a role id and a target id, and the role's GUID must match
            // the fixed value. The role's index n keys snapshot.references, except that index 3
            // raises ErrorReason.Protected.
            NodeId roleId = readRef(chunkReader);
            NodeId targetId = readRef(chunkReader);
            Assertions.checkFormat(ae.l_2.c(roleId.guid, "4a3717f8-1c14-49e7-9526-81d942de1741"));
            long n = roleId.n;
            if (n == 3L) {
               throw new OneNoteException(ErrorReason.Protected);
            }

            // A repeated role index replaces the earlier target.
            snapshot.references.put(n, targetId);
         }
      }

      // Takes this layer off the current path once its parents and chunks are done.
      visiting.remove(id);
   }

   /**
    * Opens an element. Inside a skipped subtree, or for a name in the ignored set, it only raises
    * the skip depth, so the whole subtree is dropped until the matching closes bring the depth
    * back to zero.
    */
   @Override
   public void handleElement(OfficeXmlElementName name, XmlNameTable attributes) {
      ae.x_2 root = (ae.x_2) this.roots;
      ae.v_2 depth = (ae.v_2) this.source;
      ArrayList open = (ArrayList) this.elements;
      String localName = name.localName;
      // The animation flag is set only when an animation element lies inside a skipped subtree.
      boolean isAnimation = localName.equals("animation");
      if (isAnimation && depth.h > 0) {
         ((ae.s_2) this.stream).h = true;
      }

      if (depth.h <= 0 && !((Set) this.cache).contains(localName)) {
         // Each kept element counts toward a limit of 500000, and at most 48 elements may be open.
         // Exceeding either throws ColladaParseException.
         if (!(++((ae.v_2) this.owner).h <= 500000 && open.size() < 48)) {
            throw new ColladaParseException("COLLADA structure limit exceeded.", 0);
         }

         HashMap values = new HashMap<>();
         int size = attributes.getSize();

         // The check runs before each put, so a 65th distinct attribute fails.
         for (int index = 0; index < size; index++) {
            DocumentUtils.requireValidModel(values.size() < 64);
            values.put(attributes.getQualifiedName(index), attributes.getLocalName(index));
         }

         ColladaElement element = new ColladaElement(localName, values);
         // The first kept element must be named COLLADA and becomes the root. A second top-level
         // element fails because the root is already set, and every later element becomes a child
         // of the entry that j1 picks from the open stack.
         if (open.isEmpty()) {
            DocumentUtils.requireValidModel(root.h == null && localName.equals("COLLADA"));
            root.h = element;
         } else {
            ((ColladaElement) ld.o_2.j1(open)).children.add(element);
         }

         // Pushing the element makes it the parent of the elements that follow and the target of
         // text until it is closed.
         open.add(element);
         return;
      }

      depth.h++;
   }

   /**
    * Order matters here. Records must be indexed before findRecord is used, the store record must
    * be read before the manifest, and all mappings must be collected before any graph is parsed.
    */
   public void parseDocument() {
      LinkedHashMap mappings = (LinkedHashMap) this.roots;
      NodeId rootId = (NodeId) this.streamId;
      PendingResult result = (PendingResult) this.owner;
      BitReader reader = new BitReader(6, (byte[]) this.source);
      // The input must start with the fixed GUID, and the chunk tree starts at byte 68.
      Assertions.checkFormat(ae.l_2.c(reader.readGuid(), "7b5c52e4-d88c-4da7-aeb1-5378d02996d3"));
      reader.position = 68;
      Chunk root = this.readNode(reader, 0);
      // The top chunk must be of type 122, and only zero bytes may follow it.
      Assertions.checkFormat(root.type == 122);

      while (reader.remaining() > 0) {
         Assertions.checkFormat(reader.readByte() == 0);
      }

      // The body holds the store id and a format GUID. result.complete is true for the first
      // accepted format and false for the second, and any other format fails.
      BitReader headerReader = root.openReader();
      NodeId storeId = readRef(headerReader);
      String format = headerReader.readGuid();
      Assertions.checkFormat(headerReader.remaining() == 0);
      Assertions.checkFormat((result.complete = ae.l_2.c(format, "e4dbfd38-e5c7-408b-a8a1-0e7b421e1f5f"))
            || ae.l_2.c(format, "1f937cb4-b26f-445f-b9f8-17e20160e461"));
      // The chunk that G1 returns from the root's children must exist and be of type 21; it lists
      // the records.
      Chunk list = (Chunk) ld.o_2.G1(root.children);
      ErrorReason structure = ErrorReason.Structure;
      if (list == null) {
         throw new OneNoteException(structure);
      }

      Assertions.checkFormat(list.type == 21);

      // Each type-1 entry gives a record id, an optional 24-byte block and a kind up to 10. Its
      // children become the record's chunks, and a duplicate id fails.
      for (Chunk entry : (ArrayList<Chunk>) list.children) {
         Assertions.checkFormat(entry.type == 1);
         BitReader entryReader = entry.openReader();
         NodeId entryId = readRef(entryReader);
         skipHeader(entryReader);
         int kind = readCompressedInt(entryReader, 10);
         Assertions.checkFormat(entryReader.remaining() == 0 && ((LinkedHashMap) this.cache).put(entryId, new NodeRecord(entryId, kind, entry.children)) == null);
      }

      NodeId manifestId = null;

      // The store record (kind 1) may hold three entry types. Type 13 maps a layer id to its
      // record id, type 14 maps a pair of ids to a record id, and exactly one type 17 names the
      // manifest; every entry must be read to its end.
      for (Chunk entry : (ArrayList<Chunk>) this.findRecord(storeId, 1).children) {
         BitReader entryReader = entry.openReader();
         int type = entry.type;
         if (type != 13) {
            if (type != 14) {
               if (type != 17) {
                  throw new OneNoteException(structure);
               }

               Assertions.checkFormat(manifestId == null);
               manifestId = readRef(entryReader);
               skipHeader(entryReader);
            } else {
               // Java evaluates the arguments left to right, so the three references are read in
               // file order: context, graph, then record id.
               Assertions.checkFormat(mappings.put(new IdPair(readRef(entryReader), readRef(entryReader)), readRef(entryReader)) == null);
               skipHeader(entryReader);
            }
         } else {
            NodeId elementId = readRef(entryReader);
            Assertions.checkFormat(((LinkedHashMap) this.elements).put(elementId, readRef(entryReader)) == null);
            skipHeader(entryReader);
         }

         Assertions.checkFormat(entryReader.remaining() == 0);
      }

      if (manifestId == null) {
         throw new OneNoteException(structure);
      }

      // The manifest (kind 2) may hold only type-7 and type-12 entries, and type-12 entries are
      // ignored.
      for (Chunk entry : (ArrayList<Chunk>) this.findRecord(manifestId, 2).children) {
         BitReader entryReader = entry.openReader();
         int type = entry.type;
         if (type == 7) {
            NodeId spaceId = readRef(entryReader);
            NodeId contextId = readRef(entryReader);
            NodeId targetId = readRef(entryReader);
            ae.l_2.g(contextId, "context");
            ae.l_2.g(targetId, "space");
            // Only the entry whose space id is index 2 with the root GUID is used. It must be
            // unique and its context must be the root id; its target goes into result.error, which
            // must be set once the loop ends.
            if (ae.l_2.c(spaceId, new NodeId(2L, rootId.guid))) {
               Assertions.checkFormat(result.error == null && ae.l_2.c(contextId, rootId));
               result.error = targetId;
            }

            continue;
         }

         Assertions.checkFormat(type == 12);
      }

      Assertions.checkFormat(result.error != null);

      // Each mapping under the root context, apart from the one fixed excluded graph id, becomes a
      // GraphView registered in result.listeners. Its kind-3 record must hold exactly one type-11
      // chunk naming the top layer, which parseNode walks with an empty path set.
      for (Map.Entry entry : (Set<Map.Entry>) mappings.entrySet()) {
         IdPair key = (IdPair) entry.getKey();
         NodeId value = (NodeId) entry.getValue();
         NodeId contextId = key.first;
         NodeId graphId = key.second;
         if (ae.l_2.c(contextId, rootId) && !ae.l_2.c(graphId, new NodeId(1L, "111e4cf3-7fef-4087-af6a-b9544acd334d"))) {
            ((SizeBudget) this.stream).step();
            Iterator iterator = this.findRecord(value, 3).children.iterator();
            boolean found = false;
            Object match = null;
            while (true) {
               if (iterator.hasNext()) {
                  Object next = iterator.next();
                  if (((Chunk) next).type != 11) {
                     continue;
                  }

                  if (!found) {
                     found = true;
                     match = next;
                     continue;
                  }
               } else if (found) {
                  break;
               }

               match = null;
               break;
            }

            Chunk rootChunk = (Chunk) match;
            if (rootChunk == null) {
               throw new OneNoteException(structure);
            }

            NodeId nodeId = readRef(rootChunk.openReader());
            GraphView graph = new GraphView(graphId);
            ((LinkedHashMap) result.listeners).put(graphId, graph);
            graph.rootId = nodeId;
            this.parseNode(graph, nodeId, new HashSet<>(), 0);
         }
      }
   }

   // Chunk header: bit 2 flags nested children, the low two bits select the short or wide layout.
   public Chunk readNode(BitReader reader, int depth) {
      ((SizeBudget) this.stream).step();
      // Each chunk charges one budget step, and nesting is capped at 48 levels.
      Assertions.checkLimit(depth <= 48);
      int first = reader.readByte();
      Set allowed = ld.m_2.n1(new Integer[]{0, 2});
      int layout = first & 3;
      Assertions.checkFormat(allowed.contains(layout));
      boolean wide = layout == 2;
      // The short layout reads 2 header bytes and the wide layout reads 4. For example, short
      // bytes 0x4C 0x02 give header 588: type (588 >>> 3) & 63 = 9, bit 2 is set so children
      // follow, and length 588 >>> 9 = 1.
      long header = first | reader.readNumber(wide ? 3 : 1) << 8;
      // The type takes 6 bits in the short layout and 14 in the wide layout; the length takes the
      // remaining 7 or 15 bits.
      int type = (int) (header >>> 3 & (wide ? 16383L : 63L));
      boolean hasChildren = (4L & header) != 0L;
      int length = (int) (header >>> (wide ? 17 : 9));
      // A wide length of 32767 means the real length follows as a compressed integer of up to
      // 52428800. Children are read from the bytes after the body.
      BitReader body = reader.slice(wide && length == 32767 ? readCompressedInt(reader, 52428800) : length);
      ArrayList children = new ArrayList<>();
      if (hasChildren) {
         while (true) {
            Assertions.checkFormat(reader.remaining() > 0);
            // Peeks without consuming. A child header always has its low bit clear (layouts 0 and
            // 2), so a set low bit can only start an end marker.
            byte next = reader.data[reader.position];
            // A marker whose low bits are 01 takes one byte; otherwise it takes two.
            if ((next & 1) != 0) {
               // end marker repeats the chunk type
               Assertions.checkFormat(((next & 3) == 1 ? reader.readByte() : (int) reader.readNumber(2)) >>> 2 == type);
               break;
            }

            children.add(this.readNode(reader, depth + 1));
         }
      }

      return new Chunk(type, body, children);
   }

   /**
    * Appends character data to the innermost open element, ignoring it inside skipped subtrees or
    * before the root opens. The running total over the whole document is capped at 67108864
    * characters.
    */
   @Override
   public void text(char[] chars, int start, int length) {
      ArrayList open = (ArrayList) this.elements;
      if (((ae.v_2) this.source).h <= 0 && !open.isEmpty()) {
         DocumentUtils.requireValidModel((((ae.w_2) this.streamId).h += (long) length) <= 67108864L);
         ((ColladaElement) ld.o_2.j1(open)).text.append(chars, start, length);
      }
   }
}
