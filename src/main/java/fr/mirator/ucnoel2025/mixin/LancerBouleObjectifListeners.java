/*
 * Mixin on a projectile class's onCollision that tracks the snowball objective. When a server
 * player's projectile that is a class_1680 hits a wild Pokemon entity, the species name is added
 * to the player's LancerBouleDatabase list if it is new, and the quantity value is updated. The
 * player is shown the count out of 250, and repeated species get an extra clickable list link.
 * Once quantity reaches 250, objectifIsFinish is set and a sound plays.
 */
package fr.mirator.ucnoel2025.mixin;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import fr.mirator.ucnoel2025.Database.LancerBouleDatabase;
import fr.mirator.ucnoel2025.Utils.PlayerUtils;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1680;
import net.minecraft.class_239;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1676.class)
public class LancerBouleObjectifListeners {
	
	@Inject(method = "onCollision", at = @At("HEAD"))
	private void onProjectileCollision(class_239 hitResult, CallbackInfo ci) {
		// The mixin instance is the projectile itself, and casting through Object lets Java accept
		// the cast from the mixin class.
		class_1676 projectile = (class_1676) (Object) this;
		// The owner may be null or a non-player, and only server players go further.
		class_1297 owner = projectile.method_24921();
		
		// Target for the quantity value, which changes only when a species is newly added to the
		// list.
		int pokemonQuantityNeeded = 250;

		if (owner instanceof class_3222 player) {
			// This hit-type check guards the cast to class_3966 on the next line.
			if (projectile instanceof class_1680 && hitResult.method_17783() == class_239.class_240.field_1331) {
				class_3966 entityHit = (class_3966) hitResult;
				class_1297 target = entityHit.method_17782();
				
				if (target instanceof PokemonEntity pokemonEntity) {
					// Pokemon that are not wild are ignored, with no message.
					if (!pokemonEntity.getPokemon().isWild()) return;

					String playerName = player.method_5477().getString();

					// A finished objective stops all tracking, including the messages.
					if (LancerBouleDatabase.getObjectifValue(playerName, "objectifIsFinish") == 1) return;

					String pokemonName = pokemonEntity.getPokemon().getSpecies().getName();
					List<String> playerPokemonList = LancerBouleDatabase.getPokemonList(playerName);
					// Species match by exact name through List.contains, so each species counts
					// once per player.
					boolean alreadyExists = playerPokemonList.contains(pokemonName);
					if (alreadyExists) {
						// Clickable suffix whose click event carries the /boule-de-neige-list
						// command and whose hover shows a tooltip.
						class_2561 voirListe = class_2561.method_43470(" §b(Clique pour voir ta liste)").method_27694(style -> style
					    .method_10958(new class_2558(class_2558.class_2559.field_11750, "/boule-de-neige-list"))
					    .method_10949(new class_2568(class_2568.class_5247.field_24342, class_2561.method_43470("§fAfficher ta liste de Pokemon")))
						
						);
						player.method_43496(class_2561.method_43470("§b§lNoël §f§l>>§r Tu as déjà §b" + pokemonName + "§f dans ta liste. §b" + LancerBouleDatabase.getQuantity(playerName) + "§f/§b" + pokemonQuantityNeeded + "§f."
						).method_10852(voirListe));
					} else {
						// The list entry is added before the quantity update, and the count shown
						// is read back after both.
						LancerBouleDatabase.addPokemonToList(playerName, pokemonName);
						LancerBouleDatabase.setObjectifValue(playerName, "quantity", 1);
						player.method_43496(class_2561.method_43470("§b§lNoël §f§l>>§r Tu viens d'ajouter §b" + pokemonName + "§f dans ta liste. §b" + LancerBouleDatabase.getQuantity(playerName) + "§f/§b" + pokemonQuantityNeeded + "§f."));
					}
					
					// This runs on every wild hit, new or repeated, so a stored quantity already
					// at 250 finishes the objective on the next hit even without a new species.
					if (LancerBouleDatabase.getQuantity(playerName) >= pokemonQuantityNeeded) {
						LancerBouleDatabase.setObjectifValue(playerName, "objectifIsFinish", 1);
						player.method_43496(class_2561.method_43470("§b§lNoël §f§l>>§r Tu viens de terminer l'objectif des boules de neige."));

						PlayerUtils.playSoundForPlayer(player, class_3417.field_14958);
					}
				}
			}
		}
	}
	
	
}
