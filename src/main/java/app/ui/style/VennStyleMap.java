/*
 * Builds the same VennStyles table as VennStyleIndexMap, with cases 1 through 18 from Lagrange to
 * Copernicus, for use in switch statements. Each assignment is wrapped separately, so a
 * NoSuchFieldError for one constant skips only that entry and the others still run. Skipped or
 * unlisted constants map to 0.
 */
package app.ui.style;

import com.dorravex.model.theme.VennStyles;

public abstract class VennStyleMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$VennStyles;

    static {
        // There is one slot per constant of the enum as loaded, so the array length follows
        // values() rather than the 18 listed cases.
        int[] mapping = new int[VennStyles.values().length];
        try {
            mapping[VennStyles.Lagrange.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Bayes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Laplace.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Cardano.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Fibonacci.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Lovelace.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Tao.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Fourier.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Hypatia.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Archimedes.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Euler.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Pythagoras.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Gauss.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Markov.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Turing.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Newton.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Einstein.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // Copernicus takes the highest case, 18, and any constant beyond these eighteen maps
            // to 0.
            mapping[VennStyles.Copernicus.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The field is assigned once the static block finishes, so readers only see the completed
        // table.
        $SwitchMap$com$dorravex$model$theme$VennStyles = mapping;
    }
}
