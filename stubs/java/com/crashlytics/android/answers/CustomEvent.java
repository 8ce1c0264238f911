package com.crashlytics.android.answers;

/**
 * Stand-in for Answers' CustomEvent (com.crashlytics.android.answers): a named event.
 */
public class CustomEvent extends AnswersEvent {

    public CustomEvent(String eventName) {
        super(eventName);
    }
}
