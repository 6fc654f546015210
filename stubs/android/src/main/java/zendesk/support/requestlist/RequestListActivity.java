// Stand-in for the Zendesk Support SDK's request list screen (zendesk.support.requestlist), which
// no registry here serves. There is no Zendesk server to list requests from: the screen says so.
package zendesk.support.requestlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class RequestListActivity extends AppCompatActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public void show(Context context) {
            Intent intent = new Intent(context, RequestListActivity.class);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("My requests");
        TextView empty = new TextView(this);
        empty.setText("No requests.");
        setContentView(empty);
    }
}
