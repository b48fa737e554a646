package datacenter

/** The marketing SDK's data centres; MainApplication picks one from the moengage_region resource. */
enum class DataCenter {
    DATA_CENTER_1,
    DATA_CENTER_2,
    DATA_CENTER_3,
    DATA_CENTER_4,
    DATA_CENTER_5,
    DATA_CENTER_6,
}
