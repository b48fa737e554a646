/**
 * Stands in for kotlin-reflect's LookupLocation under its R8 name uj.a_2 (kotlin-reflect is not
 * served here).
 */
package uj

interface a_2
