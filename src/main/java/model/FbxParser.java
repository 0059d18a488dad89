/*
 * Parses FBX data into a tree of FbxObject nodes under root, each node holding a name, a list of
 * values and children. parseText feeds tokens from nextToken into the recursive parseNodes.
 * parseBinary checks a fixed header and then walks node records with the recursive readBinaryNode.
 * Both paths share the running counters on the instance, which are checked against fixed caps
 * across the whole file, and both cap nesting at depth 48. Each fills version.
 */
package model;

import app.viewer.BinaryWriter;
import checks.Assertions;
import config.ReadOptions;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.zip.InflaterInputStream;

public final class FbxParser {
   public final byte[] data;
   public final FbxObject root = new FbxObject("root");
   public String version = "";
   public boolean truncated;
   /**
    * Running totals shared by every recursive call on this parser: one per node, one per property,
    * scalars via countScalar, and decoded binary array bytes.
    */
   public int recordCount;
   public int propertyCount;
   public long scalarCount;
   public long arrayBytes;

   public FbxParser(byte[] data, ReadOptions options) {
      this.data = data;
   }

   /**
    * Larger input is cut to its first 67108864 bytes and truncated is set. The first token is read
    * before parseNodes because parseNodes expects token to already hold the current token. version
    * is taken from FBXHeaderExtension's FBXVersion child and stays an empty string when any step
    * of that lookup finds nothing.
    */
   public final void parseText() {
      byte[] src = this.data;
      if (src.length > 67108864) {
         this.truncated = true;
         src = Arrays.copyOf(src, 67108864);
      }

      String text = ModelParsing.decodeText(src);
      le.u_2 position = new le.u_2(0);
      le.w_2 token = new le.w_2(0);
      String foundVersion = "";
      token.g = "";
      le.r_2 quoted = new le.r_2(0);
      nextToken(position, text, quoted, token);
      parseNodes(token, quoted, this, position, text, this.root, 0);
      FbxObject header = this.root.findChild("FBXHeaderExtension");
      if (header != null) {
         FbxObject versionNode = header.findChild("FBXVersion");
         if (versionNode != null) {
            ArrayList values = versionNode.values;
            if (values != null) {
               Object first = vd.o_2.u0(values);
               if (first != null) {
                  String versionText = first.toString();
                  if (versionText != null) {
                     foundVersion = versionText;
                  }
               }
            }
         }
      }

      this.version = foundVersion;
   }

   /**
    * After the length and fixed-byte check, the format version is read with readIntLe at offset 23
    * and must be 6000 through 10000. Top-level nodes, bounded by the data length, are then read
    * until less than one header remains or readBinaryNode meets a zeroed header.
    */
   public final void parseBinary() {
      byte[] src = this.data;
      // Binary FBX files carry a fixed magic sequence at bytes 18..22
      Assertions.check(src.length >= 27 && Arrays.equals(vd.l_2.c1(src, 18, 23), new byte[]{32, 32, 0, 26, 0}));
      BinaryWriter reader = new BinaryWriter(src, 14, '\0');
      reader.seek(23);
      int version = reader.readIntLe();
      Assertions.check(!(version < 6000) && !(version >= 10001));
      this.version = String.valueOf(version);
      // From version 7500 on, node headers use 64-bit offsets
      boolean wide = version >= 7500;
      // Three offset fields plus a one-byte name length: 3*8+1 = 25 bytes when wide, 3*4+1 = 13
      // otherwise; version 7400 uses 13, 7500 uses 25.
      int headerSize = wide ? 25 : 13;

      while (reader.buffer.length - reader.position >= headerSize && readBinaryNode(reader, headerSize, this, wide, this.root, 0, src.length)) {
      }

   }

   /**
    * Binary arrays add their whole element count here at once, so one large array can reach the
    * 16000000 cap.
    */
   public final void countScalar(long count) {
      this.scalarCount += count;
      Assertions.checkLimit("FBX scalar limit reached.", this.scalarCount <= 16000000L);
   }

