/*
 * Holds the parsed parameters of a document's encryption setup as one immutable value: version and
 * revision, key length in bits and bytes, the owner and user hash and key arrays, permission data,
 * pValue, a crypt filter mode, a metadata flag, a document id and an object number. equals,
 * hashCode and toString each walk all fourteen fields in declaration order. The constructor stores
 * every array reference exactly as passed, so the caller and the instance share the same arrays.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

import java.util.Arrays;

public final class EncryptionInfo {

    /**
     * version and revision keep the constructor's v and r unchanged; no range is checked here.
     */
    public final int version;
    public final int revision;
    /**
     * The key length is held twice, and nothing here checks that lengthBits equals keyBytes * 8
     * (for example 128 beside 16).
     */
    public final int lengthBits;
    public final int keyBytes;

    public final byte[] ownerHash;
    public final byte[] userHash;
    public final byte[] ownerEncKey;
    public final byte[] userEncKey;
    public final byte[] permissions;
    public final int pValue;
    public final String cryptFilterMode;
    public final boolean encryptMetadata;
    public final byte[] documentId;
    public final int encryptObjectNumber;

    /**
     * Assigns each argument to its field with no validation or copying; o, u, oe, ue, perms, cfm,
     * id0 and encryptObjectNum map to ownerHash, userHash, ownerEncKey, userEncKey, permissions,
     * cryptFilterMode, documentId and encryptObjectNumber.
     */
    public EncryptionInfo(
            int v,
            int r,
            int lengthBits,
            int keyBytes,
            byte[] o,
            byte[] u,
            byte[] oe,
            byte[] ue,
            byte[] perms,
            int pValue,
            String cfm,
            boolean encryptMetaData,
            byte[] id0,
            int encryptObjectNum
    ) {

        this.version = v;
        this.revision = r;

        this.lengthBits = lengthBits;
        this.keyBytes = keyBytes;

        this.ownerHash = o;
        this.userHash = u;

        this.ownerEncKey = oe;
        this.userEncKey = ue;

        this.permissions = perms;
        this.pValue = pValue;
        this.cryptFilterMode = cfm;

        this.encryptMetadata = encryptMetaData;
        this.documentId = id0;

        this.encryptObjectNumber = encryptObjectNum;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits first, then fields are compared in declaration order and the
        // first difference returns false; primitives use !=, while arrays and the string go
        // through Intrinsics.areEqual.
        if (this == other) return true;
        if (!(other instanceof EncryptionInfo)) return false;
        EncryptionInfo that = (EncryptionInfo) other;

        if (version != that.version) return false;
        if (revision != that.revision) return false;
        if (lengthBits != that.lengthBits) return false;
        if (keyBytes != that.keyBytes) return false;
        if (!Intrinsics.areEqual(ownerHash, that.ownerHash)) return false;
        if (!Intrinsics.areEqual(userHash, that.userHash)) return false;
        if (!Intrinsics.areEqual(ownerEncKey, that.ownerEncKey)) return false;
        if (!Intrinsics.areEqual(userEncKey, that.userEncKey)) return false;
        if (!Intrinsics.areEqual(permissions, that.permissions)) return false;
        if (pValue != that.pValue) return false;
        if (!Intrinsics.areEqual(cryptFilterMode, that.cryptFilterMode)) return false;
        if (encryptMetadata != that.encryptMetadata) return false;
        if (!Intrinsics.areEqual(documentId, that.documentId)) return false;

        return encryptObjectNumber == that.encryptObjectNumber;
    }

    @Override
    public final int hashCode() {
        // The hash is built left to right with multiplier 31, starting from version and ending by
        // adding encryptObjectNumber without a multiply, so reordering fields changes every hash
        // value.
        int hash = Integer.hashCode(version) * 31;
        int hash1 = HashUtil.combineInt(revision, hash, 31);
        int hash2 = HashUtil.combineInt(lengthBits, hash1, 31);
        int hash3 = HashUtil.combineInt(keyBytes, hash2, 31);
        int hash4 = HashUtils.combineBytes(ownerHash, hash3, 31);
        int hash5 = HashUtils.combineBytes(userHash, hash4, 31);
        // These three lines fold array contents directly: a null array adds 0, otherwise
        // Arrays.hashCode is added, and the sum is multiplied by 31; for example, with hash5 = 1
        // and a null ownerEncKey, hash6 = (1 + 0) * 31 = 31.
        int hash6 = (hash5 + (ownerEncKey == null ? 0 : Arrays.hashCode(ownerEncKey))) * 31;
        int hash7 = (hash6 + (userEncKey == null ? 0 : Arrays.hashCode(userEncKey))) * 31;
        int hash8 = (hash7 + (permissions != null ? Arrays.hashCode(permissions) : 0)) * 31;
        // pValue, cryptFilterMode and encryptMetadata are folded in one nested expression,
        // innermost call first, each step with multiplier 31.
        int hash9 = HashCombiner.combineBoolean(Helpers.combineString(HashUtil.combineInt(pValue, hash8, 31), 31, cryptFilterMode), 31, encryptMetadata);
        int hash10 = HashUtils.combineBytes(documentId, hash9, 31);
        return Integer.hashCode(encryptObjectNumber) + hash10;
    }

    @Override
    public final String toString() {
        // Arrays become text first, so the builder helpers only receive strings and primitives; a
        // null array shows as null.
        String ownerHashText = Arrays.toString(ownerHash);
        String userHashText = Arrays.toString(userHash);
        String ownerEncKeyText = Arrays.toString(ownerEncKey);
        String userEncKeyText = Arrays.toString(userEncKey);
        String permissionsText = Arrays.toString(permissions);
        String documentIdText = Arrays.toString(documentId);
        // The same builder is passed through each helper in turn, and only the last call returns
        // the finished string.
        StringBuilder builder = HashCombiner.newBuilder(version, revision, "EncInfo(v=", ", r=", ", lengthBits=");
        HashUtils.appendInts(builder, lengthBits, ", keyBytes=", keyBytes, ", o=");
        Helpers.appendStrings(builder, ownerHashText, ", u=", userHashText, ", oe=");
        Helpers.appendStrings(builder, ownerEncKeyText, ", ue=", userEncKeyText, ", perms=");
        ConcurrentHelpers.appendStringAndInt(pValue, permissionsText, ", p=", ", cfm=", builder);
        BuilderAppender.appendStringAndBoolean(builder, cryptFilterMode, ", encryptMetadata=", encryptMetadata, ", id0=");
        return HashUtils.appendStringIntAndFinish(encryptObjectNumber, documentIdText, ", encryptObjNum=", ")", builder);
    }
}
