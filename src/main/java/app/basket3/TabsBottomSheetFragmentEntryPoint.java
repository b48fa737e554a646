package app.basket3;

/**
 * Has no members. Whatever is cast to it must also be a ScopedComponent.
 */
public interface TabsBottomSheetFragmentEntryPoint {}
