/*
 * Stands in for the class PagingEvent's type-0 role keys its map by (library not identified;
 * guess from that constructor): only its Class object is used.
 */
package app.bridge

class CacheKey
