/*
 * Named node in a tree of log keys with optional children and parent, compared and hashed by name
 * alone.
 */
package com.vv.rootlib.aop.vapi.log.entity

data class LogKeyEntity(var name: String?,  var childs: ArrayList<LogKeyEntity>?, var parent: LogKeyEntity?){
    var position: Int=0

    constructor(name: String) : this(name = name,childs= null, parent = null)

    /**
     * Two entities are equal only if both names match and are non-null, so a null-named entity is
     * never equal even to itself.
     */
    override fun equals(other: Any?): Boolean {
        if(other==null || other !is LogKeyEntity)
            return false;

        if(other?.name !=null && other?.name == name)
            return true

        return false

    }

    override fun hashCode(): Int {
        return name?.hashCode() ?:0
    }

    override fun toString(): String {
        return name ?: ""
    }
}
