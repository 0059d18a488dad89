/*
 * Pairs a list of pictures with an inventory token, and compares and hashes instances by both
 * fields.
 */
package docx.model;

import java.util.ArrayList;

import le.k_2;

public final class LoadedPictures implements DocxMarker {

    public final ArrayList pictures;
    public final String inventoryToken;

    public LoadedPictures(String inventoryToken, ArrayList pictures) {
        k_2.g(inventoryToken, "inventoryToken");
        this.pictures = pictures;
        this.inventoryToken = inventoryToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadedPictures)) return false;
        LoadedPictures o = (LoadedPictures) other;
        if (!this.pictures.equals(o.pictures)) return false;
        return k_2.c(this.inventoryToken, o.inventoryToken);
    }

    @Override
    public final int hashCode() {
        // Adds the token hash to 31 times the list hash, so instances that equals treats as equal
        // get the same hash.
        return this.inventoryToken.hashCode() + (this.pictures.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Loaded(pictures=" + this.pictures + ", inventoryToken=" + this.inventoryToken + ")";
    }
}
