/*
 * Maps the ordinal of each VennStyles constant to a switch case number from 1 to 18 in the listed
 * order, so code can switch on the table value instead of on the ordinal. Each entry is filled in
 * its own try block. If the loaded enum lacks a constant, the NoSuchFieldError is caught and the
 * remaining entries are still filled. Slots that are never assigned keep 0, the default for int
 * arrays.
 */
package app.ui.style;

import com.dorravex.model.theme.VennStyles;

public abstract class VennStyleIndexMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$VennStyles;

    static {
        // The array is sized from values(), so every ordinal the running enum has gets a slot,
        // including constants not listed below.
        int[] mapping = new int[VennStyles.values().length];
        try {
            // Lagrange takes case 1, and the numbers follow the order written here rather than the
            // enum's own ordinals.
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
            mapping[VennStyles.Copernicus.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all entries are written, once during class
        // initialization.
        $SwitchMap$com$dorravex$model$theme$VennStyles = mapping;
    }
}
