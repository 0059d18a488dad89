package app.document3;

import java.lang.Number;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class UdfVolume {
   public final RandomAccessFile file;
   public final long fileLength;
   public final ArrayList partitions;
   public int blockSize;
   public int extentCount;
   public int descriptorReads;

   public UdfVolume(RandomAccessFile file) throws IOException {
      this.file = file;
      this.fileLength = file.length();
      this.blockSize = 2048;
      this.partitions = new ArrayList();
   }

   // Descriptor tag: checksum over the 16 header bytes, CRC-16 (0x1021) over the body
   public static boolean hasValidTag(byte[] data, int offset, Long location, int limit) {
      int checksum = 0;

      for (int i = 0; i < 16; i++) {
         if (i != 4) {
            checksum += data[offset + i] & 255;
         }
      }

      if ((checksum & 0xFF) == (data[offset + 4] & 255)
         && (location == null || ContentParser.readUInt32LE(offset + 12, data) == (long)location)) {
         int crcLength = ContentParser.readUInt16LE(offset + 10, data);
         if (crcLength <= limit - offset - 16) {
            int crc = 0;
            int pos = offset + 16;
            int end = crcLength + pos;

            while (pos < end) {
               int value = crc ^ (data[pos] & 255) << 8;

               for (int bit = 0; bit < 8; bit++) {
                  int high = 32768 & value;
                  value <<= 1;
                  if (high != 0) {
                     value ^= 4129;
                  }
               }

               crc = value & '\uffff';
               pos++;
            }

            if (crc == ContentParser.readUInt16LE(offset + 8, data)) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   public static final SampleSourceSlice physicalPartition(HashMap descriptors, UdfVolume volume, int number) {
      kotlin.Pair entry = (kotlin.Pair)descriptors.get(number);
      if (entry != null) {
         byte[] descriptor = (byte[])entry.getSecond();
         if (descriptor != null) {
            long start = ContentParser.readUInt32LE(188, descriptor);
            long length = ContentParser.readUInt32LE(192, descriptor);
            if (start <= volume.fileLength / volume.blockSize) {
               return new SampleSourceSlice(volume, start, length);
            } else {
               ContentParser.throwDamaged2();
               throw null;
            }
         } else {
            ContentParser.throwDamaged2();
            throw null;
         }
      } else {
         ContentParser.throwDamaged2();
         throw null;
      }
   }

   public final void addExtent(long start, long length, ArrayList extents) {
      if (length != 0L) {
         if (start >= 0L) {
            long size = this.fileLength;
            if (start > size || length > size - start) {
               ContentParser.throwDamaged2();
               throw null;
            }
         }

         Extent2 last = (Extent2)ld.o_2.l1(extents);
         if (last != null) {
            long lastLength = last.length;
            long lastStart = last.start;
            if (lastStart < 0L && start < 0L || lastStart >= 0L && lastStart + lastLength == start) {
               extents.set(extents.size() - 1, new Extent2(lastStart, lastLength + length));
               return;
            }
         }

         if (++this.extentCount > 1000000) {
            ContentParser.throwUnsupportedLayout2();
            throw null;
         } else {
            extents.add(new Extent2(start, length));
         }
      }
   }

   public final ByteArrayDataSource readTaggedDescriptor(RangeCallback partition, long block, int tagId) {
      ByteArrayDataSource source = this.readBlock(partition, block);
      byte[] data = source.data;
      if (ContentParser.readUInt16LE(0, data) != tagId) {
         ContentParser.throwDamaged2();
         throw null;
      } else if (ContentParser.readUInt16LE(0, data) != tagId || !hasValidTag(data, 0, block, data.length)) {
         ContentParser.throwDamaged2();
         throw null;
      } else {
         return source;
      }
   }

   public final ArrayList listEntries(kotlin.jvm.functions.Function0 cancelled) {
      try {
         int[] blockSizes = new int[]{2048, 512, 1024, 4096};

         for (int sizeIndex = 0; sizeIndex < 4; sizeIndex++) {
            int sectorSize = blockSizes[sizeIndex];
            long blockCount = this.fileLength / (long)sectorSize;
            // possible anchor volume descriptor locations
            Long[] anchors = new Long[]{256L, blockCount - 1L, blockCount - 257L};

            for (int anchorIndex = 0; anchorIndex < 3; anchorIndex++) {
               long anchor = (Long)anchors[anchorIndex];
               if (anchor >= 256L && anchor < blockCount) {
                  byte[] anchorData = this.readBytes(sectorSize, anchor * (long)sectorSize);
                  if (ContentParser.readUInt16LE(0, anchorData) == 2 && hasValidTag(anchorData, 0, anchor, anchorData.length)) {
                     this.blockSize = sectorSize;
                     kotlin.Pair root;

                     try {
                        // lets the catch below compile
                        if (false) {
                           throw (ImageLayoutException)null;
                        }

                        root = this.readVolumeDescriptors(
                           new kotlin.Pair(ContentParser.readUInt32LE(16, anchorData), ContentParser.readUInt32LE(20, anchorData))
                        );
                     } catch (ImageLayoutException mainError) {
                        if (mainError.kind != ErrorKind2.Damaged) {
                           throw mainError;
                        }

                        this.partitions.clear();

                        try {
                           if (false) {
                              throw (ImageLayoutException)null;
                           }

                           root = this.readVolumeDescriptors(
                              new kotlin.Pair(ContentParser.readUInt32LE(24, anchorData), ContentParser.readUInt32LE(28, anchorData))
                           );
                        } catch (ImageLayoutException reserveError) {
                           sa.p_2.e(mainError, reserveError);
                           throw mainError;
                        }
                     }

                     byte[] fileSet = this.readTaggedDescriptor((RangeCallback)root.getFirst(), ((Number)root.getSecond()).longValue(), 256).data;
                     MsgReader rootEntry = this.readFileEntry(
                        this.partition(ContentParser.readUInt16LE(408, fileSet)), ContentParser.readUInt32LE(404, fileSet), null
                     );
                     if (rootEntry.count != 4) {
                        ContentParser.throwDamaged2();
                        throw null;
                     } else {
                        kotlin.collections.ArrayDeque queue = new kotlin.collections.ArrayDeque();
                        queue.addLast(new DirQueueItem("", rootEntry, 0));
                        HashSet visited = new HashSet();
                        HashSet paths = new HashSet();
                        ArrayList entries = new ArrayList();
                        int fileCount = 0;
                        long totalDirectoryBytes = 0L;
                        long totalPathLength = 0L;

                        while (!queue.isEmpty()) {
                           if ((Boolean)cancelled.invoke()) {
                              throw new ExtractionCancelledException();
                           }

                           DirQueueItem item = (DirQueueItem)queue.removeFirst();
                           MsgReader directory = item.entry;
                           String parentPath = item.name;
                           int depth = item.depth;
                           Extent2 firstExtent = (Extent2)ld.o_2.b1((List)directory.storage);
                           long firstStart;
                           if (firstExtent != null) {
                              firstStart = firstExtent.start;
                           } else {
                              firstStart = -1L;
                           }

                           if (firstStart >= 0L && !visited.add(firstStart) || depth > 128) {
                              ContentParser.throwDamaged2();
                              throw null;
                           }

                           MsgReader dirEntry = item.entry;
                           long dirSize = dirEntry.budget;
                           if (dirSize <= 16777216L && totalDirectoryBytes <= 67108864L - dirSize) {
                              totalDirectoryBytes += dirSize;
                              List extents = (List)dirEntry.storage;
                              byte[] dirData = new byte[(int)dirSize];
                              int filled = 0;
                              Iterator extentIterator = extents.iterator();

                              while (extentIterator.hasNext()) {
                                 Extent2 extent = (Extent2)extentIterator.next();
                                 long extentStart = extent.start;
                                 long extentLength = extent.length;
                                 if (extentStart >= 0L) {
                                    this.file.seek(extentStart);
                                    this.file.readFully(dirData, filled, (int)extentLength);
                                 }

                                 filled += (int)extentLength;
                              }

                              int pos = 0;

                              while (pos < dirData.length) {
                                 if ((Boolean)cancelled.invoke()) {
                                    throw new ExtractionCancelledException();
                                 }

                                 if (dirData.length - pos < 38) {
                                    ContentParser.throwDamaged2();
                                    throw null;
                                 }

                                 int characteristics = dirData[pos + 18];
                                 int nameLength = dirData[pos + 19] & 255;
                                 int nameStart = pos + 38 + ContentParser.readUInt16LE(pos + 36, dirData);
                                 long nameEnd = (long)nameStart + (long)nameLength;
                                 if (nameEnd > (long)dirData.length) {
                                    ContentParser.throwDamaged2();
                                    throw null;
                                 }

                                 int next = Math.min(dirData.length, (int)(nameEnd + 3L & -4L));
                                 if (ContentParser.readUInt16LE(pos, dirData) != 257 || !hasValidTag(dirData, pos, null, next)) {
                                    ContentParser.throwDamaged2();
                                    throw null;
                                 }

                                 // deleted, parent and metadata entries are skipped
                                 if ((characteristics & 28) != 0) {
                                    pos = next;
                                 } else {
                                    fileCount++;
                                    if (fileCount > 60000) {
                                       ContentParser.throwUnsupportedLayout2();
                                       throw null;
                                    }

                                    if (nameLength < 2) {
                                       ContentParser.throwDamaged2();
                                       throw null;
                                    }

                                    int compression = dirData[nameStart] & 255;
                                    String name;
                                    if (compression != 8) {
                                       if (compression != 16) {
                                          ContentParser.throwDamaged2();
                                          throw null;
                                       }

                                       nameLength--;
                                       if (nameLength % 2 != 0) {
                                          ContentParser.throwDamaged2();
                                          throw null;
                                       }

                                       try {
                                          name = ie.a_2.c
                                             .newDecoder()
                                             .onMalformedInput(CodingErrorAction.REPORT)
                                             .onUnmappableCharacter(CodingErrorAction.REPORT)
                                             .decode(ByteBuffer.wrap(dirData, nameStart + 1, nameLength))
                                             .toString();
                                       } catch (Exception e) {
                                          ContentParser.throwDamaged2();
                                          throw null;
                                       }
                                    } else {
                                       nameStart++;
                                       name = new String(dirData, nameStart, nameLength - 1, ie.a_2.f);
                                    }

                                    if (!ie.m_2.q1(name)
                                       && !ie.m_2.Z0(name, '/')
                                       && !ie.m_2.Z0(name, '\\')
                                       && !ie.m_2.Z0(name, '\u0000')
                                       && ArchiveExtractor.normalizeNameOrEmpty(name).equals(name)) {
                                       String path = name;
                                       if (parentPath.length() != 0) {
                                          path = x0.a_2.b(parentPath, "/", name);
                                       }

                                       if (path.length() > 4096 || !ArchiveExtractor.normalizeNameOrEmpty(path).equals(path)) {
                                          ContentParser.throwUnsupportedLayout2();
                                          throw null;
                                       }

                                       if ((ContentParser.readUInt32LE(pos + 20, dirData) & 1073741823L) == 0L) {
                                          ContentParser.throwDamaged2();
                                          throw null;
                                       }

                                       MsgReader child = this.readFileEntry(
                                          this.partition(ContentParser.readUInt16LE(pos + 28, dirData)), ContentParser.readUInt32LE(pos + 24, dirData), null
                                       );
                                       long childSize = child.budget;
                                       boolean isDirectory;
                                       if (child.count == 4) {
                                          isDirectory = true;
                                       } else {
                                          isDirectory = false;
                                       }

                                       if (isDirectory == ((characteristics & 2) != 0)) {
                                          if (entries.size() >= 20000) {
                                             ArrayList truncated = new ArrayList(ld.p_2.y0(entries, 10));
                                             Iterator entryIterator = entries.iterator();
                                             int index = 0;

                                             while (entryIterator.hasNext()) {
                                                Object element = entryIterator.next();
                                                int nextIndex = index + 1;
                                                if (index < 0) {
                                                   w7.u_2.t0();
                                                   throw null;
                                                }

                                                TextRuns run = (TextRuns)element;
                                                int marker;
                                                if (index == 0) {
                                                   marker = -1;
                                                } else {
                                                   marker = 0;
                                                }

                                                truncated.add(
                                                   new TextRuns(
                                                      FileAttributes.create(
                                                         (FileAttributes)run.style,
                                                         null,
                                                         0L,
                                                         null,
                                                         false,
                                                         Long.valueOf((long)marker),
                                                         16319
                                                      ),
                                                      run.runs
                                                   )
                                                );
                                                index = nextIndex;
                                             }

                                             return truncated;
                                          }

                                          long pathLength = (long)path.length();
                                          boolean withinLimit;
                                          if (totalPathLength > 4194304L - pathLength) {
                                             withinLimit = false;
                                          } else {
                                             totalPathLength += pathLength;
                                             withinLimit = true;
                                          }

                                          if (!withinLimit) {
                                             ContentParser.throwUnsupportedLayout2();
                                             throw null;
                                          }

                                          if (!paths.add(path)) {
                                             ContentParser.throwUnsupportedLayout2();
                                             throw null;
                                          }

                                          long entrySize = isDirectory ? 0L : childSize;
                                          childSize = isDirectory ? 0L : childSize;
                                          entries.add(
                                             new TextRuns(
                                                new FileAttributes(
                                                   path,
                                                   entrySize,
                                                   isDirectory,
                                                   Long.valueOf(childSize),
                                                   Boolean.FALSE,
                                                   (Long)child.cache,
                                                   false,
                                                   null,
                                                   false,
                                                   null,
                                                   null,
                                                   null,
                                                   null,
                                                   32704
                                                ),
                                                isDirectory ? ld.v_2.h : (List)child.storage
                                             )
                                          );
                                          if (isDirectory) {
                                             queue.addLast(new DirQueueItem(path, child, depth + 1));
                                          }

                                          pos = next;
                                       } else {
                                          ContentParser.throwDamaged2();
                                          throw null;
                                       }
                                    } else {
                                       ContentParser.throwUnsupportedLayout2();
                                       throw null;
                                    }
                                 }
                              }
                           } else {
                              ContentParser.throwUnsupportedLayout2();
                              throw null;
                           }
                        }

                        return entries;
                     }
                  }
               }
            }
         }

         ContentParser.throwDamaged2();
         throw null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final ByteArrayDataSource readBlock(RangeCallback partition, long block) {
      if (++this.descriptorReads > 200000) {
         ContentParser.throwUnsupportedLayout2();
         throw null;
      } else {
         ArrayList extents = new ArrayList(1);
         partition.onRange(block, this.blockSize, extents);
         Extent2 extent = (Extent2)ld.o_2.G1(extents);
         if (extent == null) {
            ContentParser.throwDamaged2();
            throw null;
         } else {
            long start = extent.start;
            return new ByteArrayDataSource(start, this.readBytes(this.blockSize, start));
         }
      }
   }

   public final MsgReader readFileEntry(RangeCallback partition, long block, Integer expectedType) {
      ByteArrayDataSource source = this.readBlock(partition, block);
      int redirects = 0;
      RangeCallback current = partition;

      while (true) {
         byte[] data = source.data;
         int tagId = ContentParser.readUInt16LE(0, data);
         if (tagId != 261 && tagId != 266) {
            ContentParser.throwDamaged2();
            throw null;
         }

         if (ContentParser.readUInt16LE(0, data) != tagId || !hasValidTag(data, 0, block, data.length)) {
            ContentParser.throwDamaged2();
            throw null;
         }

         int strategy = ContentParser.readUInt16LE(20, data);
         if (strategy != 4 && strategy != 4096) {
            ContentParser.throwUnsupportedLayout2();
            throw null;
         }

         // strategy 4096: the next block may point to a newer copy of this entry
         if (strategy == 4096 && redirects < 32) {
            long nextBlock = 1L + block;

            ByteArrayDataSource nextSource;
            try {
               // lets the catch below compile
               if (false) {
                  throw (ImageLayoutException)null;
               }

               nextSource = this.readBlock(current, nextBlock);
            } catch (ImageLayoutException e) {
               nextSource = null;
            }

            if (nextSource != null) {
               byte[] nextData = nextSource.data;
               if (ContentParser.readUInt16LE(0, nextData) == 259 && hasValidTag(nextData, 0, nextBlock, nextData.length)) {
                  long extentField = ContentParser.readUInt32LE(36, nextData);
                  if ((extentField & 1073741823L) != 0L) {
                     redirects++;
                     current = this.partition(ContentParser.readUInt16LE(44, nextData));
                     block = ContentParser.readUInt32LE(40, nextData);
                     source = this.readBlock(current, block);
                     continue;
                  }
               }
            }
         }

         boolean extended;
         if (ContentParser.readUInt16LE(0, data) == 266) {
            extended = true;
         } else {
            extended = false;
         }

         int fileType = data[27] & 255;
         if (fileType != 0 && fileType != 4 && fileType != 5) {
            if (fileType != 249) {
               if (fileType != 250 && fileType != 251) {
                  ContentParser.throwUnsupportedLayout2();
                  throw null;
               }

               if (expectedType == null || fileType != expectedType) {
                  ContentParser.throwDamaged2();
                  throw null;
               }
            } else if (expectedType != null) {
               ContentParser.throwDamaged2();
               throw null;
            }
         } else if (expectedType != null) {
            ContentParser.throwDamaged2();
            throw null;
         }

         long informationLength = ContentParser.readUInt32LE(60, data) << 32 | ContentParser.readUInt32LE(56, data);
         int headerSize;
         if (extended) {
            headerSize = 216;
         } else {
            headerSize = 176;
         }

         long extendedAttributesLength = ContentParser.readUInt32LE(headerSize - 8, data);
         long descriptorsLength = ContentParser.readUInt32LE(headerSize - 4, data);
         if (informationLength >= 0L
            && extendedAttributesLength <= this.blockSize
            && descriptorsLength <= this.blockSize
            && descriptorsLength + (long)headerSize + extendedAttributesLength <= this.blockSize) {
            int descriptorPos = (int)extendedAttributesLength + headerSize;
            int allocationType = ContentParser.readUInt16LE(34, data) & 7;
            List extents;
            if (allocationType != 0 && allocationType != 1) {
               if (allocationType != 3) {
                  ContentParser.throwUnsupportedLayout2();
                  throw null;
               }

               // data is stored inside the entry itself
               if (informationLength > descriptorsLength) {
                  ContentParser.throwDamaged2();
                  throw null;
               }

               if (informationLength == 0L) {
                  extents = ld.v_2.h;
               } else {
                  Extent2 inline = new Extent2(source.length + descriptorPos, informationLength);
                  extents = w7.u_2.c0(inline);
               }
            } else {
               int descriptorsSize = (int)descriptorsLength;
               boolean longDescriptors = false;
               if (allocationType == 1) {
                  longDescriptors = true;
               }

               ArrayList collected = new ArrayList();
               int descriptorSize;
               if (longDescriptors) {
                  descriptorSize = 16;
               } else {
                  descriptorSize = 8;
               }

               long remaining = informationLength;
               int descriptorEnd = descriptorPos + descriptorsSize;
               byte[] descriptorData = data;
               int continuations = 0;

               while (remaining > 0L) {
                  if (descriptorEnd - descriptorPos < descriptorSize) {
                     ContentParser.throwDamaged2();
                     throw null;
                  }

                  long lengthField = ContentParser.readUInt32LE(descriptorPos, descriptorData);
                  int extentType = (int)(lengthField >>> 30);
                  long extentLength = lengthField & 1073741823L;
                  if (extentLength == 0L) {
                     ContentParser.throwDamaged2();
                     throw null;
                  }

                  long extentBlock = ContentParser.readUInt32LE(descriptorPos + 4, descriptorData);
                  RangeCallback extentPartition;
                  if (longDescriptors) {
                     extentPartition = this.partition(ContentParser.readUInt16LE(descriptorPos + 8, descriptorData));
                  } else {
                     extentPartition = current;
                  }

                  descriptorPos += descriptorSize;
                  // type 3: the descriptors continue in another block
                  if (extentType == 3) {
                     continuations++;
                     if (continuations > 4096) {
                        ContentParser.throwUnsupportedLayout2();
                        throw null;
                     }

                     descriptorData = this.readTaggedDescriptor(extentPartition, extentBlock, 258).data;
                     long continuationLength = ContentParser.readUInt32LE(20, descriptorData);
                     if (continuationLength > (long)this.blockSize - 24L) {
                        ContentParser.throwDamaged2();
                        throw null;
                     }

                     descriptorEnd = (int)continuationLength + 24;
                     descriptorPos = 24;
                  } else {
                     long length = Math.min(extentLength, remaining);
                     if (extentType == 0) {
                        extentPartition.onRange(extentBlock, length, collected);
                     } else {
                        this.addExtent(-1L, length, collected);
                     }

                     remaining -= length;
                  }
               }

               extents = collected;
            }

            int timeOffset;
            if (extended) {
               timeOffset = 92;
            } else {
               timeOffset = 84;
            }

            int typeAndZone = ContentParser.readUInt16LE(timeOffset, data);
            int zone = typeAndZone & 4095;
            if (zone >= 2048) {
               zone -= 4096;
            }

            int timeType = typeAndZone >>> 12;
            Long modified;
            parsed: {
               int offsetMinutes;
               if (timeType != 0) {
                  if (timeType != 1) {
                     modified = null;
                     break parsed;
                  }

                  // -2047 means no time zone given
                  if (zone != -2047) {
                     Integer validZone = zone;
                     if (-1440 > zone || zone >= 1441) {
                        validZone = null;
                     }

                     if (validZone == null) {
                        modified = null;
                        break parsed;
                     }

                     offsetMinutes = validZone;
                  } else {
                     offsetMinutes = 0;
                  }
               } else {
                  offsetMinutes = 0;
               }

               try {
                  long millis = LocalDateTime.of(
                        ContentParser.readUInt16LE(timeOffset + 2, data),
                        data[timeOffset + 4] & 255,
                        data[timeOffset + 5] & 255,
                        data[timeOffset + 6] & 255,
                        data[timeOffset + 7] & 255,
                        data[timeOffset + 8] & 255
                     )
                     .toEpochSecond(ZoneOffset.ofTotalSeconds(offsetMinutes * 60)) * 1000L;
                  int centiseconds = data[timeOffset + 9] & 255;
                  modified = millis + (long)(centiseconds > 99 ? 99 : centiseconds) * 10L;
               } catch (DateTimeException e) {
                  modified = null;
               }
            }

            if (fileType == 0 || fileType == 249) {
               fileType = 5;
            }

            return new MsgReader(fileType, informationLength, extents, modified);
         }

         ContentParser.throwDamaged2();
         throw null;
      }
   }

   public final RangeCallback partition(int index) {
      Object found = ld.o_2.c1(index, this.partitions);
      if (found == null) {
         ContentParser.throwDamaged2();
         throw null;
      } else {
         return (RangeCallback)found;
      }
   }

   public final byte[] readBytes(int length, long offset) {
      try {
         if (offset >= 0L && offset <= this.fileLength && (long)length <= this.fileLength - offset) {
            byte[] data = new byte[length];
            this.file.seek(offset);
            this.file.readFully(data);
            return data;
         } else {
            ContentParser.throwDamaged2();
            throw null;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final kotlin.Pair readVolumeDescriptors(kotlin.Pair extent) {
      try {
         long remaining = ((Number)extent.getFirst()).longValue();
         long sector = ((Number)extent.getSecond()).longValue();
         HashMap partitionDescriptors = new HashMap();
         int mapIndex = 0;
         int descriptorCount = 0;
         int pointerCount = 0;
         kotlin.Pair logicalVolume = null;

         while (true) {
            int size = this.blockSize;
            long blockLength = size;
            if (remaining < blockLength) {
               break;
            }

            descriptorCount++;
            if (descriptorCount > 512) {
               ContentParser.throwDamaged2();
               throw null;
            }

            byte[] data = this.readBytes(size, blockLength * sector);
            int tagId = ContentParser.readUInt16LE(0, data);
            if (tagId == 0 || tagId == 8) {
               break;
            }

            if (ContentParser.readUInt16LE(0, data) != tagId || !hasValidTag(data, 0, sector, data.length)) {
               ContentParser.throwDamaged2();
               throw null;
            }

            long sequenceNumber = ContentParser.readUInt32LE(16, data);
            if (tagId != 1) {
               // volume descriptor pointer: continue in another extent
               if (tagId == 3) {
                  pointerCount++;
                  if (pointerCount > 8) {
                     ContentParser.throwDamaged2();
                     throw null;
                  }

                  remaining = ContentParser.readUInt32LE(20, data);
                  sector = ContentParser.readUInt32LE(24, data);
                  continue;
               }

               if (tagId != 4) {
                  long previous = -1L;
                  if (tagId == 5) {
                     int number = ContentParser.readUInt16LE(22, data);
                     kotlin.Pair existing = (kotlin.Pair)partitionDescriptors.get(number);
                     if (existing != null) {
                        previous = ((Number)existing.getFirst()).longValue();
                     }

                     if (previous < sequenceNumber) {
                        partitionDescriptors.put(number, new kotlin.Pair(sequenceNumber, data));
                     }
                  } else if (tagId == 6) {
                     if (logicalVolume != null) {
                        previous = ((Number)logicalVolume.getFirst()).longValue();
                     }

                     if (previous < sequenceNumber) {
                        logicalVolume = new kotlin.Pair(sequenceNumber, data);
                     }
                  } else if (tagId != 7) {
                     ContentParser.throwDamaged2();
                     throw null;
                  }
               }
            }

            remaining -= (long)this.blockSize;
            sector++;
         }

         if (logicalVolume != null) {
            byte[] volumeData = (byte[])logicalVolume.getSecond();
            if (volumeData != null) {
               if (ContentParser.readUInt32LE(212, volumeData) != this.blockSize) {
                  ContentParser.throwUnsupportedLayout2();
                  throw null;
               }

               long tableLength = ContentParser.readUInt32LE(264, volumeData);
               long mapCount = ContentParser.readUInt32LE(268, volumeData);
               if (mapCount >= 1L && mapCount < 9L && tableLength <= (long)this.blockSize - 440L) {
                  ArrayList metadataMaps = new ArrayList();
                  int maps = (int)mapCount;
                  ArrayList partitions = this.partitions;
                  int mapPos = 440;

                  while (mapIndex < maps) {
                     long tableEnd = 440L + tableLength;
                     if ((long)mapPos + 2L > tableEnd) {
                        ContentParser.throwDamaged2();
                        throw null;
                     }

                     int mapType = volumeData[mapPos] & 255;
                     int mapLength = volumeData[mapPos + 1] & 255;
                     if (mapLength < 6 || (long)mapPos + (long)mapLength > tableEnd) {
                        ContentParser.throwDamaged2();
                        throw null;
                     }

                     if (mapType == 1 && mapLength == 6) {
                        partitions.add(physicalPartition(partitionDescriptors, this, ContentParser.readUInt16LE(mapPos + 4, volumeData)));
                     } else {
                        if (mapType != 2 || mapLength != 64) {
                           ContentParser.throwUnsupportedLayout2();
                           throw null;
                        }

                        String identifier = ie.m_2.o2(new String(ld.m_2.q0(volumeData, mapPos + 5, mapPos + 28), ie.a_2.e), '\u0000', ' ');
                        if (!ae.l_2.c(identifier, "*UDF Metadata Partition")) {
                           ContentParser.throwUnsupportedLayout2();
                           throw null;
                        }

                        // filled in below once the metadata file is read
                        partitions.add(null);
                        Integer index = mapIndex;
                        int partitionNumber = ContentParser.readUInt16LE(mapPos + 38, volumeData);
                        long mainBlock = ContentParser.readUInt32LE(mapPos + 40, volumeData);
                        long mirrorBlock = ContentParser.readUInt32LE(mapPos + 44, volumeData);
                        kotlin.Triple location = new kotlin.Triple(partitionNumber, mainBlock, mirrorBlock);
                        metadataMaps.add(new kotlin.Pair(index, location));
                     }

                     mapPos += mapLength;
                     mapIndex++;
                  }

                  Iterator mapIterator = metadataMaps.iterator();

                  while (mapIterator.hasNext()) {
                     kotlin.Pair entry = (kotlin.Pair)mapIterator.next();
                     int index = ((Number)entry.getFirst()).intValue();
                     kotlin.Triple location = (kotlin.Triple)entry.getSecond();
                     int partitionNumber = ((Number)location.getFirst()).intValue();
                     long mainBlock = ((Number)location.getSecond()).longValue();
                     long mirrorBlock = ((Number)location.getThird()).longValue();
                     SampleSourceSlice physical = physicalPartition(partitionDescriptors, this, partitionNumber);

                     MsgReader metadataFile;
                     try {
                        // lets the catch below compile
                        if (false) {
                           throw (ImageLayoutException)null;
                        }

                        metadataFile = this.readFileEntry(physical, mainBlock, 250);
                     } catch (ImageLayoutException mainError) {
                        if (mainError.kind != ErrorKind2.Damaged) {
                           throw mainError;
                        }

                        try {
                           if (false) {
                              throw (ImageLayoutException)null;
                           }

                           metadataFile = this.readFileEntry(physical, mirrorBlock, 251);
                        } catch (ImageLayoutException mirrorError) {
                           sa.p_2.e(mainError, mirrorError);
                           throw mainError;
                        }
                     }

                     partitions.set(index, new ExtentReader(this, (List)metadataFile.storage, metadataFile.budget));
                  }

                  if ((ContentParser.readUInt32LE(248, volumeData) & 1073741823L) != 0L) {
                     RangeCallback rootPartition = this.partition(ContentParser.readUInt16LE(256, volumeData));
                     Long rootBlock = ContentParser.readUInt32LE(252, volumeData);
                     return new kotlin.Pair(rootPartition, rootBlock);
                  }

                  ContentParser.throwDamaged2();
                  throw null;
               }

               ContentParser.throwUnsupportedLayout2();
               throw null;
            }
         }

         ContentParser.throwDamaged2();
         throw null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
