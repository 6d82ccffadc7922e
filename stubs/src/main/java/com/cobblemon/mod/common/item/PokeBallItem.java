// Stand-in for Cobblemon's PokeBallItem.
package com.cobblemon.mod.common.item;

public class PokeBallItem extends net.minecraft.class_1792 {
    public PokeBallItem(String id) { super(id); }
}
