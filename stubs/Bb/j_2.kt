/**
 * Stands in for a log message of MoEngage's core controller under its R8 name Bb.j (MoEngage is
 * not served), made with the controller and the message's index.
 */
package Bb

class j_2(private val controller: k, private val index: Int) : () -> String {
    override fun invoke(): String = "Core_CoreController $index"
}
