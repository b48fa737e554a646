/*
 * Holds a single default data-center constant, set to DATA_CENTER_1.
 */
package config.region;

public abstract class RegionDefaults {
    public static final datacenter.DataCenter DEFAULT_REGION = datacenter.DataCenter.DATA_CENTER_1;
}
