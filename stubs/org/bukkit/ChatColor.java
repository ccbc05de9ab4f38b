// Stand-in for the Bukkit API: the colours the plug-in uses, as Minecraft colour codes.
package org.bukkit;

public enum ChatColor {
    /**
     * Bukkit defines many more colours.
     */
    BLUE('9'), RED('c'), WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
