// Stand-in for Minecraft's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public record AttributeSupplier(Map<String, Double> values) {

    public static class Builder {
        private final Map<String, Double> values = new HashMap<>();

        /**
         * Keys are names here, not the game's Attribute objects.
         */
        public Builder m_22268_(String attribute, double value) { values.put(attribute, value); return this; }

        public AttributeSupplier m_22265_() { return new AttributeSupplier(Map.copyOf(values)); }
    }
}
