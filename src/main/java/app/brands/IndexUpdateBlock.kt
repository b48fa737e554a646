package app.brands

/**
 * Returns a suspend block that calls W.F_2.s with state and index; nothing runs until the block is
 * invoked.
 */
fun indexUpdateBlock(state: W.d_2, index: Int): suspend pk.H_2.() -> Unit = {
    W.F_2.s(state, index)
}
