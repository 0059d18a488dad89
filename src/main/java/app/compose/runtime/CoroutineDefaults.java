/*
 * Holds one shared static c6.m_2 instance, built with argument 4 when the class loads.
 */
package app.compose.runtime;

public final class CoroutineDefaults {
   public static final c6.m_2 pool = new c6.m_2(4);
}
