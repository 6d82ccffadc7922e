// Stand-in for Cobblemon's PlayerPartyStore.
package com.cobblemon.mod.common.api.storage.party;

import com.cobblemon.mod.common.pokemon.Pokemon;
import java.util.*;

public class PlayerPartyStore implements Iterable<Pokemon> {
    final ArrayList<Pokemon> pokemon = new ArrayList<>();
    public Iterator<Pokemon> iterator() { return pokemon.iterator(); }
    public boolean add(Pokemon pokemon) { return this.pokemon.add(pokemon); } // hôte
}
