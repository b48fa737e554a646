package app.state

/**
 * A version number that a posted task (app.tasks.TaskRunner kind 4) bumps by one, wrapping to 0
 * before Int.MAX_VALUE, so that readers can tell that something changed since they last looked.
 */
class VersionCounter {
    var version: Int = 0
}
