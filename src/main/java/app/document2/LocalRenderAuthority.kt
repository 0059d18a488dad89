/*
 * Another name for RenderAuthority; both names denote one enum type.
 */
package app.document2

typealias LocalRenderAuthority = RenderAuthority
