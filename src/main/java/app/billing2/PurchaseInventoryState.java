/*
 * Immutable snapshot of nine purchase flags plus the active subscription token and the lifetime
 * purchase time; the no-argument constructor sets every flag false and both values null. Callers
 * read it through the accessors and the combined check isActiveSubscriptionOnly. equals and
 * hashCode cover all eleven fields, so an unchanged snapshot compares equal to an earlier one with
 * the same contents.
 */
package app.billing2;

/**
 * Flags summarizing the purchases currently known.
 */
public final class PurchaseInventoryState {
   public final boolean authoritative;
   public final boolean hasPending;
   public final boolean hasPurchasedRecord;
   public final boolean hasVerifiedPurchase;
   public final boolean hasSuspendedSubscription;
   public final boolean hasLifetimeRecord;
   public final boolean hasUnverifiedPurchase;
   public final boolean hasActiveSubscription;
   public final boolean hasRenewingSubscription;
   /**
    * May be null; a null contributes 0 to hashCode.
    */
   public final String activeSubscriptionToken;
   /**
    * Boxed and may be null; a null contributes 0 to hashCode.
    */
   public final Long lifetimePurchasedAtMillis;

   /**
    * Empty state: all nine flags false, with no token and no lifetime time.
    */
   public PurchaseInventoryState() {
      this(false, false, false, false, false, false, false, false, false, null, null);
   }

   public PurchaseInventoryState(boolean authoritative, boolean hasPending, boolean hasPurchasedRecord, boolean hasVerifiedPurchase, boolean hasSuspendedSubscription, boolean hasLifetimeRecord, boolean hasUnverifiedPurchase, boolean hasActiveSubscription, boolean hasRenewingSubscription, String activeSubscriptionToken, Long lifetimePurchasedAtMillis) {
      this.authoritative = authoritative;
      this.hasPending = hasPending;
      this.hasPurchasedRecord = hasPurchasedRecord;
      this.hasVerifiedPurchase = hasVerifiedPurchase;
      this.hasSuspendedSubscription = hasSuspendedSubscription;
      this.hasLifetimeRecord = hasLifetimeRecord;
      this.hasUnverifiedPurchase = hasUnverifiedPurchase;
      this.hasActiveSubscription = hasActiveSubscription;
      this.hasRenewingSubscription = hasRenewingSubscription;
      this.activeSubscriptionToken = activeSubscriptionToken;
      this.lifetimePurchasedAtMillis = lifetimePurchasedAtMillis;
   }

   /**
    * The accessors return the raw fields; hasActiveSubscription, hasLifetimeRecord and
    * hasUnverifiedPurchase have no accessor and are read as public fields or through
    * isActiveSubscriptionOnly.
    */
   public final String getActiveSubscriptionToken() {
      return this.activeSubscriptionToken;
   }

   public final boolean isAuthoritative() {
      return this.authoritative;
   }

   public final boolean hasPendingPurchase() {
      return this.hasPending;
   }

   public final boolean hasPurchasedRecord() {
      return this.hasPurchasedRecord;
   }

   public final boolean hasRenewingSubscription() {
      return this.hasRenewingSubscription;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PurchaseInventoryState)) {
         return false;
      } else {
         PurchaseInventoryState that = (PurchaseInventoryState)other;
         // Fields are compared in declaration order, and the first difference returns false.
         if (this.authoritative != that.authoritative) {
            return false;
         } else if (this.hasPending != that.hasPending) {
            return false;
         } else if (this.hasPurchasedRecord != that.hasPurchasedRecord) {
            return false;
         } else if (this.hasVerifiedPurchase != that.hasVerifiedPurchase) {
            return false;
         } else if (this.hasSuspendedSubscription != that.hasSuspendedSubscription) {
            return false;
         } else if (this.hasLifetimeRecord != that.hasLifetimeRecord) {
            return false;
         } else if (this.hasUnverifiedPurchase != that.hasUnverifiedPurchase) {
            return false;
         } else if (this.hasActiveSubscription != that.hasActiveSubscription) {
            return false;
         } else if (this.hasRenewingSubscription != that.hasRenewingSubscription) {
            return false;
         } else if (!ae.l_2.c(this.activeSubscriptionToken, that.activeSubscriptionToken)) {
            return false;
         } else {
            return ae.l_2.c(this.lifetimePurchasedAtMillis, that.lifetimePurchasedAtMillis);
         }
      }
   }

   public final boolean hasSuspendedSubscription() {
      return this.hasSuspendedSubscription;
   }

   public final boolean hasVerifiedPurchase() {
      return this.hasVerifiedPurchase;
   }

   public final Long getLifetimePurchasedAtMillis() {
      return this.lifetimePurchasedAtMillis;
   }

   @Override
   public int hashCode() {
      // Folds the nine flags, then the token and the time, in declaration order as hash * 31 +
      // fieldHash, matching the field order of equals.
      int hash = Boolean.hashCode(this.authoritative);
      hash = (hash * 31 + Boolean.hashCode(this.hasPending)) * 31 + Boolean.hashCode(this.hasPurchasedRecord);
      hash = (hash * 31 + Boolean.hashCode(this.hasVerifiedPurchase)) * 31 + Boolean.hashCode(this.hasSuspendedSubscription);
      hash = (hash * 31 + Boolean.hashCode(this.hasLifetimeRecord)) * 31 + Boolean.hashCode(this.hasUnverifiedPurchase);
      hash = (hash * 31 + Boolean.hashCode(this.hasActiveSubscription)) * 31 + Boolean.hashCode(this.hasRenewingSubscription);
      int tokenHash = this.activeSubscriptionToken == null ? 0 : this.activeSubscriptionToken.hashCode();

      hash = (hash * 31 + tokenHash) * 31;
      return hash + (this.lifetimePurchasedAtMillis == null ? 0 : this.lifetimePurchasedAtMillis.hashCode());
   }

   /**
    * True only with an active subscription and none of a lifetime record, an unverified purchase
    * or a suspended subscription. hasPending, hasPurchasedRecord, hasVerifiedPurchase,
    * hasRenewingSubscription and authoritative are not consulted. For example, active plus
    * renewing gives true, but active plus a lifetime record gives false.
    */
   public final boolean isActiveSubscriptionOnly() {
      return this.hasActiveSubscription && !this.hasLifetimeRecord && !this.hasUnverifiedPurchase && !this.hasSuspendedSubscription;
   }

   @Override
   public String toString() {
      return "PurchaseInventoryState(authoritative=" + this.authoritative + ", hasPending=" + this.hasPending + ", hasPurchasedRecord=" + this.hasPurchasedRecord + ", hasVerifiedPurchase=" + this.hasVerifiedPurchase + ", hasSuspendedSubscription=" + this.hasSuspendedSubscription + ", hasLifetimeRecord=" + this.hasLifetimeRecord + ", hasUnverifiedPurchase=" + this.hasUnverifiedPurchase + ", hasActiveSubscription=" + this.hasActiveSubscription + ", hasRenewingSubscription=" + this.hasRenewingSubscription + ", activeSubscriptionToken=" + this.activeSubscriptionToken + ", lifetimePurchasedAtMillis=" + this.lifetimePurchasedAtMillis + ')';
   }
}
