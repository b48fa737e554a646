/*
 * Holds a shared parameterless lambda that does nothing when invoked.
 */
package app.loyalty.ui

val NoOpAction = { -> 
};
