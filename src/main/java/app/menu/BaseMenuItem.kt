package app.menu

import app.prefs.VennConfig
import com.dorravex.model.api.brands.CategoryMenu
import com.dorravex.model.api.brands.CategoryMenuItem
import com.dorravex.model.config.ShopMenu
import com.dorravex.model.theme.base.LinkConfig

/**
 * One entry of the shop's side menu as MenuViewModel holds it: its title, image and link, with
 * the entries shown under it.
 */
data class BaseMenuItem(
    val title: String,
    val image: String?,
    val link: LinkConfig?,
    val children: List<BaseMenuItem> = emptyList(),
)

/** The config's shop menu as menu entries; each entry keeps its children under it. */
fun VennConfig.mapShopMenu(menu: List<ShopMenu>): List<BaseMenuItem> =
    menu.map { BaseMenuItem(it.title.orEmpty(), it.image, it.link, mapShopMenu(it.children)) }

/**
 * The config's category menu as menu entries: each parent holds the children whose parentId is
 * its id, and each child the sub-children under it. Categories carry no link.
 */
fun VennConfig.mapCategoryMenu(menus: List<CategoryMenu>): List<BaseMenuItem> =
    menus.flatMap { menu ->
        fun entry(item: CategoryMenuItem, below: List<BaseMenuItem>) =
            BaseMenuItem(item.title, item.image.ifEmpty { null }, null, below)
        menu.parents.map { parent ->
            entry(parent, menu.children.filter { it.parentId == parent.id }.map { child ->
                entry(child, menu.subChildren.filter { it.parentId == child.id }.map { entry(it, emptyList()) })
            })
        }
    }
