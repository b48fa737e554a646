package app.prefs;

import com.dorravex.model.config.InfoConfig;
import com.dorravex.model.config.ThemeConfig;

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
}
