/*
 * Immutable value holding the header fields, salt and verifier data of standard encryption info.
 * Equality, hashing and the text form each cover all fourteen fields in declaration order. The
 * constructor stores every argument as given, so the byte arrays are shared with the caller.
 */
package ooxml;

import java.util.Arrays;

import app.ripple.StringUtils;
import app.opener.StringHelper;
import app.util.Intrinsics;
import database.ValueHelpers;
import format.StringConcat;

public final class EncryptionStandardInfo {
    public final int headerFlags;
    public final int flags;
    public final int sizeExtra;
    public final int algorithmId;
    public final int hashAlgorithmId;
    public final int keyBits;
    public final int providerType;
    public final int reserved1;
    public final int reserved2;
    /**
     * Stored separately from salt; nothing here checks it against salt.length.
     */
    public final int saltSize;
    public final byte[] salt;
    public final byte[] encryptedVerifier;
    /**
     * Stored separately from encryptedVerifierHash and likewise not checked against that array's
     * length.
     */
    public final int verifierHashSize;
    public final byte[] encryptedVerifierHash;

    /**
     * Nothing is validated or copied. Changes the caller later makes to the three arrays show
     * through this object, and also through its equality, hash and text form.
     */
    public EncryptionStandardInfo(int headerFlags, int flags, int sizeExtra, int algorithmId, int hashAlgorithmId, int keyBits, int providerType, int reserved1, int reserved2, int saltSize, byte[] salt, byte[] encryptedVerifier, int verifierHashSize,
            byte[] encryptedVerifierHash) {
        this.headerFlags = headerFlags;
        this.flags = flags;
        this.sizeExtra = sizeExtra;
        this.algorithmId = algorithmId;
        this.hashAlgorithmId = hashAlgorithmId;
        this.keyBits = keyBits;
        this.providerType = providerType;
        this.reserved1 = reserved1;
        this.reserved2 = reserved2;
        this.saltSize = saltSize;
        this.salt = salt;
        this.encryptedVerifier = encryptedVerifier;
        this.verifierHashSize = verifierHashSize;
        this.encryptedVerifierHash = encryptedVerifierHash;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EncryptionStandardInfo)) {
            return false;
        }
        // Fields are compared in declaration order, and the check stops at the first difference.
        // Ints are compared directly, and the three arrays go through Intrinsics.areEqual.
        EncryptionStandardInfo other = (EncryptionStandardInfo) o;
        if (this.headerFlags != other.headerFlags) {
            return false;
        }
        if (this.flags != other.flags) {
            return false;
        }
        if (this.sizeExtra != other.sizeExtra) {
            return false;
        }
        if (this.algorithmId != other.algorithmId) {
            return false;
        }
        if (this.hashAlgorithmId != other.hashAlgorithmId) {
            return false;
        }
        if (this.keyBits != other.keyBits) {
            return false;
        }
        if (this.providerType != other.providerType) {
            return false;
        }
        if (this.reserved1 != other.reserved1) {
            return false;
        }
        if (this.reserved2 != other.reserved2) {
            return false;
        }
        if (this.saltSize != other.saltSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salt, other.salt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptedVerifier, other.encryptedVerifier)) {
            return false;
        }
        if (this.verifierHashSize != other.verifierHashSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptedVerifierHash, other.encryptedVerifierHash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from headerFlags times 31 (headerFlags 4 gives 124). Each later field is
        // then folded in through a helper that takes the running hash and the multiplier 31, in
        // the same order equals checks them.
        int hash = Integer.hashCode(this.headerFlags) * 31;
        int hash2 = StringUtils.hashInt(this.flags, hash, 31);
        int hash3 = StringUtils.hashInt(this.sizeExtra, hash2, 31);
        int hash4 = StringUtils.hashInt(this.algorithmId, hash3, 31);
        int hash5 = StringUtils.hashInt(this.hashAlgorithmId, hash4, 31);
        int hash6 = StringUtils.hashInt(this.keyBits, hash5, 31);
        int hash7 = StringUtils.hashInt(this.providerType, hash6, 31);
        int hash8 = StringUtils.hashInt(this.reserved1, hash7, 31);
        int hash9 = StringUtils.hashInt(this.reserved2, hash8, 31);
        int hash10 = StringUtils.hashInt(this.saltSize, hash9, 31);
        // The two middle arrays use a byte-array helper that also receives the running hash and
        // the multiplier.
        int hash11 = ValueHelpers.hashBytes(this.salt, hash10, 31);
        int hash12 = ValueHelpers.hashBytes(this.encryptedVerifier, hash11, 31);
        int hash13 = StringUtils.hashInt(this.verifierHashSize, hash12, 31);
        // The last array's content hash is added without a further multiply. Arrays.hashCode gives
        // 0 for a null array.
        return Arrays.hashCode(this.encryptedVerifierHash) + hash13;
    }

    @Override
    public final String toString() {
        // Arrays.toString renders bytes as a bracketed list of signed decimals, and a null array
        // as null.
        String saltText = Arrays.toString(this.salt);
        String encryptedVerifierText = Arrays.toString(this.encryptedVerifier);
        String hashText = Arrays.toString(this.encryptedVerifierHash);
        // Each helper appends its values together with the label for the next value. Each call
        // therefore ends with the label that the following call's first value needs.
        StringBuilder builder = StringHelper.startWithInts(this.headerFlags, this.flags, "StandardInfo(headerFlags=", ", flags=", ", sizeExtra=");
        StringHelper.appendInts(builder, this.sizeExtra, ", algorithmId=", this.algorithmId, ", hashAlgorithmId=");
        StringHelper.appendInts(builder, this.hashAlgorithmId, ", keyBits=", this.keyBits, ", providerType=");
        StringHelper.appendInts(builder, this.providerType, ", reserved1=", this.reserved1, ", reserved2=");
        StringHelper.appendInts(builder, this.reserved2, ", saltSize=", this.saltSize, ", salt=");
        StringConcat.appendStrings(builder, saltText, ", encryptedVerifier=", encryptedVerifierText, ", verifierHashSize=");
        // The verifierHashSize label was appended by the previous call, so only the value follows
        // here. The result ends like "verifierHashSize=16, encryptedVerifierHash=[1, 2])".
        return builder.append(this.verifierHashSize).append(", encryptedVerifierHash=").append(hashText).append(")").toString();
    }
}
