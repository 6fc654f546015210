/*
 * A Toast whose text goes to a TextView found inside the custom view it is given. setView locates
 * that TextView and stores it, and setText writes only to it, so setView must run before setText
 * or messageView is still null.
 */
package unnamed;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class CustomToast extends Toast {
    public TextView messageView;

    public CustomToast(Application context) {
        super(context);
    }

    /**
     * Tries the view itself first, then a descendant with id android.R.id.message, then the first
     * TextView found depth-first; with none it throws IllegalArgumentException.
     */
    public static TextView findMessageView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view.findViewById(android.R.id.message) instanceof TextView) {
            return (TextView) view.findViewById(android.R.id.message);
        }
        if (view instanceof ViewGroup) {
            TextView textView = findFirstTextView((ViewGroup) view);
            if (textView != null) {
                return textView;
            }
        }
        throw new IllegalArgumentException("The layout must contain a TextView");
    }

    /**
     * Pre-order depth-first search: for children [ImageView, LinearLayout[TextView A], TextView B]
     * it returns A, because a nested group is searched before later siblings; null when no
     * TextView exists.
     */
    public static TextView findFirstTextView(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView textView = findFirstTextView((ViewGroup) child);
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }

    public void setMessageView(TextView textView) {
        this.messageView = textView;
    }

    @Override
    public void setText(CharSequence s) {
        messageView.setText(s);
    }

    @Override
    public void setView(View view) {
        super.setView(view);
        setMessageView(findMessageView(view));
    }
}
