/*
 * A kit that only holds its core; unlike Crashlytics, nothing reports crashes.
 */
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics (com.crashlytics.android): a kit holding its core; nothing is sent.
 */
public class Crashlytics extends Kit {
    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore crashlyticsCore) {
            core = crashlyticsCore;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
