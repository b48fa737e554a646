/**
 * Stands in for Compose UI's PointerInteropFilter pointer input filter (the anonymous
 * PointerInputFilter of PointerInteropFilter) under the mangled path interop.ModuleLoader, as the
 * touch dispatch block (callbacks2.SwitchLambda kind 0) uses it: [state] the DispatchToViewState
 * the down event decides (1 unknown, 2 dispatching, 3 not dispatching). Compose UI keeps that
 * state private, so this class holds it itself.
 */
package interop

class ModuleLoader {
    @JvmField var state: Int = 1
}
