/*
 * Reports named custom analytics events to Fabric Answers, with one static method per event. Every
 * method first checks Fabric.isInitialized(). A call made before Fabric is set up, or in a run
 * where it never is, logs nothing and returns quietly.
 */
package com.valvilix.utils;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import io.fabric.sdk.android.Fabric;

public class FabricUtils
{
    public static void sendLoggingImpressionEvent()
    {
        if (Fabric.isInitialized())
        {
            // Answers tells events apart only by this name string, so changing it reports under a
            // different event.
            Answers.getInstance().logCustom(new CustomEvent("Logging Impression"));
        }
    }

    public static void sendBikecomputerAdClicked()
    {
        if (Fabric.isInitialized())
        {
            Answers.getInstance().logCustom(new CustomEvent("BikeComputer Ad Clicked"));
        }
    }

    public static void sendAdClickedEvent()
    {
        if (Fabric.isInitialized())
        {
            Answers.getInstance().logCustom(new CustomEvent("Ad Clicked"));
        }
    }

    public static void sendPurchaseEvent()
    {
        if (Fabric.isInitialized())
        {
            Answers.getInstance().logCustom(new CustomEvent("Premium purchase"));
        }
    }

    public static void sendAdErrorEvent()
    {
        if (Fabric.isInitialized())
        {
            Answers.getInstance().logCustom(new CustomEvent("Ad Failed to Load"));
        }
    }

    public static void sendAdDismissedEvent()
    {
        if (Fabric.isInitialized())
        {
            Answers.getInstance().logCustom(new CustomEvent("Ad Dismissed"));
        }
    }
}
