// Stand-in for Fabric, an analytics service that is not rebuilt here: it only marks itself
// started and keeps the kits it is given, so that their events are recorded.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric
{
    private static Kit[] kits;

    public static Fabric with(Context context, Kit... given)
    {
        // Each call replaces the kits, while the real Fabric keeps the first.
        kits = given;
        return new Fabric();
    }

    public static boolean isInitialized()
    {
        return kits != null;
    }

    public static <T extends Kit> T getKit(Class<T> type)
    {
        for (Kit kit : kits)
        {
            if (type.isInstance(kit))
            {
                return type.cast(kit);
            }
        }
        return null;
    }
}
