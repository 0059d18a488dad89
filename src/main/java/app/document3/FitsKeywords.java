/*
 * Shared constant Set of nine header keywords, SIMPLE through BLANK.
 */
package app.document3;

import java.util.Set;

public abstract class FitsKeywords {
    public static final Set fitsKeywords = ld.m_2.n1(new String[]{"SIMPLE", "BITPIX", "NAXIS", "NAXIS1", "NAXIS2", "NAXIS3", "BSCALE", "BZERO", "BLANK"});
}
