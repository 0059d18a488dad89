/*
 * Holds a page's width and height in twips and an orientation string, each of which may be null,
 * as a value object compared field by field.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;

public final class PageSize {
    public final Integer widthTwips;
    public final Integer heightTwips;
    public final String orientation;

    public PageSize(Integer widthTwips, Integer heightTwips, String orientation) {
        this.widthTwips = widthTwips;
        this.heightTwips = heightTwips;
        this.orientation = orientation;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageSize)) {
            return false;
        }
        PageSize value = (PageSize) other;
        return le.k_2.c(this.widthTwips, value.widthTwips) && le.k_2.c(this.heightTwips, value.heightTwips) && le.k_2.c(this.orientation, value.orientation);
    }

    /**
     * Computes 31 * (31 * widthHash + heightHash) + orientationHash, with each null field counting
     * as 0. orientationHash starts at 0 and also serves as the zero for a null height.
     */
    public final int hashCode() {
        Integer dimension = this.widthTwips;
        int orientationHash = 0;
        int fieldHash;
        if (dimension == null) {
            fieldHash = 0;
        } else {
            fieldHash = dimension.hashCode();
        }

        int widthPart = 31 * fieldHash;
        dimension = this.heightTwips;
        if (dimension == null) {
            fieldHash = orientationHash;
        } else {
            fieldHash = dimension.hashCode();
        }

        // Example: width 12240, height 15840 and a null orientation give 31 * (31 * 12240 + 15840)
        // = 31 * 395280 = 12253680.
        fieldHash = 31 * (widthPart + fieldHash);
        String text = this.orientation;
        if (text != null) {
            orientationHash = text.hashCode();
        }

        return fieldHash + orientationHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("DocxPageSize(widthTwips=");
        builder.append(this.widthTwips);
        builder.append(", heightTwips=");
        builder.append(this.heightTwips);
        builder.append(", orientation=");
        return HashUtil.finishString(builder, this.orientation, ")");
    }
}
