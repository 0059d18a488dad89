/*
 * Carries the parts of one certificate: the raw encoded bytes, the public key and the fingerprint,
 * plus text fields for subject, issuer, serial number, signature algorithm and validity.
 */
package app.document2;

public final class CertificateInfo {
   public final String issuer;
   public final String serialNumber;
   public final String signatureAlgorithm;
   public final String subjectName;
   public final byte[] fingerprint;
   public final byte[] publicKey;
   public final byte[] rawCertificate;
   public final String validity;

   /**
    * The parameter order differs from the field declaration order, so match arguments by their
    * position in this signature. The arrays are stored as given.
    */
   public CertificateInfo(byte[] rawCertificate, byte[] publicKey, String subjectName, String serialNumber,
           String issuer, String signatureAlgorithm, String validity, byte[] fingerprint) {
      this.rawCertificate = rawCertificate;
      this.publicKey = publicKey;
      this.subjectName = subjectName;
      this.serialNumber = serialNumber;
      this.issuer = issuer;
      this.signatureAlgorithm = signatureAlgorithm;
      this.validity = validity;
      this.fingerprint = fingerprint;
   }
}
