// Stand-in for Fabric's Answers custom event: an event with a name.
package com.crashlytics.android.answers;

public class CustomEvent
{
    private final String customType;

    public CustomEvent(String customType)
    {
        this.customType = customType;
    }

    public String getCustomType()
    {
        return customType;
    }
}
