package app.prefs;

import com.dorravex.model.config.InfoConfig;
import com.dorravex.model.config.ScreenConfigurations;
import com.dorravex.model.config.ThemeConfig;
import com.dorravex.model.theme.VennStyles;
import com.dorravex.model.theme.plp.ProductListTheme;
import com.dorravex.model.theme.product.ProductCardOrientation;
import com.dorravex.model.theme.product.ProductCellOptions;

/**
 * The remote config of the store (GET info), as the screens read it. Written in Java so that
 * Kotlin callers reach it both as {@code vennConfig.infoConfig} and {@code getInfoConfig()}.
 * config(), appConfig(), getAppConfig() and getConfig() are the names the callers also use for the
 * same config, theme() and themeConfig() for its theme. The implementation is app.config2.InfoConfigRepository.
 */
public interface VennConfig extends ResettableStore {

    /** The config in memory, or the one cached in infoConfig.json when memory was cleared. */
    InfoConfig getInfoConfig();

    default ThemeConfig getTheme() {
        return getInfoConfig().getTheme();
    }

    /** The theme again, under the name the screens read as {@code theme2}. */
    default ThemeConfig getTheme2() {
        return getTheme();
    }

    default ThemeConfig theme() {
        return getTheme();
    }

    default ThemeConfig themeConfig() {
        return getTheme();
    }

    default InfoConfig getConfig() {
        return getInfoConfig();
    }

    default InfoConfig config() {
        return getInfoConfig();
    }

    default InfoConfig appConfig() {
        return getInfoConfig();
    }

    default InfoConfig getAppConfig() {
        return getInfoConfig();
    }

    /** The config again, under the name the shop screens pass to VennStyles.getTheme. */
    default InfoConfig styles() {
        return getInfoConfig();
    }

    /**
     * Orientation of the product list's cards: HORIZONTAL when the product list theme has a list
     * theme and no grid theme, VERTICAL (grid) otherwise, as the product list screen starts.
     */
    default ProductCardOrientation getProductCardOrientation() {
        ProductListTheme productListTheme = getTheme().getProductListTheme();
        return productListTheme != null && productListTheme.getListTheme() != null
                && productListTheme.getGridTheme() == null
                ? ProductCardOrientation.HORIZONTAL : ProductCardOrientation.VERTICAL;
    }

    /**
     * The cell style configured for that orientation (productGridCell or productListCell);
     * Hypatia when none is configured.
     */
    default VennStyles getStyles() {
        ScreenConfigurations cell = getProductCardOrientation() == ProductCardOrientation.VERTICAL
                ? ScreenConfigurations.ProductGridCell : ScreenConfigurations.ProductListCell;
        return VennStyles.Companion.getStyle(getInfoConfig(), cell, false);
    }

    /** The card options of the product list page ("plp" in productCellOptionsConfiguration). */
    default ProductCellOptions getProductListOptions() {
        return getInfoConfig().getProductCellOptionsConfiguration().getPlp();
    }
}
