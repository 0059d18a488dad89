package app.document2;

import static org.junit.Assert.assertEquals;

import app.zip.ByteArraySource;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class DecoderInputStreamTest {
    @Test
    public void servesAQuotedPrintablePartOfASavedPageDecoded() {
        String head = "Content-Transfer-Encoding: quoted-printable\r\n\r\n";
        String part = "<p>Caf=C3=A9 au lait, s=\r\noft break, a=3Db, 50=25</p>";
        String tail = "\r\n------=_Part_1--\r\n";
        byte[] file = (head + part + tail).getBytes(StandardCharsets.US_ASCII);

        // As the saved-page viewer serves one part: its offset and length in the file, and the
        // decoder picked for its transfer encoding.
        DecoderInputStream in = new DecoderInputStream(new ByteArraySource(file), head.length(), head.length() + part.length(), new QuotedPrintableDecoder());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[7];
        int n;
        while ((n = in.read(buffer, 2, 5)) != -1) {
            out.write(buffer, 2, n);
        }

        assertEquals("<p>Café au lait, soft break, a=b, 50%</p>", new String(out.toByteArray(), StandardCharsets.UTF_8));
    }
}