   /**
    * Reads the token starting at position.g, leaves position.g just past it, stores the text in
    * token.g and sets quoted.g for string literals. Newlines are not skipped, so they come back as
    * tokens that end a property line. At end of text the token is an empty string with quoted
    * false, which every loop in parseNodes treats as the end of input.
    */
   public static final void nextToken(le.u_2 position, String text, le.r_2 quoted, le.w_2 token) {
      while (position.g < text.length() && (text.charAt(position.g) == ' ' || text.charAt(position.g) == '\t' || text.charAt(position.g) == '\r' || text.charAt(position.g) == ';')) {
         // ';' starts a comment that runs to the end of the line
         if (text.charAt(position.g) == ';') {
            while (position.g < text.length() && text.charAt(position.g) != '\n') {
               ++position.g;
            }
         } else {
            ++position.g;
         }
      }

      quoted.g = false;
      if (position.g == text.length()) {
         token.g = "";
      } else {
         char ch = text.charAt(position.g++);
         if (ch == '"') {
            quoted.g = true;
            StringBuilder builder = new StringBuilder();
            boolean closed = true;

            while (true) {
               if (position.g >= text.length()) {
                  closed = false;
                  break;
               }

               char next = text.charAt(position.g++);
               if (next == '"') {
                  break;
               }

               Assertions.check(builder.length() < 1048576);
               if (next == '\\' && position.g < text.length() && te.n_2.y0("\\\"", text.charAt(position.g))) {
                  next = text.charAt(position.g++);
               }

               builder.append(next);
            }

            Assertions.check(closed);
            token.g = builder.toString();
         } else if (te.n_2.y0("{}:,\n", ch)) {
            token.g = String.valueOf(ch);
         } else {
            // The first character was already consumed, so the token starts one position back.
            int start = position.g - 1;

            while (position.g < text.length() && !te.n_2.y0(" \t\r\n{}:,;", text.charAt(position.g))) {
               Assertions.check(position.g - start < 1024);
               ++position.g;
            }

            token.g = text.substring(start, position.g);
         }
      }
   }

   /**
    * Reads `Name: values` records into children of parent until an unquoted "}" or end of text,
    * leaving that "}" as the current token for the caller. Blank lines and stray commas between
    * records are skipped. Values run to the end of the line or to "{". Quoted values stay strings;
    * others go through two conversions and stay raw text if both return null. A "{" opens a child
    * block parsed one level deeper, which must end on "}".
    */
   public static final void parseNodes(le.w_2 token, le.r_2 quoted, FbxParser parser, le.u_2 position, String text, FbxObject parent, int depth) {
      Assertions.check(depth <= 48);

      // quoted.g is tested with each token, so a quoted "}" or an empty quoted string counts as
      // data, not as a delimiter.
      while ((((CharSequence) token.g).length() > 0 || quoted.g) && (quoted.g || !Objects.equals(token.g, "}"))) {
         if (!quoted.g && (Objects.equals(token.g, "\n") || Objects.equals(token.g, ","))) {
            nextToken(position, text, quoted, token);
         } else {
            Assertions.check(++parser.recordCount <= 100000);
            String name = (String) token.g;
            FbxObject node = new FbxObject(name);
            nextToken(position, text, quoted, token);
            Assertions.check(Objects.equals(token.g, ":"));
            nextToken(position, text, quoted, token);
            // The node is attached before its values and children are read, and its own values
            // list is filled in place.
            parent.children.add(node);
            ArrayList values = node.values;
            // An "a" node takes every token up to "}", across lines, as numbers in one 'd'
            // FbxArray, leaving the brace for the block's caller; in `Vertices: *3 { a: 1,2,3 }`
            // the a node holds 1, 2, 3 and the Vertices record consumes "}".
            if (name.equals("a")) {
               ArrayList numbers = new ArrayList();

               while ((((CharSequence) token.g).length() > 0 || quoted.g) && (quoted.g || !Objects.equals(token.g, "}"))) {
                  if (!Objects.equals(token.g, ",") && !Objects.equals(token.g, "\n")) {
                     parser.countScalar(1L);
                     numbers.add(Double.valueOf(ModelParsing.parseNumber((String) token.g)));
                     nextToken(position, text, quoted, token);
                  } else {
                     nextToken(position, text, quoted, token);
                  }
               }

               values.add(new FbxArray(MeshLoader.doublesToBytes(numbers), 'd'));
            } else {
               while ((((CharSequence) token.g).length() > 0 || quoted.g) && (quoted.g || !Objects.equals(token.g, "\n")) && (quoted.g || !Objects.equals(token.g, "{")) && (quoted.g || !Objects.equals(token.g, "}"))) {
                  if (!quoted.g && Objects.equals(token.g, ",")) {
                     nextToken(position, text, quoted, token);
                  } else {
                     Assertions.checkLimit("FBX property limit reached.", ++parser.propertyCount <= 1000000);
                     parser.countScalar(1L);
                     Assertions.check(values.size() < 65536);
                     Object value;
                     if (quoted.g) {
                        value = token.g;
                     } else {
                        value = te.u_2.v0((String) token.g);
                        if (value == null) {
                           value = te.t_2.W((String) token.g);
                           if (value == null) {
                              value = token.g;
                           }
                        }
                     }

                     values.add(value);
                     nextToken(position, text, quoted, token);
                  }
               }

               if (!quoted.g && Objects.equals(token.g, "{")) {
                  nextToken(position, text, quoted, token);
                  parseNodes(token, quoted, parser, position, text, node, depth + 1);
                  Assertions.check(Objects.equals(token.g, "}"));
                  nextToken(position, text, quoted, token);
               }
            }
         }
      }

   }

