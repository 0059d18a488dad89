/*
 * Immutable request for a file to create: name, MIME type, two flags, optional bytes, an id and a
 * launched flag. Equality, the hash and the text form all cover these seven fields.
 */
package app.ui5;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import java.util.Arrays;
import lf.HashMix;
import q.StringConcat;

public final class HomeCreationRequest {
    public final byte[] bytes;
    public final String fileName;
    public final String id;
    public final boolean isImage;
    public final boolean launched;
    public final String mime;
    public final boolean openInEditor;

    public HomeCreationRequest(String str, String str2, boolean z, boolean z2, byte[] bArr) {
        // In this short form, the id comes from StringUtils.m and launched starts false; every
        // other value passes straight through.
        this(str, str2, z, z2, bArr, StringUtils.m("toString(...)"), false);
    }

    public HomeCreationRequest(String str, String str2, boolean z, boolean z2, byte[] bArr, String str3, boolean z3) {
        // fileName, mime and id are passed to ae.l_2.g along with their names; bytes is not, and
        // both hashCode and toString allow a null array.
        ae.l_2.g(str, "fileName");
        ae.l_2.g(str2, "mime");
        ae.l_2.g(str3, "id");
        this.fileName = str;
        this.mime = str2;
        this.isImage = z;
        this.openInEditor = z2;
        this.bytes = bArr;
        this.id = str3;
        this.launched = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeCreationRequest)) {
            return false;
        }
        HomeCreationRequest homeCreationRequest = (HomeCreationRequest) obj;
        if (!ae.l_2.c(this.fileName, homeCreationRequest.fileName) || !ae.l_2.c(this.mime, homeCreationRequest.mime) || this.isImage != homeCreationRequest.isImage || this.openInEditor != homeCreationRequest.openInEditor || !ae.l_2.c(this.bytes, homeCreationRequest.bytes) || !ae.l_2.c(this.id, homeCreationRequest.id) || this.launched != homeCreationRequest.launched) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in fileName, mime, isImage, openInEditor, bytes, id and launched,
        // multiplying by 31 between steps. A null byte array adds 0, a non-null one adds
        // Arrays.hashCode of its contents, and launched is added last with no multiply after it.
        int iE = HashMix.e(HashMix.e(StringConcat.c(this.fileName.hashCode() * 31, this.mime, 31), 31, this.isImage), 31, this.openInEditor);
        byte[] bArr = this.bytes;
        return Boolean.hashCode(this.launched) + StringConcat.c((iE + (bArr == null ? 0 : Arrays.hashCode(bArr))) * 31, this.id, 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte, or "null" when bytes is null, so a large payload
        // makes a long string.
        String string = Arrays.toString(this.bytes);
        StringBuilder stringBuilderO = StringConcat.o("HomeCreationRequest(fileName=", this.fileName, ", mime=", this.mime, ", image=");
        LayoutMath.appendBoolPairs(stringBuilderO, this.isImage, ", openInEditor=", this.openInEditor, ", bytes=");
        StringConcat.s(stringBuilderO, string, ", id=", this.id, ", launched=");
        return LayoutMath.appendBoolAndTrim(")", stringBuilderO, this.launched);
    }
}
