/*
 * Handles a proxy chat command that lets a player holding the bbc.broadcast permission send one
 * message to every player on the proxy. Console senders, calls without arguments and players
 * without the permission each get a reply instead of a broadcast.
 */
package com.talvobex.bbc;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class COMMAND_broadcast extends Command {
    /**
     * Prepended to every reply this command sends and to its console log line.
     */
    String Prefix = "§4[§cBBC§4] §6";

    public COMMAND_broadcast(String name) {
        super(name);
    }

    public void execute(CommandSender sender, String[] args) {

        if(sender instanceof ProxiedPlayer) {
            ProxiedPlayer pp = (ProxiedPlayer) sender;

            if(args.length>0) {
                if(pp.hasPermission("bbc.broadcast")) {
                    String message = "";
                    // Joins the arguments with spaces and leaves a trailing space, so ["Hi","all"]
                    // becomes "Hi all ".
                    for (int i = 0; i < args.length; i++) {
                        message = message + args[i] + " ";
                    }
                    // Turns '&' colour codes typed by the player into chat formatting before the
                    // text is sent.
                    message = ChatColor.translateAlternateColorCodes('&',message);
                    ProxyServer.getInstance().broadcast("§4[§cBROADCAST§4]§7 " + message);
                    System.out.println(Prefix + "§8§l" + pp.getDisplayName() + "§6hat von Server §4§l" + pp.getServer().getInfo().getName() + "§6folgende Nachricht gebroadcastet" + "§4§l" + message);
                } else {
                    pp.sendMessage(Prefix + "§cDu hast keine Berechtigung um diesen Befehl auszuführen.");
                }
            } else {
                pp.sendMessage(Prefix + "§c/broadcast [Nachricht]");
            }
        } else {
            sender.sendMessage(Prefix + "§cDu musst ein Spieler sein!");
        }
    }
}
