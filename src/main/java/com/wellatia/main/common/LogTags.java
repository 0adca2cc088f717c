package com.wellatia.main.common;

/**
 * Log tags under which the app records events.
 */
public class LogTags {

    public static final String TRANSACTION = "TRANSACTION";
}
