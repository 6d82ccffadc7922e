// Stand-in for Cobblemon's PokemonSpecies: the few species the event uses, with their types.
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.pokemon.Species;
import java.util.*;

public class PokemonSpecies {
    public static final PokemonSpecies INSTANCE = new PokemonSpecies();
    final HashMap<String, Species> species = new HashMap<>();
    PokemonSpecies() {
        for (String line : ("snover grass ice,delibird ice flying,crabominable fighting ice,abomasnow grass ice,regice ice,kyurem dragon ice,vanillite ice,"
                + "snorunt ice,cubchoo ice,spheal ice water,swinub ice ground,sneasel dark ice,pikachu electric,eevee normal").split(",")) {
            String[] w = line.split(" ");
            species.put(w[0], new Species(Character.toUpperCase(w[0].charAt(0)) + w[0].substring(1), Arrays.stream(w, 1, w.length).map(ElementalType::new).toList()));
        }
    }
    public Species getByName(String name) { return species.get(name); }
}
