package it.altebex.pocketboy.utils;

/**
 * One-shot LiveData value: its content is handed out once, so a redelivered event does nothing.
 */
public class Event<T> {

    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled)
            return null;
        hasBeenHandled = true;
        return content;
    }
}
