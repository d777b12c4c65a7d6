/*
 * Builds one Forge client config spec holding six boolean toggles, one per hammer power, each
 * defaulting to true. The static initializer builds Client on a new builder, which defines every
 * value, and only then calls build for CLIENT_SPEC. That way CLIENT's values and the registered
 * spec share the same definitions.
 */
package com.teltavel.wonderfulhammers.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class HammerConfig {

	    public static final ForgeConfigSpec CLIENT_SPEC;
	    public static final Client CLIENT;

	    static {
	        final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
	        // Client must define its values before build() runs, or the built spec would not
	        // contain them.
	        CLIENT = new Client(builder);
	        CLIENT_SPEC = builder.build();
	    }

	    public static class Client {
	        /**
	         * Fields are declared in a different order from the defines below; the keys are
	         * defined as wood, stone, iron, diamond, gold, then netherite.
	         */
	        public final ForgeConfigSpec.BooleanValue woodHammerPhotosynthesis;
            public final ForgeConfigSpec.BooleanValue stoneHammerSeismicSlam;
            public final ForgeConfigSpec.BooleanValue goldHammerOreDetector;
            public final ForgeConfigSpec.BooleanValue ironHammerMagnetism;
            public final ForgeConfigSpec.BooleanValue netheriteHammerAutoSmelt;
            public final ForgeConfigSpec.BooleanValue diamondHammerBonusLoot;

	        public Client(ForgeConfigSpec.Builder builder) {
	            // Every define between this push and the pop below falls under the "Hammer
	            // Options" section, so pop must follow the last define.
	            builder.push("Hammer Options");

	            // The stored key is the define name, such as enableWoodHammerPowers, not the field
	            // name, so renaming a field keeps existing settings.
	            woodHammerPhotosynthesis = builder
	                    .comment("Enable/Disable the SelfRepairing power of the Wooden Hammer")
	                    .define("enableWoodHammerPowers", true);

	            stoneHammerSeismicSlam = builder
	                    .comment("Enable/Disable the Stone Hammer's Seismic Slam")
	                    .define("enableStoneHammerPowers", true);

	            ironHammerMagnetism = builder
	                    .comment("Enable or disable iron hammer magnetism (pulls items)")
	                    .define("enableIronHammerPowers", true);

	            diamondHammerBonusLoot = builder
	                    .comment("Enable or disable diamond hammer bonus material drops")
	                    .define("enableDiamondHammerPowers", true);

	            goldHammerOreDetector = builder
	                    .comment("Enable/Disable the Gold Hammer's Ore Seeking power.")
	                    .define("enableGoldHammerPowers", true);

                netheriteHammerAutoSmelt = builder
                        .comment("Enable or disable netherite hammer smelting mined blocks")
                        .define("enableNetheriteHammerPowers", true);

	            builder.pop();
	        }
	    }
	}
