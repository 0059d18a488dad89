/*
 * Three-way setting for script handling: None, Scripts or OnlyScripts.
 */
package app.document3;

public enum ScriptFilter {
   None,
   Scripts,
   OnlyScripts
}
