/*
 * Immutable data for one side-menu entry: its display name, module key, numeric id and badge
 * state, all fixed at construction. MainActivity builds one per entry of the data file's modules
 * array, and its click handler reads the key, id and name back.
 */
package com.wellatia.main.shared.model;

/**
 * One module in the side menu.
 */
public class SideMenuItem {

    private final String name;
    private final String moduleKey;
    private final Long moduleId;
    private final boolean badgeVisible;
    private final long badgeCount;

    public SideMenuItem(String name, String moduleKey, Long moduleId, boolean badgeVisible, long badgeCount) {
        this.name = name;
        this.moduleKey = moduleKey;
        this.moduleId = moduleId;
        this.badgeVisible = badgeVisible;
        this.badgeCount = badgeCount;
    }

    public String getName() {
        return name;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public boolean isBadgeVisible() {
        return badgeVisible;
    }

    public long getBadgeCount() {
        return badgeCount;
    }
}
