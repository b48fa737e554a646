/**
 * Stands in for the Channel.io plugin's (not served) typing target: the chat whose typed draft
 * TypingTextSaveStore keeps, by which the store's map state is keyed. No member is called on it.
 */
package typing

interface TypingTarget
