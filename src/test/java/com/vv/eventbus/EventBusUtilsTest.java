/*
 * Checks that EventBusUtils registers a subscriber on the default greenrobot EventBus only once
 * and that its notifyEvent overloads carry the event type, data, source and object in a
 * MessageEvent.
 */
package com.vv.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventBusUtilsTest {

    public static class Page {
        final List<MessageEvent> received = new ArrayList<>();

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            received.add(event);
        }
    }

    private final Page page = new Page();

    @After
    public void unregister() {
        EventBus.getDefault().unregister(page);
    }

    @Test
    public void registeredPageReceivesEachPostedEventOnce() {
        EventBusUtils.INSTANCE.register(page);
        // Registering the same page twice must neither throw (EventBus rejects a subscriber
        // registered twice) nor double its deliveries; the count of 2 below proves both.
        EventBusUtils.INSTANCE.register(page);

        EventBusUtils.INSTANCE.notifyEvent(EventType.backToHome, "category", "link");
        EventBusUtils.INSTANCE.notifyEvent(EventType.FavRefresh, 42);

        assertEquals(2, page.received.size());
        assertEquals(EventType.backToHome, page.received.get(0).getEventType());
        assertEquals("category", page.received.get(0).getData());
        assertEquals("link", page.received.get(0).getFrom());
        // The two-argument overload puts its value in obj and leaves from null.
        assertEquals(42, page.received.get(1).getObj());
        assertNull(page.received.get(1).getFrom());
    }
}
