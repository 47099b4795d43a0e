/*
 * Holds shared settings: the API base URL, network timeouts in seconds and a debounce delay.
 */
package com.norletix.bsreport.interfaces;

public class url {
    public static String URL = "https://reports.example/api/";

    public static int readTimeout = 200, connectTimeout = 200;

    public static int delayTimeDebounce = 1000;
}
