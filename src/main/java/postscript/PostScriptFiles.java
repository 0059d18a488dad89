package postscript;

import kotlin.collections.IntIterator;

import app.util.Intrinsics;
import app.util.ObjectRef;

import app.viewer4.ActiveStateCollector;

import app.document3.ArchiveTextUtil;
import app.document3.OutputBuffer;
import app.document3.PdfTextExtractor;

import docx.Closeables;
import docx.OfficeIcons;

import hashutil.HashMix;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import kotlin.ranges.IntProgressionIterator;

import textutil.Charsets;
import textutil.StringUtils;
import textutil.StringUtils2;

public abstract class PostScriptFiles {
    public static final Logger LOGGER = Logger.getLogger(PostScriptFiles.class.getName());

    // Recognises the binary header starting with the bytes C5 D0 D3 C6.
    public static boolean hasBinaryHeader(byte[] bytes) {
        return bytes.length >= 30 && bytes[0] == -59 && bytes[1] == -48 && bytes[2] == -45 && bytes[3] == -58;
    }

    public static boolean isPostScript(File file) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        FileInputStream fileInputStream = new FileInputStream(file);
        boolean result;
        try {
            byte[] header = OfficeIcons.readBytes(fileInputStream, 4096);
            result = false;
            String str = new String(header, 0, Math.min(header.length, 4096), Charsets.DEFAULT);
            if (StringUtils2.startsWith(str, "%!", false) || StringUtils2.startsWith(str, "\u0004%!", false)
                    || StringUtils2.startsWith(str, "\u001b%-12345X", false) && StringUtils.contains(str, "%!PS", false) || hasBinaryHeader(header)) {
                result = true;
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(fileInputStream, th);
            }
        }
        fileInputStream.close();
        return result;
    }

    // Reads four bytes at the offset as an unsigned little-endian number.
    public static final long uint32(ObjectRef bytesRef, int offset) {
        Iterator iterator = HashMix.rangeIterator(0, 3, 1);
        long value = 0;
        while (true) {
            IntProgressionIterator intProgressionIterator = (IntProgressionIterator) iterator;
            if (!intProgressionIterator.hasNext()) {
                return value;
            }
            int index = ((IntIterator) intProgressionIterator).nextInt();
            value |= (((long) ((byte[]) bytesRef.element)[offset + index]) & 255) << (index * 8);
        }
    }

    // Lays the bytes out as text of at most 80 columns and renders it to a PDF.
    public static ConversionResult convert(byte[] source, boolean isBinary, ActiveStateCollector timeSlicer) {
        timeSlicer.checkpoint();
        int minSize = Math.min(source.length, 256 * 1024);
        StringBuilder builder = new StringBuilder(minSize + (minSize / 80));
        int column = 0;
        for (int i = 0; i < minSize; i++) {
            char c = (char) (source[i] & 255);
            if (c != '\n' && c != '\r') {
                if (column == 80) {
                    builder.append('\n');
                    column = 0;
                }
                if (c != '\t' && (c < ' ' || c >= 127) && c < 160) {
                    c = '.';
                }
                builder.append(c);
                column++;
            } else {
                builder.append(c);
                column = 0;
            }
        }
        if (isBinary || minSize < source.length) {
            builder.append("\n...");
        }
        byte[] pdf = ArchiveTextUtil.paginateText(builder.toString(), new OutputBuffer());
        timeSlicer.checkpoint();
        List text = PdfTextExtractor.extractPdfText(pdf);
        return new ConversionResult(text.size(), 48, text, pdf);
    }
}
