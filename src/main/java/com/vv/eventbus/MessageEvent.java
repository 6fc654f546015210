package com.vv.eventbus;

import android.os.Parcelable;

import java.util.List;

/**
 * The one message posted on the default EventBus: its EventType (or, for RN and a few pages, a
 * plain type string) and the payload the subscribers read. data is never null.
 */
public class MessageEvent {
    private EventType eventType;
    private Parcelable parcele;
    private String from;
    private Object obj;
    private String data = "";
    private String eventTypeString = "";
    private List<Parcelable> listParcelable;
    /** A hidden page keeps a sticky event and handles it when it shows again. */
    private boolean sticky;

    public MessageEvent(EventType type) {
        this(type, "", "");
    }

    public MessageEvent(EventType type, String data) {
        this(type, data, "");
    }

    public MessageEvent(EventType type, String data, String from) {
        this.eventType = type;
        this.data = data == null ? "" : data;
        this.from = from;
    }

    public MessageEvent(EventType type, Object obj) {
        this.eventType = type;
        this.obj = obj;
    }

    public MessageEvent(EventType type, Parcelable parcele, String from) {
        this.eventType = type;
        this.parcele = parcele;
        this.from = from;
    }

    public MessageEvent(EventType type, List<Parcelable> listParcelable, String from) {
        this.eventType = type;
        this.listParcelable = listParcelable;
        this.from = from;
    }

    public MessageEvent(String eventTypeString) {
        this.eventTypeString = eventTypeString;
    }

    /** A plain-typed event with its data and a Parcelable, e.g. the region a list should show. */
    public MessageEvent(String eventTypeString, String data, Parcelable parcele) {
        this.eventTypeString = eventTypeString;
        this.data = data == null ? "" : data;
        this.parcele = parcele;
    }

    public EventType getEventType() { return eventType; }

    public Parcelable getParcele() { return parcele; }

    public String getFrom() { return from; }

    public Object getObj() { return obj; }

    public String getData() { return data; }

    public void setData(String data) { this.data = data == null ? "" : data; }

    public String getEventTypeString() { return eventTypeString; }

    public List<Parcelable> getListParcelable() { return listParcelable; }

    public boolean getSticky() { return sticky; }

    public void setSticky(boolean sticky) { this.sticky = sticky; }
}
