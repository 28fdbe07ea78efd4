/*
 * Initialises Sugar ORM, the shared FontManager and Fabric with the Answers kit once per process,
 * before any activity is created. This lets Preset queries, fonts and event logging work from the
 * first screen; onTerminate closes Sugar before the framework's own teardown.
 */
package com.valvilix.base;

import android.app.Application;

import com.crashlytics.android.answers.Answers;
import com.orm.SugarContext;
import com.valvilix.utils.FontManager;

import io.fabric.sdk.android.Fabric;

/**
 * Readies the database, the fonts and Fabric before any screen opens.
 */
public class PresetsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SugarContext.init(this);
        FontManager.get().init(this);
        Fabric.with(this, new Answers());
    }

    @Override
    public void onTerminate() {
        SugarContext.terminate();
        super.onTerminate();
    }
}
