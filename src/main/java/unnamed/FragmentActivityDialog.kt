/*
 * Adds no behavior; it only passes the activity to FastPaymentHelper's constructor.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

class FragmentActivityDialog(mContext: FragmentActivity) : FastPaymentHelper(mContext) {

}
