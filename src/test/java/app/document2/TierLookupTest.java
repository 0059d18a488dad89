/*
 * Checks TierLookup.tierOf for the Android app: a listed free action stays Free, a listed paid one
 * is Pro, and any key not found letter for letter, such as a case variant, falls to Pro.
 */
package app.document2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TierLookupTest {
    @Test
    public void listedActionsKeepTheirTierAndUnlistedOnesArePro() {
        assertEquals(LicenseTier.Free, TierLookup.tierOf("share", TargetPlatform.AndroidApp));
        assertEquals(LicenseTier.Pro, TierLookup.tierOf("pdf.split", TargetPlatform.AndroidApp));
        assertEquals(LicenseTier.Pro, TierLookup.tierOf("pdf.newthing", TargetPlatform.AndroidApp));
        // Keys match letter for letter.
        assertEquals(LicenseTier.Pro, TierLookup.tierOf("Share", TargetPlatform.AndroidApp));
    }
}
