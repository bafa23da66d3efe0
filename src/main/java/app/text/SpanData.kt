/*
 * SpanData is only another name for SpanHandle.
 */
package app.text

typealias SpanData = SpanHandle
