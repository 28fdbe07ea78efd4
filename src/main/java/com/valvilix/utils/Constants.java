/*
 * Holds string constants shared across the app: a licence key and a URL.
 */
package com.valvilix.utils;

public class Constants
{
    public static final String LICENCE_KEY =  "YOUR_LICENCE_KEY";
    public static final String GOOGLE_PLAY_BIKECOMPUTER = "http://goo.gl/TZpMxE";
}
