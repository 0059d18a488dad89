/*
 * Holds one verdict together with two sides of evidence: an extension, a format id and a kind as
 * claimed, and an extension, a format id and a program taken from content, plus the format id
 * finally resolved. The constructor stores all eight values as given, without checks. equals and
 * hashCode cover every field, so two readings match only when verdict, claims, content findings
 * and resolution all agree.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

/**
 * Result of comparing the format a file claims with the format found in its content.
 */
public final class FormatReading
{
    /**
     * Must be non-null, since hashCode calls its hashCode directly; every other field may be null.
     */
    public final MatchStatus verdict;

    public final String claimedExtension;

    public final String claimedFormatId;

    /**
     * Compared by reference in equals, which is enough because enum constants are unique.
     */
    public final FileKind2 claimedKind;

    public final String contentExtension;

    public final String contentFormatId;

    public final String resolvedFormatId;

    public final String contentProgram;

    public FormatReading(MatchStatus matchStatus, String claimedExtension, String claimedFormatId, FileKind2 claimedKind, String contentExtension, String contentFormatId, String resolvedFormatId, String contentProgram)
    {
        this.verdict = matchStatus;
        this.claimedExtension = claimedExtension;
        this.claimedFormatId = claimedFormatId;
        this.claimedKind = claimedKind;
        this.contentExtension = contentExtension;
        this.contentFormatId = contentFormatId;
        this.resolvedFormatId = resolvedFormatId;
        this.contentProgram = contentProgram;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof FormatReading))
            {
                return false;
            }
            FormatReading formatReading = (FormatReading) obj;
            // Enum comparison by reference; this also passes when both verdicts are null.
            if (verdict != formatReading.verdict)
            {
                return false;
            }
            // The five string fields are compared through the shared helper one at a time in
            // declaration order, and the first mismatch returns false.
            if (!le.k_2.c(claimedExtension, formatReading.claimedExtension))
            {
                return false;
            }
            if (!le.k_2.c(claimedFormatId, formatReading.claimedFormatId))
            {
                return false;
            }
            if (claimedKind != formatReading.claimedKind)
            {
                return false;
            }
            if (!le.k_2.c(contentExtension, formatReading.contentExtension))
            {
                return false;
            }
            if (!le.k_2.c(contentFormatId, formatReading.contentFormatId))
            {
                return false;
            }
            if (!le.k_2.c(resolvedFormatId, formatReading.resolvedFormatId))
            {
                return false;
            }
            if (!le.k_2.c(contentProgram, formatReading.contentProgram))
            {
                return false;
            }
        }
        // Reached both for the same instance and when all eight fields matched.
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Each step adds a field's hash, with 0 for null, and then multiplies by 31; the last
        // field is added without a final multiply. Example: with verdict hash v and every other
        // field null, the result is v times 31 to the seventh power, wrapping on overflow.
        int result = verdict.hashCode() * 31;
        String claimedExtension = this.claimedExtension;
        int hash2 = (result + (claimedExtension == null ? 0 : claimedExtension.hashCode())) * 31;
        String claimedFormatId = this.claimedFormatId;
        int hash3 = (hash2 + (claimedFormatId == null ? 0 : claimedFormatId.hashCode())) * 31;
        FileKind2 claimedKind = this.claimedKind;
        int hash4 = (hash3 + (claimedKind == null ? 0 : claimedKind.hashCode())) * 31;
        String contentExtension = this.contentExtension;
        int hash5 = (hash4 + (contentExtension == null ? 0 : contentExtension.hashCode())) * 31;
        String contentFormatId = this.contentFormatId;
        int hash6 = (hash5 + (contentFormatId == null ? 0 : contentFormatId.hashCode())) * 31;
        String resolvedFormatId = this.resolvedFormatId;
        int hash7 = (hash6 + (resolvedFormatId == null ? 0 : resolvedFormatId.hashCode())) * 31;
        String contentProgram = this.contentProgram;
        return hash7 + (contentProgram != null ? contentProgram.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("Reading(verdict=");
        sb.append(verdict);
        sb.append(", claimedExtension=");
        sb.append(claimedExtension);
        sb.append(", claimedFormatId=");
        sb.append(claimedFormatId);
        sb.append(", claimedKind=");
        sb.append(claimedKind);
        sb.append(", contentExtension=");
        // The helpers append the remaining labels and values and finish the text with the closing
        // parenthesis.
        HashUtils.appendStringPairs(sb, contentExtension, ", contentFormatId=", contentFormatId, ", resolvedFormatId=");
        return HashUtil.appendAndClose(sb, resolvedFormatId, ", contentProgram=", contentProgram, ")");
    }
}
