/**
 * An unidentified Material class under its R8 name m0.W (the target whose look follows a
 * component's latest interaction), only as animation.SwitchingCollector's mode 7 reads it: no
 * member is read. No caller builds that mode, so no live path reaches it.
 */
package m0

class W_2
