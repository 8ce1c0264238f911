package com.crashlytics.android.answers;

/**
 * Stand-in for Answers' SignUpEvent (com.crashlytics.android.answers): the predefined SignUp event.
 */
public class SignUpEvent extends AnswersEvent {

    public SignUpEvent() {
        super("SignUp");
    }
}
