// Stand-in for the Zendesk Guide SDK's help centre screen (zendesk.support.guide), which no registry
// here serves. There is no Zendesk server to list articles from: the screen shows its search box
// (when enabled) and says that no articles are available.
package zendesk.support.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class HelpCenterActivity extends AppCompatActivity {
    private EditText search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Help Center");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        search = new EditText(this);
        search.setHint("Search");
        root.addView(search);
        TextView empty = new TextView(this);
        empty.setText("No articles are available.");
        root.addView(empty);
        setContentView(root);
        setSearchEnabled(true);
    }

    public void setSearchEnabled(boolean searchEnabled) {
        search.setVisibility(searchEnabled ? View.VISIBLE : View.GONE);
    }
}
