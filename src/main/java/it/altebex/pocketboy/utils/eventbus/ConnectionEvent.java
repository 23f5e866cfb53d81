package it.altebex.pocketboy.utils.eventbus;

/**
 * Bus event posted when the network connection is gained or lost.
 */
public class ConnectionEvent {

    private final boolean connection;

    public ConnectionEvent(boolean connection) {
        this.connection = connection;
    }

    public boolean isConnection() {
        return connection;
    }
}
