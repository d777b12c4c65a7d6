// Stand-in for the game's BlockBehaviour: a state answers from its block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    public abstract static class BlockStateBase {
        private final Block block;

        protected BlockStateBase(Block block) {
            this.block = block;
        }

        public Block m_60734_() {
            return block;
        }

        public boolean m_60795_() {
            return block == Blocks.AIR;
        }

        public boolean m_155947_() {
            return block.hasBlockEntity;
        }

        public float m_60800_(BlockGetter level, BlockPos pos) {
            return block.destroySpeed;
        }

        public boolean m_60834_() {
            return block.requiresCorrectTool;
        }

        public boolean m_204336_(TagKey<Block> tag) {
            // Any tag but the pickaxe one gives false here, unlike the game.
            return tag.equals(BlockTags.f_144282_) && block.mineableWithPickaxe;
        }

        public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
            // A full cube even for air, which the game gives an empty shape.
            return Shapes.block();
        }
    }
}
