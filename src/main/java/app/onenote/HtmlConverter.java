package app.onenote;

import app.cache.ImageDecoder2;
import app.office.OfficeDocumentUtils;
import decoding.TextDecoder;
import text.grapheme.ErrorAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HtmlConverter {
   public final OneNoteConversionState state;
   public final Map objects;
   public final StringBuilder markupBuffer;
   public final StringBuilder plainBuffer;
   public final HashSet visiting;
   public String pendingText;
   public OneId currentList;
   public final LinkedHashMap listCounters;
   public boolean heading;
   public boolean truncated;

   public HtmlConverter(OneNoteConversionState state, Map objects) {
      this.state = state;
      this.objects = objects;
      this.markupBuffer = new StringBuilder();
      this.plainBuffer = new StringBuilder();
      this.visiting = new HashSet<>();
      this.pendingText = "";
      this.currentList = OneNoteChecks.NIL_ID;
      this.listCounters = new LinkedHashMap<>();
   }

   public static final String toHexColor(int key, Map properties) {
      OneValue value = (OneValue) properties.get(key);
      if (value != null) {
         Number number = value.number;
         if (number != null) {
            long longValue = number.longValue();
            if (0L > longValue || longValue >= 16777216L) {
               number = null;
            }

            if (number != null) {
               long rgb = number.longValue();
               // Swap the lowest and highest colour bytes to get RRGGBB order
               String hex = Long.toString(rgb >>> 16 & 0xffL | ((rgb & 0xffL) << 16 | 0xff00L & rgb), 16);
               return "#" + te.n_2.Z0('0', 6, hex);
            }
         }
      }

      return null;
   }

   public final void convertChildren(OneObject object, int depth) {
      for (Object childId : OneNoteFiles.getChildIds(object, 603986976)) {
         this.convertNode((OneId) childId, depth + 1);
      }
   }

   public final void emit(String markup, String plain) {
      int length = markup.length();
      OneNoteConversionState state = this.state;
      OneNoteChecks.checkLimit(length <= 16777216 - state.pageIndex && plain.length() <= 2000000 - state.charCount);
      state.pageIndex += markup.length();
      state.charCount += plain.length();
      this.markupBuffer.append(markup);
      this.plainBuffer.append(plain);
   }

   public final void convertNode(OneId id, int depth) {
      OneNoteConversionState state = this.state;
      OneNoteLabels labels = state.labels;
      ParseBudget budget = state.structure;
      budget.tick();
      OneNoteChecks.checkLimit(depth <= 48);
      OneNoteChecks.checkStructure(this.visiting.add(id));
      Map objects = this.objects;
      OneObject object = (OneObject) objects.get(id);
      if (object == null) {
         throw new OneNoteException(ErrorReason.Structure);
      }

      Map properties = object.properties;
      int jcid = object.jcid;
      switch (jcid) {
         case 393227:
         case 393241:
            this.convertChildren(object, depth);
            break;
         case 393228: {
            OneId previousList = this.currentList;
            this.currentList = object.id;
            this.convertChildren(object, depth);
            this.currentList = previousList;
            break;
         }
         case 393229: {
            List markers = OneNoteFiles.getChildIds(object, 603986982);
            String tag = "ul";
            if (!markers.isEmpty()) {
               OneObject marker = (OneObject) objects.get(vd.o_2.C0(markers));
               if (marker == null) {
                  throw new OneNoteException(ErrorReason.Structure);
               }

               Map markerProperties = marker.properties;
               OneNoteChecks.checkStructure(marker.jcid == 393234);
               OneValue formatValue = (OneValue) markerProperties.get(469769242);
               byte[] formatBytes;
               String text;
               if (formatValue != null && (formatBytes = formatValue.bytes) != null) {
                  OneNoteChecks.checkStructure(formatBytes.length % 2 == 0);
                  text = TextDecoder.decode(formatBytes, "UTF-16LE", ErrorAction.Replace, 0, formatBytes.length);
               } else {
                  text = null;
               }

               if (text == null) {
                  text = "";
               }

               // The first character holds the length of the rest of the format string
               OneNoteChecks.checkStructure(text.length() > 0 && text.charAt(0) == text.length() - 1);
               String body = text.substring(1);
               int placeholder = te.n_2.L0(body, '\uFFFD', 0, false, 6);
               String prefix;
               String attributes;
               if (placeholder >= 0) {
                  OneNoteChecks.checkStructure(placeholder < te.n_2.H0(body) && te.n_2.L0(body, '\uFFFD', placeholder + 1, false, 4) < 0);
                  OneValue levelValue = (OneValue) properties.get(201333763);
                  Long levelNumber;
                  long level;
                  if (levelValue != null && (levelNumber = levelValue.number) != null) {
                     level = levelNumber;
                  } else {
                     level = 0L;
                  }

                  kotlin.Triple counterKey = new kotlin.Triple(this.currentList, Long.valueOf(level), body);
                  OneValue startValue = (OneValue) markerProperties.get(335551671);
                  Long startOverride = null;
                  if (startValue != null) {
                     startOverride = startValue.number;
                  }

                  LinkedHashMap listCounters = this.listCounters;
                  long number;
                  if (startOverride != null) {
                     number = startOverride;
                  } else {
                     Integer previous = (Integer) listCounters.get(counterKey);
                     int count;
                     if (previous != null) {
                        count = previous;
                     } else {
                        count = 0;
                     }

                     count++;
                     number = count;
                  }

                  OneNoteChecks.checkLimit(0L <= number && number < 1000001L);
                  int itemNumber = (int) number;
                  listCounters.put(counterKey, itemNumber);
                  prefix = itemNumber + ". ";
                  String type;
                  switch (body.charAt(placeholder + 1)) {
                     case '\u0001':
                        type = "I";
                        break;
                     case '\u0002':
                        type = "i";
                        break;
                     case '\u0003':
                        type = "A";
                        break;
                     case '\u0004':
                        type = "a";
                        break;
                     default:
                        type = "1";
                  }

                  String style;
                  switch (type.hashCode()) {
                     case 65:
                        if (type.equals("A")) {
                           style = "upper-alpha";
                        } else {
                           style = "decimal";
                        }
                        break;
                     case 73:
                        if (type.equals("I")) {
                           style = "upper-roman";
                        } else {
                           style = "decimal";
                        }
                        break;
                     case 97:
                        if (type.equals("a")) {
                           style = "lower-alpha";
                        } else {
                           style = "decimal";
                        }
                        break;
                     case 105:
                        if (type.equals("i")) {
                           style = "lower-roman";
                        } else {
                           style = "decimal";
                        }
                        break;
                     default:
                        style = "decimal";
                  }

                  attributes = " start=\"" + itemNumber + "\" type=\"" + type + "\" style=\"list-style-type:" + style
                        + ";counter-reset:list-item " + (itemNumber - 1) + "\"";
                  tag = "ol";
               } else {
                  prefix = "\u2022 ";
                  attributes = "";
               }

               this.emit("<" + tag + attributes + "><li>", prefix);
            }

            for (Object itemId : OneNoteFiles.getChildIds(object, 603986975)) {
               this.convertNode((OneId) itemId, depth + 1);
            }

            for (Object contentId : OneNoteFiles.getChildIds(object, 603986976)) {
               this.convertNode((OneId) contentId, depth + 1);
            }

            if (!markers.isEmpty()) {
               this.emit("</li></" + tag + ">", "");
            }
            break;
         }
         case 393230: {
            String text = OneNoteFiles.getText(object, 469769250);
            if (text.length() == 0) {
               OneValue legacyValue = (OneValue) properties.get(469775512);
               byte[] legacyBytes;
               if (legacyValue != null && (legacyBytes = legacyValue.bytes) != null) {
                  text = TextDecoder.decode(legacyBytes, "ISO-8859-1", ErrorAction.Replace, 0, legacyBytes.length);
               } else {
                  text = null;
               }

               if (text == null) {
                  text = "";
               }
            }

            if (this.heading) {
               OneValue titleFlag = (OneValue) properties.get(134225076);
               Long flag;
               if ((titleFlag == null || (flag = titleFlag.number) == null || flag.longValue() != 0L) && te.n_2.P0(this.pendingText)) {
                  this.pendingText = text;
               }
               break;
            }

            OneNoteChecks.checkLimit(text.length() <= 2000000 - state.charCount);
            OneValue runsValue = (OneValue) properties.get(469769746);
            byte[] runBytes;
            List offsets;
            if (runsValue != null && (runBytes = runsValue.bytes) != null) {
               OneNoteChecks.checkStructure(runBytes.length % 4 == 0);
               OneNoteChecks.checkLimit(runBytes.length / 4 <= 4096);
               ByteReader reader = new ByteReader(6, runBytes);
               ArrayList runOffsets = new ArrayList<>();
               offsets = runOffsets;
               int previous = -1;

               while (reader.getRemaining() > 0) {
                  int offset = reader.readBoundedInt(text.length());
                  OneNoteChecks.checkStructure(offset > previous);
                  runOffsets.add(Integer.valueOf(offset));
                  previous = offset;
               }
            } else {
               offsets = null;
            }

            if (offsets == null) {
               offsets = vd.v_2.g;
            }

            List styles = OneNoteFiles.getChildIds(object, 603987475);
            OneNoteChecks.checkStructure(styles.isEmpty() || styles.size() == offsets.size() + 1);
            String tag = this.heading ? "h2" : "p";
            this.emit("<" + tag + ">", "");
            int start = 0;
            int segment = 0;

            for (Object end : vd.o_2.T0(offsets, text.length())) {
               int segEnd = ((Number) end).intValue();
               Map segmentProperties;
               if (!styles.isEmpty()) {
                  OneObject styleObject = (OneObject) objects.get(styles.get(segment));
                  if (styleObject == null || (segmentProperties = styleObject.properties) == null) {
                     throw new OneNoteException(ErrorReason.Structure);
                  }
               } else {
                  segmentProperties = properties;
               }

               String segmentText = text.substring(start, segEnd);
               String content = te.u_2.l0(te.u_2.l0(te.u_2.l0(OfficeDocumentUtils.escapeXml(segmentText), "\r\n", "<br>", false),
                     "\n", "<br>", false), "\r", "<br>", false);
               kotlin.Pair[] formats = new kotlin.Pair[]{
                     new kotlin.Pair(134224900, "b"),
                     new kotlin.Pair(134224901, "i"),
                     new kotlin.Pair(134224902, "u"),
                     new kotlin.Pair(134224903, "s"),
                     new kotlin.Pair(134224904, "sup"),
                     new kotlin.Pair(134224905, "sub")};

               for (kotlin.Pair format : (List<kotlin.Pair>) o7.s_2.x(formats)) {
                  int formatKey = ((Number) format.getFirst()).intValue();
                  String tagName = (String) format.getSecond();
                  OneValue formatFlag = (OneValue) segmentProperties.get(formatKey);
                  if (formatFlag != null) {
                     Long enabled = formatFlag.number;
                     if (enabled != null && enabled.longValue() == 1L) {
                        content = "<" + tagName + ">" + content + "</" + tagName + ">";
                     }
                  }
               }

               ArrayList cssStyles = new ArrayList<>();
               String color = toHexColor(335551500, segmentProperties);
               if (color != null) {
                  cssStyles.add("color:".concat(color));
               }

               String background = toHexColor(335551501, segmentProperties);
               if (background != null) {
                  cssStyles.add("background-color:".concat(background));
               }

               OneValue sizeValue = (OneValue) segmentProperties.get(268442635);
               if (sizeValue != null) {
                  Number halfPoints = sizeValue.number;
                  if (halfPoints != null) {
                     long size = halfPoints.longValue();
                     if (2L > size || size >= 289L) {
                        halfPoints = null;
                     }

                     if (halfPoints != null) {
                        cssStyles.add("font-size:" + halfPoints.longValue() / 2.0 + "pt");
                     }
                  }
               }

               OneValue fontValue = (OneValue) segmentProperties.get(469769226);
               if (fontValue != null) {
                  String font = fontValue.asString();
                  if (font != null) {
                     // Only plain font names are passed into the style attribute
                     int length = font.length();
                     boolean valid = false;
                     if (1 <= length && length < 129) {
                        valid = true;
                        for (int i = 0; i < font.length(); i++) {
                           char c = font.charAt(i);
                           if (!Character.isLetterOrDigit(c) && !te.n_2.y0(" -_", c)) {
                              valid = false;
                              break;
                           }
                        }
                     }

                     if (!valid) {
                        font = null;
                     }

                     if (font != null) {
                        cssStyles.add("font-family:".concat(font));
                     }
                  }
               }

               if (!cssStyles.isEmpty()) {
                  content = "<span style=\"" + vd.o_2.A0(cssStyles, ";", null, null, null, 62) + "\">" + content + "</span>";
               }

               String plainText = text.substring(start, segEnd);
               this.emit(content, plainText);
               start = segEnd;
               ++segment;
            }

            this.emit("</" + tag + ">\n", "\n");
            break;
         }
         case 393233: {
            OneId pictureId = (OneId) vd.o_2.Z0(OneNoteFiles.getChildIds(object,
                  !properties.containsKey(Integer.valueOf(536884424)) ? 536878143 : 536884424));
            OneObject picture;
            if (pictureId != null) {
               picture = (OneObject) objects.get(pictureId);
            } else {
               picture = null;
            }

            String imageKey;
            found: {
               if (picture != null) {
                  String reference = picture.reference;
                  if (reference != null) {
                     if (!te.u_2.p0(reference, "<ifndf>", false)) {
                        reference = null;
                     }

                     if (reference != null) {
                        String guid = te.n_2.M1(te.n_2.c1("<ifndf>", reference), '{', '}');
                        if (guid != null) {
                           imageKey = guid.toLowerCase(Locale.ROOT);
                           break found;
                        }
                     }
                  }
               }

               Map pictureProperties;
               OneValue guidValue;
               byte[] guidBytes;
               if (picture != null && (pictureProperties = picture.properties) != null
                     && (guidValue = (OneValue) pictureProperties.get(469775422)) != null
                     && (guidBytes = guidValue.bytes) != null && guidBytes.length == 16) {
                  imageKey = new ByteReader(6, guidBytes).readGuid();
               } else {
                  imageKey = null;
               }
            }

            byte[] data;
            if (imageKey != null) {
               data = (byte[]) ((LinkedHashMap) state.context.images).get(imageKey);
            } else {
               data = null;
            }

            String altText = OneNoteFiles.getText(object, 469769816);
            if (te.n_2.P0(altText)) {
               altText = OneNoteFiles.getText(object, 469769687);
            }

            OneNoteChecks.checkLimit(++state.depth <= 128);
            DecodedImage image;
            if (data != null) {
               budget.addBytes(data.length);
               try {
                  if (data.length >= 24 && data.length <= 8388608) {
                     if (Arrays.equals(vd.o_2.j1(vd.l_2.T1(8, data)), new byte[]{-119, 80, 78, 71, 13, 10, 26, 10})) {
                        image = ImageDecoder2.decodePng(data);
                     } else if (data[0] == -1 && data[1] == -40) {
                        image = ImageDecoder2.decodeJpeg(data);
                     } else {
                        image = null;
                     }
                  } else {
                     image = null;
                  }
               } catch (OneNoteException e) {
                  image = null;
               }
            } else {
               image = null;
            }

            String mimeType;
            if (image != null) {
               mimeType = image.mimeType;
            } else {
               mimeType = null;
            }

            if (data != null && mimeType != null) {
               OneNoteChecks.checkLimit(data.length <= 16777216 - state.flags);
               if (image == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }

               long pixels = image.pixels;
               OneNoteChecks.checkLimit(pixels <= 16000000L - state.sizeLimit);
               state.sizeLimit += pixels;
               state.flags += data.length;
               String escapedAlt = OfficeDocumentUtils.escapeXml(altText);
               String encoded = he.c_2.b(he.c_2.f, data);
               this.emit("<img alt=\"" + escapedAlt + "\" src=\"data:" + mimeType + ";base64," + encoded + "\">",
                     !te.n_2.P0(altText) ? altText.concat("\n") : "");
               break;
            }

            this.emit("<p>" + OfficeDocumentUtils.escapeXml(labels.picture) + "</p>", labels.picture + "\n");
            break;
         }
         case 393250: {
            OneValue rowsValue = (OneValue) properties.get(335551831);
            if (rowsValue != null) {
               Number rows = rowsValue.number;
               if (rows != null) {
                  long rowCount = rows.longValue();
                  OneNoteChecks.checkLimit(0L <= rowCount && rowCount < 4097L);
               }
            }

            OneValue columnsValue = (OneValue) properties.get(335551832);
            if (columnsValue != null) {
               Number columns = columnsValue.number;
               if (columns != null) {
                  long columnCount = columns.longValue();
                  OneNoteChecks.checkLimit(0L <= columnCount && columnCount < 257L);
               }
            }

            OneNoteChecks.checkLimit(OneNoteFiles.getChildIds(object, 603986976).size() <= 4096);
            this.emit("<table>", "");
            this.convertChildren(object, depth);
            this.emit("</table>\n", "\n");
            break;
         }
         case 393251:
            this.emit("<tr>", "");
            this.convertChildren(object, depth);
            this.emit("</tr>", "\n");
            break;
         case 393252:
            this.emit("<td>", "");
            this.convertChildren(object, depth);
            this.emit("</td>", "\t");
            break;
         case 393260:
            this.heading = true;
            this.convertChildren(object, depth);
            this.heading = false;
            break;
         case 393269: {
            String text = OneNoteFiles.getText(object, 469769628);
            // Keep only the file name after the last path separator
            String afterBackslash = te.n_2.x1(text, '\\', text);
            String name = te.n_2.x1(afterBackslash, '/', afterBackslash);
            if (te.n_2.P0(name)) {
               name = labels.attachment;
            }

            this.emit("<p>" + OfficeDocumentUtils.escapeXml(name) + "</p>", name.concat("\n"));
            break;
         }
         default:
            if (!this.truncated) {
               this.truncated = true;
               this.emit("<p>" + OfficeDocumentUtils.escapeXml(labels.omitted) + "</p>", labels.omitted + "\n");
            }
      }

      if (properties.containsKey(335551780) && !this.truncated) {
         this.truncated = true;
         this.emit("<p>" + OfficeDocumentUtils.escapeXml(labels.omitted) + "</p>", labels.omitted + "\n");
      }

      this.visiting.remove(id);
   }
}
