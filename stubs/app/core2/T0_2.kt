/**
 * An unidentified Material class under its R8 name app.core2.T0 (the target whose look follows a
 * component's latest interaction), only as animation.SwitchingCollector's mode 6 reads it: no
 * member is read. No caller builds that mode, so no live path reaches it.
 */
package app.core2

class T0_2
