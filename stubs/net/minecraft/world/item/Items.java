// Stand-in for the game's Items: the ones the mod names; a block's item is the block's own.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item f_41905_ = Blocks.f_50069_.m_5456_();
    public static final Item f_151034_ = Blocks.f_152550_.m_5456_();
    /**
     * Plain items with no block behind them, unlike the game, where each block-named item is its
     * block's item.
     */
    public static final Item f_151000_ = item("block.minecraft.copper_block");
    public static final Item f_41904_ = item("block.minecraft.glass");
    public static final Item f_41912_ = item("block.minecraft.gold_block");
    public static final Item f_41913_ = item("block.minecraft.iron_block");
    public static final Item f_41994_ = item("block.minecraft.smooth_stone");
    public static final Item f_151050_ = item("item.minecraft.raw_iron");
    public static final Item f_151051_ = item("item.minecraft.raw_copper");
    public static final Item f_151052_ = item("item.minecraft.copper_ingot");
    public static final Item f_151053_ = item("item.minecraft.raw_gold");
    public static final Item f_42413_ = item("item.minecraft.coal");
    public static final Item f_42415_ = item("item.minecraft.diamond");
    public static final Item f_42416_ = item("item.minecraft.iron_ingot");
    public static final Item f_42417_ = item("item.minecraft.gold_ingot");
    public static final Item f_42419_ = item("item.minecraft.netherite_scrap");
    public static final Item f_42451_ = item("item.minecraft.redstone");
    public static final Item f_42534_ = item("item.minecraft.lapis_lazuli");
    public static final Item f_42616_ = item("item.minecraft.emerald");
    public static final Item f_42691_ = item("item.minecraft.nether_brick");
    public static final Item f_42692_ = item("item.minecraft.quartz");

    /** An item with the given description id, as tests make one the mod does not name. */
    public static Item item(String descriptionId) {
        Item item = new Item(new Item.Properties());
        item.setDescriptionId(descriptionId);
        return item;
    }
}
