// Stand-in for Cobblemon's PokeBall.
package com.cobblemon.mod.common.pokeball;

import com.cobblemon.mod.common.item.PokeBallItem;

public class PokeBall {
    public PokeBallItem item = new PokeBallItem("cobblemon:poke_ball");
}
