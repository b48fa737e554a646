package app.home

/** Which homepage a load fills: the primary, the secondary or one of the multiple homepages. */
enum class SectionType { PRIMARY, SECONDARY, MULTIPLE }
