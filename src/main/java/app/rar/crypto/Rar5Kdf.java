/*
 * Derives keys from passwords and salts for RAR archives. deriveKeyIv turns password and salt into
 * a 16-byte key and IV by iterated SHA-1. hmacDerive chains HMAC-SHA256 into three 32-byte values.
 * loadCachedKey caps Lg2Count, packs hmacDerive's output into a ByteReader and keeps the last four
 * results in a shared static cache guarded by its own synchronization. checkPasswordHash tests a
 * password against a four-byte SHA-256 prefix.
 */
package app.rar.crypto;

import app.exception.ConfigException;

import rarkey.ByteReader;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password key derivation for RAR archives, with a small cache of
 * RAR5 derivations keyed by password, salt and Lg2Count.
 */
public abstract class Rar5Kdf {
   /** Last four RAR5 derivations, overwritten round-robin. */
   public static final Rar5Decoder[] cache = new Rar5Decoder[4];

   /**
    * The next cache slot to overwrite, taken modulo 4; it is read and advanced only inside the
    * synchronized loadCachedKey.
    */
   public static int counter;

   /**
    * Runs 262144 SHA-1 rounds, each over password, salt and the round number as three
    * little-endian bytes. Every 16384 rounds, 16 times in all, byte 19 of an interim digest
    * becomes the next IV byte. The final digest's first 16 bytes become the key.
    */
   public static byte[][] deriveKeyIv(byte[] passwordBytes, byte[] salt) throws NoSuchAlgorithmException {
      byte[] combined = new byte[passwordBytes.length + salt.length];
      System.arraycopy(passwordBytes, 0, combined, 0, passwordBytes.length);
      System.arraycopy(salt, 0, combined, passwordBytes.length, salt.length);
      byte[] iv = new byte[16];
      byte[] key = new byte[16];
      MessageDigest sha1 = MessageDigest.getInstance("sha-1");
      byte[] roundBytes = new byte[3];

      for (int i = 0; i < 262144; i++) {
         try {
            try {
               sha1.update(combined);
               roundBytes[0] = (byte)i;
               roundBytes[1] = (byte)(i >>> 8);
               roundBytes[2] = (byte)(i >>> 16);
               sha1.update(roundBytes);
               if (i % 16384 == 0) {
                  // A clone is digested so the running hash continues unaffected.
                  MessageDigest copy = (MessageDigest)sha1.clone();
                  iv[i / 16384] = copy.digest()[19];
               }
            } catch (CloneNotSupportedException e) {
               throw new IllegalStateException("SHA-1 MessageDigest is not cloneable", e);
            }
         } catch (Throwable e) {
            // The combined password copy is zeroed on failure as well as after success.
            Arrays.fill(combined, (byte)0);
            throw e;
         }
      }

      Arrays.fill(combined, (byte)0);
      byte[] digest = sha1.digest();

      for (int k = 0; k < 4; k++) {
         for (int b = 0; b < 4; b++) {
            // Each 4-byte group is reversed: key bytes 0..3 are digest bytes 3, 2, 1 and 0.
            key[k * 4 + b] = (byte)(
               (
                     digest[k * 4 & 0xFF] << 24 & 0xFF000000
                     | digest[k * 4 + 1 & 0xFF] << 16 & 0xFF0000
                     | digest[k * 4 + 2 & 0xFF] << 8 & 0xFF00
                     | digest[k * 4 + 3] & 0xFF
                  )
                  >>> b * 8
            );
         }
      }

      return new byte[][]{key, iv};
   }

   public static synchronized ByteReader loadCachedKey(int lg2Count, byte[] passwordBytes, byte[] salt) throws ConfigException {
      // An Lg2Count of up to 24 allows at most 16777216 iterations.
      if (lg2Count > 24) {
         throw new ConfigException("RAR5 KDF Lg2Count exceeds 24");
      } else {
         Rar5Decoder[] var3 = cache;

         for (Rar5Decoder entry : var3) {
            // A hit needs an equal Lg2Count and a byte-equal password and salt.
            if (entry != null
               && entry.position == lg2Count
               && Arrays.equals((byte[]) entry.buffer, passwordBytes)
               && Arrays.equals((byte[]) entry.table, salt)) {
               return (ByteReader) entry.state;
            }
         }

         byte[][] keys = hmacDerive(1 << lg2Count, passwordBytes, salt);
         byte[] checkValue = new byte[8];

         // Folds the 32-byte third value into 8 bytes: byte j is the XOR of bytes j, j+8, j+16 and
         // j+24.
         for (int i = 0; i < 32; i++) {
            checkValue[i % 8] = (byte)(checkValue[i % 8] ^ keys[2][i]);
         }

         ByteReader fc = new ByteReader(keys[0], keys[1], checkValue);
         // Copies of the password and salt are kept, so later changes to the caller's arrays leave
         // the entry intact.
         cache[counter++ % 4] = new Rar5Decoder((byte[])passwordBytes.clone(), (byte[])salt.clone(), lg2Count, fc);
         return fc;
      }
   }

   /**
    * Computes the first PBKDF2-HMAC-SHA256 block and keeps chaining. The accumulated XOR after
    * iterations rounds is the first result, after 16 more the second, and after 16 more the third,
    * each 32 bytes.
    */
   public static byte[][] hmacDerive(int iterations, byte[] passwordBytes, byte[] salt) {
      Mac mac;
      try {
         mac = Mac.getInstance("HmacSHA256");
         // An empty password becomes one zero byte, which SecretKeySpec accepts; because HMAC
         // zero-pads keys, the MAC matches that of an empty key.
         mac.init(new SecretKeySpec(passwordBytes.length == 0 ? new byte[1] : passwordBytes, "HmacSHA256"));
      } catch (GeneralSecurityException var10) {
         throw new IllegalStateException("HmacSHA256 unavailable", var10);
      }

      byte[] saltBlock = new byte[salt.length + 4];
      System.arraycopy(salt, 0, saltBlock, 0, salt.length);
      // The salt is followed by block number 1 as a four-byte big-endian integer.
      saltBlock[salt.length + 3] = 1;
      byte[] cur = mac.doFinal(saltBlock);
      byte[] xorAcc = cur.clone();
      // Uses iterations - 1 because the first round is done above.
      int[] counts = new int[]{iterations - 1, 16, 16};
      byte[][] results = new byte[3][];

      for (int ix = 0; ix < 3; ix++) {
         for (int i = 0; i < counts[ix]; i++) {
            cur = mac.doFinal(cur);

            for (int j = 0; j < 32; j++) {
               xorAcc[j] = (byte)(xorAcc[j] ^ cur[j]);
            }
         }

         results[ix] = xorAcc.clone();
      }

      return results;
   }

   /**
    * Matches when the first four bytes of the password's SHA-256 equal shortHash's first four, so
    * shortHash needs at least four bytes.
    */
   public static boolean checkPasswordHash(byte[] passwordBytes, byte[] shortHash) {
      try {
         byte[] full = MessageDigest.getInstance("SHA-256").digest(passwordBytes);

         for (int i = 0; i < 4; i++) {
            if (full[i] != shortHash[i]) {
               return false;
            }
         }

         return true;
      } catch (GeneralSecurityException var5) {
         throw new IllegalStateException("SHA-256 unavailable", var5);
      }
   }
}
