// Stand-in for the Zopim chat SDK's chat screen (com.zopim.android.sdk), which no registry here
// serves: a toolbar (id zopim_chat_log_toolbar, title view first) over the chat log and a message
// box inside root_container. Sending starts the chat session if none is going on.
package com.zopim.android.sdk.prechat;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zopim.android.sdk.R;
import com.zopim.android.sdk.api.ChatApi;
import com.zopim.android.sdk.api.ZopimChatApi;

public class ZopimChatActivity extends AppCompatActivity implements ChatApi.Listener {
    private TextView log;
    private ChatApi shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setId(R.id.root_container);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(R.id.zopim_chat_log_toolbar);
        TextView title = new TextView(this);
        title.setText("Chat");
        toolbar.addView(title);
        toolbar.setNavigationOnClickListener(v -> finish());
        root.addView(toolbar, new LinearLayout.LayoutParams(-1, -2));
        ScrollView scroll = new ScrollView(this);
        log = new TextView(this);
        scroll.addView(log);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout box = new LinearLayout(this);
        final EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            // Sending here only records the text in the local session and echoes it to this log,
            // whereas the real Zopim chat screen sends it to the Zopim chat service, where an
            // agent can reply.
            ZopimChatApi.start(this).send(input.getText().toString());
            input.setText("");
        });
        box.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        box.addView(send);
        root.addView(box, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
        showSession();
    }

    private void showSession() {
        ChatApi session = ZopimChatApi.resume(this);
        if (session != shown) {
            if (shown != null) shown.setListener(null);
            shown = session;
            session.setListener(this);
            StringBuilder text = new StringBuilder();
            for (String m : session.getMessages()) text.append(m).append('\n');
            log.setText(text);
        }
    }

    /** A message of the current session, which may have started since it was shown. */
    @Override
    public void onMessage(String message) {
        shown = ZopimChatApi.resume(this);
        log.append(message + "\n");
    }

    @Override
    protected void onResume() {
        super.onResume();
        showSession();
    }

    @Override
    protected void onDestroy() {
        if (shown != null) shown.setListener(null);
        super.onDestroy();
    }
}
