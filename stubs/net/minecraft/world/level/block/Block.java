// Stand-in for the game's Block: id, destroy speed, tool need and tier level, pickaxe tag, block entity and its item.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    public final float destroySpeed;
    public final boolean requiresCorrectTool;
    public final boolean mineableWithPickaxe;
    public final boolean hasBlockEntity;
    public int toolLevel;
    private final String descriptionId;
    private final Item item;
    private final BlockState defaultState = new BlockState(this);

    public Block(String id, float destroySpeed, boolean requiresCorrectTool, boolean mineableWithPickaxe, boolean hasBlockEntity) {
        this.descriptionId = "block.minecraft." + id;
        this.destroySpeed = destroySpeed;
        this.requiresCorrectTool = requiresCorrectTool;
        this.mineableWithPickaxe = mineableWithPickaxe;
        this.hasBlockEntity = hasBlockEntity;
        this.item = id.equals("air") ? null : new Item(new Item.Properties());
        if (item != null) item.setDescriptionId(descriptionId);
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public String m_7705_() {
        return descriptionId;
    }

    @Override
    public Item m_5456_() {
        return item;
    }

    public static void m_49881_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        // Drops the block's own item whatever the tool, where the game's loot tables can give
        // other items, such as raw ore.
        Item drop = state.m_60734_().m_5456_();
        if (drop != null) {
            m_49840_(level, pos, new ItemStack(drop));
        }
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (level.f_46443_ || stack.m_41619_()) return;
        // Always at the block's centre, where the game adds a random offset.
        ItemEntity entity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack);
        entity.setPickUpDelay(10);
        level.addFreshEntity(entity);
    }
}
