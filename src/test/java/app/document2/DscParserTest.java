package app.document2;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class DscParserTest {
    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    @Test
    public void postScriptStartIsFoundBehindCtrlDAndPjlHeaders() {
        // As WorkerFunction calls it on a file's first bytes before reading a PostScript trailer.
        assertEquals(0, DscParser.findEpsStart(bytes("%!PS-Adobe-3.0 EPSF-3.0\n%%BoundingBox: 0 0 10 10\n")));
        // A leading Ctrl-D (as some print drivers write) is skipped.
        assertEquals(1, DscParser.findEpsStart(bytes("\u0004%!PS-Adobe-3.0\n")));
        // A PJL job header: PostScript starts on its own line after the header lines.
        String pjl = "\u001b%-12345X@PJL JOB\r\n@PJL ENTER LANGUAGE = POSTSCRIPT\r\n";
        assertEquals(pjl.length(), DscParser.findEpsStart(bytes(pjl + "%!PS-Adobe-3.0\n")));
        // Inside a line it does not count, and PJL alone is no PostScript.
        assertEquals(-1, DscParser.findEpsStart(bytes("\u001b%-12345X@PJL COMMENT %!PS here\r\n")));
        assertEquals(-1, DscParser.findEpsStart(bytes("\u001b%-12345X@PJL ENTER LANGUAGE = PCL\r\n")));
        // Other files.
        assertEquals(-1, DscParser.findEpsStart(bytes("%PDF-1.7\n")));
        assertEquals(-1, DscParser.findEpsStart(bytes("%!FontType1-1.0: Demo\n")));
        assertEquals(-1, DscParser.findEpsStart(bytes("%!P")));
    }
}
