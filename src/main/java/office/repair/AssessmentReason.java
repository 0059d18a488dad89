/*
 * Two reasons an assessment can carry: damage or an older format.
 */
package office.repair;

public enum AssessmentReason {
   Damage,
   OlderFormat;
}
