package app.document3;

import app.ripple.StringUtils;
import app.strings.Strings;
import docx.Closeables;
import docx.OfficeIcons;
import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;

public final class FileTypeDetector {

    public static final byte[] BINARY_DXF_HEADER;

    static {
        byte[] bytes = "AutoCAD Binary DXF\r\n\u001a\u0000".getBytes(ie.a_2.e);
        ae.l_2.f(bytes, "getBytes(...)");
        BINARY_DXF_HEADER = bytes;
    }

    public static String detectFormat(int limit, byte[] bytes) {
        int offset;
        int length = Math.min(limit, bytes.length);
        if (length >= 6 && StringUtils.matches("AC10[0-9]{2}", "compile(...)", new String(bytes, 0, 6, ie.a_2.e))) {
            return "dwg";
        }
        byte[] header = BINARY_DXF_HEADER;
        headerCheck:
        if (length >= header.length) {
            for (int index : ld.m_2.G0(header)) {
                if (bytes[index] != header[index]) {
                    break headerCheck;
                }
            }
            return "dxf";
        }
        // Skip a UTF-8 byte order mark
        if (length >= 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65) {
            offset = 3;
        } else {
            offset = 0;
        }
        ie.d_2 it = (ie.d_2) ie.m_2.x1(new String(bytes, offset, Math.min(length - offset, 4096), ie.a_2.e)).iterator();
        String token = null;
        for (int lineIndex = 0; lineIndex < 64 && it.hasNext(); lineIndex++) {
            String line = (String) it.next();
            token = ie.m_2.l2(line).toString();
            if (token.length() != 0) {
                // Group code 999 is followed by a comment line, which is skipped
                if (token.equals("999") && it.hasNext()) {
                    token = (String) it.next();
                } else {
                    if (!token.equals("0") || !it.hasNext() || !ae.l_2.c(ie.m_2.l2((String) it.next()).toString(), "SECTION") || !it.hasNext() || !ae.l_2.c(ie.m_2.l2((String) it.next()).toString(), "2") || !it.hasNext() || !ld.m_2.n1(new String[]{"HEADER", "ENTITIES", "TABLES", "BLOCKS", "CLASSES", "OBJECTS", "THUMBNAILIMAGE"}).contains(ie.m_2.l2((String) it.next()).toString())) {
                        return null;
                    }
                    return "dxf";
                }
            }
        }
        return null;
    }

    public static String detectFile(File file) {
        try {
            ae.l_2.g(file, "file");
            FileInputStream fileInputStream = new FileInputStream(file);
            String format;
            try {
                byte[] bytes = OfficeIcons.readUpTo(fileInputStream, 4096);
                format = detectFormat(bytes.length, bytes);
                if (format == null) {
                    format = wd.j_2.S0(file).toLowerCase(Locale.ROOT);
                    ae.l_2.f(format, "toLowerCase(...)");
                    if (!format.equals("dxf")) {
                        format = null;
                    }
                }
            } catch (Throwable th) {
                Closeables.closeFinally(fileInputStream, th);
                throw th;
            }
            fileInputStream.close();
            return format;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String describeVersion(String code) {
        ae.l_2.g(code, "code");
        String name;
        switch (code) {
            case "AC1006":
                name = "AutoCAD R10";
                break;
            case "AC1009":
                name = "AutoCAD R11 / R12";
                break;
            case "AC1012":
                name = "AutoCAD R13";
                break;
            case "AC1014":
                name = "AutoCAD R14";
                break;
            case "AC1015":
                name = "AutoCAD 2000";
                break;
            case "AC1018":
                name = "AutoCAD 2004";
                break;
            case "AC1021":
                name = "AutoCAD 2007";
                break;
            case "AC1024":
                name = "AutoCAD 2010";
                break;
            case "AC1027":
                name = "AutoCAD 2013";
                break;
            case "AC1032":
                name = "AutoCAD 2018";
                break;
            default:
                return code;
        }
        return Strings.concat(name, " (", code, ")");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
