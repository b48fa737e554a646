/*
 * Builds the menu from the config, preferring the shop menu when it is non-empty, and retries
 * until compareAndSet installs it over the state it read.
 */
package app.menu

/** Loads menu items from config (shopMenu or categoryMenu). */
internal suspend fun loadMenu(vm: MenuViewModel) {
    while (true) {
        val current = vm.menuState.value
        val config = vm.vennConfig.getInfoConfig()
        val menu = if (config.shopMenu.isNotEmpty()) vm.vennConfig.mapShopMenu(vm.vennConfig.getInfoConfig().shopMenu) else vm.vennConfig.mapCategoryMenu(vm.vennConfig.getInfoConfig().categoryMenu)

        if (vm.menuState.compareAndSet(current, menu)) {
            break
        }
    }
}
