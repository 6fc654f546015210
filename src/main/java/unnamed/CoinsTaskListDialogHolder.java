/*
 * Holds a coin task list dialog weakly so it can be dismissed later, and maps a task type string
 * to the drawable used as that task's icon. The two dismiss methods behave the same. Each one
 * dismisses only when the reference is set and the dialog has not yet been collected.
 */
package unnamed;

import com.ixviria.android.module.coins.CoinsTaskListDialog;

import java.lang.ref.WeakReference;

public class CoinsTaskListDialogHolder {

    /**
     * This is weak so the holder never keeps the dialog alive. The referent can become null once
     * the dialog is collected.
     */
    public WeakReference<CoinsTaskListDialog> dialogRef;
    
    public void dismissIfShowing(){
        if (dialogRef != null && dialogRef.get() != null) {
            dialogRef.get().dismiss();
        }
    }

    /**
     * Matches the exact string, so "install_app" gives icon_4. Null and any unmatched type both
     * give icon_9.
     */
    public static int getTaskIconRes(String taskType) {
        if (taskType == null) {
            return R.drawable.coins_task_list_dialog_icon_9;
        }

        switch (taskType) {
            case "add_payment_method ":
                return R.drawable.coins_task_list_dialog_icon;
            case "complete_address":
                return R.drawable.coins_task_list_dialog_icon_2;
            case "open_notification":
                return R.drawable.coins_task_list_dialog_icon_3;
            case "install_app":
                return R.drawable.coins_task_list_dialog_icon_4;
            case "complete_shopping":
                return R.drawable.coins_task_list_dialog_icon_5;
            case "review_app":
                return R.drawable.coins_task_list_dialog_icon_6;
            case "registe_account":
                return R.drawable.coins_task_list_dialog_icon_7;
            case "update_photo":
                return R.drawable.coins_task_list_dialog_icon_8;
            default:
                return R.drawable.coins_task_list_dialog_icon_9;
        }
    }

    public CoinsTaskListDialogHolder(CoinsTaskListDialog dialog) {
        this.dialogRef = new WeakReference<>(dialog);
    }

    public void dismissDialog() {
        if (dialogRef != null && dialogRef.get() != null) {
            dialogRef.get().dismiss();
        }
    }
}
