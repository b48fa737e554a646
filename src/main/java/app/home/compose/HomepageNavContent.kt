/*
 * Lays out the homepage top bar as a ConstraintLayout with three children: a left row of settings,
 * shop and account entries, a logo centered on the whole bar, and a right row of wishlist/basket,
 * shop-or-switcher, basket button and optional blog entries. Which entries appear and how they are
 * set up comes from navSettings.getInfoConfig(), called once per use. The logo URL and switcher
 * theme come from the caller. Taps go to the callbacks passed in, and the composable keeps no
 * Compose state of its own.
 */
package app.home.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import app.config2.InfoConfigRepository
import app.image2.ImageComposables.RemoteImage
import app.storefront.ui.AccountNavigation
import app.storefront.ui.WishlistAndBasketNavigation
import app.ui.compose.SettingsNavigation
import app.ui.compose.ShopNavigation
import app.util.clickableItem as clickableAction
import com.dorravex.android.R
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import com.dorravex.ui.views.BasketToolbarButtonView

@Composable
internal fun HomepageNavContent(
    homepageSwitcherLogo: HomepageThemeNavLogo?,
    navSettings: InfoConfigRepository,
    onSettingsClick: () -> Unit,
    onShopClick: () -> Unit,
    onAccountClick: () -> Unit,
    onWishlistClick: () -> Unit,
    homepageSwitcherTheme: HomepageSwitcherTheme?,
    onSwitcherClick: () -> Unit,
    onBlogClick: () -> Unit
) {
    ConstraintLayout {
        // createRefs is destructured into exactly three references, so a new constrained child
        // needs a new name here.
        val (leftNav, logo, rightNav) = createRefs()

        Row(
            modifier = Modifier
                .constrainAs(leftNav) {
                    // Linking both top and bottom to the parent centers the row vertically. The
                    // start padding comes after the constraint, so it insets the row's content
                    // from the parent's start edge.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .padding(start = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SettingsNavigation(
                navSettings.getInfoConfig().homepageLeftSettingsNavigation,
                onSettingsClick
            )
            ShopNavigation(
                Modifier,
                navSettings.getInfoConfig().homepageLeftShopNavigation,
                onShopClick
            )
            AccountNavigation(
                navSettings.getInfoConfig().homepageLeftAccountNavigation,
                onAccountClick
            )
        }

        //HOMEPAGE LOGO
        RemoteImage(
            Modifier
                .constrainAs(logo) {
                    // The logo is linked to the parent on all four sides rather than to the side
                    // rows, so it stays centered on the bar whatever their widths. The 350dp width
                    // cap is applied before the 32dp horizontal padding, so the image itself gets
                    // at most 350 - 64 = 286dp.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .widthIn(max = 350.dp)
                .padding(horizontal = 32.dp),
            homepageSwitcherLogo?.url,
            placeholder = R.drawable.brand_logo
        )

        Row(
            modifier = Modifier.constrainAs(rightNav) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            WishlistAndBasketNavigation(
                navSettings.getInfoConfig().wishlistAndBasketNavigationMenu,
                onWishlistClick
            )

            // With no switcher theme, a second ShopNavigation set up by
            // homepageRightShopNavigation is shown. Otherwise the smart-cast theme's icon is shown
            // as the switcher image.
            if (homepageSwitcherTheme == null) {
                ShopNavigation(
                    Modifier.padding(end = 12.dp),
                    navSettings.getInfoConfig().homepageRightShopNavigation,
                    onShopClick
                )
            } else {
                // The 12dp end padding sits inside the fixed 52dp width, which leaves 40dp by 34dp
                // for the icon.
                RemoteImage(
                    Modifier
                        .width(52.dp)
                        .height(34.dp)
                        .padding(end = 12.dp)
                        .clickableAction(onSwitcherClick),
                    homepageSwitcherTheme.icon
                )
            }

            // AndroidView calls the factory only when it creates the view, so the basket button is
            // built once and then kept while it stays in the composition.
            AndroidView(factory = { context ->
                BasketToolbarButtonView(context)
            })

            // When this flag is false, the blog image is left out entirely and onBlogClick is
            // never attached.
            if (navSettings.getInfoConfig().homepageRightBlogNavigation) {
                RemoteImage(
                    modifier = Modifier
                        .width(52.dp)
                        .height(34.dp)
                        .padding(end = 12.dp)
                        .clickableAction(onBlogClick),
                    url = null,
                    placeholder = 2131231783
                )
            }
        }
    }
}
