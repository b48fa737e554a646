/*
 * Stands in for AppCompat's menu presenter callback (androidx.appcompat.view.menu.MenuPresenter
 * .Callback) and menu (MenuBuilder) under the names androidx.lifecycle.U_2 uses: [updateList] is
 * onCloseMenu(menu, allMenusAreClosing), and the one-argument [onCloseMenu] is onOpenSubMenu. It
 * is a MenuPresenter.Callback, so menu presenters call it as one.
 */
package menu

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

interface MenuCallback : MenuPresenter.Callback {
    fun updateList(menu: MenuBuilder, closeAll: Boolean)

    fun onCloseMenu(menu: MenuBuilder): Boolean

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) = updateList(menu, allMenusAreClosing)

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = onCloseMenu(subMenu)
}
