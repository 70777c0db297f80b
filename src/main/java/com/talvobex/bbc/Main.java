/*
 * Plugin entry point: on enable it starts bStats metrics and registers the broadcast command, so
 * players can use /broadcast.
 */
package com.talvobex.bbc;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;

import org.bstats.bungeecord.Metrics;

public class Main extends Plugin {
    public void onEnable() {
        // metrics
        new Metrics(this);

        // register commands
        registerCommands();

        System.out.println("[BBC] BungeeBroadCast v0.1.1 ");
    }

    private void registerCommands() {
        ProxyServer.getInstance().getPluginManager().registerCommand(this, new COMMAND_broadcast("broadcast"));
    }


    public void onDisable() {

    }
}
