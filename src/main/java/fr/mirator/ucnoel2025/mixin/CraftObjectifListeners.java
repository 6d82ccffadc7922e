/*
 * Mixin into a slot class that counts crafted items whose name contains candle toward the craft
 * objective. Two injected hooks, onTakeItem and onCrafted, each pass a server player, the stack
 * and an amount to handleCraft. handleCraft stores the amount through CraftDatabase while the
 * bougies value is below 128, reports the value read back, and sets objectifIsFinish with a sound
 * once 128 is reached.
 */
package fr.mirator.ucnoel2025.mixin;

import fr.mirator.ucnoel2025.Database.CraftDatabase;
import fr.mirator.ucnoel2025.Utils.PlayerUtils;

import net.minecraft.class_1657;
import net.minecraft.class_1734;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1734.class)
public class CraftObjectifListeners {

    /**
     * Shadowed player field of the target slot, read by onCrafted because that hook gets no player
     * argument.
     */
    @Shadow
    @Final
    private class_1657 field_7868;

    @Inject(method = "onTakeItem", at = @At("HEAD"))
    private void onTakeItem(class_1657 player, class_1799 stack, CallbackInfo ci) {
        // Only server players count, and the world flag check below also returns early before any
        // database work.
        if (player instanceof class_3222 serverPlayer) {
            if (player.method_37908().field_9236) return;
            
            // Here the amount is the stack's own count.
            handleCraft(serverPlayer, stack, stack.method_7947());
        }
    }
    
    @Inject(method = "onCrafted(Lnet/minecraft/item/ItemStack;I)V", at = @At("HEAD"))
    private void onCrafted(class_1799 stack, int amount, CallbackInfo ci) {
        if (field_7868 instanceof class_3222 serverPlayer) {
            handleCraft(serverPlayer, stack, amount);
        }
    }
    
    @Unique
    private static void handleCraft(class_3222 player, class_1799 stack, int amount) {
        // Null or empty stacks are ignored before any name or database access.
        if (stack == null || stack.method_7960()) return;
        String itemName = stack.method_7909().toString();
        // Matching uses a substring of the item's toString, so every item whose string contains
        // candle counts.
        if (!itemName.contains("candle")) return;
        
        String playerName = player.method_5477().getString();
        int bougieQuantity = 128;
        // A finished value of exactly 1 stops all further counting and messages.
        if (CraftDatabase.getObjectifValue(playerName, "objectifIsFinish") == 1) return;
        // At 127, for example, the update still runs, and the recheck below can then finish the
        // objective in the same call.
        if (CraftDatabase.getObjectifValue(playerName, "bougies") < bougieQuantity) {
            CraftDatabase.setObjectifValue(playerName, "bougies", amount);
            player.method_43496(class_2561.method_43470("§fVous venez de craft une §bBougie §f" + CraftDatabase.getObjectifValue(playerName, "bougies") + "§f/§b" + bougieQuantity));
        }
        // Checked again after the update so the call that reaches 128 is the one that finishes the
        // objective.
        if (CraftDatabase.getObjectifValue(playerName, "bougies") >= bougieQuantity) {
            CraftDatabase.setObjectifValue(playerName, "objectifIsFinish", 1);
            player.method_43496(class_2561.method_43470("§b§lNoël §f§l>>§r Vous venez de terminer l'objectif de craft."));

            PlayerUtils.playSoundForPlayer(player, class_3417.field_14958);
        }
    }
}
