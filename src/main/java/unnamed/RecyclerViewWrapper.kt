/*
 * Holds a RecyclerView in a read-only property and adds no behaviour.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewWrapper(val recyclerView: RecyclerView){

}
