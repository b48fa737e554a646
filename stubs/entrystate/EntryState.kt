/** Stands in for the state an entry of an entry list holds. */
package entrystate

interface EntryState
