// Stand-in for the Zopim chat SDK's chat session (com.zopim.android.sdk), which no registry here
// serves. There is no chat server: the session keeps the visitor's messages in order and tells its
// listener of each one; no agent answers.
package com.zopim.android.sdk.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatApi {
    public interface Listener {
        void onMessage(String message);
    }

    private final List<String> messages = new ArrayList<>();
    private boolean ended;
    Listener listener;

    ChatApi(boolean ended) {
        this.ended = ended;
    }

    ChatApi(boolean ended, Listener listener) {
        this.ended = ended;
        this.listener = listener;
    }

    public boolean hasEnded() {
        return ended;
    }

    public void send(String message) {
        if (ended || message == null || message.trim().isEmpty()) return;
        messages.add(message);
        if (listener != null) listener.onMessage(message);
    }

    public void endChat() {
        ended = true;
    }

    public List<String> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
