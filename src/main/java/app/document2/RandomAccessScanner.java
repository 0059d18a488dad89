package app.document2;

import geom.Checks;
import kotlin.Pair;
import java.io.RandomAccessFile;
import text3.StringUtils;

public final class RandomAccessScanner {

    public final RandomAccessFile file;
    public final long fileLength;
    public final int maxLength;
    public final boolean useSmallBuffer;
    public final byte[] buffer;
    public long bufferStart = -1;
    public int bufferedLength;

    public RandomAccessScanner(RandomAccessFile file, long fileLength, int maxLength, boolean useSmallBuffer) {
        Checks.checkParameter(file, "access");
        this.file = file;
        this.fileLength = fileLength;
        this.maxLength = maxLength;
        this.useSmallBuffer = useSmallBuffer;
        this.buffer = new byte[useSmallBuffer ? 16384 : 65536];
    }

    public final int readByteAt(long offset) {
        try {
            if (offset < 0 || offset >= this.fileLength) {
                return -1;
            }
            long start = this.bufferStart;
            byte[] bytes = this.buffer;
            if (start < 0 || offset < start || offset >= start + this.bufferedLength) {
                long newStart = this.useSmallBuffer ? offset - (offset % (long) bytes.length) : offset;
                this.bufferStart = newStart;
                this.file.seek(newStart);
                int readTotal = 0;
                while (true) {
                    if (readTotal < bytes.length) {
                        int readBytes = this.file.read(bytes, readTotal, bytes.length - readTotal);
                        if (readBytes <= 0) {
                            break;
                        }
                        readTotal += readBytes;
                    } else {
                        break;
                    }
                }
                this.bufferedLength = readTotal;
                if (readTotal == 0) {
                    return -1;
                }
            }
            return bytes[(int)(offset - this.bufferStart)] & 255;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final boolean isAtTokenStart(long offset) {
        int previousByte = readByteAt(offset - 1);
        boolean isWhitespace = previousByte < 0;
        if (!isWhitespace) {
            char ch = (char) previousByte;
            return ch == ' ' || ch == '\t' || ch == '\n' || ch == '\u000b' || ch == '\f' || ch == '\r' || StringUtils.containsChar("()<>[]{}/%", ch);
        }
        return isWhitespace;
    }

    public final Long readLiteralString(long offset, StringBuilder builder) {
        long position = offset;
        int depth = 0;
        while (true) {
            int currentByte = readByteAt(position);
            if (currentByte < 0 || builder.length() > this.maxLength) {
                return null;
            }
            builder.append((char) currentByte);
            position++;
            if (currentByte != 40) {
                if (currentByte != 41) {
                    if (currentByte == 92) {
                        int escapedByte = readByteAt(position);
                        if (escapedByte < 0) {
                            return null;
                        }
                        builder.append((char) escapedByte);
                        position++;
                    }
                } else {
                    depth--;
                    if (depth == 0) {
                        return Long.valueOf(position);
                    }
                }
            } else {
                depth++;
            }
        }
    }

    public final Long readHexString(long offset, StringBuilder builder) {
        long position = offset;
        while (true) {
            int currentByte = readByteAt(position);
            if (currentByte < 0 || builder.length() > this.maxLength) {
                return null;
            }
            builder.append((char) currentByte);
            position++;
            if (currentByte == 62) {
                return Long.valueOf(position);
            }
        }
    }

    public final String readDictionary(long offset) {
        if (!matchesAt(offset, "<<")) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        long position = offset;
        int depth = 0;
        while (builder.length() <= this.maxLength) {
            int currentByte = readByteAt(position);
            if (currentByte < 0) {
                return null;
            }
            if (currentByte == 40) {
                Long next = readLiteralString(position, builder);
                if (next == null) {
                    return null;
                }
                position = next.longValue();
            } else if (currentByte != 60 || readByteAt(position + 1) != 60) {
                if (currentByte != 60) {
                    if (currentByte != 62 || readByteAt(position + 1) != 62) {
                        builder.append((char) currentByte);
                        position++;
                    } else {
                        builder.append(">>");
                        depth--;
                        position += 2;
                        if (depth == 0) {
                            return builder.toString();
                        }
                    }
                } else {
                    Long next2 = readHexString(position, builder);
                    if (next2 == null) {
                        return null;
                    }
                    position = next2.longValue();
                }
            } else {
                builder.append("<<");
                depth++;
                position += 2;
            }
        }
        return null;
    }

    public final boolean matchesAt(long offset, String text) {
        int length = text.length();
        for (int i = 0; i < length; i++) {
            if (readByteAt(offset + i) != text.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public final kotlin.Pair readNumber(long offset) {
        long position = offset;
        long value = 0;
        while (true) {
            int digit = readByteAt(position);
            if (!('0' <= digit && digit < ':')) {
                break;
            }
            if (position - offset >= 12) {
                return null;
            }
            value = (value * 10) + (((long) readByteAt(position)) - 48);
            position++;
        }
        if (position > offset) {
            return new kotlin.Pair(Long.valueOf(value), Long.valueOf(position));
        }
        return null;
    }

    public final long skipWhitespace(long offset) {
        while (true) {
            int currentByte = readByteAt(offset);
            if (currentByte < 0) {
                return offset;
            }
            if (currentByte == 37) {
                while (readByteAt(offset) >= 0 && readByteAt(offset) != 10) {
                    if (readByteAt(offset) == 13) {
                        break;
                    }
                    offset++;
                }
            } else {
                char ch = (char) currentByte;
                boolean isWhitespace = ch == ' ' || ch == '\t' || ch == '\n' || ch == '\u000b' || ch == '\f' || ch == '\r';
                if (isWhitespace) {
                    offset++;
                } else {
                    return offset;
                }
            }
        }
    }

    // Rethrows checked I/O exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
