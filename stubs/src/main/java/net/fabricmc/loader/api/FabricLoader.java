// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import net.fabricmc.api.EnvType;

public interface FabricLoader {
    /**
     * Each call returns a new object in this stub, not Fabric Loader's single instance.
     */
    static FabricLoader getInstance() { return new FabricLoader() {}; }
    static void setEnvironmentType(EnvType type) { Env.type = type; } // hôte
    default EnvType getEnvironmentType() { return Env.type; }
    default Path getConfigDir() { return Path.of("config"); }
    class Env { static EnvType type = EnvType.SERVER; }
}
