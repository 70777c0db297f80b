/*
 * Loads the plugin jar through StandInProxy, runs broadcast commands from an unpermitted player,
 * the permitted admin and the console, and checks each reply and the one broadcast.
 */
package com.talvobex.bbc;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import org.junit.Test;

import static org.mockito.Mockito.*;

public class BroadcastIT {
    @Test
    public void broadcastsFromPlayersWithPermissionOnly() {
        StandInProxy.load();
        verify(StandInProxy.send("guest broadcast hi")).sendMessage("§4[§cBBC§4] §6§cDu hast keine Berechtigung um diesen Befehl auszuführen.");
        verify(StandInProxy.send("admin broadcast")).sendMessage("§4[§cBBC§4] §6§c/broadcast [Nachricht]");
        verify(StandInProxy.send("console broadcast hi")).sendMessage("§4[§cBBC§4] §6§cDu musst ein Spieler sein!");
        verify(((ProxiedPlayer) StandInProxy.send("admin broadcast &cHi you")).getServer().getInfo()).getName();
        verify(ProxyServer.getInstance()).broadcast("§4[§cBROADCAST§4]§7 §cHi you ");
        // Mockito's default times(1) means exactly one broadcast happened, so the refused and
        // usage cases broadcast nothing.
        verify(ProxyServer.getInstance()).broadcast(anyString());
    }
}
