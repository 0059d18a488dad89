/*
 * Drives LimitedInputStream with a 34-byte part and a check callback. When the last argument is
 * false, bytes past the limit read as end of stream. When it is true, going over the limit throws
 * ExpansionBudgetException, while a limit equal to the length still reads everything. A callback
 * that throws stops the read with its own exception.
 */
package office.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import org.junit.Test;

public class LimitedInputStreamTest {
    private static final byte[] PART = "<w:document><w:body/></w:document>".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void inputPastTheLimitReadsAsEndOrFailsTheBudget() throws IOException {
        // As XmlRecovery reads a damaged part: the rest past the limit is cut off.
        LimitedInputStream cut = new LimitedInputStream(new ByteArrayInputStream(PART), 12, () -> Unit.INSTANCE, false);
        // A limit of 12 keeps exactly "<w:document>", the first 12 of the 34 bytes, and later
        // reads return -1.
        assertEquals("<w:document>", new String(cut.readAllBytes(), StandardCharsets.US_ASCII));
        assertEquals(-1, cut.read());

        LimitedInputStream strict = new LimitedInputStream(new ByteArrayInputStream(PART), 12, () -> Unit.INSTANCE, true);
        try {
            strict.readAllBytes();
            fail("input over the budget was accepted");
        } catch (ExpansionBudgetException expected) {
        }
        // A limit of 34 on 34 bytes shows that reaching the limit exactly does not count as going
        // over it.
        LimitedInputStream exact = new LimitedInputStream(new ByteArrayInputStream(PART), PART.length, () -> Unit.INSTANCE, true);
        assertEquals(PART.length, exact.readAllBytes().length);
    }

    @Test
    public void cancellationStopsTheRead() throws IOException {
        LimitedInputStream stream = new LimitedInputStream(new ByteArrayInputStream(PART), 100, () -> {
            throw new java.util.concurrent.CancellationException("stop");
        }, false);
        try {
            stream.read(new byte[8], 0, 8);
            fail("a cancelled read went on");
        } catch (java.util.concurrent.CancellationException expected) {
        }
    }
}
