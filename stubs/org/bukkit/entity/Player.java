// Bukkit stand-in.
package org.bukkit.entity;

public interface Player {
    boolean hasPermission(String name);

    /**
     * Prints to standard output, unlike Bukkit, which sends it to the player.
     */
    default void sendMessage(String message) { System.out.println(message); }
}
