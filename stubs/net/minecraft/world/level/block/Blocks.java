// Stand-in for the game's Blocks: AIR and the ones the mod names, with their game properties.
package net.minecraft.world.level.block;

public class Blocks {
    /**
     * Air has no item here, where the game's air block gives the air item.
     */
    public static final Block AIR = new Block("air", 0.0f, false, false, false);
    public static final Block f_49992_ = new Block("sand", 0.5f, false, false, false);
    public static final Block f_49993_ = new Block("red_sand", 0.5f, false, false, false);
    public static final Block f_50752_ = new Block("bedrock", -1.0f, false, false, false);
    public static final Block f_152467_ = stone("deepslate_gold_ore", 4.5f, 2);
    public static final Block f_152468_ = stone("deepslate_iron_ore", 4.5f, 1);
    public static final Block f_152496_ = stone("tuff", 1.5f);
    public static final Block f_152497_ = stone("calcite", 0.75f);
    public static final Block f_152505_ = stone("copper_ore", 3f, 1);
    public static final Block f_152506_ = stone("deepslate_copper_ore", 4.5f, 1);
    public static final Block f_152550_ = stone("deepslate", 3f);
    public static final Block f_152551_ = stone("cobbled_deepslate", 3.5f);
    public static final Block f_152597_ = stone("smooth_basalt", 1.25f);
    public static final Block f_152598_ = stone("raw_iron_block", 5f, 1);
    public static final Block f_152599_ = stone("raw_copper_block", 5f, 1);
    public static final Block f_152600_ = stone("raw_gold_block", 5f, 2);
    public static final Block f_49995_ = stone("gold_ore", 3f, 2);
    public static final Block f_49996_ = stone("iron_ore", 3f, 1);
    public static final Block f_49997_ = stone("coal_ore", 3f);
    public static final Block f_49998_ = stone("nether_gold_ore", 3f);
    public static final Block f_50059_ = stone("lapis_ore", 3f, 1);
    public static final Block f_50062_ = stone("sandstone", 0.8f);
    public static final Block f_50069_ = stone("stone", 1.5f);
    public static final Block f_50080_ = stone("obsidian", 50f, 3);
    public static final Block f_50089_ = stone("diamond_ore", 3f, 2);
    public static final Block f_50122_ = stone("granite", 1.5f);
    public static final Block f_50134_ = stone("netherrack", 0.4f);
    public static final Block f_50137_ = stone("basalt", 1.25f);
    public static final Block f_50173_ = stone("redstone_ore", 3f, 2);
    public static final Block f_50197_ = stone("nether_bricks", 2f);
    public static final Block f_50228_ = stone("diorite", 1.5f);
    public static final Block f_50259_ = stone("end_stone", 3f);
    public static final Block f_50264_ = stone("emerald_ore", 3f, 2);
    public static final Block f_50331_ = stone("nether_quartz_ore", 3f);
    public static final Block f_50334_ = stone("andesite", 1.5f);
    public static final Block f_50352_ = stone("terracotta", 1.25f);
    public static final Block f_50377_ = stone("prismarine", 1.5f);
    public static final Block f_50394_ = stone("red_sandstone", 0.8f);
    public static final Block f_50452_ = stone("red_nether_bricks", 2f);
    public static final Block f_50652_ = stone("cobblestone", 2f);
    public static final Block f_50722_ = stone("ancient_debris", 30f, 3);
    public static final Block f_50723_ = stone("crying_obsidian", 50f, 3);
    public static final Block f_50730_ = stone("blackstone", 1.5f);

    /** Stone-like blocks and ores: mineable with a pickaxe, and need it to drop. */
    private static Block stone(String id, float destroySpeed) {
        return stone(id, destroySpeed, 0);
    }

    /** One whose drops need a pickaxe of at least the given tier level. */
    private static Block stone(String id, float destroySpeed, int toolLevel) {
        Block block = new Block(id, destroySpeed, true, true, false);
        block.toolLevel = toolLevel;
        return block;
    }
}
