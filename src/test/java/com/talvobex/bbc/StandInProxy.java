// Stand-in for the BungeeCord proxy: loads the jar in target/ and prints what senders get.
// Input: arguments "<sender> <command line>"; "console" is the console, other names are players,
// and only "admin" has bbc.broadcast.
package com.talvobex.bbc;

import java.io.File;
import java.util.logging.Logger;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

import static org.mockito.Mockito.*;

public class StandInProxy {
    static void load() {
        // Deep stubs answer chained getter calls with nested mocks, so the plugin can read proxy
        // state that nothing here sets up.
        ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
        when(proxy.getLogger()).thenReturn(Logger.getLogger("proxy"));
        doAnswer(call -> print("all", call.getArgument(0))).when(proxy).broadcast(anyString());
        PluginManager plugins = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(plugins);
        ProxyServer.setInstance(proxy);
        // Detect, load, then enable is the order PluginManager needs, and the jar must already be
        // built into target/.
        plugins.detectPlugins(new File("target"));
        plugins.loadPlugins();
        plugins.enablePlugins();
    }

    static CommandSender send(String input) {
        // A limit of 2 keeps the command line whole: "admin broadcast &cHi you" gives "admin" and
        // "broadcast &cHi you", and input without a space fails on words[1].
        String[] words = input.split(" ", 2);
        // Players are deep-stubbed so getServer().getInfo().getName() returns the same nested mock
        // each time, which lets the test verify it.
        CommandSender sender = words[0].equals("console") ? mock(CommandSender.class) : mock(ProxiedPlayer.class, RETURNS_DEEP_STUBS);
        when(sender.hasPermission("bbc.broadcast")).thenReturn(words[0].equals("admin"));
        doAnswer(call -> print(words[0], call.getArgument(0))).when(sender).sendMessage(anyString());
        ProxyServer.getInstance().getPluginManager().dispatchCommand(sender, words[1]);
        return sender;
    }

    private static Object print(String name, String message) {
        System.out.println("to " + name + ": " + message);
        // The answers wrap void methods, so this return value is ignored.
        return null;
    }

    public static void main(String[] args) {
        load();
        for (String input : args) {
            send(input);
        }
    }
}
