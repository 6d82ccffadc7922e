// Stand-in for Cobblemon's Cobblemon object.
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.api.storage.PokemonStoreManager;

public class Cobblemon {
    public static final Cobblemon INSTANCE = new Cobblemon();
    final PokemonStoreManager storage = new PokemonStoreManager();
    public PokemonStoreManager getStorage() { return storage; }
}
