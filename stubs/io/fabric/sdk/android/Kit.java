// Stand-in for Fabric's kit type: what Fabric.with is given.
package io.fabric.sdk.android;

public abstract class Kit
{
}
