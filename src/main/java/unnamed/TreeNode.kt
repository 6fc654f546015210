/*
 * A named tree node with an optional child list, parent link and level, compared and hashed by
 * name alone.
 */
package unnamed

class TreeNode {

    val name: String?
    var children: ArrayList<TreeNode>?
    var parent: TreeNode?
    var level = 0

    constructor(name: String) : this(name, null, null)

    constructor(name: String?, children: ArrayList<TreeNode>?, parent: TreeNode?) {
        this.name = name
        this.children = children
        this.parent = parent
    }

    /**
     * A node whose name is null equals no node, itself included, while hashCode gives it 0.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is TreeNode) {
            other.name?.let {
                return it == name
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }

    override fun toString(): String {
        return name ?: ""
    }
}
