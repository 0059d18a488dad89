/*
 * Checks that LutMapper looks a stored value up in its LUT, rescales the 12-bit entry to 0–255,
 * and gives 0 or 255 below or above the LUT's span.
 */
package app.dicom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LutMapperTest {
    @Test
    public void mapsStoredValuesThroughTheLutToEightBitsClampingOutsideIt() {
        // A 12-bit LUT whose first entry belongs to stored value 100.
        LutMapper mapper = new LutMapper(100, 3, 12, new int[] {0, 2048, 4095});
        assertEquals(0, mapper.invoke(100));
        // 2048 × 255 / 4095 is 127.5, and 127 is expected.
        assertEquals(127, mapper.invoke(101));
        assertEquals(255, mapper.invoke(102));
        assertEquals(0, mapper.invoke(-5));
        assertEquals(255, mapper.invoke(5000));
    }
}
