// Stand-in for Cobblemon's PokeBalls.
package com.cobblemon.mod.common.api.pokeball;

import com.cobblemon.mod.common.pokeball.PokeBall;

public class PokeBalls {
    public static final PokeBalls INSTANCE = new PokeBalls();
    final PokeBall pokeBall = new PokeBall();
    public PokeBall getPOKE_BALL() { return pokeBall; }
}
