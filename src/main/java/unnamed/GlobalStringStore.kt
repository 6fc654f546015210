/*
 * Holds one mutable string shared by the whole process; it may also be set to null.
 */
package unnamed

class GlobalStringStore
{
    companion object {
        var value: String? = ""
    }
}
