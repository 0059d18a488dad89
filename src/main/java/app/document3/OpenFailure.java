/*
 * Enumerates five open-failure kinds; their ordinals follow declaration order.
 */
package app.document3;

public enum OpenFailure {
   Empty,
   TooLarge,
   NotAPdf,
   PasswordProtected,
   NothingSurvived;
}
