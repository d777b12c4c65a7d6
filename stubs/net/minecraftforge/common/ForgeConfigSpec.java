// Stand-in for Forge's ForgeConfigSpec: the values in memory under their section and key.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    /** By path, e.g. "Hammer Options.enableWoodHammerPowers". */
    public final Map<String, BooleanValue> values;

    private ForgeConfigSpec(Map<String, BooleanValue> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, BooleanValue> values = new LinkedHashMap<>();
        private final List<String> path = new ArrayList<>();
        private String comment;

        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            BooleanValue value = new BooleanValue(comment, defaultValue);
            comment = null;
            values.put(String.join(".", path) + "." + key, value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class BooleanValue {
        public final String comment;
        private boolean value;

        private BooleanValue(String comment, boolean value) {
            this.comment = comment;
            this.value = value;
        }

        /**
         * Works before any config is loaded, where Forge's throws; values live only in memory and
         * are never read from or saved to a file.
         */
        public Boolean get() {
            return value;
        }

        public void set(Boolean value) {
            this.value = value;
        }
    }
}
