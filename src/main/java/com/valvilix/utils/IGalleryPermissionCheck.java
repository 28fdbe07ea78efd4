/*
 * A callback invoked once gallery access has been granted.
 */
package com.valvilix.utils;

public interface IGalleryPermissionCheck
{
    void permissionGranted();
}
