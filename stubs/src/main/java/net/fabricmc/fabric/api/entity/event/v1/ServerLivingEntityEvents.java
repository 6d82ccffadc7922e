// Stand-in for Fabric API's ServerLivingEntityEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.*;

public final class ServerLivingEntityEvents {
    public static final Event<AfterDeath> AFTER_DEATH = EventFactory.createArrayBacked(AfterDeath.class, l -> (e, d) -> { for (var c : l) c.afterDeath(e, d); });
    public interface AfterDeath { void afterDeath(class_1309 entity, class_1282 damageSource); }
}
