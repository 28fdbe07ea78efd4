// Stand-in for Fabric's Answers kit: it records each custom event to the Android log under the
// tag "Answers" instead of sending it to the analytics service.
package com.crashlytics.android.answers;

import android.util.Log;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Answers extends Kit
{
    public static Answers getInstance()
    {
        return Fabric.getKit(Answers.class);
    }

    public void logCustom(CustomEvent event)
    {
        Log.i("Answers", event.getCustomType());
    }
}
