package unnamed;

import com.ixviria.android.module.coins.CoinsTaskListDialog;

import java.lang.ref.WeakReference;

/**
 * Holds the dialog weakly so this holder never keeps it alive. Once it is collected, both dismiss
 * methods do nothing.
 */
public class CoinsTaskListDialogHolder {

    public WeakReference<CoinsTaskListDialog> dialogRef;
    
    public void dismissIfShowing(){
        if (dialogRef != null && dialogRef.get() != null) {
            dialogRef.get().dismiss();
        }
    }

    /**
     * Labels are compared with String.equals, so case and whitespace must match exactly. Null or
     * any unlisted type gets the same fallback resource.
     */
    public static int getTaskIconRes(String taskType) {
        if (taskType == null) {
            return 2131232563;
        }

        switch (taskType) {
            case "add_payment_method ":
                return 2131232505;
            case "complete_address":
                return 2131232506;
            case "open_notification":
                return 2131232507;
            case "install_app":
                return 2131232508;
            case "complete_shopping":
                return 2131232509;
            case "review_app":
                return 2131232510;
            case "registe_account":
                return 2131232511;
            case "update_photo":
                return 2131232512;
            default:
                return 2131232563;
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
