// Stand-in for Cobblemon's Pokemon.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.types.ElementalType;

public class Pokemon {
    Species species;
    boolean wild;
    public Species getSpecies() { return species; }
    public void setSpecies(Species species) { this.species = species; }
    public boolean isWild() { return wild; }
    public void setWild(boolean wild) { this.wild = wild; } // hôte
    public Iterable<ElementalType> getTypes() { return species.getTypes(); }
}
