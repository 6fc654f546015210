package unnamed

import android.app.AlertDialog
import android.content.Context

/** An android AlertDialog.Builder with the given theme. */
class AlertDialogBuilder(context: Context, themeResId: Int) : AlertDialog.Builder(context, themeResId)
