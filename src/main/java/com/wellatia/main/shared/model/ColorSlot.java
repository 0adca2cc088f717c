package com.wellatia.main.shared.model;

/**
 * A theme colour's preference key and its fallback colour resource.
 */
public class ColorSlot {

    private final String key;
    private final int resId;

    public ColorSlot(String key, int resId) {
        this.key = key;
        this.resId = resId;
    }

    public String getKey() {
        return key;
    }

    public int getResId() {
        return resId;
    }
}
