// Stand-in for the remote logging service's event builder: keeps each event that send() delivered.
package remotelogging;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class EventBuilder {
    public final List<Event> sent = new ArrayList<>();
    private byte[] payload;
    private int eventCode;
    private int eventType;
    private Event prepared;

    public static final class Event {
        public final byte[] payload;
        public final int eventCode;
        public final int eventType;

        Event(byte[] payload, int eventCode, int eventType) {
            this.payload = payload;
            this.eventCode = eventCode;
            this.eventType = eventType;
        }
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void prepare() {
        this.prepared = new Event(this.payload, this.eventCode, this.eventType);
    }

    public void send() throws RemoteException {
        this.sent.add(this.prepared);
    }
}
