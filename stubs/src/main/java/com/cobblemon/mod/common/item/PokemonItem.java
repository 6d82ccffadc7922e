// Stand-in for Cobblemon's PokemonItem: the stack's item id names the species.
package com.cobblemon.mod.common.item;

import com.cobblemon.mod.common.pokemon.Pokemon;
import net.minecraft.*;

public class PokemonItem {
    public static class_1799 from(Pokemon pokemon) { return new class_1799(new class_1792("cobblemon:pokemon_model/" + pokemon.getSpecies().getName().toLowerCase())); }
}
