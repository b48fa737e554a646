/*
 * Builds two lookup tables for six log levels, one from name to number and one from number back to
 * name, with numbers rising from 0 for no_log to 5 for verbose.
 */
package app.logging;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class LogLevels {
    /**
     * levelByName.get("warn") yields 2; a name that is not listed, or that differs in case such as
     * "WARN", yields null.
     */
    public static final HashMap<String, Integer> levelByName;
    /**
     * The inverse of levelByName: nameByLevel.get(3) yields "info", while a level outside 0 to 5
     * yields null.
     */
    public static final HashMap<Integer, String> nameByLevel;

    static {
        // Each array has exactly six slots, one per level, so adding a level would need both sizes
        // raised and both arrays filled.
        Pair[] levelPairs = new Pair[6];
        Pair[] namePairs = new Pair[6];
        Integer noLog = 0;
        namePairs[0] = new Pair<>("no_log", noLog);
        Integer error = 1;
        Pair errorPair = new Pair<>("error", error);
        Integer warn = 2;
        Pair warnPair = new Pair<>("warn", warn);
        Integer info = 3;
        Pair infoPair = new Pair<>("info", info);
        Integer debug = 4;
        Pair debugPair = new Pair<>("debug", debug);
        Integer verbose = 5;
        Pair verbosePair = new Pair<>("verbose", verbose);
        namePairs[1] = errorPair;
        namePairs[2] = warnPair;
        namePairs[3] = infoPair;
        namePairs[4] = debugPair;
        namePairs[5] = verbosePair;
        levelByName = MapsKt.hashMapOf(namePairs);
        Pair noLogLevelPair = new Pair<>(noLog, "no_log");
        Integer errorLevel = 1;
        Pair errorLevelPair = new Pair<>(errorLevel, "error");
        Integer warnLevel = 2;
        Pair warnLevelPair = new Pair<>(warnLevel, "warn");
        Integer infoLevel = 3;
        Pair infoLevelPair = new Pair<>(infoLevel, "info");
        Integer debugLevel = 4;
        Pair debugLevelPair = new Pair<>(debugLevel, "debug");
        Integer verboseLevel = 5;
        Pair verboseLevelPair = new Pair<>(verboseLevel, "verbose");
        levelPairs[0] = noLogLevelPair;
        levelPairs[1] = errorLevelPair;
        levelPairs[2] = warnLevelPair;
        levelPairs[3] = infoLevelPair;
        levelPairs[4] = debugLevelPair;
        levelPairs[5] = verboseLevelPair;
        nameByLevel = MapsKt.hashMapOf(levelPairs);
    }
}
