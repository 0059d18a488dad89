/*
 * Holds fourteen values describing one encryption setup as public final fields: version and
 * revision numbers, key length in bits and in bytes, several byte arrays, a permission integer, a
 * filter name, a metadata flag, a first id and an object number. equals checks every field.
 * hashCode folds all of them in declaration order with a factor of 31 per step. toString renders
 * each array element by element.
 */
package app.document3;

import java.util.Arrays;
import app.ripple.StringUtils;
import app.layout.LayoutMath;
import app.opener.StringHelper;
import database.ValueHelpers;
import hashing.HashMix;
import strings.StringConcat;

public final class EncryptionInfo {
    public final int version;
    public final int revision;
    public final int lengthBits;
    public final int keyBytes;
    /**
     * Arrays are kept by reference as passed in, so changing one afterwards changes what equals,
     * hashCode and toString report.
     */
    public final byte[] owner;
    public final byte[] user;
    public final byte[] ownerEncrypted;
    public final byte[] userEncrypted;
    public final byte[] pBytes;
    public final int permissions;
    public final String cryptFilter;
    public final boolean encryptMetadata;
    public final byte[] id0;
    public final int encryptObjNum;

    public EncryptionInfo(int version, int revision, int lengthBits, int keyBytes, byte[] owner, byte[] user, byte[] ownerEncrypted, byte[] userEncrypted, byte[] pBytes, int permissions, String cryptFilter, boolean encryptMetadata, byte[] id0, int encryptObjNum) {
        this.version = version;
        this.revision = revision;
        this.lengthBits = lengthBits;
        this.keyBytes = keyBytes;
        this.owner = owner;
        this.user = user;
        this.ownerEncrypted = ownerEncrypted;
        this.userEncrypted = userEncrypted;
        this.pBytes = pBytes;
        this.permissions = permissions;
        this.cryptFilter = cryptFilter;
        this.encryptMetadata = encryptMetadata;
        this.id0 = id0;
        this.encryptObjNum = encryptObjNum;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptionInfo)) {
            return false;
        }
        EncryptionInfo encryptionInfo = (EncryptionInfo) obj;
        // Fields are checked in declaration order, and the chain stops at the first mismatch; the
        // ints and the boolean compare with ==.
        return this.version == encryptionInfo.version && this.revision == encryptionInfo.revision && this.lengthBits == encryptionInfo.lengthBits && this.keyBytes == encryptionInfo.keyBytes && ae.l_2.c(this.owner, encryptionInfo.owner) && ae.l_2.c(this.user, encryptionInfo.user) && ae.l_2.c(this.ownerEncrypted, encryptionInfo.ownerEncrypted) && ae.l_2.c(this.userEncrypted, encryptionInfo.userEncrypted) && ae.l_2.c(this.pBytes, encryptionInfo.pBytes) && this.permissions == encryptionInfo.permissions && ae.l_2.c(this.cryptFilter, encryptionInfo.cryptFilter) && this.encryptMetadata == encryptionInfo.encryptMetadata && ae.l_2.c(this.id0, encryptionInfo.id0) && this.encryptObjNum == encryptionInfo.encryptObjNum;
    }

    public final int hashCode() {
        // version's hash times 31 seeds the chain, and each helper call takes the previous result;
        // revision, lengthBits, keyBytes, owner and user join in that order.
        int hash = ValueHelpers.mixBytes(this.user, ValueHelpers.mixBytes(this.owner, StringUtils.mixInt(this.keyBytes, StringUtils.mixInt(this.lengthBits, StringUtils.mixInt(this.revision, Integer.hashCode(this.version) * 31, 31), 31), 31), 31), 31);
        byte[] ownerEncrypted = this.ownerEncrypted;
        // A null array adds 0 here instead of throwing, and the sum is multiplied by 31 before the
        // next field joins.
        int hash2 = (hash + (ownerEncrypted == null ? 0 : Arrays.hashCode(ownerEncrypted))) * 31;
        byte[] userEncrypted = this.userEncrypted;
        int hash3 = (hash2 + (userEncrypted == null ? 0 : Arrays.hashCode(userEncrypted))) * 31;
        byte[] pBytes = this.pBytes;
        // After pBytes come permissions, cryptFilter, encryptMetadata and id0; encryptObjNum is
        // added last, with no final multiply.
        return Integer.hashCode(this.encryptObjNum) + ValueHelpers.mixBytes(this.id0, HashMix.mixBoolean(StringConcat.mixString(StringUtils.mixInt(this.permissions, (hash3 + (pBytes != null ? Arrays.hashCode(pBytes) : 0)) * 31, 31), this.cryptFilter, 31), 31, this.encryptMetadata), 31);
    }

    public final String toString() {
        // Arrays.toString lists the elements and yields "null" for a null array instead of
        // failing.
        String ownerText = Arrays.toString(this.owner);
        String userText = Arrays.toString(this.user);
        String ownerEncryptedText = Arrays.toString(this.ownerEncrypted);
        String userEncryptedText = Arrays.toString(this.userEncrypted);
        String pBytesText = Arrays.toString(this.pBytes);
        String id0Text = Arrays.toString(this.id0);
        // The builder is filled in field order with short labels such as v=, r=, o= and u=, so the
        // output contains every byte of every array field.
        StringBuilder builder = StringHelper.startWithInts(this.version, this.revision, "EncInfo(v=", ", r=", ", lengthBits=");
        StringHelper.appendInts(builder, this.lengthBits, ", keyBytes=", this.keyBytes, ", o=");
        StringConcat.appendTwo(builder, ownerText, ", u=", userText, ", oe=");
        StringConcat.appendTwo(builder, ownerEncryptedText, ", ue=", userEncryptedText, ", perms=");
        LayoutMath.appendStringAndInt(this.permissions, pBytesText, ", p=", ", cfm=", builder);
        LayoutMath.appendStringAndBoolean(builder, this.cryptFilter, ", encryptMetadata=", this.encryptMetadata, ", id0=");
        return ValueHelpers.finishWithInt(this.encryptObjNum, id0Text, ", encryptObjNum=", ")", builder);
    }
}
