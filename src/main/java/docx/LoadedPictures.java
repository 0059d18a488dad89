/*
 * Immutable DocxElement2 that pairs a pictures list with a required inventory token; equality and
 * hashing use both.
 */
package docx;

import app.util.Intrinsics;
import java.util.List;

public final class LoadedPictures implements DocxElement2 {
    public final List pictures;
    public final String inventoryToken;

    public LoadedPictures(List pictures, String inventoryToken) {
        // The token must be non-null, so a null token fails here and not later in hashCode or
        // toString.
        Intrinsics.checkNotNullParameter(inventoryToken, "inventoryToken");
        this.pictures = pictures;
        this.inventoryToken = inventoryToken;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadedPictures)) return false;
        LoadedPictures o2 = (LoadedPictures) o;
        if (!Intrinsics.areEqual(this.pictures, o2.pictures)) return false;
        return Intrinsics.areEqual(this.inventoryToken, o2.inventoryToken);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as pictures.hashCode()*31 plus the token hash, covering the same two
        // fields that equals compares.
        return this.inventoryToken.hashCode() + (this.pictures.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The string is labeled Loaded rather than with the class name.
        return "Loaded(pictures=" + this.pictures + ", inventoryToken=" + this.inventoryToken + ")";
    }
}
