/*
 * Stands in for the entry type of the set PagingEvent's type-0 role is built from (library not
 * identified; guess from that constructor): the [content] it carries.
 */
package app.bridge

class CacheEntry(@JvmField val content: Any?)
