/*
 * Bundles the texts that toHtml writes into the HTML. These are a notice per iWork document type,
 * a notice for documents with PDF bytes, the preview's alt text, a failure text and a function
 * that names slides. withPagesNotice copies the set with one text replaced, and equals, hashCode
 * and toString cover all seven fields.
 */
package app.iwork;

public final class IworkLabels {
    public final String pagesNotice;
    public final String keynoteNotice;
    public final String numbersNotice;
    /**
     * toHtml calls this with the 1-based slide number and casts the result to String for the
     * slide's level-2 heading, so it must return a String; for example, slide 3 is passed 3.
     */
    public final kotlin.jvm.functions.Function1 slide;
    /**
     * Used in place of every per-type notice whenever the document's pdf is non-null.
     */
    public final String savedPdf;
    public final String savedPreview;
    /**
     * Stored, compared and printed with the rest of the fields; no shown rendering reads it.
     */
    public final String failure;

    /**
     * Each argument passes through le.k_2.g with its name before it is stored.
     */
    public IworkLabels(String pagesNotice, String keynoteNotice, String numbersNotice, kotlin.jvm.functions.Function1 slide, String savedPdf, String savedPreview, String failure) {
        le.k_2.g(pagesNotice, "pagesNotice");
        le.k_2.g(keynoteNotice, "keynoteNotice");
        le.k_2.g(numbersNotice, "numbersNotice");
        le.k_2.g(slide, "slide");
        le.k_2.g(savedPdf, "savedPdf");
        le.k_2.g(savedPreview, "savedPreview");
        le.k_2.g(failure, "failure");
        this.pagesNotice = pagesNotice;
        this.keynoteNotice = keynoteNotice;
        this.numbersNotice = numbersNotice;
        this.slide = slide;
        this.savedPdf = savedPdf;
        this.savedPreview = savedPreview;
        this.failure = failure;
    }

    /**
     * Returns a new set equal to labels except for pagesNotice; the slide function is shared, not
     * copied.
     */
    public static IworkLabels withPagesNotice(IworkLabels labels, String pagesNotice) {
        String keynoteNotice = labels.keynoteNotice;
        String numbersNotice = labels.numbersNotice;
        kotlin.jvm.functions.Function1 slide = labels.slide;
        String savedPdf = labels.savedPdf;
        String savedPreview = labels.savedPreview;
        String failure = labels.failure;
        le.k_2.g(keynoteNotice, "keynoteNotice");
        le.k_2.g(numbersNotice, "numbersNotice");
        le.k_2.g(slide, "slide");
        le.k_2.g(savedPdf, "savedPdf");
        le.k_2.g(savedPreview, "savedPreview");
        le.k_2.g(failure, "failure");
        return new IworkLabels(pagesNotice, keynoteNotice, numbersNotice, slide, savedPdf, savedPreview, failure);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IworkLabels)) {
            return false;
        }
        IworkLabels iworkLabels = (IworkLabels) obj;
        return le.k_2.c(this.pagesNotice, iworkLabels.pagesNotice)
                && le.k_2.c(this.keynoteNotice, iworkLabels.keynoteNotice)
                && le.k_2.c(this.numbersNotice, iworkLabels.numbersNotice)
                && le.k_2.c(this.slide, iworkLabels.slide)
                && le.k_2.c(this.savedPdf, iworkLabels.savedPdf)
                && le.k_2.c(this.savedPreview, iworkLabels.savedPreview)
                && le.k_2.c(this.failure, iworkLabels.failure);
    }

    /**
     * Folds the seven field hashes with multiplier 31, adding failure last.
     */
    @Override
    public int hashCode() {
        int result = this.pagesNotice.hashCode() * 31;
        result = (result + this.keynoteNotice.hashCode()) * 31;
        result = (result + this.numbersNotice.hashCode()) * 31;
        result = (result + this.slide.hashCode()) * 31;
        result = (result + this.savedPdf.hashCode()) * 31;
        result = (result + this.savedPreview.hashCode()) * 31;
        return this.failure.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IworkLabels(pagesNotice=");
        sb.append(this.pagesNotice);
        sb.append(", keynoteNotice=");
        sb.append(this.keynoteNotice);
        sb.append(", numbersNotice=");
        sb.append(this.numbersNotice);
        sb.append(", slide=");
        sb.append(this.slide);
        sb.append(", savedPdf=");
        sb.append(this.savedPdf);
        sb.append(", savedPreview=");
        sb.append(this.savedPreview);
        sb.append(", failure=");
        sb.append(this.failure);
        sb.append(")");
        return sb.toString();
    }
}
