// Stand-in for com.google.android.datatransport.Event: one event for a transport (code, payload, priority); nothing is ever sent.
package com.google.android.datatransport;

import java.util.Objects;

public final class Event<T> {
    private final Integer code;
    private final T payload;
    private final Priority priority;

    private Event(Integer code, T payload, Priority priority) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    public static <T> Event<T> ofData(T payload) {
        return new Event<>(null, payload, Priority.DEFAULT);
    }

    public static <T> Event<T> ofTelemetry(int code, T payload) {
        return new Event<>(code, payload, Priority.DEFAULT);
    }

    public Integer getCode() {
        return code;
    }

    public T getPayload() {
        return payload;
    }

    public Priority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Event)) {
            return false;
        }
        Event<?> e = (Event<?>) o;
        return Objects.equals(code, e.code) && Objects.equals(payload, e.payload) && priority == e.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, payload, priority);
    }

    @Override
    public String toString() {
        return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
    }
}
