/*
 * Stands in for MoEngage's ResponseParser (unserved SDK) as app/core2/DispatchLambda kind 26 uses
 * it: the parser whose config-response log message the kind builds; no member of it is called.
 */
package app.parser

class ParserHolder
