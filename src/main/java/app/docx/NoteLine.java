/*
 * Immutable pairing of a PageEvent with a float height, compared and hashed over both.
 */
package app.docx;

import kotlin.jvm.internal.Intrinsics;

public final class
NoteLine {
    public final
    PageEvent block;
    public final
    float height;

    public NoteLine(PageEvent block, float height) {
        super();
        // block must be non-null, since hashCode relies on it.
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.height = height;
    }

    public final PageEvent getBlock() { 
        return this.block;
    }

    public final float getHeight() {
        return this.height;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NoteLine)) {
            return false;
        }
        NoteLine that = (NoteLine) object;
        if (!Intrinsics.areEqual(this.block, that.block)) {
            return false;
        }
        // Float.compare rather than == so NaN equals NaN and 0.0f differs from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return (Float.compare(this.height, that.height) == 0) ? true : false;
          
    }

    public int hashCode() {
        // block's hash times 31 plus Float.hashCode of height; a height of 0.0f adds 0.
        return  (this.block.hashCode() * 31) + Float.hashCode(this.height);
    }

    public String toString() { 
         return "NoteLine(block=" + block + ", height=" + height + ")";
    }
}
