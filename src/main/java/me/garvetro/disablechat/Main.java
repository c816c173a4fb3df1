/*
 * Cancels chat from players without the bypass permission, replying with a configured message, and
 * reloads the config when a permitted player types the exact command.
 */
package me.garvetro.disablechat;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    public void onEnable() {
        this.getServer().getPluginManager().registerEvents(this, this);
        // Copied defaults let saveConfig write any missing keys to disk.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }

    public void onDisable() {
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void Disablechat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        if (!p.hasPermission("disablechat.bypass")) {
            e.setCancelled(true);
            // Ampersands become section signs, so &c turns into a color code.
            p.sendMessage(this.getConfig().getString("disabled-message").replaceAll("&", "\u00a7"));
        }
    }

    @EventHandler
    public void reloadcmd(PlayerCommandPreprocessEvent e) {
        // Matches only the bare command, ignoring case; any argument stops the match.
        if (e.getPlayer().hasPermission("disablechat.reload") && e.getMessage().equalsIgnoreCase("/disablechat")) {
            this.reloadConfig();
            this.saveConfig();
            e.getPlayer().sendMessage(this.getConfig().getString("reload-message").replace("&", "\u00a7"));
            // Cancelling stops further dispatch of the command.
            e.setCancelled(true);
        }

    }
}
