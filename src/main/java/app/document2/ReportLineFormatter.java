/*
 * A single Function1 that turns report items into display strings, choosing the formatting by a
 * kind code fixed at construction. Kinds 0, 1, 4 and 5 prefix the line with a middle dot and a
 * space; kinds 2, 3 and any other value return the text without it. The text comes from
 * CertValidator and DocumentProcessor helpers and from the StringResolver.
 */
package app.document2;

import app.async.DocumentProcessor;
import app.office3.CleanFinding;
import app.strings.PassportStrings;
import app.strings.StringKey;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;

public final class ReportLineFormatter implements Function1 {
    /**
     * Selects the branch in invoke. Kind 0 expects a ValidationEntry, 1 and 2 a Finding, 3 and 4 a
     * CleanFinding, and any other value a ReportEntry.
     */
    public final int kind;
    public final StringResolver resolver;

    public ReportLineFormatter(DocumentProcessor documentProcessor, StringResolver stringResolver, int i) {
        this.kind = i;
        this.resolver = stringResolver;
    }

    public ReportLineFormatter(StringResolver stringResolver, int i) {
        this.kind = i;
        this.resolver = stringResolver;
    }

    public ReportLineFormatter(StringResolver stringResolver, DocumentProcessor documentProcessor, int i) {
        this.kind = i;
        this.resolver = stringResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ValidationEntry validationEntry = (ValidationEntry) obj;
                Intrinsics.checkNotNullParameter(validationEntry, "it");
                return "· ".concat(CertValidator.formatValidationEntry(validationEntry, this.resolver));
            }
            case 1: {
                // Four arguments for the finding line: the localized category name, the subject,
                // the detail, and the tokens joined by single spaces.
                Object[] args = new Object[4];
                Finding finding = (Finding) obj;
                Intrinsics.checkNotNullParameter(finding, "finding");
                StringKey lineKey = PassportStrings.findingLine;
                StringKey categoryKey = DocumentProcessor.findingCategoryKey(finding.category);
                Object[] noArgs = new Object[0];
                StringResolver stringResolver = this.resolver;
                args[0] = stringResolver.getString3(categoryKey, noArgs);
                args[1] = finding.subject;
                args[2] = finding.detail;
                args[3] = CollectionUtils.joinToString(finding.tokens, " ", null, null, null, 62);
                return "· ".concat(stringResolver.getString3(lineKey, args));
            }
            // Returns only the localized category name, with no bullet.
            case 2: {
                Finding finding = (Finding) obj;
                Intrinsics.checkNotNullParameter(finding, "it");
                StringKey categoryKey = DocumentProcessor.findingCategoryKey(finding.category);
                Object[] noArgs = new Object[0];
                return this.resolver.getString3(categoryKey, noArgs);
            }
            case 3: {
                CleanFinding cleanFinding = (CleanFinding) obj;
                Intrinsics.checkNotNullParameter(cleanFinding, "it");
                return CertValidator.formatCleanFinding(cleanFinding, this.resolver);
            }
            // Same text as kind 3, with the bullet added.
            case 4: {
                CleanFinding cleanFinding = (CleanFinding) obj;
                Intrinsics.checkNotNullParameter(cleanFinding, "it");
                return "· ".concat(CertValidator.formatCleanFinding(cleanFinding, this.resolver));
            }
            case 5: {
                ReportEntry reportEntry = (ReportEntry) obj;
                Intrinsics.checkNotNullParameter(reportEntry, "it");
                return "· ".concat(DocumentProcessor.describeEntry(reportEntry, this.resolver));
            }
            // Kinds outside 0 to 5 use the plain entry text, which is kind 5 without the bullet.
            default: {
                ReportEntry reportEntry = (ReportEntry) obj;
                Intrinsics.checkNotNullParameter(reportEntry, "it");
                return DocumentProcessor.describeEntry(reportEntry, this.resolver);
            }
        }
    }
}
