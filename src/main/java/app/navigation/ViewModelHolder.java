/*
 * Empty marker interface; HiltBottomSheetBase casts its generated component to it.
 */
package app.navigation;

public interface ViewModelHolder {
}
