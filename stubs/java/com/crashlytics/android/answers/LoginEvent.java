package com.crashlytics.android.answers;

/**
 * Stand-in for Answers' LoginEvent (com.crashlytics.android.answers): the predefined Login event.
 */
public class LoginEvent extends AnswersEvent {

    public LoginEvent() {
        super("Login");
    }
}
