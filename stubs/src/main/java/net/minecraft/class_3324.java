// Stand-in for Minecraft's PlayerManager.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_3324 {
    final List<class_3222> players = new CopyOnWriteArrayList<>();
    public List<class_3222> method_14571() { return players; }
    /**
     * Matches against the display name here, while the game compares the profile name, also
     * ignoring case.
     */
    public class_3222 method_14566(String name) { for (class_3222 p : players) if (p.method_5477().getString().equalsIgnoreCase(name)) return p; return null; }
    public void add(class_3222 player) { players.add(player); } // hôte
}
