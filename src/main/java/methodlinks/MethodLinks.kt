package methodlinks

/**
 * A named set of method links: [links] maps each entry's key (e.g. a health provider) to its
 * value. The account menu shows one row per entry; a row's click hands on a copy holding just
 * that entry under the same [name].
 */
data class MethodLinks(val name: String, val links: Map<*, *>)