   /**
    * Returns false for the zeroed header that ends a node list and true after reading a full node.
    * end is the data length at top level and the parent's end offset for children. The header
    * gives the absolute end offset, the property count, the property list length and the name
    * length. Typed properties are decoded up to the list end, and child records are then read
    * recursively until the reader sits exactly at the end offset.
    */
   public static final boolean readBinaryNode(BinaryWriter reader, int headerSize, FbxParser parser, boolean wide, FbxObject parent, int depth, int end) {
      byte[] buffer = reader.buffer;
      Assertions.check(depth <= 48 && (long) reader.position + (long) headerSize <= (long) end);
      long endOffset = readOffset(reader, wide);
      long propertyCount = readOffset(reader, wide);
      long propertyListLength = readOffset(reader, wide);
      int nameLength = buffer[reader.reserve(1)] & 0xff;
      if (endOffset == 0L) {
         // A zeroed header marks the end of a node list
         Assertions.check(propertyCount == 0L && propertyListLength == 0L && nameLength == 0);
         return false;
      } else {
         long nodeStart = (long) reader.position;
         // The end offset must lie between the node start and end, and the property list must fit
         // after the name.
         Assertions.check(endOffset <= (long) end && nodeStart <= endOffset && propertyCount <= 1000000L && propertyListLength <= endOffset - nodeStart - (long) nameLength && ++parser.recordCount <= 100000);
         Assertions.check(nameLength <= buffer.length - reader.position);
         byte[] nameBytes = new byte[nameLength];
         reader.readInto(nameBytes);
         FbxObject node = new FbxObject(te.u_2.c0(nameBytes));
         parent.children.add(node);
         // Every property read below is measured against propertyEnd through checkAvailable.
         int propertyEnd = reader.position + (int) propertyListLength;

         for (long i = 0L; i < propertyCount; ++i) {
            checkAvailable(propertyEnd, 1, reader);
            byte typeByte = buffer[reader.reserve(1)];
            int typeCode = typeByte;
            char propertyType = (char) typeCode;
            Assertions.checkLimit("FBX property limit reached.", ++parser.propertyCount <= 1000000);
            parser.countScalar(1L);
            Object value;
            switch (propertyType) {
               // Every scalar type is stored as a Long or a Double whatever its width in the file.
               case 'C':
                  checkAvailable(propertyEnd, 1, reader);
                  value = (long) buffer[reader.reserve(1)];
                  break;
               case 'D':
                  checkAvailable(propertyEnd, 8, reader);
                  value = Double.longBitsToDouble(MeshLoader.readLongLe(reader.reserve(8), buffer));
                  break;
               case 'F':
                  checkAvailable(propertyEnd, 4, reader);
                  value = (double) Float.intBitsToFloat(reader.readIntLe());
                  break;
               case 'I':
                  checkAvailable(propertyEnd, 4, reader);
                  value = (long) reader.readIntLe();
                  break;
               case 'L':
                  checkAvailable(propertyEnd, 8, reader);
                  value = MeshLoader.readLongLe(reader.reserve(8), buffer);
                  break;
               case 'Y':
                  checkAvailable(propertyEnd, 2, reader);
                  int shortOffset = reader.reserve(2);
                  int lo = buffer[shortOffset] & 0xff;
                  // Low byte first, cast to short for the sign: bytes FF 7F give 32767, bytes 00
                  // 80 give -32768.
                  value = (long) (short) (buffer[shortOffset + 1] << 8 | lo);
                  break;
               case 'R':
               case 'S':
                  checkAvailable(propertyEnd, 4, reader);
                  int length = reader.readIntLe();
                  checkAvailable(propertyEnd, length, reader);
                  // 'R' data, and any 'S' string over 1048576 bytes, becomes an empty string, but
                  // its bytes are still stepped over so later reads stay aligned.
                  if (propertyType != 'S' || length > 1048576) {
                     reader.seek(reader.position + length);
                     value = "";
                  } else {
                     byte[] dataBytes = new byte[length];
                     reader.readInto(dataBytes);
                     value = te.u_2.c0(dataBytes);
                  }
                  break;
               case 'b':
               case 'c':
               case 'd':
               case 'f':
               case 'i':
               case 'l':
                  checkAvailable(propertyEnd, 12, reader);
                  long count = (long) reader.readIntLe() & 4294967295L;
                  int encoding = reader.readIntLe();
                  int compressedSize = reader.readIntLe();
                  checkAvailable(propertyEnd, compressedSize, reader);
                  int bytesPerScalar;
                  switch (propertyType) {
                     case 'd':
                     case 'l':
                        bytesPerScalar = 8;
                        break;
                     case 'f':
                     case 'i':
                        bytesPerScalar = 4;
                        break;
                     default:
                        bytesPerScalar = 1;
                  }

                  parser.countScalar(count);
                  // An 'f' array of 1000 elements expects 4000 bytes; the limit 134217728 applies
                  // both per array and to the running arrayBytes total.
                  long expectedBytes = count * (long) bytesPerScalar;
                  Assertions.check(expectedBytes <= 134217728L && encoding >= 0 && encoding < 2);
                  parser.arrayBytes += expectedBytes;
                  Assertions.check(parser.arrayBytes <= 134217728L);
                  byte[] arrayBytes;
                  if (encoding != 0) {
                     // Encoding 1 means the array is zlib-compressed
                     final int payloadStart = reader.position;
                     // The reader is moved past the payload first and inflation reads from data
                     // directly, so the reader position does not depend on how much the inflater
                     // consumes.
                     reader.seek(payloadStart + compressedSize);
                     ByteArrayInputStream source = new ByteArrayInputStream(parser.data, payloadStart, compressedSize);

                     try {
                        InflaterInputStream input = new InflaterInputStream(source);

                        try {
                           arrayBytes = ModelLimitsKt.readAllLimited(input, (int) expectedBytes);
                        } catch (Throwable error) {
                           a.a_2.q(input, error);
                           throw error;
                        }

                        input.close();
                     } catch (Exception ex) {
                        throw new ModelLimitException("Damaged FBX compressed array.", 0);
                     }
                  } else {
                     Assertions.check(expectedBytes == (long) compressedSize);
                     arrayBytes = new byte[compressedSize];
                     reader.readInto(arrayBytes);
                  }

                  Assertions.check(arrayBytes.length == expectedBytes);
                  value = new FbxArray(arrayBytes, propertyType);
                  break;
               default:
                  throw new ModelLimitException("Unsupported FBX property.", 0);
            }

            ArrayList values = node.values;
            Assertions.check(values.size() < 1000000);
            values.add(value);
         }

         // The properties must use exactly the declared list length.
         Assertions.check(reader.position == propertyEnd);

         int nodeEnd;
         // Children are read with this node's end offset as their bound until the reader reaches
         // it or a child returns false at a zeroed header; if the properties end at the end
         // offset, no child is read.
         do {
            nodeEnd = (int) endOffset;
         } while (reader.position < nodeEnd && readBinaryNode(reader, headerSize, parser, wide, node, depth + 1, nodeEnd));

         Assertions.check(reader.position == nodeEnd);
         return true;
      }
   }

   /**
    * A negative count, such as a negative length read from the file, fails the check as well as
    * one running past end.
    */
   public static final void checkAvailable(int end, int count, BinaryWriter reader) {
      Assertions.check(count >= 0 && count <= end - reader.position);
   }

   /**
    * Reads eight bytes when wide, otherwise four bytes as unsigned, so 0xFFFFFFFF gives
    * 4294967295, not -1; only a wide field with its top bit set can be negative.
    */
   public static final long readOffset(BinaryWriter reader, boolean wide) {
      byte[] source = reader.buffer;
      Assertions.check(source.length - reader.position >= (wide ? 8 : 4));
      long offset;
      if (wide) {
         offset = MeshLoader.readLongLe(reader.reserve(8), source);
      } else {
         offset = (long) reader.readIntLe() & 4294967295L;
      }

      Assertions.check(offset >= 0L);
      return offset;
   }
}
