/*
 * Immutable snapshot of a place in a PDF reader. It holds the page index, vertical and horizontal
 * offsets, zoom, and whether text mode is on, together with a text item, text offset, text scale
 * and the owner object of that text. Before a saved position is applied, isValid checks it against
 * the current page count and text owner. equals and hashCode give the snapshot value semantics,
 * comparing the floats with Float.compare.
 */
package app.viewer;

public final class PdfReadingReturnPosition {
        public final int pageIndex;
        public final int pageOffset;
        public final int horizontalOffset;
        public final float zoom;
        public final boolean textMode;
        public final int textItem;
        public final int textOffset;
        public final float textScale;
        public final Object textOwner;

        public PdfReadingReturnPosition(
            int pageIndex,
            int pageOffset,
            int horizontalOffset,
            float zoom,
            boolean textMode,
            int textItem,
            int textOffset,
            float textScale,
            Object textOwner) {
            this.pageIndex = pageIndex;
            this.pageOffset = pageOffset;
            this.horizontalOffset = horizontalOffset;
            this.zoom = zoom;
            this.textMode = textMode;
            this.textItem = textItem;
            this.textOffset = textOffset;
            this.textScale = textScale;
            this.textOwner = textOwner;
        }

        /**
         * Rejects the position at the first failing check. Example: with totalPages = 5, pageIndex
         * 4 passes and pageIndex 5 fails, and zoom 1.0 or 10.0 passes while 0.5 fails. textItem
         * and textOffset must be non-negative even when textMode is false. The owner check uses
         * reference identity, not equals.
         */
        public final boolean isValid(int totalPages, Object pdfTextOwner) {
            if (pageIndex < 0 || pageIndex >= totalPages) return false;
            if (pageOffset < 0 || horizontalOffset < 0) return false;
            // The finite check comes first because every comparison with NaN is false, so a NaN
            // zoom or textScale would pass the range tests without it.
            if (!finite(zoom) || zoom < 1f || zoom > 10f) return false;
            if (textItem < 0 || textOffset < 0) return false;
            if (!finite(textScale) || textScale < 0.6f || textScale > 4f) return false;
            // A text-mode position is only restored for the owner that saved it.
            if (textMode && textOwner != pdfTextOwner) return false;
            return true;
        }

        private static boolean finite(float value) {
            return !Float.isNaN(value) && !Float.isInfinite(value);
        }

        @Override public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PdfReadingReturnPosition other)) return false;
            if (pageIndex != other.pageIndex) return false;
            if (pageOffset != other.pageOffset) return false;
            if (horizontalOffset != other.horizontalOffset) return false;
            // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==. This
            // matches Float.hashCode, so equal positions always hash alike.
            if (Float.compare(zoom, other.zoom) != 0) return false;
            if (textMode != other.textMode) return false;
            if (textItem != other.textItem) return false;
            if (textOffset != other.textOffset) return false;
            if (Float.compare(textScale, other.textScale) != 0) return false;
            if (!java.util.Objects.equals(textOwner, other.textOwner)) return false;
            return true;
        }

        @Override public final int hashCode() {
            int h = Integer.hashCode(pageIndex);
            h = 31 * h + Integer.hashCode(pageOffset);
            h = 31 * h + Integer.hashCode(horizontalOffset);
            h = 31 * h + Float.hashCode(zoom);
            h = 31 * h + Boolean.hashCode(textMode);
            h = 31 * h + Integer.hashCode(textItem);
            h = 31 * h + Integer.hashCode(textOffset);
            h = 31 * h + Float.hashCode(textScale);
            h = 31 * h + textOwner.hashCode();
            return h;
        }

        @Override public final String toString() {
            var sb = new StringBuilder();
            sb.append("PdfReadingReturnPosition(");
            sb.append("pageIndex=").append(pageIndex).append(", ");
            sb.append("pageOffset=").append(pageOffset).append(", ");
            sb.append("horizontalOffset=").append(horizontalOffset).append(", ");
            sb.append("zoom=").append(zoom).append(", ");
            sb.append("textMode=").append(textMode).append(", ");
            sb.append("textItem=").append(textItem).append(", ");
            sb.append("textOffset=").append(textOffset).append(", ");
            sb.append("textScale=").append(textScale).append(", ");
            sb.append("textOwner=").append(textOwner);
            sb.append(")");
            return sb.toString();
        }
    }
