/*
 * Computes and checks a modulo-10 check digit over strings of decimal digits, and keeps fixed
 * integer width tables in shared static arrays. isValid splits off the final character and
 * compares it with checkDigit of the rest, which weights the digits 3 and 1 alternately from the
 * right end. A non-digit in the body throws the shared exception instead of returning a value.
 */
package app.checksum;

import app.errors2.SharedStacklessException;
import app.errors2.StacklessException;
import app.util4.SharedUtilsKt;

public abstract class ChecksumUtil extends SharedUtilsKt {
    public static final int[] startPattern = {1, 1, 1};
    public static final int[] pattern5 = {1, 1, 1, 1, 1};
    public static final int[] pattern6 = {1, 1, 1, 1, 1, 1};

    public static final int[][] patterns = new int[][]{
            {3, 2, 1, 1},
            {2, 2, 2, 1},
            {2, 1, 2, 2},
            {1, 4, 1, 1},
            {1, 1, 3, 2},
            {1, 2, 3, 1},
            {1, 1, 1, 4},
            {1, 3, 1, 2},
            {1, 2, 1, 3},
            {3, 1, 1, 2}
    };
    /**
     * Filled by the static block below with 20 entries; indices 0 to 9 hold the same array objects
     * as patterns.
     */
    public static final int[][] reversedPatterns = new int[20][];

    // The first ten entries are the patterns as they are, the last ten the same patterns reversed.
    static {
        System.arraycopy(patterns, 0, reversedPatterns, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] pattern = patterns[i - 10];
            int[] reversedPattern = new int[pattern.length];
            for (int j = 0; j < pattern.length; j++) {
                reversedPattern[j] = pattern[pattern.length - j - 1];
            }
            reversedPatterns[i] = reversedPattern;
        }
    }

    /**
     * Empty input gives false. A non-digit last character makes Character.digit return -1, which
     * never equals a check digit of 0 to 9. For example, "123" is valid because checkDigit("12")
     * is 3.
     */
    public static boolean isValid(String ean) throws SharedStacklessException {
        if (ean.length() == 0)
            return false;

        return checkDigit(ean.subSequence(0, ean.length() - 1)) == Character.digit(ean.charAt(ean.length() - 1), 10);
    }

    public static int checkDigit(CharSequence s) throws SharedStacklessException {
        int sum = 0;
        for (int i = s.length() - 1; i >= 0; i -= 2) {
            int digit = (int) s.charAt(i) - (int) '0';
            if (digit < 0 || digit > 9) {
                // A fresh exception only when stack traces are wanted, otherwise the shared one.
                throw StacklessException.isTestRun ? new SharedStacklessException() : SharedStacklessException.INSTANCE;
            }
            sum += digit;
        }
        // The rightmost digit and every second digit to its left carry weight 3.
        sum *= 3;
        for (int i = s.length() - 2; i >= 0; i -= 2) {
            int digit = (int) s.charAt(i) - (int) '0';
            if (digit < 0 || digit > 9) {
                throw StacklessException.isTestRun ? new SharedStacklessException() : SharedStacklessException.INSTANCE;
            }
            sum += digit;
        }
        // This is the amount that lifts sum to the next multiple of ten. For "12", sum is 2*3+1 =
        // 7 and the result is 3; a sum of 20 gives 0.
        return (1000 - sum) % 10;
    }
}
