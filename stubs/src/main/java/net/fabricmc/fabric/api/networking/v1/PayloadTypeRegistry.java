// Stand-in for Fabric API's PayloadTypeRegistry; holds codecs and receivers per direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import net.minecraft.*;

public interface PayloadTypeRegistry<B extends class_2540> {
    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);
    static PayloadTypeRegistry<class_9129> playC2S() { return Impl.C2S; }
    static PayloadTypeRegistry<class_9129> playS2C() { return Impl.S2C; }
    class Impl implements PayloadTypeRegistry<class_9129> {
        public static final Impl C2S = new Impl(), S2C = new Impl();
        final HashMap<Object, class_9139<class_9129, class_8710>> codecs = new HashMap<>();
        public final HashMap<Object, Object> receivers = new HashMap<>();
            public <T extends class_8710> class_8710.class_9155<? super class_9129, T> register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
            // Registering an id twice silently replaces the codec in this stub, whereas Fabric API
            // throws.
            codecs.put(id, (class_9139<class_9129, class_8710>) codec);
            return new class_8710.class_9155<>(id, codec);
        }
        // hôte : le payload tel que l'autre côté le décode
        public class_8710 pass(class_8710 payload) {
            var codec = codecs.get(payload.method_56479());
            if (codec == null) throw new IllegalArgumentException("Payload type not registered: " + payload.method_56479().comp_2242());
            class_9129 buf = new class_9129();
            codec.encode(buf, payload);
            return codec.decode(buf);
        }
    }
}
