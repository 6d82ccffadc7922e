/*
 * Keeps the daily capture quests in a shared INSTANCE, loaded from pokemon_daily.json and seeded
 * with DEFAULT when that file is absent. Lookups by id and random picks read whatever array is
 * current, so reload() takes effect on the next call.
 */
package fr.mirator.ucnoel2025.Config;

import java.util.Random;

public class PokemonDailyConfig {
    public static final PokemonDailyConfig INSTANCE = new PokemonDailyConfig();

    // Quête journalière : capturer "quantite" Pokémon de l'espèce "pokemon" (nom Cobblemon en minuscules)
    record Quest(int id, String pokemon, int quantite) {}

    private static final Quest[] DEFAULT = {
            new Quest(1, "snover", 3), new Quest(2, "vanillite", 3), new Quest(3, "snorunt", 3), new Quest(4, "cubchoo", 3),
            new Quest(5, "spheal", 3), new Quest(6, "swinub", 3), new Quest(7, "sneasel", 2)
    };

    /**
     * Starts as DEFAULT, so INSTANCE can answer before load() runs.
     */
    private Quest[] quests = DEFAULT;

    public static void load() {
        INSTANCE.quests = ConnectionBDDConfig.loadJson("pokemon_daily.json", Quest[].class, DEFAULT);
    }

    public static void reload() {
        load();
    }

    private Quest get(int id) {
        // Linear scan in which the first matching id wins. With the defaults, id 4 returns the
        // cubchoo quest.
        for (Quest quest : quests) {
            if (quest.id() == id) return quest;
        }
        return null;
    }

    // null / 0 si l'id n'existe pas (plus) dans la config
    public String getPokemonNameById(int id) {
        Quest quest = get(id);
        return quest == null ? null : quest.pokemon();
    }

    public int getQuantiteById(int id) {
        Quest quest = get(id);
        return quest == null ? 0 : quest.quantite();
    }

    public int getRandomId() {
        // Picks uniformly among the array entries, so it returns the ids that are listed rather
        // than a range of numbers. An empty array makes nextInt(0) throw IllegalArgumentException.
        return quests[new Random().nextInt(quests.length)].id();
    }
}
