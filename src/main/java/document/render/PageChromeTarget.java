/*
 * Value that identifies a piece of page chrome by section index, kind, variant and expected part
 * path. Equality and hashing cover all four fields, and the path may be null.
 */
package document.render;

import check.Checks;
import model.ChromeKind;
import docx.model.PageVariant;

public final class PageChromeTarget {
    public final int sectionIndex;
    public final ChromeKind kind;
    public final PageVariant variant;
    public final String expectedEffectivePartPath;

    public PageChromeTarget(int sectionIndex, ChromeKind kind, PageVariant variant, String expectedEffectivePartPath) {
        this.sectionIndex = sectionIndex;
        this.kind = kind;
        this.variant = variant;
        this.expectedEffectivePartPath = expectedEffectivePartPath;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageChromeTarget)) {
            return false;
        }
        PageChromeTarget pageChromeTarget = (PageChromeTarget) obj;
        // kind and variant are compared with ==, while the path goes through Checks.equal so that
        // two null paths count as equal.
        return this.sectionIndex == pageChromeTarget.sectionIndex && this.kind == pageChromeTarget.kind && this.variant == pageChromeTarget.variant && Checks.equal(this.expectedEffectivePartPath, pageChromeTarget.expectedEffectivePartPath);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual multiply-by-31 scheme, and a null path adds 0.
        int hashCode = ((((Integer.hashCode(this.sectionIndex) * 31) + this.kind.hashCode()) * 31) + this.variant.hashCode()) * 31;
        String str = this.expectedEffectivePartPath;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        int i = this.sectionIndex;
        ChromeKind chromeKind = this.kind;
        PageVariant pageVariant = this.variant;
        String str = this.expectedEffectivePartPath;
        // The text starts with the label DocxPageChromeTarget, so logs show that name.
        return "DocxPageChromeTarget(sectionIndex=" + i + ", kind=" + chromeKind + ", variant=" + pageVariant + ", expectedEffectivePartPath=" + str + ")";
    }
}
