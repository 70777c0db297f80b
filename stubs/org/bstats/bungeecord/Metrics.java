// Stand-in for the bStats statistics service: it sends nothing.
package org.bstats.bungeecord;

import net.md_5.bungee.api.plugin.Plugin;

public class Metrics {
    public Metrics(Plugin plugin) {
    }
}
