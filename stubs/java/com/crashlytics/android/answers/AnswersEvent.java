package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the base of the Answers events (com.crashlytics.android.answers): a name and its
 * attributes.
 */
public abstract class AnswersEvent {
    private final String name;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    AnswersEvent(String name) {
        this.name = name;
    }

    public void putCustomAttribute(String key, String value) {
        attributes.put(key, value);
    }

    /**
     * Of the predefined events (login, sign-up).
     */
    public void putMethod(String method) {
        attributes.put("method", method);
    }

    public void putSuccess(boolean success) {
        attributes.put("success", success);
    }

    @Override
    public String toString() {
        return name + attributes;
    }
}
