package shoppable

/**
 * The repository of shoppable Instagram posts that the app graph hands to InstagramPostFragment.
 * The post screen takes its image URL from its arguments, so nothing is read through it yet.
 */
class ShoppableInstagramRepository
