/*
 * Holds the MariaDB connection settings: load() reads them from connection.json through loadJson,
 * which PokemonDailyConfig also uses, and the static getters expose them. load() must run before
 * any getter, because every getter reads through the static config field.
 */
package fr.mirator.ucnoel2025.Config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fr.mirator.ucnoel2025.Main;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ConnectionBDDConfig {
    /**
     * Stays null until load() runs.
     */
    private static ConnectionBDDConfig config;

    private String host = "127.0.0.1";
    private int port = 3306;
    private String database = "ucnoel2025";
    private String user = "ucnoel2025";
    private String password = "ucnoel2025";

    public static void load() {
        config = loadJson("connection.json", ConnectionBDDConfig.class, new ConnectionBDDConfig());
    }

    public static String getUrl() {
        return "jdbc:mariadb://" + config.host + ":" + config.port + "/" + config.database;
    }

    public static String getUser() {
        return config.user;
    }

    public static String getPassword() {
        return config.password;
    }

    // Lit config/ucnoel2025/<file>, ou l'écrit avec la valeur par défaut s'il n'existe pas
    static <T> T loadJson(String file, Class<T> type, T defaultValue) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        Path path = FabricLoader.getInstance().getConfigDir().resolve("ucnoel2025").resolve(file);
        try {
            // For ConnectionBDDConfig, Gson builds the object through its no-argument constructor,
            // so keys missing from the file keep the field initializer values.
            if (Files.exists(path)) {
                return gson.fromJson(Files.readString(path), type);
            }
            // Only a missing file is written, as pretty-printed JSON of defaultValue. The parent
            // directories are created first so that the write has somewhere to go.
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(defaultValue));
            Main.LOGGER.info("Config par défaut créée : " + path);
            return defaultValue;
        } catch (IOException e) {
            // Any I/O failure, on read or on write, reaches the caller of load() as an unchecked
            // exception.
            throw new RuntimeException(e);
        }
    }
}
