package A1

/**
 * A bound reference to a one-argument method of the app's own classes (the classes that R8 merged
 * into one, told apart by [kind]): invoking it calls the method [name] of [owner] on [receiver]
 * with the argument, the way `receiver::name` does.
 */
class s_2(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    private val method by lazy {
        owner.methods.firstOrNull { it.name == name && it.parameterCount == arity }
            ?: owner.declaredMethods.first { it.name == name && it.parameterCount == arity }.apply { isAccessible = true }
    }

    override fun invoke(p1: Any?): Any? = method.invoke(receiver, p1)
}
