// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.configuration.file.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;

public class JavaPlugin {
    private Path file = Path.of("config.yml");
    private FileConfiguration config;
    private Listener listener;

    /**
     * Returns the plugin itself, unlike Bukkit, which returns the Server.
     */
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    /**
     * Keeps only the last listener, while Bukkit registers each one.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
    public void onEnable() {}
    public FileConfiguration getConfig() { return config; }

    public void reloadConfig() {
        config = new FileConfiguration();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            // Reads Java properties syntax, not YAML as Bukkit does.
            config.load(in);
            if (Files.exists(file)) config.load(new StringReader(Files.readString(file)));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveConfig() {
        try (Writer out = Files.newBufferedWriter(file)) {
            config.store(out, null);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = new me.garvetro.disablechat.Main();
        plugin.reloadConfig();
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            var event = line.startsWith("/") ? new PlayerCommandPreprocessEvent() : new AsyncPlayerChatEvent();
            event.player = List.of(args)::contains;
            event.message = line;
            for (var method : plugin.listener.getClass().getMethods()) {
                // Ignores @EventHandler and priority and matches only the exact parameter class.
                if (Arrays.equals(method.getParameterTypes(), new Class[] {event.getClass()})) method.invoke(plugin.listener, event);
            }
            System.out.println(event.cancelled ? "(cancelled)" : line);
        }
    }
}
