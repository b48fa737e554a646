/** Stands in for the key a [ProductViewModel] resolves (library not identified; guess). */
package app.resolve

class ResolveKey
