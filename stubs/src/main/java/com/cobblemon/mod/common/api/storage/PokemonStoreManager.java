// Stand-in for Cobblemon's PokemonStoreManager: one party per player name.
package com.cobblemon.mod.common.api.storage;

import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import java.util.HashMap;
import net.minecraft.class_3222;

public class PokemonStoreManager {
    final HashMap<String, PlayerPartyStore> parties = new HashMap<>();
    public PlayerPartyStore getParty(class_3222 player) { return parties.computeIfAbsent(player.method_5477().getString(), name -> new PlayerPartyStore()); }
}
