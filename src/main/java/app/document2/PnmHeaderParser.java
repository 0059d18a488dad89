/*
 * Parses the header of Netpbm images from the first length bytes of a buffer. It handles both the
 * P1 to P6 form of whitespace-separated numbers and the P7 form of keyword lines. The result is a
 * NetpbmHeader with type, width, height, maxval, raster offset and channel count, or null for
 * anything it cannot accept. parseHeader does all the work; pnmFormatName runs it leniently and
 * maps the type digit to a short format name. Both paths reject images whose width times height
 * exceeds MAX_PIXELS, and the product is taken as a long so large dimensions cannot overflow
 * before the check.
 */
package app.document2;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class PnmHeaderParser {
    public static final int NONE = 0;
    /**
     * This is the upper bound on width times height that both header forms compare against. It is
     * read once, when the class loads.
     */
    public static final long MAX_PIXELS;

    static {
        MAX_PIXELS = CachedTimestamp.getTimestamp();
    }

    /**
     * Accepts the ASCII bytes space, tab, line feed, carriage return and form feed.
     */
    public static final boolean isWhitespace(byte b) {
        return b == 32 || b == 9 || b == 10 || b == 13 || b == 12;
    }

    /**
     * The parameters come in the order length then input, the reverse of parseHeader. Strict mode
     * is off, so a binary header is named even without a separator before the raster. Digits 1 and
     * 4, 2 and 5, and 3 and 6 share a name pairwise, and a null header gives null.
     */
    public static final String pnmFormatName(int length, byte[] input) {
        NetpbmHeader header = parseHeader(input, length, false);
        if (header != null) {
            switch (header.magicNumber) {
                case 1:
                case 4: return "pbm";
                case 2:
                case 5: return "pgm";
                case 3:
                case 6: return "ppm";
                case 7: return "pam";
            }
        }
        return null;
    }

    public static final NetpbmHeader parseHeader(byte[] input, int length, boolean requireStrict) {
        boolean isColor;
        int channels;
        Integer widthOpt, heightOpt, maxValOpt;
        // The buffer must start with ASCII 'P'. length, not input.length, bounds every read, so
        // any bytes beyond it are ignored.
        if (length < 3 || input[0] != 80) {
            return null;
        }
        // Converts the ASCII digit to its value; for example, byte 54 ('6') gives 6. A value
        // outside 1 to 7, or a third byte that is neither whitespace nor '#', rejects the header.
        int typeByte = (input[1] & 255) - 48;
        if (typeByte < 1 || typeByte >= 8 || (!isWhitespace(input[2]) && input[2] != 35)) {
            return null;
        }
        long maxPixels = MAX_PIXELS;
        if (typeByte == 7) {
            if (length < 3 || input[0] != 80 || input[1] != 55) {
                return null;
            }
            // Skips the rest of the first line, starting at index 2, and finds its CR or LF. If no
            // line end exists at all, the header is rejected.
            int scanPos = 2;
            Integer nlPos = null;
            while (true) {
                if (scanPos < length) {
                    byte b = input[scanPos];
                    if (b != 10 && b != 13) {
                        scanPos = scanPos + 1;
                    } else {
                        nlPos = Integer.valueOf(scanPos);
                        break;
                    }
                } else {
                    break;
                }
            }
            if (nlPos == null) {
                return null;
            }
            int lineStart = nlPos.intValue();
            int cursor = lineStart + 1;
            // A CR followed by an LF counts as one line break, so the next line starts after both
            // bytes.
            if (lineStart < length && input[lineStart] == 13 && cursor < length && input[cursor] == 10) {
                cursor = lineStart + 2;
            }
            // Fields are gathered line by line until ENDHDR. A later line with the same keyword
            // overwrites the earlier value, while tuple types accumulate in order.
            ArrayList<String> tupleTypes = new ArrayList<>();
            Integer pamWidth = null;
            Integer pamHeight = null;
            Integer depth = null;
            Integer maxval = null;
            while (cursor < length) {
                int scan = cursor;
                Integer nlPos2 = null;
                while (true) {
                    if (scan >= length) {
                        break;
                    }
                    byte b2 = input[scan];
                    if (b2 != 10 && b2 != 13) {
                        scan++;
                    } else {
                        nlPos2 = Integer.valueOf(scan);
                        break;
                    }
                }
                // Every header line, ENDHDR included, must end in CR or LF within length. A final
                // line with no line end rejects the header.
                if (nlPos2 == null) {
                    return null;
                }
                String line = te.n_2.L1(te.u_2.d0(cursor, nlPos2.intValue(), 4, input)).toString();
                int afterNl = nlPos2.intValue() + 1;
                if (nlPos2.intValue() < length && input[nlPos2.intValue()] == 13 && afterNl < length && input[afterNl] == 10) {
                    afterNl = nlPos2.intValue() + 2;
                }
                String clean = te.n_2.L1(te.n_2.A1(line, '#', line)).toString();
                // Lines that are empty after cleanup are skipped.
                if (clean.length() != 0) {
                    if (clean.equals("ENDHDR")) {
                        // Fields are validated only at ENDHDR. Width and height must be positive,
                        // depth must be 1 to 4 and maxval 1 to 65535. A missing or out-of-range
                        // value rejects the header.
                        if (pamWidth != null && pamWidth.intValue() <= 0) {
                            pamWidth = null;
                        }
                        if (pamWidth != null) {
                            int pamWidth2 = pamWidth.intValue();
                            if (pamHeight != null && pamHeight.intValue() <= 0) {
                                pamHeight = null;
                            }
                            if (pamHeight == null) {
                                return null;
                            }
                            int pamHeight2 = pamHeight.intValue();
                            if (depth != null && (depth.intValue() < 1 || depth.intValue() >= 5)) {
                                depth = null;
                            }
                            if (depth == null) {
                                return null;
                            }
                            int depth2 = depth.intValue();
                            if (maxval != null && (maxval.intValue() < 1 || maxval.intValue() >= 65536)) {
                                maxval = null;
                            }
                            if (maxval == null) {
                                return null;
                            }
                            int maxval2 = maxval.intValue();
                            // For example, WIDTH 70000 and HEIGHT 70000 give 4900000000 as a long,
                            // a product that an int would have wrapped; that value is then
                            // compared with MAX_PIXELS.
                            if ((long) pamWidth2 * pamHeight2 > maxPixels) {
                                return null;
                            }
                            // Tuple types are joined with underscores, so TUPLTYPE rgb followed by
                            // TUPLTYPE alpha gives RGB_ALPHA, and a blank result becomes null. The
                            // raster starts right after the ENDHDR line break. Depth goes where
                            // the other path passes the channel count.
                            String joined = vd.o_2.A0(tupleTypes, "_", null, null, null, 62);
                            String tupleType = te.n_2.P0(joined) ? null : joined;
                            return new NetpbmHeader(7, pamWidth2, pamHeight2, maxval2, afterNl, depth2, tupleType);
                        }
                        return null;
                    }
                    int separator = te.n_2.O0(clean, new char[]{' ', '\t'}, 0, 6);
                    // A result of 0 or less rejects the line, so a keyword needs at least one
                    // character before its separator.
                    if (separator <= 0) {
                        return null;
                    }
                    String substring = clean.substring(0, separator);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    // Keywords are upper-cased with Locale.ROOT, so matching is case-insensitive
                    // and unaffected by locale-specific case rules such as the Turkish dotted and
                    // dotless i.
                    String keyword = substring.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(keyword, "toUpperCase(...)");
                    String substring2 = clean.substring(separator + 1);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    String value = te.n_2.L1(substring2).toString();
                    switch (keyword) {
                        case "WIDTH":
                            pamWidth = te.u_2.t0(value);
                            break;
                        case "HEIGHT":
                            pamHeight = te.u_2.t0(value);
                            break;
                        case "DEPTH":
                            depth = te.u_2.t0(value);
                            break;
                        case "MAXVAL":
                            maxval = te.u_2.t0(value);
                            break;
                        case "TUPLTYPE":
                            if (!te.n_2.P0(value)) {
                                String upperValue = value.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upperValue, "toUpperCase(...)");
                                tupleTypes.add(upperValue);
                                break;
                            } else {
                                break;
                            }
                        // Any keyword outside the five known ones rejects the whole header.
                        default:
                            return null;
                    }
                }
                cursor = afterNl;
            }
            // Running out of bytes without an ENDHDR line rejects the header.
            return null;
        }
        // For P1 to P6, numbers are read in order from index 2, and the reader's pos afterwards
        // marks where reading stopped.
        PnmHeaderReader reader = new PnmHeaderReader(input, length, 2);
        Integer widthRaw = reader.readUnsignedInt();
        if (widthRaw != null && widthRaw.intValue() > 0) {
            widthOpt = widthRaw;
        } else {
            widthOpt = null;
        }
        if (widthOpt != null) {
            int width2 = widthOpt.intValue();
            heightOpt = reader.readUnsignedInt();
            if (heightOpt != null && heightOpt.intValue() <= 0) {
                heightOpt = null;
            }
            if (heightOpt != null) {
                int height2 = heightOpt.intValue();
                // Bitmap types 1 and 4 have no maxval field, so 1 is used and no third number is
                // read.
                if (typeByte == 1 || typeByte == 4) {
                    maxValOpt = 1;
                } else {
                    Integer valueOf = reader.readUnsignedInt();
                    if (valueOf == null) {
                        return null;
                    }
                    // maxval must lie in 1 to 65535, so a value of 0 or 65536 rejects the header.
                    if (valueOf.intValue() < 1 || valueOf.intValue() >= 65536) {
                        valueOf = null;
                    }
                    if (valueOf == null) {
                        return null;
                    }
                    maxValOpt = valueOf;
                }
                if (((long) width2) * ((long) height2) > maxPixels) {
                    return null;
                }
                int dataStart = reader.pos;
                // For example, a P6 header ending in 255 then CR LF puts dataStart after the LF.
                // In lenient mode, and always for ASCII types 1 to 3, dataStart is simply wherever
                // the reader stopped.
                if (requireStrict && 4 <= typeByte && typeByte < 7) {
                    // Binary formats need exactly one whitespace (or CRLF) before the raster.
                    Integer afterSeparator = null;
                    // The header is rejected if no separator byte follows the last number, or if
                    // the header ends right after that number.
                    if (dataStart < length && isWhitespace(input[dataStart])) {
                        if (input[reader.pos] == 13) {
                            reader.pos++;
                            if (reader.pos < length && input[reader.pos] == 10) {
                                reader.pos++;
                            }
                        } else {
                            reader.pos++;
                        }
                        afterSeparator = reader.pos;
                    }
                    if (afterSeparator == null) {
                        return null;
                    }
                    dataStart = afterSeparator.intValue();
                }
                // Types 3 and 6 give three channels and all other types one. The tuple type is
                // always null on this path.
                if (typeByte != 3 && typeByte != 6) {
                    isColor = false;
                } else {
                    isColor = true;
                }
                if (isColor) {
                    channels = 3;
                } else {
                    channels = 1;
                }
                return new NetpbmHeader(typeByte, width2, height2, maxValOpt, dataStart, channels, null);
            }
            return null;
        }
        return null;
    }
}
